/*
 * Command object for sending a conference heartbeat; it carries only the conference handle in
 * Param.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 发送会议心跳。
 */
public class TsdkSendHeartBeat implements TsdkCmdBase {

	public TsdkSendHeartBeat(long confHandle) {
		param.confHandle = confHandle;
	}

	public static class Param {
		/**
		 * 会议句柄	
		 */
		public long confHandle;
	}

	public Param param = new Param();
	public int cmd = 68612;

	public String description = "tsdk_send_heart_beat";
}
