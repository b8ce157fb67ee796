/*
 * License-release command holding only a fixed command code and description, without parameters.
 */
package com.huawei.tup.login;

public class LoginReleaseLicense implements LoginCmdBase {

	public int cmd;
	public String description;

	public LoginReleaseLicense() {
		super();
		this.cmd = 327688;
		this.description = "tup_login_release_license";
	}

}
