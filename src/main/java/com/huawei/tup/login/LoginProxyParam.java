package com.huawei.tup.login;

/**
 * @brief 代理服务器信息
 */
public class LoginProxyParam {
	/**
	 * Holds the proxy address, port and credentials; public fields and accessors reach the same
	 * values, and nothing checks them.
	 */
	public String server_uri; // 代理服务器的地址
	public String password; // 密码
	public String user_name; // 用户名
	/**
	 * Kept apart from server_uri. The default constructor leaves the port 0 and the strings null.
	 */
	public int server_port; // 代理服务器端口号
	
	public LoginProxyParam() {
		
	}

	/**
	 * 构造函数
	 *
	 * @param server_uri 代理服务器的地址
	 * @param password	  密码
	 * @param user_name	  用户名
	 * @param server_port 代理服务器端口号
	 */
	public LoginProxyParam(String server_uri, String password,
			String user_name, int server_port) {
		super();
		this.server_uri = server_uri;
		this.password = password;
		this.user_name = user_name;
		this.server_port = server_port;
	}

	/**
	 * 获取用户密码
	 * @return String 用户密码
	 */
	public String getPassword() {
		return password;
	}

	/**
	 * 获取服务器端口号
	 * @return int 服务器端口号
	 */
	public int getServerPort() {
		return server_port;
	}

	/**
	 * 获取代理服务器的地址
	 * @return String 代理服务器的地址
	 */
	public String getServerUri() {
		return server_uri;
	}
	
	/**
	 * 获取用户名
	 * @return String 用户名
	 */
	public String getUserName() {
		return user_name;
	}

	/**
	 * 设置用户密码
	 * @param password 用户密码
	 */
	public void setPassword(String password) {
		this.password = password;
	}

	/**
	 * 设置服务器端口号
	 * @param server_port 服务器端口号
	 */
	public void setServerPort(int server_port) {
		this.server_port = server_port;
	}

	/**
	 * 设置服务器地址
	 * @param server_uri 代理服务器的地址
	 */
	public void setServerUri(String server_uri) {
		// Sets the address only; the port is never read from it.
		this.server_uri = server_uri;
	}

	/**
	 * 设置用户名
	 * @param user_name 用户名
	 */
	public void setUserName(String user_name) {
		this.user_name = user_name;
	}
}
