/*
 * Holds a call's codec details: call id, codec name, codec type and media type. The media type is
 * taken as a TsdkMediaType and kept as its int index.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 编解码信息	
 */
public class TsdkSessionCodec {

	public TsdkSessionCodec() {

	}

	public TsdkSessionCodec(long callId, String codecName, TsdkMediaType mediaType, long codecType) {
		this.callId = callId;
		this.codecName = codecName;
		this.mediaType = mediaType.getIndex();
		this.codecType = codecType;
	}

	public long getCallId() {
		return callId;
	}

	public String getCodecName() {
		return codecName;
	}

	public long getCodecType() {
		return codecType;
	}

	/**
	 * Returns the stored index, not a TsdkMediaType.
	 */
	public int getMediaType() {
		return mediaType;
	}

	public void setCallId(long callId) {
		this.callId = callId;
	}

	public void setCodecName(String codecName) {
		this.codecName = codecName;
	}

	public void setCodecType(long codecType) {
		this.codecType = codecType;
	}

	/**
	 * A null mediaType throws NullPointerException and keeps the previous index.
	 */
	public void setMediaType(TsdkMediaType mediaType) {
		this.mediaType = mediaType.getIndex();
	}

	/**
	 * 呼叫Id
	 */
	public long callId;
	/**
	 * 编解码名称	
	 */
	public String codecName;
	/**
	 * 编解码类型	
	 */
	public long codecType;
	/**
	 * 媒体类型	
	 */
	public int mediaType;
}
