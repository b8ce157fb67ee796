package com.huawei.meeting;

/**
 * Defines the additional messages for as privilege.
 * Provides the corresponding operations for as privilege.
 * <p>
 * Prepares for constructing ConfExtendAsPrivilegeMsg object.
 *
 * </p>
 */
public class ConfExtendAsPrivilegeMsg extends ConfExtendMsg {

    public long userid = 0;

    /**
     * Get user id of the person by control.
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
            // Only the userid tag is read and the body is ignored. If parsing fails, userid keeps
            // its previous value, which is zero on a new object.
            userid = xmlParser.getLongByTag("userid");
        }
    }

}
