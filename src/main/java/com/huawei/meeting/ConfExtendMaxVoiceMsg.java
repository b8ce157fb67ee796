package com.huawei.meeting;

/**
 * Defines the userinfo with max voice amplitude message.
 * Provides the corresponding operations for purchasing userinfo.
 * <p>
 * Initialization of the ConfExtendMaxVoiceMsg object.
 *
 * </p>
 */
public class ConfExtendMaxVoiceMsg extends ConfExtendMsg {

    public String maxVoiceUsers;

    /**
     * Get the users with a max voice amplitude.
     * 
     *
     * @return maxVoiceUsers String
     * 
     */
    public String getMaxVoiceUsers() {
        return maxVoiceUsers;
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
            // The tag is spelled max_voice_speak_uses and must match the sender exactly. The
            // result is kept as one string, null on a new object if parsing fails.
            maxVoiceUsers = xmlParser.getStringByTag("max_voice_speak_uses");
        }
    }

}
