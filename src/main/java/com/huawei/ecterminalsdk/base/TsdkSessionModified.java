/*
 * Holds the audio and video attributes of a call session: send modes for audio, video and data,
 * signalling addresses, call id, two int flags, a reinvite type and a video orientation.
 * Enum-typed inputs are kept only as their int indexes, so each such getter returns an int while
 * its setter needs the enum. The two int flags are stored as given.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 音视频属性设置。<br>audioSendMode, videoSendMode和dataSendMode取值见TsdkMediaSendMode。
 */
public class TsdkSessionModified {

	public TsdkSessionModified() {

	}

	/**
	 * All five enum arguments go through getIndex, so any of them being null throws
	 * NullPointerException and no object is returned.
	 */
	public TsdkSessionModified(TsdkMediaSendMode audioSendMode, String localAddr, long callId, int isFouces,
			int isLowBwSwitchToAudio, TsdkMediaSendMode dataSendMode, TsdkReinviteType reinviteType,
			TsdkVideoOrientation orientType, TsdkMediaSendMode videoSendMode, String remoteAddr) {
		// audioSendMode, dataSendMode and videoSendMode all take TsdkMediaSendMode indexes, so
		// they share one value range.
		this.audioSendMode = audioSendMode.getIndex();
		this.localAddr = localAddr;
		this.callId = callId;
		this.isFouces = isFouces;
		this.isLowBwSwitchToAudio = isLowBwSwitchToAudio;
		this.dataSendMode = dataSendMode.getIndex();
		this.reinviteType = reinviteType.getIndex();
		this.orientType = orientType.getIndex();
		this.videoSendMode = videoSendMode.getIndex();
		this.remoteAddr = remoteAddr;
	}

	public int getAudioSendMode() {
		return audioSendMode;
	}

	public long getCallId() {
		return callId;
	}

	public int getDataSendMode() {
		return dataSendMode;
	}

	public int getIsFouces() {
		return isFouces;
	}

	public int getIsLowBwSwitchToAudio() {
		return isLowBwSwitchToAudio;
	}

	public String getLocalAddr() {
		return localAddr;
	}

	/**
	 * Returns the TsdkVideoOrientation index, not the enum.
	 */
	public int getOrientType() {
		return orientType;
	}

	public int getReinviteType() {
		return reinviteType;
	}

	public String getRemoteAddr() {
		return remoteAddr;
	}

	public int getVideoSendMode() {
		return videoSendMode;
	}

	public void setAudioSendMode(TsdkMediaSendMode audioSendMode) {
		this.audioSendMode = audioSendMode.getIndex();
	}

	public void setCallId(long callId) {
		this.callId = callId;
	}

	public void setDataSendMode(TsdkMediaSendMode dataSendMode) {
		this.dataSendMode = dataSendMode.getIndex();
	}

	public void setIsFouces(int isFouces) {
		this.isFouces = isFouces;
	}

	public void setIsLowBwSwitchToAudio(int isLowBwSwitchToAudio) {
		this.isLowBwSwitchToAudio = isLowBwSwitchToAudio;
	}

	public void setLocalAddr(String localAddr) {
		this.localAddr = localAddr;
	}

	/**
	 * Setters for enum fields store only the index, so a null argument throws NullPointerException
	 * and the old value stays.
	 */
	public void setOrientType(TsdkVideoOrientation orientType) {
		this.orientType = orientType.getIndex();
	}

	public void setReinviteType(TsdkReinviteType reinviteType) {
		this.reinviteType = reinviteType.getIndex();
	}

	public void setRemoteAddr(String remoteAddr) {
		this.remoteAddr = remoteAddr;
	}

	public void setVideoSendMode(TsdkMediaSendMode videoSendMode) {
		this.videoSendMode = videoSendMode.getIndex();
	}

	/**
	 * 音频发送模式	
	 */
	public int audioSendMode;
	/**
	 * 信令本地地址	
	 */
	public String localAddr;
	/**
	 * 呼叫id	
	 */
	public long callId;
	/**
	 * 是否聚焦	
	 */
	public int isFouces;
	/**
	 * 当带宽不足时，是否切换为仅语音	
	 */
	public int isLowBwSwitchToAudio;
	/**
	 * 数据发送模式	
	 */
	public int dataSendMode;
	/**
	 * 重新邀请类型	
	 */
	public int reinviteType;
	/**
	 * 视频方向	
	 */
	public int orientType;
	/**
	 * 视频发送模式	
	 */
	public int videoSendMode;
	/**
	 * 信令远端地址	
	 */
	public String remoteAddr;
}
