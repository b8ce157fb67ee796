/*
 * Command that carries a LoginInitParam by reference inside a nested Param, with a fixed command
 * code and description.
 */
package com.huawei.tup.login;

public class LoginSetInitParam implements LoginCmdBase {
	public int cmd;
	public String description;
	public Param param;
	
	public static class Param {
		public LoginInitParam init_param;
	}
	
	/**
	 * 构造函数
	 *
	 * @param init_param 初始化信息
	 */
	public LoginSetInitParam(LoginInitParam init_param) {
		super();
		this.cmd = 327698;
		this.description = "tup_login_set_init_param";
		this.param = new Param();
		this.param.init_param = init_param;
	}

}
