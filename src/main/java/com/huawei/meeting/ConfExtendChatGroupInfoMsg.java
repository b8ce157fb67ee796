package com.huawei.meeting;

/**
 * Defines the additional messages for chat-group information.
 * Provides the group information of chat.
 * <p>
 * Constructs a new ConfExtendChatGroupInfoMsg object.
 *
 * </p>
 */
public class ConfExtendChatGroupInfoMsg extends ConfExtendMsg {

    public long groupID = 0;
    public long ownerID = 0;
    public long userCount = 0;
    public String groupName = null;
    /**
     * Raw text of the userIDS tag. It is stored as one string, never split, and never checked
     * against userCount.
     */
    public String users = null;

    /**
     * Get chat group's ID.
     * 
     *
     * @return long groupID
     * 
     */
    public long getGroupID() {
        return groupID;
    }

    /**
     * Get group name.
     * 
     *
     * @return String groupName
     */
    public String getGroupName() {
        return groupName;
    }

    /**
     * Get Chat group's owner ID.
     * 
     *
     * @return long ownerID
     * 
     */
    public long getOwnerID() {
        return ownerID;
    }

    /**
     * Get number of users ID in Chat group.
     * 
     *
     * @return long userCount
     * 
     */
    public long getUserCount() {
        return userCount;
    }

    /**
     * Get a list of users ID in Chat group.
     * 
     *
     * @return String users
     * 
     */
    public String getUsers() {
        return users;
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
            // Each tag is looked up on its own, so the order of these reads has no effect. If
            // parsing fails, the strings stay null and the numbers stay zero on a new object.
            groupName = xmlParser.getStringByTag("groupName");
            users = xmlParser.getStringByTag("userIDS");
            groupID = xmlParser.getLongByTag("groupID");
            ownerID = xmlParser.getLongByTag("ownerID");
            userCount = xmlParser.getLongByTag("userCount");
        }
    }

}
