/*
 * Log-stop command carrying only a fixed command code and description, with no parameters.
 */
package com.huawei.tup.login;

public class LoginLogStop implements LoginCmdBase {
	public int cmd;
	public String description;
	
	public LoginLogStop() {
		super();
		this.cmd = 327696;
		this.description = "tup_login_log_stop";
	}
}
