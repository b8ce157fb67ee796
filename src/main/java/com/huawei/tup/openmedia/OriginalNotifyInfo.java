/*
 * Holds an eventId and a handle with plain accessors. The getter and setter spell the first as
 * Eventid, while the field, and any Gson JSON key for it, is eventId.
 */
package com.huawei.tup.openmedia;

public class OriginalNotifyInfo {
    public int eventId;
    public int handle;
    //create constructor
    public OriginalNotifyInfo() {
    }
    public OriginalNotifyInfo(int ComPara_eventId, int ComPara_handle) {
        eventId = ComPara_eventId;
        handle = ComPara_handle;
    }
    public int getEventid() {
        return eventId;
    }
    public int getHandle() {
        return handle;
    }
    public void setEventid(int ComPara_eventId) {
        eventId = ComPara_eventId;
    }
    public void setHandle(int ComPara_handle) {
        handle = ComPara_handle;
    }
}
