package com.huawei.meeting;

/**
 * Defines the additional messages for audio share.
 * Provides the corresponding trigger methods based
 * on monitor parameters.
 * <p>
 * Constructs a new ConfExtendAudioShareParamMsg object.
 *
 * </p>
 */
public class ConfExtendAudioShareParamMsg extends ConfExtendMsg {

    public int ucAudioShareType = 0;
    /**
     * This is kept as int, so this user ID is limited to the int range, unlike the long user IDs
     * in the other messages.
     */
    public int ulUserID = 0;

    /**
     * Get the type of audio share.
     * 
     *
     * @return ucAudioShareType int
     * 
     */
    public int getAudioShareType() {
        return ucAudioShareType;
    }

    /**
     * Get the user ID.
     *
     * @return ulUserID int
     * 
     */
    public int getUlUserID() {
        return ulUserID;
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
            // Tag names differ from the field names: audioshare_type and user_id. The body is
            // ignored, and a failed parse leaves both fields unchanged.
            ucAudioShareType = xmlParser.getInterByTag("audioshare_type");
            ulUserID = xmlParser.getInterByTag("user_id");
        }
    }

}
