/*
 * Input for the MediaX version query: server IP, default SDK version and port, kept in public
 * fields with getters and setters.
 */
package com.huawei.tup.login;

public class LoginGetMediaXVersionParam
{
	/**
	* Mediax服务器IP
	*/
	public String mediax_srv_ip;
	
	/**
	* Mediax服务器默认sdk版本号
	*/
	public String default_version;
	
	/**
	* Mediax服务器端口号
	*/
	public int mediax_srv_port;
	
	/**
	 * Strings start empty rather than null and the port starts at 443, so an object with only the
	 * IP set still carries a port.
	 */
	public LoginGetMediaXVersionParam()
	{
		mediax_srv_ip = "";
		default_version = "";
		mediax_srv_port = 443;
	}
	
	public String getDefaultVersion() 
	{
		return default_version;
	}
	
	public String getMediaXSrvIp() 
	{
		return mediax_srv_ip;
	}
	
	public int getMediaXSrvPort() 
	{
		return mediax_srv_port;
	}
	
	public void setDefaultVersion(String defaultVersion) 
	{
		this.default_version = defaultVersion;
	}
	
	public void setMediaXSrvIp(String mediaXSrvIp) 
	{
		this.mediax_srv_ip = mediaXSrvIp;
	}
	
	public void setMediaXSrvPort(int mediaXSrvPort) 
	{
		this.mediax_srv_port = mediaXSrvPort;
	}
}
