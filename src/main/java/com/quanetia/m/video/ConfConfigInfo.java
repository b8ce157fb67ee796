/*
 * Carries two notification flags, both false by default; the getters keep the is prefix, while the
 * setters drop it as setSendNotify and setSendSms.
 */
package com.quanetia.m.video;

/*{
  "isSendNotify": true,
  "isSendSms": false
}*/

public final class ConfConfigInfo {
    public boolean isSendNotify;
    public boolean isSendSms;

    public final boolean isSendNotify() {
        return this.isSendNotify;
    }

    public final boolean isSendSms() {
        return this.isSendSms;
    }

    public final void setSendNotify(boolean isSendNotify) {
        this.isSendNotify = isSendNotify;
    }

    public final void setSendSms(boolean isSendSms) {
        this.isSendSms = isSendSms;
    }
}
