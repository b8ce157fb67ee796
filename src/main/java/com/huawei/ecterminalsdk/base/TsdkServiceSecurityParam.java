/*
 * Holds the security settings for a service: media SRTP mode, security tunnel mode, SIP transport
 * mode, and a flag for whether issued configuration takes priority. The three modes are taken as
 * enums and kept as their int indexes, so the getters return ints while the setters need enum
 * values.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkServiceSecurityParam {
	
	public TsdkServiceSecurityParam() {
		
	}
	
	/**
	 * getIndex is called on each mode argument, so a null in any of them throws
	 * NullPointerException and no object is returned.
	 */
	public TsdkServiceSecurityParam(TsdkMediaSrtpMode mediaSrtpMode, TsdkSecurityTunnelMode securityTunnelMode, 
			TsdkSipTransportMode sipTransportMode, int isApplyConfigPriority) {
		this.mediaSrtpMode = mediaSrtpMode.getIndex();
		this.securityTunnelMode = securityTunnelMode.getIndex();
		this.sipTransportMode = sipTransportMode.getIndex();
		// isApplyConfigPriority is a plain int stored as given, with no conversion.
		this.isApplyConfigPriority = isApplyConfigPriority;
	}

	public int getIsApplyConfigPriority() {
		return isApplyConfigPriority;
	}

	public int getMediaSrtpMode() {
		return mediaSrtpMode;
	}

	public int getSecurityTunnelMode() {
		return securityTunnelMode;
	}

	public int getSipTransportMode() {
		return sipTransportMode;
	}

	public void setIsApplyConfigPriority(int isApplyConfigPriority) {
		this.isApplyConfigPriority = isApplyConfigPriority;
	}

	public void setMediaSrtpMode(TsdkMediaSrtpMode mediaSrtpMode) {
		this.mediaSrtpMode = mediaSrtpMode.getIndex();
	}

	public void setSecurityTunnelMode(TsdkSecurityTunnelMode securityTunnelMode) {
		this.securityTunnelMode = securityTunnelMode.getIndex();
	}

	public void setSipTransportMode(TsdkSipTransportMode sipTransportMode) {
		this.sipTransportMode = sipTransportMode.getIndex();
	}

	/**
	 * 媒体加密模式
	 */
	public int mediaSrtpMode;
	/**
	 * 安全通道模式
	 */
	public int securityTunnelMode;
	/**
	 * sip消息加密模式
	 */
	public int sipTransportMode;
	/**
	 * 是否优先使用下发的配置
	 */
	public int isApplyConfigPriority;
}
