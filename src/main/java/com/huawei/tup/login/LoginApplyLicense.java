/*
 * Command object with only a fixed cmd code and description and no parameters.
 */
package com.huawei.tup.login;

public class LoginApplyLicense implements LoginCmdBase
{
    public int cmd = 327687;
    public String description = "tup_login_apply_license";
}
