/*
 * Request data for pairing: pair code, unique code, managing terminal IP, file path, account and a
 * server address object, each with a getter and a setter.
 */
package com.huawei.tup.login;

public class LoginGetPairInfoParam {
	/**
	* 配对码
	*/
	public String pair_code;

	/**
	* 唯一码标识
	*/
	public String unicode;

	/**
	* 管理终端IP
	*/
	public String local_ip;

	/**
	* 文件路径名
	*/
	public String file_path_name;

	/**
	* 登录帐号
	*/
	public String account;

	/**
	* 服务器地址信息
	* 参考: LoginServerAddrInfo
	*/
	public LoginServerAddrInfo server;

	/**
	 * The five strings start empty, but server is not set here and stays null until setServer is
	 * called. Code that reads getServer() must therefore handle null.
	 */
	public LoginGetPairInfoParam() {
		pair_code = "";
		unicode = "";
		local_ip = "";
		file_path_name = "";
		account = "";
	}

	public String getAccount() {
		return account;
	}

	public String getFile_path_name() {
		return file_path_name;
	}

	public String getLocal_ip() {
		return local_ip;
	}

	public String getPair_code() {
		return pair_code;
	}

	public LoginServerAddrInfo getServer() {
		return server;
	}

	public String getUnicode() {
		return unicode;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public void setFile_path_name(String file_path_name) {
		this.file_path_name = file_path_name;
	}

	public void setLocal_ip(String local_ip) {
		this.local_ip = local_ip;
	}

	public void setPair_code(String pair_code) {
		this.pair_code = pair_code;
	}

	/**
	 * Stores the reference, so later changes to the same LoginServerAddrInfo object still appear
	 * here.
	 */
	public void setServer(LoginServerAddrInfo server) {
		this.server = server;
	}

	public void setUnicode(String unicode) {
		this.unicode = unicode;
	}
}
