/*
 * Token-refresh command for a given user, carrying the user_id in a nested Param alongside its
 * fixed code and description.
 */
package com.huawei.tup.login;

public class LoginRefreshTokenEx implements LoginCmdBase {
	public int cmd;
	public String description;
	public Param param;

	public static class Param {
		public int user_id;
	}
	
	public LoginRefreshTokenEx(int user_id) {
		super();
		this.cmd = 327727;
		this.description = "tup_login_refresh_token_Ex";
		this.param = new Param();
		this.param.user_id = user_id;
	}

}
