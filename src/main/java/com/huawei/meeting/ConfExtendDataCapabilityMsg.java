package com.huawei.meeting;

/**
 * Defines the additional messages for data capability.
 * <p>
 * The method to initialize the constructor.
 *
 * </p>
 */
public class ConfExtendDataCapabilityMsg extends ConfExtendMsg {

    public int encodeVerType = 0;
    public int maxEncodeBitRate = 0;
    public int maxDecodeBitRate = 0;

    /**
     * Get data encoder type.
     * 
     *
     * @return encodeVerType int
     * 
     */
    public int getEncodeVerType() {
        return encodeVerType;
    }

    /**
     * Get the maximum bit rate of the encoded data.
     * 
     *
     * @return maxEncodeBitRate int
     * 
     */
    public int getMaxBitRate() {
        // Returns the encode rate; the decode rate has its own getter.
        return maxEncodeBitRate;
    }

    /**
     * Get the maximum bit rate of the decoded data.
     * 
     *
     * @return maxDecodeBitRate int
     * 
     */
    public int getMaxDeocdeBitRate() {
        return maxDecodeBitRate;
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
            // The tag names carry a ul prefix that the fields drop. ulMaxBitRate fills the encode
            // rate, and all three values are read as int.
            encodeVerType = xmlParser.getInterByTag("ulEncodeVerType");
            maxEncodeBitRate = xmlParser.getInterByTag("ulMaxBitRate");
            maxDecodeBitRate = xmlParser.getInterByTag("ulMaxDecodeBitRate");
        }
    }

}
