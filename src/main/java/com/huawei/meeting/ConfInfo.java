package com.huawei.meeting;

import android.util.Log;

/**
 * Defines the conference information.
 * <p>
 * Initialize the creation of the conference object.
 *
 * </p>
 */
public class ConfInfo {
    /**
     * A plain holder with public fields and matching accessors. Nothing validates the values, and
     * fields without an initializer start as zero or null.
     */
    public int callId = 0;
    public int cM;
    public int cT;
    public int confId = 0;
    public int confOption = 0;
    public long userId = 0;

    /**
     * Must be set before setUserInfo, which copies exactly this many bytes. The default of zero
     * gives an empty array.
     */
    public int userInfoLen;
    public int userType = 0;
    public String confKey;
    public String hostKey;
    public String confTitle;
    public String userName;
    public String siteId;
    public String siteUrl;
    public String svrIp;
    public String svrinterIp;
    public String userUri;
    /**
     * Filled only by setUserInfo, and stays null until that method gets a non-null body.
     */
    public byte[] userInfomation;

    /**
     * Get the ID corresponding to the call.
     * 
     *
     * @return callId
     * 
     */
    public int getCallId() {
        return callId;
    }

    /**
     * Get the conference ID.
     * 
     *
     * @return confId
     * 
     */
    public int getConfId() {
        return confId;
    }

    /**
     * Get conference key
     * 
     *
     * @return confKey
     * 
     */
    public String getConfKey() {
        return confKey;
    }

    /**
     * Get conference option / attribute.
     * 
     *
     * @return confOption
     * 
     */
    public int getConfOption() {
        return confOption;
    }

    /**
     * Get the conference topic information.
     * 
     *
     * @return confTitle
     * 
     */
    public String getConfTitle() {
        return confTitle;
    }

    /**
     * Get the host key.
     * 
     *
     * @return hostKey
     * 
     */
    public String getHostKey() {
        return hostKey;
    }

    /**
     * Get the conference m value.
     * 
     *
     * @return cM
     * 
     */
    public int getM() {
        return cM;
    }

    /**
     * Get the site ID.
     * 
     *
     * @return siteId
     * 
     */
    public String getSiteId() {
        return siteId;
    }

    /**
     * Get the site's URL.
     * 
     *
     * @return siteUrl
     * 
     */
    public String getSiteUrl() {
        return siteUrl;
    }

    /**
     * Get the ip address of the server.
     * 
     *
     * @return svrIp
     * 
     */
    public String getSvrIp() {
        return svrIp;
    }

    /**
     * Get the internal ip address of the server.
     *
     * @return svrinterIp
     */
    public String getSvrinterIp() {
        return svrinterIp;
    }

    /**
     * Get the t value of the conference.
     * 
     *
     * @return cT
     * 
     */
    public int getT() {
        return cT;
    }

    /**
     * Get the user ID.
     * 
     *
     * @return userId
     * 
     */
    public long getUserId() {
        return userId;
    }

    /**
     * Get the user information.
     * 
     *
     * @return userInfomation byte[] class
     * 
     */
    public byte[] getUserInfo() {
        // Returns the stored array itself, so a caller that changes it also changes this object.
        return userInfomation;
    }

    /**
     * Get the length of the user information.
     * 
     *
     * @return userInfoLen
     * 
     */
    public int getUserInfoLen() {
        return userInfoLen;
    }

    /**
     * Get the user name.
     * 
     *
     * @return String
     */
    public String getUserName() {
        return userName;
    }

    /**
     * Get the user type.
     * 
     *
     * @return userType
     * 
     */
    public int getUserType() {
        return userType;
    }

    /**
     * Get the user uri.
     * 
     *
     * @return String
     */
    public String getUserUri() {
        return userUri;
    }

    /**
     * Set the callId of the conference.
     * 
     *
     * @param callId the call id
     * 
     */
    public void setCallId(int callId) {
        this.callId = callId;
    }

    /**
     * Set the ID of the conference.
     * 
     *
     * @param confId conference Id
     * 
     */
    public void setConfId(int confId) {
        this.confId = confId;
    }

    /**
     * Set the conference key.
     * 
     *
     * @param confKey conference key
     * 
     */
    public void setConfKey(String confKey) {
        this.confKey = confKey;
    }

    /**
     * Sets the conference option according to the given option.
     * 
     *
     * @param confOption conference option
     * 
     */
    public void setConfOption(int confOption) {
        this.confOption = confOption;
    }

    /**
     * Sets the conference title.
     * 
     *
     * @param confTitle conference title
     * 
     */
    public void setConfTitle(String confTitle) {
        this.confTitle = confTitle;
    }

    /**
     * Sets the conference host key.
     * 
     *
     * @param hostkey host key
     * 
     */
    public void setHostKey(String hostkey) {
        this.hostKey = hostkey;
    }

    /**
     * Sets the conference M value.
     * 
     *
     * @param cM conference M value
     * 
     */
    public void setM(int cM) {
        this.cM = cM;
    }

    /**
     * Sets the local site id.
     * 
     *
     * @param siteId site id
     * 
     */
    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    /**
     * Sets the local site url.
     * 
     *
     * @param siteUrl site url
     * 
     */
    public void setSiteUrl(String siteUrl) {
        this.siteUrl = siteUrl;
    }

    /**
     * Sets the server ip.
     * 
     *
     * @param svrIp server ip
     * 
     */
    public void setSvrIp(String svrIp) {
        this.svrIp = svrIp;
    }

    /**
     * Sets the internal ip of the server.
     * 
     *
     * @param svrinterIp  ip
     * 
     */
    public void setSvrinterIp(String svrinterIp) {
        this.svrinterIp = svrinterIp;
    }

    /**
     * Sets the T value of the conference.
     * 
     *
     * @param cT conference T value
     * 
     */
    public void setT(int cT) {
        this.cT = cT;
    }

    /**
     * Sets the local user's id.
     * 
     *
     * @param userId local user id
     * 
     */
    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * Sets the user information, copying userInfoLen bytes of the given body.
     * 
     *
     * @param body indicates the user information.
     * 
     */
    public void setUserInfo(byte[] body) {
        // A null body leaves userInfomation unchanged. Otherwise the copy length is userInfoLen,
        // not body.length. With userInfoLen 16 and a 20-byte body, only the first 16 bytes are
        // kept. With a 10-byte body, System.arraycopy throws IndexOutOfBoundsException. A negative
        // length fails on allocation with NegativeArraySizeException.
        if (null != body) {
            // The length is logged under the Conf Logic tag only when Conference.IsOpenLogPrint is
            // set.
            if (Conference.IsOpenLogPrint) {
                Log.i("Conf Logic", " UserInfo Len:" + this.userInfoLen);
            }
            userInfomation = new byte[this.userInfoLen];
            System.arraycopy(body, 0, userInfomation, 0, this.userInfoLen);
        }
    }

    /**
     * Sets the given userinfo length.
     * 
     *
     * @param userInfoLen user information length.
     * 
     */
    public void setUserInfoLen(int userInfoLen) {
        // Changing the length after setUserInfo does not resize the stored array; setUserInfo must
        // run again for it to take effect.
        this.userInfoLen = userInfoLen;
    }

    /**
     * Set the userName as the given name.
     * 
     *
     * @param userName the user name.
     * 
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Set the userType as the given userType.
     * 
     *
     * @param userType the user type.
     * 
     */
    public void setUserType(int userType) {
        this.userType = userType;
    }

    /**
     * Set the userUri as the given userUri.
     * 
     *
     * @param userUri the user uri.
     * 
     */
    public void setUserUri(String userUri) {
        this.userUri = userUri;
    }

}
