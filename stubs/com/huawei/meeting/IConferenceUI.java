/*
 * Stand-in for the vendor data-conference library's missing IConferenceUI: where a ConfInstance
 * delivers its messages (TsdkDataConference implements it).
 */
package com.huawei.meeting;

public interface IConferenceUI {

    void confMsgNotify(ConfMsg msg, ConfExtendMsg extendMsg);
}
