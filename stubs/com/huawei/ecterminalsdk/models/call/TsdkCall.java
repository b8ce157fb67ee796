/*
 * Stand-in for the vendor SDK's missing TsdkCall: one call (a conference's focus call too), known by
 * its TsdkCallInfo, with the per-call commands whose classes the tree holds for it (answer, hang
 * up, mute, video and camera). Written like TsdkConference's commands: Gson-serialised command,
 * TsdkInterfaceService.callJniCMD, the result code returned.
 */
package com.huawei.ecterminalsdk.models.call;

import com.huawei.ecterminalsdk.TsdkCommonResponse;
import com.huawei.ecterminalsdk.base.TsdkAcceptCall;
import com.huawei.ecterminalsdk.base.TsdkAddVideo;
import com.huawei.ecterminalsdk.base.TsdkCallInfo;
import com.huawei.ecterminalsdk.base.TsdkCallStatisticInfo;
import com.huawei.ecterminalsdk.base.TsdkCmdBase;
import com.huawei.ecterminalsdk.base.TsdkDelVideo;
import com.huawei.ecterminalsdk.base.TsdkEndCall;
import com.huawei.ecterminalsdk.base.TsdkGetCallStatisticInfo;
import com.huawei.ecterminalsdk.base.TsdkMuteMic;
import com.huawei.ecterminalsdk.base.TsdkMuteSpeaker;
import com.huawei.ecterminalsdk.base.TsdkRemoveSvcVideoWindow;
import com.huawei.ecterminalsdk.base.TsdkReplyAddVideo;
import com.huawei.ecterminalsdk.base.TsdkSetCameraPicture;
import com.huawei.ecterminalsdk.base.TsdkSetCaptureRotation;
import com.huawei.ecterminalsdk.base.TsdkSetSvcVideoWindow;
import com.huawei.ecterminalsdk.base.TsdkSetVideoOrient;
import com.huawei.ecterminalsdk.base.TsdkSetVideoWindow;
import com.huawei.ecterminalsdk.base.TsdkSvcVideoWndInfo;
import com.huawei.ecterminalsdk.base.TsdkVideoOrient;
import com.huawei.ecterminalsdk.base.TsdkVideoWndInfo;
import com.huawei.ecterminalsdk.models.AdaptJsonInterface;
import com.huawei.ecterminalsdk.models.common.util.TsdkLogUtil;

import java.util.List;

public class TsdkCall {
    public static final String TAG = "TsdkCall";

    public TsdkCallInfo callInfo;

    public AdaptJsonInterface jsonIf = AdaptJsonInterface.getIns();

    public TsdkCall(TsdkCallInfo callInfo) {
        this.callInfo = callInfo;
    }

    public TsdkCallInfo getCallInfo() {
        return callInfo;
    }

    public void setCallInfo(TsdkCallInfo callInfo) {
        this.callInfo = callInfo;
    }

    private int send(String name, TsdkCmdBase command) {
        TsdkLogUtil.i(TAG, name + ", call id: " + callInfo.getCallId());
        String retJson = jsonIf.getIfService().callJniCMD(jsonIf.getIfGson().toJson(command));
        TsdkCommonResponse response = jsonIf.getIfGson().fromJson(retJson, TsdkCommonResponse.class);
        if (response.getResult() != 0) {
            TsdkLogUtil.e(TAG, name + " failed. result = " + response.getResult());
        }
        return response.getResult();
    }

    public int acceptCall(boolean isVideo) {
        return send("acceptCall", new TsdkAcceptCall(callInfo.getCallId(), isVideo ? 1 : 0));
    }

    public int endCall() {
        return send("endCall", new TsdkEndCall(callInfo.getCallId()));
    }

    public int muteMic(boolean isMute) {
        return send("muteMic", new TsdkMuteMic(callInfo.getCallId(), isMute ? 1 : 0));
    }

    public int muteSpeaker(boolean isMute) {
        return send("muteSpeaker", new TsdkMuteSpeaker(callInfo.getCallId(), isMute ? 1 : 0));
    }

    public int addVideo() {
        return send("addVideo", new TsdkAddVideo(callInfo.getCallId()));
    }

    public int delVideo() {
        return send("delVideo", new TsdkDelVideo(callInfo.getCallId()));
    }

    public int replyAddVideo(boolean isAccept) {
        return send("replyAddVideo", new TsdkReplyAddVideo(isAccept ? 1 : 0, callInfo.getCallId()));
    }

    public int setVideoWindow(List<TsdkVideoWndInfo> windows) {
        return send("setVideoWindow", new TsdkSetVideoWindow(windows.size(), callInfo.getCallId(), windows));
    }

    public int setSvcVideoWindow(List<TsdkSvcVideoWndInfo> windows) {
        return send("setSvcVideoWindow", new TsdkSetSvcVideoWindow(windows.size(), callInfo.getCallId(), windows));
    }

    public int removeSvcVideoWindow(List<TsdkSvcVideoWndInfo> windows) {
        return send("removeSvcVideoWindow",
            new TsdkRemoveSvcVideoWindow(windows.size(), callInfo.getCallId(), windows));
    }

    public int setVideoOrient(long cameraIndex, TsdkVideoOrient videoOrient) {
        return send("setVideoOrient", new TsdkSetVideoOrient(callInfo.getCallId(), videoOrient, cameraIndex));
    }

    public int setCaptureRotation(long cameraIndex, long captureRotation) {
        return send("setCaptureRotation",
            new TsdkSetCaptureRotation(callInfo.getCallId(), cameraIndex, captureRotation));
    }

    /**
     * The picture the other side sees while the camera is off (a BMP file).
     */
    public int setCameraPicture(String fileName) {
        return send("setCameraPicture", new TsdkSetCameraPicture(callInfo.getCallId(), fileName));
    }

    /**
     * Null when the engine answers with an error.
     */
    public TsdkCallStatisticInfo getCallStatisticInfo() {
        TsdkGetCallStatisticInfo command = new TsdkGetCallStatisticInfo(callInfo.getCallId());
        String retJson = jsonIf.getIfService().callJniCMD(jsonIf.getIfGson().toJson(command));
        TsdkGetCallStatisticInfo.Response response =
            jsonIf.getIfGson().fromJson(retJson, TsdkGetCallStatisticInfo.Response.class);
        if (response.result != 0) {
            TsdkLogUtil.e(TAG, "getCallStatisticInfo failed. result = " + response.result);
            return null;
        }
        return response.param.statisticInfo;
    }
}
