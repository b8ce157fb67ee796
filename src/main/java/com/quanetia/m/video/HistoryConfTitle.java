/*
 * Multi-type list row that carries only a time string; its item type is read from
 * MApplication.modeDefault, so the adapter picks this row's layout by that shared constant.
 */
package com.quanetia.m.video;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.quanetia.base.MApplication;

/**
 * 历史会议title
 */

public final class HistoryConfTitle implements MultiItemEntity {
    public String time;

    public HistoryConfTitle(String time) {
        this.time = time;
    }

    @Override
    public int getItemType() {
        return MApplication.modeDefault;
    }

    public final String getTime() {
        return this.time;
    }

    public final void setTime(String time) {
        this.time = time;
    }
}
