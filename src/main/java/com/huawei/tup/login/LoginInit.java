package com.huawei.tup.login;

public class LoginInit implements LoginCmdBase 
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
	* 初始化参数
	*/
	public Param param;

	/**
	* 参数类
	*/
	public static class Param
	{
		/**
		* 证书路径
		*/
		public String cert_path;
		
		/**
		* 认证模式 
		*/
		public int verify_mode;
	}
	
	/**
	* 构造方法，需要对结构体对象直接赋值和描述信息赋值
	* @param certPath 证书路径
	* @param verifyMode 认证方式
	*/
	public LoginInit(String certPath, LoginVerifyMode verifyMode) 
	{
		this.cmd = 327693; 
		this.description = "tup_login_init";
		this.param = new Param();
		this.param.cert_path = certPath;
		// Only the enum's index is stored. A null verifyMode throws NullPointerException here,
		// after cmd and description are already set.
		this.param.verify_mode = verifyMode.getIndex();
	}
}
