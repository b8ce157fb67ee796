/*
 * Builds the firewall-probe command: a fixed command number and description plus a Param wrapping
 * the LoginDetectServer, which LoginInterface.FirewallDetect serializes.
 */
package com.huawei.tup.login;

public class LoginFirewallDetect implements LoginCmdBase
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
		* 探测服务信息
		*/
		public LoginDetectServer detect_server;
	}
	
	/**
	* 构造方法，需要对结构体对象直接赋值和描述信息赋值
	* @param server 探测服务信息
	*/
	public LoginFirewallDetect(LoginDetectServer server)
	{
		this.cmd = 327699;
		this.description = "tup_login_firewall_detect";
		// Param is created here, so param is never null after construction; a null server leaves
		// detect_server null, and Gson omits it from the JSON.
		param = new Param();
		this.param.detect_server = server;
	}
}
