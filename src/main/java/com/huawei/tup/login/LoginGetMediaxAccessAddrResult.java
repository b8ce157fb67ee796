/*
 * Result of the MediaX access address lookup, holding a CMS URI, a result code and a server IP.
 */
package com.huawei.tup.login;

/**
 * No constructor is declared, so the strings start null and result_code starts at 0 until they are
 * set.
 */
public class LoginGetMediaxAccessAddrResult
{
	/**
	* 服务器uri
	*/
	public String cms_uri;
	
	/**
	* 结果值
	*/
	public int result_code;
	
	/**
	* 服务器IP
	*/
	public String server_ip;

	public String getCms_uri() 
	{
		return cms_uri;
	}

	public int getResult_code() 
	{
		return result_code;
	}

	public String getServer_ip() 
	{
		return server_ip;
	}

	public void setCms_uri(String cms_uri) 
	{
		this.cms_uri = cms_uri;
	}

	public void setResult_code(int result_code) 
	{
		this.result_code = result_code;
	}

	public void setServer_ip(String server_ip) 
	{
		this.server_ip = server_ip;
	}
}
