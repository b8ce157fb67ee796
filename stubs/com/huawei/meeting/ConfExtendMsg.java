/*
 * Stand-in for the vendor data-conference library's missing ConfExtendMsg: the base of the
 * ConfExtend*Msg details that come with a ConfMsg. The library describes each detail as an XML
 * string plus an optional binary body, which the subclass reads in parseXml.
 */
package com.huawei.meeting;

public abstract class ConfExtendMsg {

    public abstract void parseXml(String strXmlMessage, byte[] body);
}
