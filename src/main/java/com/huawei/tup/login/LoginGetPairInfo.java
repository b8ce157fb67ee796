/*
 * Pair-info command that holds its LoginGetPairInfoParam directly as param, with no nested wrapper
 * class.
 */
package com.huawei.tup.login;

public class LoginGetPairInfo implements LoginCmdBase
{
	/**
	* 命令
	*/
	public int cmd;
	/**
	* 描述
	*/
	public String description;
	/**
	* param：LoginGetPairInfoParam
	*/
	public LoginGetPairInfoParam param;

	/**
	 * The param is kept by reference and is not checked, so a null argument leaves this.param
	 * null.
	 */
	public LoginGetPairInfo(LoginGetPairInfoParam param) {
		this.cmd = 327717;
		this.description = "tup_login_get_pair_info";
		this.param = param;
	}
}
