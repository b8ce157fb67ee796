/*
 * Version check response with an update flag, a version string, a description, a status and a url.
 * The string fields start empty and their setters reject null, so they stay non-null unless the
 * public fields are assigned directly. updateFlag and status default to false and 0.
 */
package com.quanetia.m;

import kotlin.jvm.internal.Intrinsics;

public final class VersionVO extends BaseVO {
    public boolean updateFlag;
    public String version = "";
    public String description = "";
    public int status;
    public String url = "";

    public final String getDescription() {
        return this.description;
    }

    public final int getStatus() {
        return this.status;
    }

    public final boolean getUpdateFlag() {
        return this.updateFlag;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getVersion() {
        return this.version;
    }

    public final void setDescription(String description) {
        Intrinsics.checkParameterIsNotNull(description, "<set-?>");
        this.description = description;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setUpdateFlag(boolean updateFlag) {
        this.updateFlag = updateFlag;
    }

    public final void setUrl(String url) {
        Intrinsics.checkParameterIsNotNull(url, "<set-?>");
        this.url = url;
    }

    public final void setVersion(String version) {
        Intrinsics.checkParameterIsNotNull(version, "<set-?>");
        this.version = version;
    }
}
