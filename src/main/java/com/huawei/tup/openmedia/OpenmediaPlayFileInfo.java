/*
 * Collects the nine playback settings that OpenmediaPlayFile sends under
 * param.open_media_playfile. Gson serializes the public fields by name, so each field name is a
 * JSON key. The getters and setters are plain accessors with no checks.
 */
package com.huawei.tup.openmedia;

public class OpenmediaPlayFileInfo {
    public int force_local_play;
    public int file_format;
    /**
     * file_name and codec_name stay null after the no-argument constructor. Gson then leaves those
     * keys out of the request rather than sending null.
     */
    public String file_name;
    public int loops;
    public int clock_rate;
    public String codec_name;
    public int play_file_type;
    /**
     * This is the only float field, and Gson writes it as a JSON number. A NaN or infinite value
     * makes toJson throw an IllegalArgumentException, because the builder in OpenmediaInterface
     * does not allow special floating-point values.
     */
    public float volume_scale;
    public int media_type;
    //create constructor
    public OpenmediaPlayFileInfo() {
    }
    /**
     * Arguments follow the order in which the fields are declared. Six of the nine are int, so
     * swapping two of them compiles without complaint.
     */
    public OpenmediaPlayFileInfo(int ComPara_force_local_play, int ComPara_file_format, String ComPara_file_name, int ComPara_loops, int ComPara_clock_rate, String ComPara_codec_name, int ComPara_play_file_type, float ComPara_volume_scale, int ComPara_media_type) {
        force_local_play = ComPara_force_local_play;
        file_format = ComPara_file_format;
        file_name = ComPara_file_name;
        loops = ComPara_loops;
        clock_rate = ComPara_clock_rate;
        codec_name = ComPara_codec_name;
        play_file_type = ComPara_play_file_type;
        volume_scale = ComPara_volume_scale;
        media_type = ComPara_media_type;
    }
    public int getForceLocalPlay() {
        return force_local_play;
    }
    public int getFileFormat() {
        return file_format;
    }
    public String getFileName() {
        return file_name;
    }
    public int getLoops() {
        return loops;
    }
    public int getClockRate() {
        return clock_rate;
    }
    public String getCodecName() {
        return codec_name;
    }
    public int getPlayFileType() {
        return play_file_type;
    }
    public float getVolumeScale() {
        return volume_scale;
    }
    public int getMediaType() {
        return media_type;
    }
    public void setForceLocalPlay(int ComPara_force_local_play) {
        force_local_play = ComPara_force_local_play;
    }
    public void setFileFormat(int ComPara_file_format) {
        file_format = ComPara_file_format;
    }
    public void setFileName(String ComPara_file_name) {
        file_name = ComPara_file_name;
    }
    public void setLoops(int ComPara_loops) {
        loops = ComPara_loops;
    }
    public void setClockRate(int ComPara_clock_rate) {
        clock_rate = ComPara_clock_rate;
    }
    public void setCodecName(String ComPara_codec_name) {
        codec_name = ComPara_codec_name;
    }
    public void setPlayFileType(int ComPara_play_file_type) {
        play_file_type = ComPara_play_file_type;
    }
    public void setVolumeScale(float ComPara_volume_scale) {
        volume_scale = ComPara_volume_scale;
    }
    public void setMediaType(int ComPara_media_type) {
        media_type = ComPara_media_type;
    }
}
