package com.huawei.meeting;

/**
 * Defines the additional messages for sharing parameters.
 * Provides the corresponding parameter operation methods based
 * on monitor improvement requirements.
 * <p>
 * Constructs a new ConfExtendAsParamMsg object.
 *
 * </p>
 */
public class ConfExtendAsParamMsg extends ConfExtendMsg {

    /**
     * Every field starts at zero and keeps its last value when parsing fails, so a reused object
     * can report values from an earlier message.
     */
    public long ulPorpType = 0;
    public long ulParam1 = 0;
    public long ulParam2 = 0;
    public long ulParam3 = 0;
    public long ulParam4 = 0;
    public long ulParam5 = 0;
    public long ulParam6 = 0;
    /**
     * This is the only floating-point parameter. It is filled from the lfParam1 tag with
     * getDoubleByTag instead of the long accessor.
     */
    public double lfParam1 = 0;

    /**
     * Gets the double type param value.
     * 
     *
     * @return lfParam1.
     * 
     */
    public double getLfParam1() {
        return lfParam1;
    }

    /**
     * Gets param value has property meaning.
     * 
     *
     * @return ulParam1.
     * 
     */
    public long getUlParam1() {
        return ulParam1;
    }

    /**
     * Gets param value has property meaning.
     * 
     *
     * @return ulParam2.
     * 
     */
    public long getUlParam2() {
        return ulParam2;
    }

    /**
     * Gets param value has property meaning.
     * 
     *
     * @return ulParam3.
     * 
     */
    public long getUlParam3() {
        return ulParam3;
    }

    /**
     * Gets param value has property meaning.
     * 
     *
     * @return ulParam4.
     * 
     */
    public long getUlParam4() {
        return ulParam4;
    }

    /**
     * Gets param value has property meaning.
     * 
     *
     * @return ulParam5.
     * 
     */
    public long getUlParam5() {
        return ulParam5;
    }

    /**
     * Gets the param value has property meaning.
     * 
     *
     * @return ulParam6.
     * 
     */
    public long getUlParam6() {
        return ulParam6;
    }

    /**
     * Gets the param type.
     * 
     *
     * @return ulPorpType.
     * 
     */
    public long getUlPorpType() {
        return ulPorpType;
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
        // A new parser is built on each call. The body bytes are ignored; every value comes from
        // XML tags named after the fields.
        ConfXmlParser xmlParser = new ConfXmlParser();
        boolean success = xmlParser.parser(strXmlMessage);
        if (success) {
            // Tag names must match the field names exactly, including the ulPorpType spelling.
            // Renaming either side breaks the mapping.
            ulPorpType = xmlParser.getLongByTag("ulPorpType");
            ulParam1 = xmlParser.getLongByTag("ulParam1");
            ulParam2 = xmlParser.getLongByTag("ulParam2");
            ulParam3 = xmlParser.getLongByTag("ulParam3");
            ulParam4 = xmlParser.getLongByTag("ulParam4");
            ulParam5 = xmlParser.getLongByTag("ulParam5");
            ulParam6 = xmlParser.getLongByTag("ulParam6");
            lfParam1 = xmlParser.getDoubleByTag("lfParam1");
        }
    }

}
