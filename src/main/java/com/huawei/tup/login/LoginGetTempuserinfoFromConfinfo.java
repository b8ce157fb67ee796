/*
 * Command that asks for temporary user info from conference data.
 * LoginInterface.GetTempuserinfoFromConfinfo serializes it, placing the LoginConfInfo under
 * param.confinfo_param.
 */
package com.huawei.tup.login;

public class LoginGetTempuserinfoFromConfinfo implements LoginCmdBase {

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
        public LoginConfInfo confinfo_param;

    }


    /**
     * 构造方法，需要对结构体对象直接赋值和描述信息赋值
     * @param confInfo 参考：LoginConfInfo
     */
    public LoginGetTempuserinfoFromConfinfo(LoginConfInfo confInfo){
        this.cmd = 327714;
        this.description = "tup_login_get_tempuserinfo_from_confinfo";
        // Param is always created, so only confinfo_param can be null, and Gson leaves a null
        // field out of the JSON.
        this.param = new Param();
        this.param.confinfo_param = confInfo;
    }

}
