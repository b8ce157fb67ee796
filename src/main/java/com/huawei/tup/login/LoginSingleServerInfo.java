package com.huawei.tup.login;

/**
 * Used as one entry of LoginMultiServerInfo.server_info. The default constructor leaves server_uri
 * null and server_port 0.
 */
public class LoginSingleServerInfo {
	public String server_uri; // 服务器地址
	public int server_port; // 端口号
	
	public LoginSingleServerInfo() {
		
	}

	/**
	 * 构造函数
	 *
	 * @param server_uri	服务器地址
	 * @param server_port	端口号
	 */
	public LoginSingleServerInfo(String server_uri, int server_port) {
		super();
		this.server_uri = server_uri;
		this.server_port = server_port;
	}

	/**
	 * 获取端口号
	 * @return int 端口号
	 */
	public int getServerPort() {
		return server_port;
	}
	
	/**
	 * 获取服务器地址
	 * @return String 服务器地址
	 */
	public String getServerUri() {
		return server_uri;
	}

	/**
	 * 设置端口号
	 * @param server_port 端口号
	 */
	public void setServerPort(int server_port) {
		this.server_port = server_port;
	}

	/**
	 * 设置服务器地址
	 * @param server_uri 服务器地址
	 */
	public void setServerUri(String server_uri) {
		// Changes the address only; server_port keeps its value.
		this.server_uri = server_uri;
	}
}
