/*
 * Bundles a FragmentActivity, a list of meeting items and two boolean flags into one object with
 * getters and setters. Only the activity is null-checked, in both the constructor and its setter.
 * The list and flags are stored as given.
 */
package com.quanetia.m;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class RxMeetingItem {
    /**
     * Nullable: neither the constructor nor setList checks it, and the reference passed in is
     * stored as is, not copied.
     */
    public ArrayList<MeetingItem> list;
    public FragmentActivity mContext;
    public boolean isToPreConfAct;
    public boolean isVideo;

    public final ArrayList<MeetingItem> getList() {
        return this.list;
    }

    public final FragmentActivity getMContext() {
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

    public final void setMContext(FragmentActivity mContext) {
        Intrinsics.checkParameterIsNotNull(mContext, "<set-?>");
        this.mContext = mContext;
    }

    public final void setToPreConfAct(boolean isToPreConfAct) {
        this.isToPreConfAct = isToPreConfAct;
    }

    public final void setVideo(boolean isVideo) {
        this.isVideo = isVideo;
    }

    public RxMeetingItem(FragmentActivity mContext, boolean isVideo, ArrayList<MeetingItem> list, boolean isToPreConfAct) {
        Intrinsics.checkParameterIsNotNull(mContext, "mContext");
        this.mContext = mContext;
        this.isVideo = isVideo;
        this.list = list;
        this.isToPreConfAct = isToPreConfAct;
    }
}
