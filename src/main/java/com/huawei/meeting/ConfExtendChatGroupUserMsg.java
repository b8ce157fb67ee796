package com.huawei.meeting;

/**
 * Defines the additional messages for chat-group user information.
 * Provides the chat-group user information.
 * <p>
 * Constructs a new ConfExtendChatGroupUserMsg object.
 *
 * </p>
 */
public class ConfExtendChatGroupUserMsg extends ConfExtendMsg {

    /**
     * groupId is never read from the XML. It stays zero until setGroupId is called.
     */
    public long groupId = 0;
    public long userId = 0;

    /**
     * Get chat group's ID.
     * 
     *
     * @return long groupId
     * 
     */
    public long getGroupId() {
        return groupId;
    }

    /**
     * Get chat user's ID.
     * 
     *
     * @return long userId
     * 
     */
    public long getUserId() {
        return userId;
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
            // The XML tag is the lower-case userid. setUserId can overwrite the parsed value, and
            // a later parse overwrites a value set by hand.
            userId = xmlParser.getLongByTag("userid");
        }
    }

    /**
     * Sets the chat-group ID.
     *
     * @param groupId indicates chat-group ID.
     * 
     */
    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    /**
     * Sets the given user ID to the chat-group.
     * 
     *
     * @param userId Indicates user ID.
     * 
     */
    public void setUserId(long userId) {
        this.userId = userId;
    }

}
