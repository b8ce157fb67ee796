package com.huawei.ecterminalsdk.base;

/**
 * 会议加入参数。
 */
public class TsdkConfJoinParam {
    public String accessNumber; /* 接入码 */
    public String confPassword; /* 会议密码 */
    /**
     * May hold either a conference ID or a conference number. Nothing in this class tells the two
     * apart.
     */
    public String confId; /* 会议ID或者会议号码 */

    /**
     * Constructor
     */
    public TsdkConfJoinParam() {
    }

    /**
     * TsdkConfJoinParam构造函数
     *
     * @param accessNumber 接入码
     * @param confPassword 会议密码
     * @param confId       会议ID或者会议号码
     */
    public TsdkConfJoinParam(String accessNumber, String confPassword, String confId) {
        // Arguments are stored as given with no check, so null or empty strings pass straight
        // through to whoever reads this object.
        this.accessNumber = accessNumber;
        this.confPassword = confPassword;
        this.confId = confId;
    }

    /**
     * @return 接入码
     */
    public String getAccessNumber() {
        return accessNumber;
    }

    /**
     * 设置成员, 接入码
     *
     * @param accessNumber String
     */
    public void setAccessNumber(String accessNumber) {
        this.accessNumber = accessNumber;
    }

    /**
     * @return 会议密码
     */
    public String getConfPassword() {
        return confPassword;
    }

    /**
     * 设置成员 , 会议密码
     *
     * @param confPassword String
     */
    public void setConfPassword(String confPassword) {
        this.confPassword = confPassword;
    }

    /**
     * @return 会议ID或者会议号码
     */
    public String getConfId() {
        return confId;
    }

    /**
     * 设置成员,会议ID或者会议号码
     *
     * @param confId String
     */
    public void setConfId(String confId) {
        this.confId = confId;
    }
}
