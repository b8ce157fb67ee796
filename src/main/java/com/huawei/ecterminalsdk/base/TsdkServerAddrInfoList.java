/*
 * Holds a list of server addresses together with a separately stored count of them.
 */
package com.huawei.ecterminalsdk.base;

import java.util.List;

/**
 * 服务器地址列表	
 */
public class TsdkServerAddrInfoList {

	public TsdkServerAddrInfoList() {

	}

	/**
	 * The count and the list are stored independently, and neither setter updates the other. A
	 * caller passing 2 with a three-item list keeps that mismatch.
	 */
	public TsdkServerAddrInfoList(long serverAddrInfoNum, List<TsdkServerAddrInfo> serverAddrInfo) {
		this.serverAddrInfoNum = serverAddrInfoNum;
		this.serverAddrInfo = serverAddrInfo;
	}

	public List<TsdkServerAddrInfo> getServerAddrInfo() {
		return serverAddrInfo;
	}

	public long getServerAddrInfoNum() {
		return serverAddrInfoNum;
	}

	public void setServerAddrInfo(List<TsdkServerAddrInfo> serverAddrInfo) {
		this.serverAddrInfo = serverAddrInfo;
	}

	public void setServerAddrInfoNum(long serverAddrInfoNum) {
		this.serverAddrInfoNum = serverAddrInfoNum;
	}

	/**
	 * 服务器地址	
	 * 
	 * @see com.huawei.ecterminalsdk.base.TsdkServerAddrInfo
	 */
	public List<TsdkServerAddrInfo> serverAddrInfo;
	/**
	 * 服务器地址数量	
	 */
	public long serverAddrInfoNum;
}
