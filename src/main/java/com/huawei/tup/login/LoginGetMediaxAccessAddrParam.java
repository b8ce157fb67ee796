/*
 * Request data for the MediaX access address lookup: a server URI and a port.
 */
package com.huawei.tup.login;

public class LoginGetMediaxAccessAddrParam
{
	/**
	* 服务器URI
	*/
	public String server_uri;
	
	/**
	* 服务器端口号
	*/
	public int server_port;
	
	/**
	 * The URI starts empty and the port starts at 0; neither value is range-checked here.
	 */
	public LoginGetMediaxAccessAddrParam()
	{
		server_uri = "";
		server_port = 0;
	}
	
	public int getServer_port()
	{
		return server_port;
	}
	
	public String getServer_uri() 
	{
		return server_uri;
	}
	
	public void setServer_uri(int server_port)
	{
		this.server_port = server_port;
	}
	
	public void setServer_uri(String server_uri) 
	{
		this.server_uri = server_uri;
	}
}
