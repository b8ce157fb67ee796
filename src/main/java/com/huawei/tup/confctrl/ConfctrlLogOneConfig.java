/*
 * Log settings holder with a path, a size limit in kilobytes, a level and a file count, kept in
 * public snake_case fields.
 */
package com.huawei.tup.confctrl;

public class ConfctrlLogOneConfig {
    public String log_path;
    public int maxsize_kb;
    public int log_level;
    public int file_count;

    public ConfctrlLogOneConfig() {
    }

    public ConfctrlLogOneConfig(String logPath, int maxsizeKb, ConfctrlLogLevel logLevel, int fileCount) {
        this.log_path = logPath;
        this.maxsize_kb = maxsizeKb;
        // The level is stored as the int from ConfctrlLogLevel.getIndex(), not as the object
        // itself, so getLogLevel returns an int while setLogLevel takes a ConfctrlLogLevel. A null
        // level throws NullPointerException here and in setLogLevel.
        this.log_level = logLevel.getIndex();
        this.file_count = fileCount;
    }

    public int getFileCount() {
        return this.file_count;
    }

    public int getLogLevel() {
        return this.log_level;
    }

    public String getLogPath() {
        return this.log_path;
    }

    public int getMaxsizeKb() {
        return this.maxsize_kb;
    }

    public void setFileCount(int fileCount) {
        this.file_count = fileCount;
    }

    public void setLogLevel(ConfctrlLogLevel logLevel) {
        this.log_level = logLevel.getIndex();
    }

    public void setLogPath(String logPath) {
        this.log_path = logPath;
    }

    public void setMaxsizeKb(int maxsizeKb) {
        this.maxsize_kb = maxsizeKb;
    }

}
