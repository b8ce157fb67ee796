/*
 * Stand-in for the vendor SDK's missing TsdkVideoWndInfo: one window of tsdk_set_video_window, the
 * render view (its index from ViERenderer.getIndexOfSurface), the window type (a TsdkVideoWndType
 * index) and the display mode.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkVideoWndInfo {
    public int videoWndType;
    public long render;
    public int displayMode;

    public TsdkVideoWndInfo() {
    }

    public TsdkVideoWndInfo(int videoWndType, long render, int displayMode) {
        this.videoWndType = videoWndType;
        this.render = render;
        this.displayMode = displayMode;
    }

    public int getVideoWndType() {
        return videoWndType;
    }

    public void setVideoWndType(int videoWndType) {
        this.videoWndType = videoWndType;
    }

    public long getRender() {
        return render;
    }

    public void setRender(long render) {
        this.render = render;
    }

    public int getDisplayMode() {
        return displayMode;
    }

    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }
}
