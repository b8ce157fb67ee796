/*
 * Activation outcome holding the account and password obtained by activation, a server URL and the
 * activation error code.
 */
package com.huawei.tup.login;

public class LoginIpAddrActiveResult {

	/**
	* 设备激活获取的帐号
	*/
	public String account;

	/**
	* 帐号密码
	*/
	public String password;

	/**
	* 服务器URL
	*/
	public String server_url;

	/**
	* 激活的错误码
	*/
	public int active_result;

	/**
	* 空参构造
	*/
	public LoginIpAddrActiveResult(){
		// The strings stay null and active_result stays 0 until they are set.
		super();
	}

	/**
	* 有参构造
	* @param account      设备激活获取的帐号
	* @param password     帐号密码
	* @param serverUrl    服务器URL
	* @param activeResult 激活的错误码
	*/
	public LoginIpAddrActiveResult(String account, String password, String serverUrl, int activeResult){
		super();
		this.account = account;
		this.password = password;
		// The arguments go in the order account, password, URL, code; serverUrl and activeResult
		// are stored in the snake_case fields server_url and active_result.
		this.server_url = serverUrl;
		this.active_result = activeResult;
	}

	public String getAccount(){
		return account;
	}

	public int getActiveResult(){
		return active_result;
	}

	public String getPassword(){
		return password;
	}

	public String getServerUrl(){
		return server_url;
	}

	public void setAccount(String account){
		this.account = account;
	}

	public void setActiveResult(int activeResult){
		this.active_result = activeResult;
	}

	public void setPassword(String password){
		this.password = password;
	}

	public void setServerUrl(String serverUrl){
		this.server_url = serverUrl;
	}
}
