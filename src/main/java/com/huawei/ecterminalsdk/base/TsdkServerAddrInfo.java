/*
 * Holds one server address and its port, given through the constructor or setters;
 * TsdkServerAddrInfoList groups these.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 服务器地址信息	
 */
public class TsdkServerAddrInfo {

	/**
	 * Leaves serverAddr null and serverPort at 0.
	 */
	public TsdkServerAddrInfo() {

	}

	public TsdkServerAddrInfo(int serverPort, String serverAddr) {
		this.serverPort = serverPort;
		this.serverAddr = serverAddr;
	}

	public String getServerAddr() {
		return serverAddr;
	}

	public int getServerPort() {
		return serverPort;
	}

	public void setServerAddr(String serverAddr) {
		this.serverAddr = serverAddr;
	}

	public void setServerPort(int serverPort) {
		this.serverPort = serverPort;
	}

	/**
	 * 服务器端口	
	 */
	public int serverPort;
	/**
	 * 服务器地址	
	 */
	public String serverAddr;
}
