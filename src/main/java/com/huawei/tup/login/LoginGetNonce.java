/*
 * Nonce request command that wraps an auth token in a nested Param; LoginInterface.GetNonce
 * serializes it to JSON.
 */
package com.huawei.tup.login;

public class LoginGetNonce implements LoginCmdBase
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
	 * The constructor always sets this, so param.auth_token can be reached without a null check on
	 * param.
	 */
	public Param param;
	
	/**
	* 参数类
	*/
	public static class Param
	{
		/**
		* 鉴权TOKEN
		*/
		public String auth_token;
	}

	/**
	* 构造方法，需要对结构体对象直接赋值和描述信息赋值
	* @param authToken 鉴权token
	*/
	public LoginGetNonce(String authToken)
	{
		this.cmd = 327697;
		this.description = "tup_login_get_nonce";
		this.param = new Param();
		this.param.auth_token = authToken;
	}
}
