package com.huawei.opensdk.demoservice;

import com.huawei.ecterminalsdk.base.TsdkConfMediaType;

/**
 * What a conference-detail query tells: subject, media type and the two passwords. An empty one
 * stands for a failed query.
 */
public class ConfDetailInfo {
    private String subject;
    private TsdkConfMediaType mediaType;
    private String chairmanPwd;
    private String guestPwd;

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public TsdkConfMediaType getMediaType() {
        return mediaType;
    }

    public void setMediaType(TsdkConfMediaType mediaType) {
        this.mediaType = mediaType;
    }

    public String getChairmanPwd() {
        return chairmanPwd;
    }

    public void setChairmanPwd(String chairmanPwd) {
        this.chairmanPwd = chairmanPwd;
    }

    public String getGuestPwd() {
        return guestPwd;
    }

    public void setGuestPwd(String guestPwd) {
        this.guestPwd = guestPwd;
    }
}
