package com.huawei.meeting;

/**
 * Defines the additional messages load performance.
 * It contains the method of getting and parsing performance messages.
 * <p>
 * The construction of the performance of objects.
 *
 * </p>
 */
public class ConfExtendComLoadMsg extends ConfExtendMsg {

    /**
     * There is no initializer, so the type is zero on a new object and stays zero if the XML
     * cannot be parsed. The body is never used.
     */
    public int type;

    /**
     * Get performance information type.
     * 
     *
     * @return type int.
     * 
     */
    public int getType() {
        return type;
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
            type = xmlParser.getInterByTag("type");
        }
    }

}
