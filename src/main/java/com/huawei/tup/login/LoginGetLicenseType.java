/*
 * Parameterless command for tup_login_get_license_type; LoginInterface.GetLicenseType sends it as
 * JSON with just the cmd and description keys.
 */
package com.huawei.tup.login;

public class LoginGetLicenseType implements LoginCmdBase
{
	/**
	* 命令
	*/
	public int cmd;
	
	/**
	* 描述
	*/
	public String description;

	public LoginGetLicenseType()
	{
		this.cmd = 327686;
		this.description = "tup_login_get_license_type";
	}
}
