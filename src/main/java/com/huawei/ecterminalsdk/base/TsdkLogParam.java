/*
 * Logging settings: a file path, a per-file size cap in kilobytes, a count of files to keep and a
 * numeric level.
 */
package com.huawei.ecterminalsdk.base;

/** * 日志参数结构<br> */
public class TsdkLogParam {
    /** * 日志文件存放的完整路径(UTF8格式)<br>*/
    public String path ;
    /** * 日志文件最大尺寸，单位为KB<br>*/
    public int maxSizeKb ;
    /** * 保留日志文件的最大个数。<br>*/
    public int fileCount ;
    /** * 日志级别<br>*/
    public int level ;

    public TsdkLogParam() {
        super();
    }

    public TsdkLogParam(String path, int maxSizeKb, int fileCount, TsdkLogLevel level){
        this.path = path;
        this.maxSizeKb = maxSizeKb;
        this.fileCount = fileCount;
        // Only the enum's integer index is stored, so getLevel returns an int, and a null level
        // throws NullPointerException here.
        this.level = level.getIndex();
    }

    public int getFileCount() {
        return fileCount;
    }

    public int getLevel() {
        return level;
    }

    public int getMaxSizeKb() {
        return maxSizeKb;
    }

    public String getPath() {
        return path;
    }

    public void setFileCount(int fileCount) {
        this.fileCount = fileCount;
    }

    /**
     * Same conversion as the constructor: only the index of the enum is kept, and a null argument
     * throws.
     */
    public void setLevel(TsdkLogLevel level) {
        this.level = level.getIndex();
    }

    public void setMaxSizeKb(int maxSizeKb) {
        this.maxSizeKb = maxSizeKb;
    }

    public void setPath(String path) {
        this.path = path;
    }


}
