/*
 * Command for tup_login_get_mediax_version that wraps a LoginGetMediaXVersionParam in a nested
 * Param, so the request fields sit under param.get_mediax_version_param.
 */
package com.huawei.tup.login;

public class LoginGetMediaXVersion implements LoginCmdBase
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
	* 参数结构体
	*/
	public Param param;

	/**
	* 参数类
	*/
	public static class Param
	{
		/**
		* MEDIAX版本信息入参结构体
		* 参考：LoginGetMediaXVersionParam
		*/
		public LoginGetMediaXVersionParam get_mediax_version_param;
	}

	/**
	 * 构造方法，需要对结构体对象直接赋值和描述信息赋值
	 * @param param 参考  LoginGetMediaXVersionParam
	 */
	public LoginGetMediaXVersion(LoginGetMediaXVersionParam param)
	{
		this.cmd = 327710;
		this.description = "tup_login_get_mediax_version";
		// The wrapper is always created here, but the passed param is stored by reference, so
		// later changes to it still show in this command.
		this.param = new Param();
		this.param.get_mediax_version_param = param;
	}
}
