/*
 * Plain address holder pairing a server URI with a port; the public fields can be read or set
 * directly or through the snake_case accessors.
 */
package com.huawei.tup.login;

public class LoginServerAddrInfo {
	public String server_uri;
	public int server_port;
	
	public int getServer_port() {
		return server_port;
	}
	public String getServer_uri() {
		return server_uri;
	}
	public void setServer_port(int server_port) {
		this.server_port = server_port;
	}
	public void setServer_uri(String server_uri) {
		this.server_uri = server_uri;
	}

}
