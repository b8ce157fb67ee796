/*
 * Token-refresh command with a fixed command code and description and no parameters.
 */
package com.huawei.tup.login;

public class LoginRefreshToken implements LoginCmdBase {
	public int cmd;
	public String description;

	public LoginRefreshToken() {
		super();
		this.cmd = 327692;
		this.description = "tup_login_refresh_token";
	}

}
