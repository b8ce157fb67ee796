/*
 * Holds separate audio and video log settings plus one shared log_path, sent by
 * OpenmediaSetSupportLog under param.open_media_support_log_info. Gson serializes the public
 * fields by name, so the field names are the JSON keys.
 */
package com.huawei.tup.openmedia;

public class OpenmediaSupportLogInfo {
    public int video_log_size;
    public int video_log_level;
    /**
     * This is the only reference field. It is null after the no-argument constructor, in which
     * case Gson leaves log_path out of the request.
     */
    public String log_path;
    public int audio_log_level;
    public int audio_trace_mode;
    public int audio_log_size;
    //create constructor
    public OpenmediaSupportLogInfo() {
    }
    /**
     * The arguments are five ints around a single String, in declaration order with video first.
     * The getters and setters below are in alphabetical order instead, so match them by name, not
     * position.
     */
    public OpenmediaSupportLogInfo(int ComPara_video_log_size, int ComPara_video_log_level, String ComPara_log_path, int ComPara_audio_log_level, int ComPara_audio_trace_mode, int ComPara_audio_log_size) {
        video_log_size = ComPara_video_log_size;
        video_log_level = ComPara_video_log_level;
        log_path = ComPara_log_path;
        audio_log_level = ComPara_audio_log_level;
        audio_trace_mode = ComPara_audio_trace_mode;
        audio_log_size = ComPara_audio_log_size;
    }
    public int getAudioLogLevel() {
        return audio_log_level;
    }
    public int getAudioLogSize() {
        return audio_log_size;
    }
    public int getAudioTraceMode() {
        return audio_trace_mode;
    }
    public String getLogPath() {
        return log_path;
    }
    public int getVideoLogLevel() {
        return video_log_level;
    }
    public int getVideoLogSize() {
        return video_log_size;
    }
    public void setAudioLogLevel(int ComPara_audio_log_level) {
        audio_log_level = ComPara_audio_log_level;
    }
    public void setAudioLogSize(int ComPara_audio_log_size) {
        audio_log_size = ComPara_audio_log_size;
    }
    public void setAudioTraceMode(int ComPara_audio_trace_mode) {
        audio_trace_mode = ComPara_audio_trace_mode;
    }
    public void setLogPath(String ComPara_log_path) {
        log_path = ComPara_log_path;
    }
    public void setVideoLogLevel(int ComPara_video_log_level) {
        video_log_level = ComPara_video_log_level;
    }
    public void setVideoLogSize(int ComPara_video_log_size) {
        video_log_size = ComPara_video_log_size;
    }
}
