/*
 * Command object sending a DTMF tone on a call; it stores the call id and the tone's int index in
 * Param.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 呼叫过程中发送DTMF。
 * 
 * @see com.huawei.ecterminalsdk.base.TsdkDtmfTone
 */
public class TsdkSendDtmf implements TsdkCmdBase {

	public TsdkSendDtmf(long callId, TsdkDtmfTone tone) {
		param.callId = callId;
		// A null tone throws NullPointerException here.
		param.tone = tone.getIndex();
	}

	public static class Param {
		public long callId;
		/**
		 * DTMF按键音	
		 */
		public int tone;
	}

	public Param param = new Param();
	public int cmd = 67540;

	public String description = "tsdk_send_dtmf";
}
