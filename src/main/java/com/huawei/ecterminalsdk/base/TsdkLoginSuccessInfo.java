/*
 * Result of a successful login: the conference environment type as an int index, days left before
 * the password expires, a terminal UUID string, and two 0/1 flags for first login and free user.
 */
package com.huawei.ecterminalsdk.base;

/** * 登录成功结果<br> */
public class TsdkLoginSuccessInfo {
    /** * 会议环境类型<br>*/
    public int confEnvType ;                   //会议环境类型
    /** * 密码剩余天数<br>*/
    public long leftDaysOfPassword ;           //密码剩余天数
    /** * 终端ID。用来标识不同终端的UUID<br>*/
    public String uuid ;	                    //终端ID。用来标识不同终端的UUID
    /** * 0表示非首次登陆，1表示首次登陆<br>*/
    public int isFirstLogin ;   	            //0表示非首次登陆，1表示首次登陆
    /** * 0表示非免费用户，1表示免费用户<br>*/
    public int isFreeUser ;                    //0表示非免费用户，1表示免费用户

    public TsdkLoginSuccessInfo() {
        super();
    }

    public TsdkLoginSuccessInfo(TsdkConfEnvType confEnvType, long leftDaysOfPassword, String uuid, int isFirstLogin, int isFreeUser){
        // The environment type is reduced to its enum index; a null confEnvType throws
        // NullPointerException here and in setConfEnvType.
        this.confEnvType = confEnvType.getIndex();
        // Stored without checks, so zero or negative day counts pass through.
        this.leftDaysOfPassword = leftDaysOfPassword;
        this.uuid = uuid;
        // The two flags are plain ints: only 0 and 1 carry the meanings documented on the fields,
        // and other values are kept as given.
        this.isFirstLogin = isFirstLogin;
        this.isFreeUser = isFreeUser;
    }

    public int getConfEnvType() {
        return confEnvType;
    }

    public int getIsFirstLogin() {
        return isFirstLogin;
    }

    public int getIsFreeUser() {
        return isFreeUser;
    }

    public long getLeftDaysOfPassword() {
        return leftDaysOfPassword;
    }

    public String getUuid() {
        return uuid;
    }

    public void setConfEnvType(TsdkConfEnvType confEnvType) {
        this.confEnvType = confEnvType.getIndex();
    }

    public void setIsFirstLogin(int isFirstLogin) {
        this.isFirstLogin = isFirstLogin;
    }

    public void setIsFreeUser(int isFreeUser) {
        this.isFreeUser = isFreeUser;
    }

    public void setLeftDaysOfPassword(long leftDaysOfPassword) {
        this.leftDaysOfPassword = leftDaysOfPassword;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }


}
