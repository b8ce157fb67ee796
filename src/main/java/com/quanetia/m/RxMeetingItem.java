package com.quanetia.m;

import f.k.a.d_2;

import java.util.ArrayList;

import n.o.c.Intrinsics;

/**
 * Bundles mContext, a meeting list and two flags. The constructor takes them as mContext, isVideo,
 * list, isToPreConfAct.
 */
public final class RxMeetingItem {
    /**
     * Unlike mContext, list passes through no check in its constructor or setter, so it may be
     * null.
     */
    public ArrayList<MeetingItem> list;
    public d_2 mContext;
    public boolean isToPreConfAct;
    public boolean isVideo;

    public final ArrayList<MeetingItem> getList() {
        return this.list;
    }

    public final d_2 getMContext() {
        return this.mContext;
    }

    public final boolean isToPreConfAct() {
        return this.isToPreConfAct;
    }

    public final boolean isVideo() {
        return this.isVideo;
    }

    public final void setList(ArrayList<MeetingItem> list) {
        this.list = list;
    }

    public final void setMContext(d_2 mContext) {
        Intrinsics.b(mContext, "<set-?>");
        this.mContext = mContext;
    }

    /**
     * The setter name drops the "is", so setToPreConfAct writes isToPreConfAct.
     */
    public final void setToPreConfAct(boolean isToPreConfAct) {
        this.isToPreConfAct = isToPreConfAct;
    }

    public final void setVideo(boolean isVideo) {
        this.isVideo = isVideo;
    }

    public RxMeetingItem(d_2 mContext, boolean isVideo, ArrayList<MeetingItem> list, boolean isToPreConfAct) {
        Intrinsics.b(mContext, "mContext");
        this.mContext = mContext;
        this.isVideo = isVideo;
        this.list = list;
        this.isToPreConfAct = isToPreConfAct;
    }
}
