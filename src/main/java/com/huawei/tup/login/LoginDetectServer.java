/*
 * Holds a count and a list of servers to probe. LoginFirewallDetect nests it under
 * param.detect_server, and Gson writes its public fields using their names as JSON keys, so
 * server_num and servers are the keys sent.
 */
package com.huawei.tup.login;

import java.util.List;

public class LoginDetectServer
{
	/**
	* 需要探测的服务器数目
	*/
	public int server_num;
	
	/**
	* 需要探测的服务器
	*/
	public List<LoginSingleServerInfo> servers;
	
	public LoginDetectServer()
	{
		super();
	}

	/**
	 * server_num is stored as given and is not derived from servers.size(), so callers set both to
	 * match.
	 */
	public LoginDetectServer(int serverNum, List<LoginSingleServerInfo> servers)
	{
		super();
		this.server_num = serverNum;
		this.servers = servers;
	}

	public int getServerNum()
	{
		return server_num;
	}

	public List<LoginSingleServerInfo> getServers()
	{
		return servers;
	}

	public void setServerNum(int serverNum)
	{
		this.server_num = serverNum;
	}

	public void setServers(List<LoginSingleServerInfo> servers)
	{
		this.servers = servers;
	}
}
