/*
 * Command that asks for temporary user info from random data.
 * LoginInterface.GetTempuserinfoFromRandom serializes it, placing the LoginRandomInfo under
 * param.random_param.
 */
package com.huawei.tup.login;

public class LoginGetTempuserinfoFromRandom implements LoginCmdBase {

    /**
     * 命令
     */
    public int cmd;

    /**
     * 描述
     */
    public String description;

    /**
     * 参数结构体
     */
    public Param param;

    /**
     * 参数类
     */
    public static class Param{
        public LoginRandomInfo random_param;

    }

    /**
     * 构造方法，需要对结构体对象直接赋值和描述信息赋值
     * @param randomInfo 参考：LoginRandomInfo
     */
    public LoginGetTempuserinfoFromRandom(LoginRandomInfo randomInfo){
        this.cmd = 327715;
        this.description = "tup_login_get_tempuserinfo_from_random";
        // Param is always created, so only random_param can be null, and Gson leaves a null field
        // out of the JSON.
        this.param = new Param();
        this.param.random_param = randomInfo;
    }


}
