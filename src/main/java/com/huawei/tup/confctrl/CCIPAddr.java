package com.huawei.tup.confctrl;

/**
 * IP地址结构体
 * <p>
 * 
 */
public class CCIPAddr {
    /**
     * IP地址，IPV4地址：D3.255.0-255.0-255
     */
    public String ip;
    /**
     * IPVer，参见"{@code ConfctrlIPVersion}"。
     */
    public int ip_ver;

    /**
     * 构造函数。
     */
    public CCIPAddr(){};

    /**
     * 构造函数。
     * <p>
     * @param ip IP地址
     * @param ip_ver IPVer，参见"{@code ConfctrlIPVersion}"。
     */
    public CCIPAddr(String ip, ConfctrlIPVersion ip_ver) {
    	// The address string is stored as given and not parsed; it should match the version in
    	// ip_ver.
    	this.ip = ip;
    	// ip_ver holds the enum's getIndex() value; a null version throws NullPointerException
    	// here.
    	this.ip_ver = ip_ver.getIndex();
    }
    
	/**
     * 获取IP地址。
     * <p>
     * @return IP地址
     */
    public String getIp() {
    	return this.ip;
    }
    
	/**
     * 获取IPVer。
     * <p>
     * @return IPVer
     */
    public int getIpVer() {
    	return this.ip_ver;
    }
    
	 /**
     * 设置IP地址。
     * <p>
     * @param ip IP地址
     */
    public void setIp(String ip) {
    	this.ip = ip;
    }
    
	 /**
     * 设置IPVer。
     * <p>
     * @param ip_ver IPVer
     */
    public void setIpVer(ConfctrlIPVersion ip_ver) {
    	// Stores the index, not the enum; null throws NullPointerException.
    	this.ip_ver = ip_ver.getIndex();
    }
    
}
