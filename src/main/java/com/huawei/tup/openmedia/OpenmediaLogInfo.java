/*
 * Holds the six logging settings that OpenmediaSetLog nests under param.open_media_log_info for
 * command 0xf0001. Gson reads the public fields, not the getters and setters, so renaming a field
 * changes the JSON key sent to the service.
 */
package com.huawei.tup.openmedia;

public class OpenmediaLogInfo {
    public int count;
    public int level;
    public int log_mode;
    /**
     * This is the only reference field. The no-argument constructor leaves it null, and Gson then
     * omits log_path from the request instead of sending a value.
     */
    public String log_path;
    public int log_switch;
    public int size;
    //create constructor
    public OpenmediaLogInfo() {
    }
    public OpenmediaLogInfo(int ComPara_count, int ComPara_level, int ComPara_log_mode, String ComPara_log_path, int ComPara_log_switch, int ComPara_size) {
        count = ComPara_count;
        level = ComPara_level;
        log_mode = ComPara_log_mode;
        log_path = ComPara_log_path;
        log_switch = ComPara_log_switch;
        size = ComPara_size;
    }
    public int getCount() {
        return count;
    }
    public int getLevel() {
        return level;
    }
    public int getLogMode() {
        return log_mode;
    }
    public String getLogPath() {
        return log_path;
    }
    public int getLogSwitch() {
        return log_switch;
    }
    public int getSize() {
        return size;
    }
    public void setCount(int ComPara_count) {
        count = ComPara_count;
    }
    public void setLevel(int ComPara_level) {
        level = ComPara_level;
    }
    public void setLogMode(int ComPara_log_mode) {
        log_mode = ComPara_log_mode;
    }
    public void setLogPath(String ComPara_log_path) {
        log_path = ComPara_log_path;
    }
    public void setLogSwitch(int ComPara_log_switch) {
        log_switch = ComPara_log_switch;
    }
    public void setSize(int ComPara_size) {
        size = ComPara_size;
    }
}
