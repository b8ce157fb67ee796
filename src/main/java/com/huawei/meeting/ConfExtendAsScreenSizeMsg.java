package com.huawei.meeting;

/**
 * Defines the additional messages for swf screen size.
 * Provides the corresponding operations for swf screen size.
 * <p>
 * The object to initialize the constructor when created.
 *
 * </p>
 */
public class ConfExtendAsScreenSizeMsg extends ConfExtendMsg {

    public int screenWidth = 0;
    public int screenHeight = 0;

    /**
     * Get swf screen height.
     * 
     *
     * @return screenHeight int
     * 
     */
    public int getScreenHeight() {
        return screenHeight;
    }

    /**
     * Get swf screen width.
     *
     * @return screenWidth int
     * 
     */
    public int getScreenWidth() {
        return screenWidth;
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
            // The XML uses cx and cy, not the field names: cx fills the width and cy the height.
            // Both are read as int and stay zero after a failed parse on a new object.
            screenWidth = xmlParser.getInterByTag("cx");
            screenHeight = xmlParser.getInterByTag("cy");
        }
    }

}
