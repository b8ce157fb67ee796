package com.huawei.tup.login;

import java.util.List;

/**
 * @brief 多资源池站点信息
 */
public class LoginMultiServerInfo {
	public List<LoginSingleServerInfo> server_info; // 服务器列表信息
	/**
	 * server_num is stored apart from server_info and is never derived from it, so the two can
	 * disagree; keep them in step.
	 */
	public int server_num; // 服务器数量
	
	public LoginMultiServerInfo() {
		
	}

	/**
	 * 构造函数
	 *
	 * @param server_info	服务器列表信息
	 * @param server_num	服务器数量
	 */
	public LoginMultiServerInfo(List<LoginSingleServerInfo> server_info,
			int server_num) {
		super();
		this.server_info = server_info;
		this.server_num = server_num;
	}

	/**
	 * 获取服务器列表信息
	 * @return List<LoginSingleServerInfo> 服务器列表信息
	 */
	public List<LoginSingleServerInfo> getServerInfo() {
		return server_info;
	}

	/**
	 * 获取服务器数量
	 * @return int 服务器数量
	 */
	public int getServerNum() {
		return server_num;
	}

	/**
	 * 设置服务器列表信息
	 * @param serve_info 服务器列表信息
	 */
	public void setServerInfo(List<LoginSingleServerInfo> serve_info) {
		// Replaces server_info only; server_num is left unchanged.
		this.server_info = serve_info;
	}

	/**
	 * 设置服务器数量
	 * @param server_num 服务器数量
	 */
	public void setServerNum(int server_num) {
		this.server_num = server_num;
	}
	
	
}
