package com.huawei.tup.login;

/**
 * @brief 服务器信息
 */
public class LoginServerInfo {
	/**
	 * Account, password and URL are stored as given. The default constructor leaves all three
	 * null, and the accessors add no checks.
	 */
	public String account;		// 用户帐号
	public String password;		// 密码
	public String server_url;	// 服务器URL
	
	public LoginServerInfo() {
		
	}

	/**
	 * 构造函数
	 *
	 * @param account		用户帐号
	 * @param password	密码
	 * @param server_url	服务器URL
	 */
	public LoginServerInfo(String account, String password, String server_url) {
		super();
		this.account = account;
		this.password = password;
		this.server_url = server_url;
	}

	/**
	 * 获取用户帐号
	 * @return String 用户帐号
	 */
	public String getAccount() {
		return account;
	}

	/**
	 * 获取用户密码
	 * @return String 用户密码
	 */
	public String getPassword() {
		return password;
	}

	/**
	 * 获取服务器URL
	 * @return String 服务器URL
	 */
	public String getServerUrl() {
		return server_url;
	}

	/**
	 * 设置用户帐号
	 * @param account 用户帐号
	 */
	public void setAccount(String account) {
		this.account = account;
	}

	/**
	 * 设置用户密码
	 * @param password 用户密码
	 */
	public void setPassword(String password) {
		this.password = password;
	}

	/**
	 * 设置服务器URL
	 * @param server_url 服务器URL
	 */
	public void setServerUrl(String server_url) {
		// Each setter replaces one field; the others keep their earlier values.
		this.server_url = server_url;
	}
}
