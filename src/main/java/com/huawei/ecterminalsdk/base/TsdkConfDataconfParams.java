/*
 * Gathers the parameters the conference data module needs to join: conference identity and names,
 * user identity and role, several server addresses with a port, keys and codes, and a data codec
 * version. Every field is public and has a getter and a setter, and the constructor copies its
 * arguments one to one. The only conversion is dataCodecVersion, which arrives as a
 * TsdkDataCodecVersion and is kept as its integer code. Nothing validates or cross-checks the
 * values.
 */
package com.huawei.ecterminalsdk.base;

//会议数据模块入会参数
public class TsdkConfDataconfParams {

    /**
     * hostKey, pinCode, cryptKey and accessCode are held as plain Strings, null until set, and
     * their getters return them unchanged.
     */
    public String hostKey;

    /**
     * A String here, while TsdkConfAnonymousJoinParam keeps userId as a long, so moving a value
     * between the two needs a conversion.
     */
    public String userId;

    public String pinCode;

    public String msServerAddress;

    public String cryptKey;

    public String partSecureConfNum;/**部分安全会议的号码*/

    public String userUri;

    public String accessCode;

    /**
     * A raw long with no enum behind it in this class, so any value is stored.
     */
    public long userRole;

    public String stgServerAddress;

    public String shortConfName;

    public String sbcServerAddress;

    /**
     * Paired with msServerAddress. It is stored as an int without a range check and is 0 by
     * default.
     */
    public int msPort;

    /**
     * terminalNumber and mcuNumber are longs stored as given, with no derivation from other
     * fields.
     */
    public long terminalNumber;

    public String confName;

    public String siteId;

    public long mcuNumber;

    /**
     * confId, confName and shortConfName are independent, and nothing derives the short form from
     * the full one, so each must be set. The same holds for userName and shortUserName.
     */
    public String confId;

    public String userName;

    public String siteUrl;

    public String participantId;

    public String cmAddress;

    /**
     * A separate field from the other addresses; nothing here chooses one address over another.
     */
    public String serverIp;

    public String shortUserName;

    /**
     * Holds a TsdkDataCodecVersion code. Only the constructor and setDataCodecVersion convert from
     * the enum; a direct write to this public field can store any int.
     */
    public int dataCodecVersion;

    /**
     * Leaves every String null and every number 0 until set; a dataCodecVersion of 0 is the value
     * an enum constant with code 0 would produce.
     */
    public TsdkConfDataconfParams() {
    }

    /**
     * Takes twenty-five positional arguments, twenty of them Strings, so a transposed pair such as
     * userName and shortUserName compiles without error; match the field order when calling. A
     * null dataCodecVersion throws NullPointerException at getIndex().
     */
    public TsdkConfDataconfParams(String hostKey, String userId, String pinCode, String msServerAddress, String cryptKey, String partSecureConfNum, String userUri, String accessCode, long userRole, String stgServerAddress, String shortConfName, String sbcServerAddress, int msPort, long terminalNumber, String confName, String siteId, long mcuNumber, String confId, String userName, String siteUrl, String participantId, String cmAddress, String serverIp, String shortUserName, TsdkDataCodecVersion dataCodecVersion) {
        this.hostKey = hostKey;
        this.userId = userId;
        this.pinCode = pinCode;
        this.msServerAddress = msServerAddress;
        this.cryptKey = cryptKey;
        this.partSecureConfNum = partSecureConfNum;
        this.userUri = userUri;
        this.accessCode = accessCode;
        this.userRole = userRole;
        this.stgServerAddress = stgServerAddress;
        this.shortConfName = shortConfName;
        this.sbcServerAddress = sbcServerAddress;
        this.msPort = msPort;
        this.terminalNumber = terminalNumber;
        this.confName = confName;
        this.siteId = siteId;
        this.mcuNumber = mcuNumber;
        this.confId = confId;
        this.userName = userName;
        this.siteUrl = siteUrl;
        this.participantId = participantId;
        this.cmAddress = cmAddress;
        this.serverIp = serverIp;
        this.shortUserName = shortUserName;
        this.dataCodecVersion = dataCodecVersion.getIndex();
    }

    public String getAccessCode() {
        return accessCode;
    }

    public String getCmAddress() {
        return cmAddress;
    }

    public String getConfId() {
        return confId;
    }

    public String getConfName() {
        return confName;
    }

    public String getCryptKey() {
        return cryptKey;
    }

    /**
     * Returns the stored int, not a TsdkDataCodecVersion.
     */
    public int getDataCodecVersion() {
        return dataCodecVersion;
    }

    public String getHostKey() {
        return hostKey;
    }

    public long getMcuNumber() {
        return mcuNumber;
    }

    public int getMsPort() {
        return msPort;
    }

    public String getMsServerAddress() {
        return msServerAddress;
    }

    public String getPartSecureConfNum() {
        return partSecureConfNum;
    }

    public String getParticipantId() {
        return participantId;
    }

    public String getPinCode() {
        return pinCode;
    }

    public String getSbcServerAddress() {
        return sbcServerAddress;
    }

    public String getServerIp() {
        return serverIp;
    }

    public String getShortConfName() {
        return shortConfName;
    }

    public String getShortUserName() {
        return shortUserName;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getSiteUrl() {
        return siteUrl;
    }

    public String getStgServerAddress() {
        return stgServerAddress;
    }

    public long getTerminalNumber() {
        return terminalNumber;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public long getUserRole() {
        return userRole;
    }

    public String getUserUri() {
        return userUri;
    }

    public void setAccessCode(String accessCode) {
        this.accessCode = accessCode;
    }

    public void setCmAddress(String cmAddress) {
        this.cmAddress = cmAddress;
    }

    public void setConfId(String confId) {
        this.confId = confId;
    }

    public void setConfName(String confName) {
        this.confName = confName;
    }

    public void setCryptKey(String cryptKey) {
        this.cryptKey = cryptKey;
    }

    /**
     * The enum must be non-null; its getIndex() code replaces the previous value.
     */
    public void setDataCodecVersion(TsdkDataCodecVersion dataCodecVersion) {
        this.dataCodecVersion = dataCodecVersion.getIndex();
    }

    public void setHostKey(String hostKey) {
        this.hostKey = hostKey;
    }

    public void setMcuNumber(long mcuNumber) {
        this.mcuNumber = mcuNumber;
    }

    public void setMsPort(int msPort) {
        this.msPort = msPort;
    }

    public void setMsServerAddress(String msServerAddress) {
        this.msServerAddress = msServerAddress;
    }

    public void setPartSecureConfNum(String partSecureConfNum) {
        this.partSecureConfNum = partSecureConfNum;
    }

    public void setParticipantId(String participantId) {
        this.participantId = participantId;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public void setSbcServerAddress(String sbcServerAddress) {
        this.sbcServerAddress = sbcServerAddress;
    }

    public void setServerIp(String serverIp) {
        this.serverIp = serverIp;
    }

    public void setShortConfName(String shortConfName) {
        this.shortConfName = shortConfName;
    }

    public void setShortUserName(String shortUserName) {
        this.shortUserName = shortUserName;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setSiteUrl(String siteUrl) {
        this.siteUrl = siteUrl;
    }

    public void setStgServerAddress(String stgServerAddress) {
        this.stgServerAddress = stgServerAddress;
    }

    public void setTerminalNumber(long terminalNumber) {
        this.terminalNumber = terminalNumber;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserRole(long userRole) {
        this.userRole = userRole;
    }

    public void setUserUri(String userUri) {
        this.userUri = userUri;
    }
}
