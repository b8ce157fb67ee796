/*
 * Holds the seven recording settings shared by OpenmediaStartRecord and OpenmediaStopRecord, which
 * both nest it under param.open_media_record. Gson reads the public fields by name, so the field
 * names are the JSON keys.
 */
package com.huawei.tup.openmedia;

public class OpenmediaRecordInfo {
    public int capture_index;
    /**
     * file_name and codec_name are null after the no-argument constructor, and Gson then drops
     * them from the JSON.
     */
    public String file_name;
    public int rate;
    public int sample_frequency;
    public String codec_name;
    public int file_size;
    public int type;
    //create constructor
    public OpenmediaRecordInfo() {
    }
    /**
     * Five of the seven arguments are int, so passing rate, sample_frequency and file_size in the
     * wrong order compiles without complaint. The order follows the field declarations.
     */
    public OpenmediaRecordInfo(int ComPara_capture_index, String ComPara_file_name, int ComPara_rate, int ComPara_sample_frequency, String ComPara_codec_name, int ComPara_file_size, int ComPara_type) {
        capture_index = ComPara_capture_index;
        file_name = ComPara_file_name;
        rate = ComPara_rate;
        sample_frequency = ComPara_sample_frequency;
        codec_name = ComPara_codec_name;
        file_size = ComPara_file_size;
        type = ComPara_type;
    }
    public int getCaptureIndex() {
        return capture_index;
    }
    public String getFileName() {
        return file_name;
    }
    public int getRate() {
        return rate;
    }
    public int getSampleFrequency() {
        return sample_frequency;
    }
    public String getCodecName() {
        return codec_name;
    }
    public int getFileSize() {
        return file_size;
    }
    public int getType() {
        return type;
    }
    public void setCaptureIndex(int ComPara_capture_index) {
        capture_index = ComPara_capture_index;
    }
    public void setFileName(String ComPara_file_name) {
        file_name = ComPara_file_name;
    }
    public void setRate(int ComPara_rate) {
        rate = ComPara_rate;
    }
    public void setSampleFrequency(int ComPara_sample_frequency) {
        sample_frequency = ComPara_sample_frequency;
    }
    public void setCodecName(String ComPara_codec_name) {
        codec_name = ComPara_codec_name;
    }
    public void setFileSize(int ComPara_file_size) {
        file_size = ComPara_file_size;
    }
    public void setType(int ComPara_type) {
        type = ComPara_type;
    }
}
