package com.huawei.opensdk.callmgr;

import com.huawei.ecterminalsdk.base.TsdkCallInfo;

import java.io.Serializable;

/**
 * A call as the screens see it (it travels in an Intent): who calls, whether with video, and the
 * conference it belongs to.
 */
public class CallInfo implements Serializable {
    private final String peerNumber;
    private final String peerDisplayName;
    private final boolean isVideoCall;
    private final long callID;
    private final String confID;
    private final boolean isFocus;

    public CallInfo(TsdkCallInfo info) {
        this.peerNumber = info.getPeerNumber();
        this.peerDisplayName = info.getPeerDisplayName();
        this.isVideoCall = info.getIsVideoCall() == 1;
        this.callID = info.getCallId();
        this.confID = info.getConfId();
        this.isFocus = info.getIsFocus() == 1;
    }

    public String getPeerNumber() {
        return peerNumber;
    }

    public String getPeerDisplayName() {
        return peerDisplayName;
    }

    public boolean isVideoCall() {
        return isVideoCall;
    }

    public long getCallID() {
        return callID;
    }

    public String getConfID() {
        return confID;
    }

    public boolean isFocus() {
        return isFocus;
    }
}
