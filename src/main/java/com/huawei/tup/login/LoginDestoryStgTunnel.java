/*
 * Command object for tup_login_destory_stg_tunnel, carrying only a fixed command number and its
 * description.
 */
package com.huawei.tup.login;

public class LoginDestoryStgTunnel implements LoginCmdBase
{
	/**
	* 命令
	*/
	public int cmd;
	
	/**
	* 描述
	*/
	public String description;
	
	public LoginDestoryStgTunnel()
	{
		cmd = 327701;
		description = "tup_login_destory_stg_tunnel";
	}
}
