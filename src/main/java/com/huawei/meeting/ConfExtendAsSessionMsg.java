package com.huawei.meeting;

/**
 * Defines the additional messages for as session.
 * Provides the corresponding operations for as session.
 * <p>
 * Prepares for constructing ConfExtendAsSessionMsg object.
 *
 * </p>
 */
public class ConfExtendAsSessionMsg extends ConfExtendMsg {

    public long userid = 0;

    /**
     * Get the user id of the person in the session.
     * 
     *
     * @return userid long
     * 
     */
    public long getUserid() {
        return userid;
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
            // Only the userid tag is read; the body bytes play no part. A failed parse leaves
            // userid unchanged, which is zero on a fresh object.
            userid = xmlParser.getLongByTag("userid");
        }
    }

}
