/*
 * Builds a command object: the constructor puts a server info object and a size into the nested
 * Param, beside a cmd code and description fixed at creation.
 */
package com.huawei.tup.login;

public class LoginActive implements LoginCmdBase
{
    public static class Param
    {
        /* 常规参数传递 */
        public LoginServerInfo server_info;
        public int size;
        
    }
    public int cmd = 327689;
    public String description = "tup_login_active";

    public Param param = new Param();
    public LoginActive(LoginServerInfo server_info, int size)
    {
        param.server_info = server_info;
        param.size = size;
    }
}
