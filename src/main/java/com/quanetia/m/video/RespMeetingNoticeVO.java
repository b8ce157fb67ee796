/*
 * Holds two mutable strings, fromUserIcon and fromUserName, each with a plain getter and setter,
 * on top of BaseVO.
 */
package com.quanetia.m.video;

import com.quanetia.m.BaseVO;

public final class RespMeetingNoticeVO extends BaseVO {
    public final java.lang.String getFromUserIcon() {
        return fromUserIcon;
    }

    public final void setFromUserIcon(java.lang.String fromUserIcon) {
        this.fromUserIcon = fromUserIcon;
    }

    public final java.lang.String getFromUserName() {
        return fromUserName;
    }

    public final void setFromUserName(java.lang.String fromUserName) {
        this.fromUserName = fromUserName;
    }

    /**
     * Both fields start as empty strings rather than null, so the getters return "" until a setter
     * stores something else.
     */
    public java.lang.String fromUserIcon = "";

    public java.lang.String fromUserName = "";

    public RespMeetingNoticeVO() {
        super();
    }
}
