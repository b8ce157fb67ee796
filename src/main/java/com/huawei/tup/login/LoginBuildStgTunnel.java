/*
 * Command object whose constructor places a LoginStgParam into its nested Param, next to a fixed
 * cmd code and description.
 */
package com.huawei.tup.login;

/* 建立流媒体连接通道结构体,注意使用构造函数赋值 */
public class LoginBuildStgTunnel implements LoginCmdBase
{
    public static class Param
    {
        /* 常规参数传递 */
        public LoginStgParam server;
    }
    public int cmd = 327700;
    public String description = "tup_login_build_stg_tunnel";

    public Param param = new Param();
    
    public LoginBuildStgTunnel(LoginStgParam server)
    {
        param.server = server;
    }
}
