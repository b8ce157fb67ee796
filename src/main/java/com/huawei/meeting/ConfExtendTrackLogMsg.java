package com.huawei.meeting;

/**
 * Defines the additional track log messages.
 * <p>
 * Initialize the creation of ConfExtendTrackLogMsg objects.
 *
 * </p>
 */
public class ConfExtendTrackLogMsg extends ConfExtendMsg {

    /**
     * parseXml never fills the log bytes. They arrive through setMsgInfo, which stores the
     * caller's array without copying.
     */
    public byte[] tracklog = null;
    public int track_id = 0;

    /**
     * Get track log infomation.
     * 
     * 
     * @return byte[]
     */
    public byte[] getMsgInfo() {
        return tracklog;
    }

    /**
     * Get track ID.
     * 
     * 
     * @return int
     */
    public int getTrackID() {
        return track_id;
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
            // Only track_id comes from the XML, and a failed parse leaves it unchanged.
            track_id = xmlParser.getInterByTag("track_id");
        }
    }

    /**
     * Set the given track log information.
     * 
     * 
     * @param tracklog track log information
     */
    public void setMsgInfo(byte[] tracklog) {
        this.tracklog = tracklog;
    }

}
