package com.huawei.meeting;

/**
 * Defines the token messages.
 * Provides the corresponding operations on the token information.
 * <p>
 * Constructs a new ConfExtendTokenMsg object.
 *
 * </p>
 */
public class ConfExtendTokenMsg extends ConfExtendMsg {

    /**
     * All five values are int and are read with getInterByTag from tags spelled like the fields. A
     * failed parse leaves each one at its prior value.
     */
    public int ucMsgType = 0;
    public int ucTokenType = 0;
    public int ulUserID = 0;
    public int userType = 0;
    public int ucResult = 0;

    /**
     * Get the message type that contains the token.
     * 
     *
     * @return ucMsgType
     * 
     */
    public int getUcMsgType() {
        return ucMsgType;
    }

    /**
     * Get the token authorization results.
     * 
     *
     * @return ucResult
     * 
     */
    public int getUcResult() {
        return ucResult;
    }

    /**
     * Get the token's type.
     * 
     *
     * @return ucTokenType
     * 
     */
    public int getUcTokenType() {
        return ucTokenType;
    }

    /**
     * Get the token's user ID.
     * 
     *
     * @return ulUserID
     * 
     */
    public int getUlUserID() {
        return ulUserID;
    }

    /**
     * Get the application user's type.
     * 
     *
     * @return userType
     * 
     */
    public int getUserType() {
        return userType;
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
            // The body is not used; every token detail comes from the XML.
            ucMsgType = xmlParser.getInterByTag("ucMsgType");
            ucTokenType = xmlParser.getInterByTag("ucTokenType");
            ulUserID = xmlParser.getInterByTag("ulUserID");
            userType = xmlParser.getInterByTag("userType");
            ucResult = xmlParser.getInterByTag("ucResult");
        }
    }

}
