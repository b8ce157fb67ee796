/*
 * Holds a pair of service access codes, one for activating and one for deactivating a service, set
 * by the constructor or the setters.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 服务码信息	
 */
public class TsdkServiceAccessCode {

	/**
	 * Both codes stay null until set.
	 */
	public TsdkServiceAccessCode() {

	}

	public TsdkServiceAccessCode(String activeAccessCode, String deactiveAccessCode) {
		this.activeAccessCode = activeAccessCode;
		this.deactiveAccessCode = deactiveAccessCode;
	}

	public String getActiveAccessCode() {
		return activeAccessCode;
	}

	public String getDeactiveAccessCode() {
		return deactiveAccessCode;
	}

	public void setActiveAccessCode(String activeAccessCode) {
		this.activeAccessCode = activeAccessCode;
	}

	public void setDeactiveAccessCode(String deactiveAccessCode) {
		this.deactiveAccessCode = deactiveAccessCode;
	}

	/**
	 * 服务激活接入码	
	 */
	public String activeAccessCode;
	/**
	 * 服务去激活接入码	
	 */
	public String deactiveAccessCode;
}
