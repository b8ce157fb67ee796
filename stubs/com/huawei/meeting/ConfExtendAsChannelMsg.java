/*
 * Stand-in for the vendor data-conference library's missing ConfExtendAsChannelMsg: the detail of a
 * screen-share state message (2121), whose action says whether the share is plain or annotated
 * (a TsdkConfShareSubState index).
 */
package com.huawei.meeting;

public class ConfExtendAsChannelMsg extends ConfExtendMsg {
    public long action = 0;

    public long getAction() {
        return action;
    }

    @Override
    public void parseXml(String strXmlMessage, byte[] body) {
        ConfXmlParser xmlParser = new ConfXmlParser();
        if (xmlParser.parser(strXmlMessage)) {
            action = xmlParser.getLongByTag("action");
        }
    }
}
