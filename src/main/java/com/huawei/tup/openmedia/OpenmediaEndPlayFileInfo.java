/*
 * Holds the play_type and handle that OpenmediaEndPlayFile nests under param.open_media_playfile.
 * Gson reads the fields directly, so the JSON keys are the field names and the accessors play no
 * part.
 */
package com.huawei.tup.openmedia;

public class OpenmediaEndPlayFileInfo {
    public int play_type;
    public int handle;
    //create constructor
    public OpenmediaEndPlayFileInfo() {
    }
    public OpenmediaEndPlayFileInfo(int ComPara_play_type, int ComPara_handle) {
        play_type = ComPara_play_type;
        handle = ComPara_handle;
    }
    public int getPlayType() {
        return play_type;
    }
    public int getHandle() {
        return handle;
    }
    public void setPlayType(int ComPara_play_type) {
        play_type = ComPara_play_type;
    }
    public void setHandle(int ComPara_handle) {
        handle = ComPara_handle;
    }
}
