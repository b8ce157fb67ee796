/*
 * Proxy-setting command that wraps a LoginProxyParam, with server URI, port and credentials, in a
 * nested Param under a fixed command code and description.
 */
package com.huawei.tup.login;

/**
 * @brief 设置代理服务器
 */
public class LoginSetProxy implements LoginCmdBase {
	public int cmd;
	public String description;
	public Param param;
	
	public static class Param {
		public LoginProxyParam proxy_param;
	}
	
	/**
	 * 构造函数
	 *
	 * @param proxy_param 代理服务器参数信息
	 */
	public LoginSetProxy(LoginProxyParam proxy_param) {
		super();
		this.cmd = 327702;
		this.description = "tup_login_set_proxy";
		this.param = new Param();
		this.param.proxy_param = proxy_param;
	}

}
