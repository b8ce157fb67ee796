/*
 * Command object whose constructor stores a LoginChangePwdParam by reference in its nested Param,
 * beside a fixed cmd code and description.
 */
package com.huawei.tup.login;

/* 修改登录密码 */
public class LoginChangeRegisterPassword implements LoginCmdBase
{
    public static class Param
    {
        /* 常规参数传递 */
        public LoginChangePwdParam change_pwd_param;
        
    }
    public int cmd = 327684;
    public String description = "tup_login_change_register_password";

    public Param param = new Param();
    public LoginChangeRegisterPassword(LoginChangePwdParam change_pwd_param)
    {
        param.change_pwd_param = change_pwd_param;
    }
    
}
