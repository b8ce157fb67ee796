/*
 * A LitePal-backed pair of an integer time and a hint string, created only through its
 * two-argument constructor and read or changed through plain accessors.
 */
package com.torvatix.sjoem.download.db;

import org.litepal.crud.LitePalSupport;

public class PopupVO  extends LitePalSupport {
    public int time=0;
    public String hint;

    /**
     * This is the only constructor, so the 0 initializer on time is always replaced by the
     * argument.
     */
    public PopupVO(int time,String hint){
        this.time=time;
        this.hint=hint;
    }

    public String getHint() {
        return hint;
    }

    public int getTime() {
        return time;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
