package com.huawei.tup.login;

/**
 * @brief License管理服务器信息
 */
public class LoginLicenseManageParam {
	/**
	 * Holds the license server address and its credentials; the public fields and the accessors
	 * share the same state.
	 */
	public String server_address;	// 服务器地址
	public String password;			// 密码
	public String usename;			// 用户名
	
	public LoginLicenseManageParam() {
		
	}
	
	/**
	 * 构造函数
	 *
	 * @param server_address	License服务器的地址
	 * @param password			认证密码
	 * @param usename			认证用户名
	 */
	public LoginLicenseManageParam(String server_address, String password,
			String usename) {
		// super() runs only Object's constructor and has no effect here.
		super();
		this.server_address = server_address;
		this.password = password;
		this.usename = usename;
	}

	/**
	 * 获取认证用户密码
	 * @return String 认证用户密码
	 */
	public String getPassword() {
		return password;
	}

	/**
	 * 获取License服务器的地址
	 * @return String License服务器的地址
	 */
	public String getServerAddress() {
		return server_address;
	}

	/**
	 * 获取认证用户名
	 * @return String 认证用户名
	 */
	public String getUsename() {
		// Accessor names follow the field spelling usename, so renaming the field means renaming
		// getUsename and setUsename with it.
		return usename;
	}

	/**
	 * 设置认证用户密码
	 * @param password 认证用户密码
	 */
	public void setPassword(String password) {
		this.password = password;
	}

	/**
	 * 设置License服务器的地址
	 * @param server_address License服务器的地址
	 */
	public void setServerAddress(String server_address) {
		this.server_address = server_address;
	}

	/**
	 * 设置认证用户名
	 * @param usename 认证用户名
	 */
	public void setUsename(String usename) {
		this.usename = usename;
	}
}
