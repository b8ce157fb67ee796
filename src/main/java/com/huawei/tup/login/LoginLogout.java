/*
 * Logout command: a fixed command code and description with no parameters.
 */
package com.huawei.tup.login;

public class LoginLogout implements LoginCmdBase {
	public int cmd;
	public String description;

	public LoginLogout() {
		super();
		this.cmd = 327728;
		this.description = "tup_login_logout";
	}

}
