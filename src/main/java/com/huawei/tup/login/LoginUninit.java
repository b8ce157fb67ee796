/*
 * Command object with the fixed code 327694 and a description; it carries no param field.
 */
package com.huawei.tup.login;

public class LoginUninit implements LoginCmdBase {
    public int cmd = 327694;
    public String description = "tup_login_uninit";
}
