package com.huawei.meeting;

/**
 * Defines the additional messages for chat messages.
 * <p>
 * Initializes the chat message object.
 *
 * </p>
 */
public class ConfExtendChatMsg extends ConfExtendMsg {

    public long userId = 0;
    public String userName = "";
    public long msgType = 0;
    public long groupID = 0;
    public long serverTime = 0;
    /**
     * Message content is not parsed from the XML. It arrives only through setMsgInfo and stays
     * null until then.
     */
    public byte[] msgInfo = null;

    /**
     * Get chat group ID.
     * 
     *
     * @return long
     */
    public long getGroupID() {
        return groupID;
    }

    /**
     * Get message's content.
     * 
     *
     * @return byte[]
     * 
     */
    public byte[] getMsgInfo() {
        return msgInfo;
    }

    /**
     * Get message type.
     * 
     *
     * @return long msgType
     * 
     */
    public long getMsgType() {
        return msgType;
    }

    /**
     * Get server time.
     * 
     *
     * @return long serverTime
     * 
     */
    public long getServerTime() {
        return serverTime;
    }

    /**
     * Get user's ID.
     * 
     *
     * @return long userId
     * 
     */
    public long getUserId() {
        return userId;
    }

    /**
     * Get user's name.
     * 
     *
     * @return String
     * 
     */
    public String getUserName() {
        return userName;
    }

    /**
     * Parses the received XML message.
     * 
     *
     * @param strXmlMessage Indicates the string to be sent in the XML format.
     * @param body Indicates the message body.
     * 
     */
    @Override
    public void parseXml(String strXmlMessage, byte[] body) {
        ConfXmlParser xmlParser = new ConfXmlParser();
        boolean success = xmlParser.parser(strXmlMessage);
        if (success) {
            groupID = xmlParser.getLongByTag("groupID");
            userId = xmlParser.getLongByTag("userid");
            // msgtype is read as int and widened to the long field, so only int-range values come
            // through.
            msgType = xmlParser.getInterByTag("msgtype");
            serverTime = xmlParser.getLongByTag("servertime");
            // userName starts as an empty string and stays that way after a failed parse. On
            // success it takes whatever getStringByTag returns.
            userName = xmlParser.getStringByTag("user_name");
        }
    }

    /**
     * Set the given message's information.
     * 
     *
     * @param msgInfo Indicates the message information.
     * 
     */
    public void setMsgInfo(byte[] msgInfo) {
        // Keeps the caller's array itself, not a copy, so later changes to that array show up in
        // this message.
        this.msgInfo = msgInfo;
    }

}
