/*
 * Carries an upload URL and a URL alongside the inherited result fields; uploadUrl starts null
 * while url starts empty.
 */
package com.quanetia.m;

public final class PrivateFileVO extends BaseVO {

    public String uploadUrl;

    public String url = "";

    public final String getUploadUrl() {
        return this.uploadUrl;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }

    public final void setUrl(String url) {
        this.url = url;
    }
}
