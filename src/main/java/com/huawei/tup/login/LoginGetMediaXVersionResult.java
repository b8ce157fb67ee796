/*
 * Holds the outcome of the MediaX version query: the version string, a result description and a
 * numeric result code.
 */
package com.huawei.tup.login;

public class LoginGetMediaXVersionResult
{
	/**
	* Mediax版本号
	*/
	public String mediax_version;
	
	/**
	* 结果描述
	*/
	public String result_desc;

	/**
	* 结果值
	*/
	public int result_code;

	/**
	 * Defaults are empty strings and code 0, so the getters return null only if a setter or a
	 * direct field write puts null in.
	 */
	public LoginGetMediaXVersionResult()
	{
		mediax_version = "";
		result_desc = "";
		result_code = 0;
    }

	public String getMediaxVersion() 
	{
		return mediax_version;
	}

	public int getResultCode() 
	{
		return result_code;
	}

	public String getResultDesc() 
	{
		return result_desc;
	}

	public void setMediaxVersion(String mediaxVersion) 
	{
		this.mediax_version = mediaxVersion;
	}

	public void setResultCode(int resultCode) 
	{
		this.result_code = resultCode;
	}

	public void setResultDesc(String resultDesc) 
	{
		this.result_desc = resultDesc;
	}
}
