package com.huawei.meeting;

/**
 * Defines the messages of system notification.
 * <p>
 * Initializes the ConfExtendNoticeMsg object.
 *
 * </p>
 */
public class ConfExtendNoticeMsg extends ConfExtendMsg {

    public long itemnum = 0;
    public long itemtag = 0;
    public long len = 0;

    public byte[] userData = null;

    /**
     * Get the number of notice items.
     * 
     *
     * @return itemnum long
     * 
     */
    public long getItemnum() {
        return itemnum;
    }

    /**
     * Get notice type.
     * 
     *
     * @return itemtag long
     * 
     */
    public long getItemtag() {
        return itemtag;
    }

    /**
     * Get notice length.
     * 
     *
     * @return len long
     * 
     */
    public long getLen() {
        return len;
    }

    /**
     * Get notice message body.
     * 
     *
     * @return userData byte[] class
     * 
     */
    public byte[] getUserData() {
        return userData;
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
            itemnum = xmlParser.getLongByTag("itemnum");
            itemtag = xmlParser.getLongByTag("itemtag");
            // len is only stored. The copied length comes from the body array itself and is never
            // compared with len.
            len = xmlParser.getLongByTag("len");
            // The body is handled only after a successful parse. Otherwise userData keeps its old
            // value.
            setUserData(body);
        }
    }

    /**
     * Set the given notice message body.
     *
     * @param body message body
     * 
     */
    public void setUserData(byte[] body) {
        // A null body leaves userData as it was, and an empty one yields a zero-length copy.
        // Copying keeps later changes to the caller's array out of this message.
        if (null != body) {
            userData = new byte[body.length];
            System.arraycopy(body, 0, userData, 0, body.length);
        }
    }

}
