package com.huawei.opensdk.callmgr;

import android.os.Environment;

import com.huawei.ecterminalsdk.base.TsdkCallStatisticInfo;
import com.huawei.ecterminalsdk.base.TsdkMobileAuidoRoute;
import com.huawei.ecterminalsdk.models.TsdkManager;
import com.huawei.ecterminalsdk.models.call.TsdkCall;
import com.huawei.ecterminalsdk.models.call.TsdkCallManager;
import com.huawei.opensdk.commonservice.util.LogUtil;
import com.huawei.opensdk.demoservice.MeetingMgr;

import java.io.File;

/**
 * The calls of this device (a conference runs over one): camera, speaker and audio route, call
 * statistics, and the call events the SDK reports, handed on to the registered notification.
 */
public class CallMgr {
    private static final String TAG = "CallMgr";
    private static final CallMgr INSTANCE = new CallMgr();

    /** Receives the call events as the app's broadcast actions with their data. */
    public interface CallEventNotification {
        void onCallEventNotify(String action, Object data);
    }

    private CallEventNotification callNotification;

    private CallMgr() {
    }

    public static CallMgr getInstance() {
        return INSTANCE;
    }

    public void regCallServiceNotification(CallEventNotification notification) {
        this.callNotification = notification;
    }

    private static TsdkCallManager callManager() {
        TsdkManager manager = TsdkManager.getInstance();
        return manager == null ? null : manager.getCallManager();
    }

    private static TsdkCall call(long callId) {
        TsdkCallManager callManager = callManager();
        return callManager == null ? null : callManager.getCallByCallId(callId);
    }

    public boolean isExistCall() {
        TsdkCallManager callManager = callManager();
        return callManager != null && callManager.isExistCall();
    }

    public int endCall(long callId) {
        TsdkCall call = call(callId);
        if (call == null) {
            LogUtil.e(TAG, "endCall: no call " + callId);
            return -1;
        }
        return call.endCall();
    }

    public int muteSpeak(long callId, boolean mute) {
        TsdkCall call = call(callId);
        return call == null ? -1 : call.muteSpeaker(mute);
    }

    /** The camera stops being sent: the others see the black picture instead. */
    public int closeCamera(long callId) {
        TsdkCall call = call(callId);
        if (call == null) {
            return -1;
        }
        String picture = Environment.getExternalStorageDirectory() + File.separator + VideoMgr.BMP_FILE;
        return call.setCameraPicture(picture);
    }

    /** The camera is sent again in place of the picture. */
    public int openCamera(long callId) {
        TsdkCall call = call(callId);
        return call == null ? -1 : call.setCameraPicture("");
    }

    public int switchCamera(long callId, int cameraIndex) {
        TsdkCallManager callManager = callManager();
        if (callManager == null) {
            return -1;
        }
        int result = callManager.setVideoIndex(cameraIndex);
        if (result != 0) {
            return result;
        }
        return VideoMgr.getInstance().setVideoOrient(callId, cameraIndex);
    }

    /** The route now in use (TsdkMobileAuidoRoute index), -1 when it cannot be read. */
    public int getAudioRoute() {
        TsdkCallManager callManager = callManager();
        TsdkMobileAuidoRoute route = callManager == null ? null : callManager.getMobileAudioRoute();
        return route == null ? -1 : route.getIndex();
    }

    public int setAudioRoute(TsdkMobileAuidoRoute route) {
        TsdkCallManager callManager = callManager();
        return callManager == null ? -1 : callManager.setMobileAudioRoute(route);
    }

    /** Loudspeaker to earpiece and back; returns the route in use afterwards. */
    public int switchAudioRoute() {
        TsdkMobileAuidoRoute next = getAudioRoute() == TsdkMobileAuidoRoute.TSDK_E_MOBILE_AUDIO_ROUTE_LOUDSPEAKER.getIndex()
                ? TsdkMobileAuidoRoute.TSDK_E_MOBILE_AUDIO_ROUTE_DEFAULT
                : TsdkMobileAuidoRoute.TSDK_E_MOBILE_AUDIO_ROUTE_LOUDSPEAKER;
        setAudioRoute(next);
        return getAudioRoute();
    }

    /** Statistics of the conference's call; null without one or when the SDK cannot tell. */
    public TsdkCallStatisticInfo getCurrentCallStatisticInfo() {
        TsdkCall call = call(MeetingMgr.getInstance().getCurrentConferenceCallID());
        return call == null ? null : call.getCallStatisticInfo();
    }

    // ---------------------------------------------------------------- SDK events

    private void notify(String action, Object data) {
        if (callNotification != null) {
            callNotification.onCallEventNotify(action, data);
        }
    }

    public void handleCallConnected(TsdkCall call) {
        CallInfo info = new CallInfo(call.getCallInfo());
        if (info.isVideoCall()) {
            VideoMgr.getInstance().bindVideoWindows(call);
        }
        notify("com.huawei.opensdk.call.connected", info);
    }

    public void handleCallEnded(TsdkCall call) {
        notify("com.huawei.opensdk.call.end", new CallInfo(call.getCallInfo()));
    }

    public void handleStatisticInfo(long signalStrength) {
        notify("com.huawei.opensdk.conf.statisticlocalqos", signalStrength);
    }

    public void handleNoStream(long duration) {
        notify("com.huawei.opensdk.call.nostream", (int) duration);
    }
}
