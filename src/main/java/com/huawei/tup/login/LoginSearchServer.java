/*
 * Server-search command that wraps the given LoginAuthServerInfo in a nested Param; the object is
 * stored by reference, so later changes to it show through.
 */
package com.huawei.tup.login;

/**
 * @brief 查找服务器
 */
public class LoginSearchServer implements LoginCmdBase {
	public int cmd;
	public String description;
	public Param param;
	
	public static class Param {
		public LoginAuthServerInfo auth_server_info;
	}
	
	/**
	 * 构造函数
	 *
	 * @param auth_server_info	认证服务器信息
	 */
	public LoginSearchServer(LoginAuthServerInfo auth_server_info) {
		super();
		this.cmd = 327690;
		this.description = "tup_login_search_server";
		this.param = new Param();
		this.param.auth_server_info = auth_server_info;
	}

}
