/*
 * Stand-in for the vendor SDK's missing TsdkSvcVideoWndInfo: one window of
 * tsdk_set_svc_video_window / tsdk_remove_svc_video_window, the render view (its index from
 * ViERenderer.getIndexOfSurface) and the SVC label of the stream shown in it.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkSvcVideoWndInfo {
    public long render;
    public long label;

    public TsdkSvcVideoWndInfo() {
    }

    public TsdkSvcVideoWndInfo(long render, long label) {
        this.render = render;
        this.label = label;
    }

    public long getRender() {
        return render;
    }

    public void setRender(long render) {
        this.render = render;
    }

    public long getLabel() {
        return label;
    }

    public void setLabel(long label) {
        this.label = label;
    }
}
