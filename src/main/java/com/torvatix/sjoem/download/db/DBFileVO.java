/*
 * A LitePal-backed record describing one file entry: its remote url, local filename and path, a
 * hash name, total size, a progress count, upload target, creator, business type, user token and
 * an integer state. Extending LitePalSupport lets instances be saved and queried through LitePal,
 * and the plain getters and setters read and write the public fields directly. clone() gives a
 * shallow copy, so a record can be changed without touching the original.
 */
package com.torvatix.sjoem.download.db;

import org.litepal.crud.LitePalSupport;

public class DBFileVO extends LitePalSupport implements Cloneable{

    /**
     * Starts at 1 for the no-argument constructor; the two-argument constructor overwrites it with
     * the caller's value.
     */
    public int fileState = 1;

    /**
     * Starts as an empty string rather than null, unlike the other String fields, which stay null
     * until set.
     */
    public String url = "";
    public String filename;
    public String path;
    public String hashName;
    public long filesize;
    public long downloading;

    public String uploadUrl;
    public String creator;
    public String businessType;
    public String userToken;

    public DBFileVO(){
    }

    /**
     * Sets only the state and the filename; url keeps its empty default and every other field
     * keeps its zero or null default.
     */
    public DBFileVO(int fileState,String filename){
        this.fileState =fileState;
        this.filename=filename;
    }

    @Override
    public DBFileVO clone(){
        Object object=null;
        try
        {
            object=(DBFileVO)super.clone();
        }
        catch(CloneNotSupportedException exception)
        {
            exception.printStackTrace();
        }
        return (DBFileVO)object;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getCreator() {
        return creator;
    }

    public long getDownloading() {
        return downloading;
    }

    public int getFileState() {
        return fileState;
    }

    public String getFilename() {
        return filename;
    }

    public long getFilesize() {
        return filesize;
    }

    public String getHashName() {
        return hashName;
    }

    public String getPath() {
        return path;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setDownloading(long downloading) {
        this.downloading = downloading;
    }

    public void setFileState(int fileState) {
        this.fileState = fileState;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setFilesize(long filesize) {
        this.filesize = filesize;
    }

    public void setHashName(String hashName) {
        this.hashName = hashName;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }
}
