/*
 * Command object whose constructor stores a LoginAuthorizeParam by reference in its nested Param,
 * beside a fixed cmd code and description.
 */
package com.huawei.tup.login;

public class LoginAuthorize implements LoginCmdBase
{
    public static class Param
    {
        /* 常规参数传递 */
        public LoginAuthorizeParam authorize_param;
        
    }
    public int cmd = 327691;
    public String description = "tup_login_authorize";

    public Param param = new Param();
    public LoginAuthorize(LoginAuthorizeParam authorize_param)
    {
        param.authorize_param = authorize_param;
    }
}
