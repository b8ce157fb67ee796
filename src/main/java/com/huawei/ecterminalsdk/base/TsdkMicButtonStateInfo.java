/*
 * Notification data for a microphone button: which mic, by index, and whether it is muted, as an
 * int flag.
 */
package com.huawei.ecterminalsdk.base;

/** * Mic按钮状态通知<br> */
public class TsdkMicButtonStateInfo {
    /** * Mic的索引<br>*/
    public int micIndex ;
    /** * Mic按钮的静音状态，0：非静音，1：静音<br>*/
    public int isMute ;

    public TsdkMicButtonStateInfo() {
        super();
    }

    public TsdkMicButtonStateInfo(int micIndex, int isMute){
        this.micIndex = micIndex;
        this.isMute = isMute;
    }

    public int getIsMute() {
        return isMute;
    }

    public int getMicIndex() {
        return micIndex;
    }

    /**
     * Stores the value unchecked; any int other than 0 or 1 is kept as given.
     */
    public void setIsMute(int is_mute) {
        this.isMute = is_mute;
    }

    public void setMicIndex(int mic_index) {
        this.micIndex = mic_index;
    }


}
