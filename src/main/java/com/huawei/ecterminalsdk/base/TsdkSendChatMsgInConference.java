/*
 * Command object for sending a text chat message in a conference; the constructor stores the
 * conference handle and the TsdkConfChatMsgInfo in Param.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 在会议中发送文本聊天消息。
 * 
 * @see com.huawei.ecterminalsdk.base.TsdkConfChatMsgInfo
 */
public class TsdkSendChatMsgInConference implements TsdkCmdBase {

	public TsdkSendChatMsgInConference(long confHandle, TsdkConfChatMsgInfo chatMsgInfo) {
		param.confHandle = confHandle;
		param.chatMsgInfo = chatMsgInfo;
	}

	public static class Param {
		public long confHandle;
		public TsdkConfChatMsgInfo chatMsgInfo;
	}

	public Param param = new Param();
	public int cmd = 68611;

	public String description = "tsdk_send_chat_msg_in_conference";
}
