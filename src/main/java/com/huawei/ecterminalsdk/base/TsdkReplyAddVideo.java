/*
 * Command object replying to a request to add video on a call; the constructor stores the int
 * accept flag and call id in Param.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 回复视频添加。
 */
public class TsdkReplyAddVideo implements TsdkCmdBase {
	
	public TsdkReplyAddVideo(int isAccept, long callId) {
		param.isAccept = isAccept;
		param.callId = callId;
	}
	
	public static class Param{
/**
 * 是否接受视频
 */		
		public int isAccept;
		public long callId;
	}
	
    public Param param = new Param();
    public int cmd = 67544;	
	public String description = "tsdk_reply_add_video";
}
