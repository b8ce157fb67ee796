/*
 * Holds one conference chat message: sender (number, display name and TsdkAttendee), recipient
 * number, chat type, text, length and time. The chat type goes in as a TsdkConfChatType and is
 * kept as its code. Every other field is stored exactly as given, and nothing links related
 * fields.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkConfChatMsgInfo {

    public String senderNumber;/**发送者号码*/

    public TsdkAttendee sender;/**消息发送者*/

    public String chatMsg;/**发送的消息内容*/

    public int chatType;/**接收者类型*/

    public String reviciverNumber;/**接收者号码*/

    public long time;/**时间*/

    /**
     * Stored separately from chatMsg, and setChatMsg does not update it, so callers that change
     * the text must also set the length.
     */
    public long chatMsgLen;/**消息长度*/

    public String senderDisplayName;/**发送者显示名*/

    /**
     * With defaults chatType is 0, which TsdkConfChatType maps to PUBLIC, so an unset message
     * reads as public.
     */
    public TsdkConfChatMsgInfo() {
    }

    /**
     * chatType must be non-null because getIndex() is called on it; for example,
     * TSDK_E_CONF_CHAT_PRIVATE is stored as 2. The three sender fields are independent, so
     * senderNumber and sender can disagree.
     */
    public TsdkConfChatMsgInfo(String senderNumber, TsdkAttendee sender, String chatMsg, TsdkConfChatType chatType, String reviciverNumber, long time, long chatMsgLen, String senderDisplayName) {
        this.senderNumber = senderNumber;
        this.sender = sender;
        this.chatMsg = chatMsg;
        this.chatType = chatType.getIndex();
        this.reviciverNumber = reviciverNumber;
        this.time = time;
        this.chatMsgLen = chatMsgLen;
        this.senderDisplayName = senderDisplayName;
    }

    public String getChatMsg() {
        return chatMsg;
    }

    public long getChatMsgLen() {
        return chatMsgLen;
    }

    /**
     * Returns the raw code: TsdkConfChatType.enumOf(2) gives PRIVATE, and an unknown code gives
     * null.
     */
    public int getChatType() {
        return chatType;
    }

    public String getReviciverNumber() {
        return reviciverNumber;
    }

    public TsdkAttendee getSender() {
        return sender;
    }

    public String getSenderDisplayName() {
        return senderDisplayName;
    }

    public String getSenderNumber() {
        return senderNumber;
    }

    public long getTime() {
        return time;
    }

    public void setChatMsg(String chatMsg) {
        this.chatMsg = chatMsg;
    }

    public void setChatMsgLen(long chatMsgLen) {
        this.chatMsgLen = chatMsgLen;
    }

    public void setChatType(TsdkConfChatType chatType) {
        this.chatType = chatType.getIndex();
    }

    public void setReviciverNumber(String reviciverNumber) {
        this.reviciverNumber = reviciverNumber;
    }

    public void setSender(TsdkAttendee sender) {
        this.sender = sender;
    }

    public void setSenderDisplayName(String senderDisplayName) {
        this.senderDisplayName = senderDisplayName;
    }

    public void setSenderNumber(String senderNumber) {
        this.senderNumber = senderNumber;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
