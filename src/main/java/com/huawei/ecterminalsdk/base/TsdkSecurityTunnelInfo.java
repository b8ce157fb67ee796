/*
 * Collects the access server lists for a security tunnel. There is one TsdkServerAddrInfoList per
 * server kind (svn, stg, sipStg, msStg, eServerStg, maaStg, httpsProxy), plus the stg account and
 * a firewall mode. The lists and the account are stored as given. The firewall mode arrives as a
 * TsdkFirewallMode enum and is kept as its int index, so getFirewallMode returns an int rather
 * than the enum.
 */
package com.huawei.ecterminalsdk.base;

/**
 * vos接入总类（包括所有vos接入服务器）	
 */
public class TsdkSecurityTunnelInfo {

	/**
	 * Leaves every list and the account null and firewallMode at 0.
	 */
	public TsdkSecurityTunnelInfo() {

	}

	/**
	 * Argument order differs from field order, with maaStg last after firewallMode, so callers
	 * must follow this signature.
	 */
	public TsdkSecurityTunnelInfo(TsdkServerAddrInfoList svn, TsdkServerAddrInfoList stg, TsdkServerAddrInfoList sipStg,
			TsdkServerAddrInfoList msStg, TsdkServerAddrInfoList eServerStg, String stgAccount,
			TsdkServerAddrInfoList httpsProxy, TsdkFirewallMode firewallMode, TsdkServerAddrInfoList maaStg) {
		this.svn = svn;
		this.stg = stg;
		this.sipStg = sipStg;
		this.msStg = msStg;
		this.eServerStg = eServerStg;
		this.stgAccount = stgAccount;
		this.httpsProxy = httpsProxy;
		// Calls getIndex on the argument, so a null firewallMode throws NullPointerException and
		// no object is returned.
		this.firewallMode = firewallMode.getIndex();
		this.maaStg = maaStg;
	}

	public TsdkServerAddrInfoList getEServerStg() {
		return eServerStg;
	}

	/**
	 * Returns the stored int index, not a TsdkFirewallMode.
	 */
	public int getFirewallMode() {
		return firewallMode;
	}

	public TsdkServerAddrInfoList getHttpsProxy() {
		return httpsProxy;
	}

	public TsdkServerAddrInfoList getMaaStg() {
		return maaStg;
	}

	public TsdkServerAddrInfoList getMsStg() {
		return msStg;
	}

	public TsdkServerAddrInfoList getSipStg() {
		return sipStg;
	}

	public TsdkServerAddrInfoList getStg() {
		return stg;
	}

	public String getStgAccount() {
		return stgAccount;
	}

	public TsdkServerAddrInfoList getSvn() {
		return svn;
	}

	public void setEServerStg(TsdkServerAddrInfoList eServerStg) {
		this.eServerStg = eServerStg;
	}

	/**
	 * Stores only the enum's index; a null argument throws NullPointerException and the previous
	 * value stays.
	 */
	public void setFirewallMode(TsdkFirewallMode firewallMode) {
		this.firewallMode = firewallMode.getIndex();
	}

	public void setHttpsProxy(TsdkServerAddrInfoList httpsProxy) {
		this.httpsProxy = httpsProxy;
	}

	public void setMaaStg(TsdkServerAddrInfoList maaStg) {
		this.maaStg = maaStg;
	}

	public void setMsStg(TsdkServerAddrInfoList msStg) {
		this.msStg = msStg;
	}

	public void setSipStg(TsdkServerAddrInfoList sipStg) {
		this.sipStg = sipStg;
	}

	public void setStg(TsdkServerAddrInfoList stg) {
		this.stg = stg;
	}

	public void setStgAccount(String stgAccount) {
		this.stgAccount = stgAccount;
	}

	public void setSvn(TsdkServerAddrInfoList svn) {
		this.svn = svn;
	}

	/**
	 * svn服务器信息	
	 * 
	 * @see com.huawei.ecterminalsdk.base.TsdkServerAddrInfoList
	 */
	public TsdkServerAddrInfoList svn;
	/**
	 * stg服务器信息	
	 * 
	 * @see com.huawei.ecterminalsdk.base.TsdkServerAddrInfoList
	 */
	public TsdkServerAddrInfoList stg;
	/**
	 * sipStg服务器信息	
	 * 
	 * @see com.huawei.ecterminalsdk.base.TsdkServerAddrInfoList
	 */
	public TsdkServerAddrInfoList sipStg;
	/**
	 * msStg服务器信息	
	 * 
	 * @see com.huawei.ecterminalsdk.base.TsdkServerAddrInfoList
	 */
	public TsdkServerAddrInfoList msStg;
	/**
	 * eServerStg服务器信息	
	 * 
	 * @see com.huawei.ecterminalsdk.base.TsdkServerAddrInfoList
	 */
	public TsdkServerAddrInfoList eServerStg;
	/**
	 * stg服务器账号	
	 */
	public String stgAccount;
	/**
	 * 代理服务器信息	
	 * 
	 * @see com.huawei.ecterminalsdk.base.TsdkServerAddrInfoList
	 */
	public TsdkServerAddrInfoList httpsProxy;
	/**
	 * 防火墙模式，取值见TsdkFirewallMode
	 */
	public int firewallMode;
	/**
	 * maaStg服务器信息	
	 * 
	 * @see com.huawei.ecterminalsdk.base.TsdkServerAddrInfoList
	 */
	public TsdkServerAddrInfoList maaStg;
}
