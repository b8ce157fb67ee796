package com.huawei.ecterminalsdk.base;

/**
 * 会议呼入来电信息。
 */
public class TsdkConfIncomingInfo {
    /**
     * Kept as an int, not a boolean, and no range is checked here. After the no-argument
     * constructor every int is 0 and every String is null.
     */
    public int isHdConf; /* 是否高清会议 */
    public String number; /* 主叫号码 */
    public String groupUri; /* 分组号码 */
    /**
     * Holds the index of a TsdkConfMediaType, not the enum itself. The getter returns this int,
     * while the constructor and setter take the enum.
     */
    public int confMediaType; /* 会议媒体类型 */
    public String subject; /* 会议主题 */
    public String confId; /* 会议ID */

    /**
     * Constructor
     */
    public TsdkConfIncomingInfo() {
    }

    /**
     * TsdkConfIncomingInfo构造函数
     *
     * @param isHdConf      是否高清会议
     * @param number        主叫号码
     * @param groupUri      分组号码
     * @param confMediaType 会议媒体类型
     * @param subject       会议主题
     * @param confId        会议id
     */
    public TsdkConfIncomingInfo(int isHdConf, String number, String groupUri, TsdkConfMediaType confMediaType,
                                String subject, String confId) {
        this.isHdConf = isHdConf;
        this.number = number;
        this.groupUri = groupUri;
        // Calls getIndex on the argument, so a null media type throws NullPointerException. The
        // other fields accept null as given.
        this.confMediaType = confMediaType.getIndex();
        this.subject = subject;
        this.confId = confId;
    }

    /**
     * @return 会议ID
     */
    public String getConfId() {
        return confId;
    }

    /**
     * 设置成员, 会议ID
     *
     * @param confId String
     */
    public void setConfId(String confId) {
        this.confId = confId;
    }

    /**
     * @return 主叫号码
     */
    public String getNumber() {
        return number;
    }

    /**
     * 设置成员, 主叫号码
     *
     * @param number String
     */
    public void setNumber(String number) {
        this.number = number;
    }

    /**
     * @return 分组号码
     */
    public String getGroupUri() {
        return groupUri;
    }

    /**
     * 设置成员, 分组号码
     *
     * @param groupUri String
     */
    public void setGroupUri(String groupUri) {
        this.groupUri = groupUri;
    }

    /**
     * @return 会议媒体类型
     */
    public int getConfMediaType() {
        return confMediaType;
    }

    /**
     * 设置成员, 会议媒体类型
     *
     * @param confMediaType TsdkConfMediaType
     */
    public void setConfMediaType(TsdkConfMediaType confMediaType) {
        // Same rule as the constructor: a null argument throws before the field changes.
        this.confMediaType = confMediaType.getIndex();
    }

    /**
     * @return 会议主题
     */
    public String getSubject() {
        return subject;
    }

    /**
     * 设置成员, 会议主题
     *
     * @param subject String
     */
    public void setSubject(String subject) {
        this.subject = subject;
    }

    /**
     * @return 是否高清会议
     */
    public int getIsHdConf() {
        return isHdConf;
    }

    /**
     * 设置成员, 高清会议
     *
     * @param isHdConf int
     */
    public void setIsHdConf(int isHdConf) {
        this.isHdConf = isHdConf;
    }
}
