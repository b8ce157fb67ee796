package com.huawei.meeting;

/**
 * Defines the call parameter messages.
 * Provides the corresponding operations on the
 * call parameter information.
 * <p>
 * Constructs a new ConfExtendParamMsg object.
 *
 * </p>
 */
public class ConfExtendParamMsg extends ConfExtendMsg {

    /**
     * The XML tag that holds the parameter name. It is public so other code can use the same key.
     */
    public static final String PROPERTY_NAME = "confparamname";

    public String paramName = null;
    public byte[] paramData = null;

    /**
     * Get conference parameter information.
     * 
     *
     * @return paramData byte[]
     * 
     */
    public byte[] getParamData() {
        return paramData;
    }

    /**
     * Get the conference parameter item name.
     * 
     *
     * @return paramName String
     * 
     */
    public String getParamName() {
        return paramName;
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
            paramName = xmlParser.getStringByTag(PROPERTY_NAME);
            // The body is copied only after the XML parses.
            setParamData(body);
        }
    }

    /**
     * Set the given conference parameter details.
     * 
     *
     * @param body Indicates the parameter message body.
     * 
     */
    public void setParamData(byte[] body) {
        // Null and empty bodies are both skipped, so paramData stays null rather than becoming a
        // zero-length array.
        if (null != body && 0 != body.length) {
            paramData = new byte[body.length];
            System.arraycopy(body, 0, paramData, 0, body.length);
        }
    }

}
