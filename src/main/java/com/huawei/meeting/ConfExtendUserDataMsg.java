package com.huawei.meeting;

/**
 * Defines the user data messages.
 * Provides the information processing method for user data messages.
 * <p>
 * Constructs a new ConfExtendUserDataMsg object.
 *
 * </p>
 */
public class ConfExtendUserDataMsg extends ConfExtendMsg {

    public long fromuserid = 0;
    public long msgtype = 0;
    public byte[] userData = null;

    /**
     * Get the user ID that sends the user data.
     * 
     *
     * @return fromuserid long
     * 
     */
    public long getFromuserid() {
        return fromuserid;
    }

    /**
     * Get the type of user data.
     * 
     *
     * @return msgtype long
     * 
     */
    public long getMsgtype() {
        return msgtype;
    }

    /**
     * Get the content of user data.
     * 
     *
     * @return userData byte[] class
     * 
     */
    public byte[] getUserData() {
        return userData;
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
            // Both IDs come from the XML; the payload comes from the body.
            fromuserid = xmlParser.getLongByTag("fromuserid");
            msgtype = xmlParser.getLongByTag("msgtype");
            // This is reached only after a successful parse, so a bad header leaves userData
            // untouched even when a body is present.
            setUserData(body);
        }
    }

    /**
     * Sets the user data as the given message body.
     * 
     *
     * @param body message body
     * 
     */
    public void setUserData(byte[] body) {
        // Null leaves the old data in place, and an empty array gives a zero-length copy. Copying
        // means later changes to body do not reach this message.
        if (null != body) {
            userData = new byte[body.length];
            System.arraycopy(body, 0, userData, 0, body.length);
        }
    }

}
