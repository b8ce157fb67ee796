/*
 * Holds one qrText string on top of BaseVO; the constructor stores it as given, and the setter or
 * public field can change it.
 */
package com.quanetia.m.video;

import com.quanetia.m.BaseVO;

public final class RespMeetingTextVO extends BaseVO {
    public final java.lang.String getQrText() {
        return qrText;
    }

    public final void setQrText(java.lang.String qrText) {
        this.qrText = qrText;
    }

    public java.lang.String qrText;

    public RespMeetingTextVO(java.lang.String qrText) {
        super();
        this.qrText = qrText;
    }
}
