/*
 * Carries the values that OpenmediaInit sends under param.open_media_init, and Gson writes each
 * field as a JSON key of the same name.
 */
package com.huawei.tup.openmedia;

public class OpenmediaInitInfo {
    public int enable_audio;
    /**
     * The no-argument constructor leaves this null. With the plain GsonBuilder in
     * OpenmediaInterface, a null field is left out of the JSON rather than written as null.
     */
    public String user_id;
    public int enable_video;
    //create constructor
    public OpenmediaInitInfo() {
    }
    public OpenmediaInitInfo(int ComPara_enable_audio, String ComPara_user_id, int ComPara_enable_video) {
        enable_audio = ComPara_enable_audio;
        user_id = ComPara_user_id;
        enable_video = ComPara_enable_video;
    }
    public int getEnableAudio() {
        return enable_audio;
    }
    public String getUserId() {
        return user_id;
    }
    public int getEnableVideo() {
        return enable_video;
    }
    public void setEnableAudio(int ComPara_enable_audio) {
        enable_audio = ComPara_enable_audio;
    }
    public void setUserId(String ComPara_user_id) {
        user_id = ComPara_user_id;
    }
    public void setEnableVideo(int ComPara_enable_video) {
        enable_video = ComPara_enable_video;
    }
}
