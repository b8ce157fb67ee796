package com.huawei.meeting;

/**
 * Defines the document information of datacast app.
 * <p>
 * Constructs a new ConfExtendDsDocInfoMsg object.
 *
 * </p>
 */
public class ConfExtendDsDocInfoMsg extends ConfExtendMsg {

    public long userId = 0;
    public long docId = 0;
    /**
     * Null until a successful parse; the body argument is ignored.
     */
    public String docName = null;

    /**
     * Get document ID in datacast app.
     * 
     *
     * @return long docId
     * 
     */
    public long getDocId() {
        return docId;
    }

    /**
     * Get document name in datacast app.
     * 
     *
     * @return String docName
     */
    public String getDocName() {
        return docName;
    }

    /**
     * Get datacast user ID.
     * 
     *
     * @return long userId
     * 
     */
    public long getUserId() {
        return userId;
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
            // Only the name comes from the XML, from the fileName tag. docId and userId are never
            // parsed; they keep what the setters stored, zero by default.
            docName = xmlParser.getStringByTag("fileName");
        }
    }

    /**
     * Sets the document ID.
     *
     * @param docId Document ID.
     * 
     */
    public void setDocId(long docId) {
        this.docId = docId;
    }

    /**
     * Sets the datacast user ID.
     * 
     *
     * @param userId User ID.
     * 
     */
    public void setUserId(long userId) {
        this.userId = userId;
    }

}
