/*
 * Translates events pushed through TsdkNotifyCallback into calls on one TsdkNotify listener. For
 * each event it unwraps the param payload and resolves call ids and conference handles to the
 * TsdkCall and TsdkConference objects held by the call manager and conference manager of
 * TsdkManager.getInstance(). It then refreshes or creates those objects and hands them on, usually
 * with a TsdkCommonResult built from the event's result or reason code and description. Incoming,
 * join and resume events add calls and conferences to those managers, while destroy, end and
 * failed join or resume events remove them. One shared instance comes from getCallbackNotify, and
 * setTsdkNotify must supply the listener before events arrive because the handlers call it without
 * a null check; handlers with empty bodies accept their event and drop it.
 */
package com.huawei.ecterminalsdk.models;

import com.huawei.ecterminalsdk.base.TsdkCallInfo;
import com.huawei.ecterminalsdk.base.TsdkCallState;
import com.huawei.ecterminalsdk.base.TsdkConfEndReason;
import com.huawei.ecterminalsdk.base.TsdkConfEnvType;
import com.huawei.ecterminalsdk.base.TsdkConfMediaType;
import com.huawei.ecterminalsdk.base.TsdkCtdCallStatus;
import com.huawei.ecterminalsdk.base.TsdkJoinConfIndInfo;
import com.huawei.ecterminalsdk.base.TsdkMediaSendMode;
import com.huawei.ecterminalsdk.base.TsdkNotifyCallback;
import com.huawei.ecterminalsdk.base.TsdkOnEvtAsOwnerChange;
import com.huawei.ecterminalsdk.base.TsdkOnEvtAsPrivilegeChange;
import com.huawei.ecterminalsdk.base.TsdkOnEvtAsScreenDataUpdate;
import com.huawei.ecterminalsdk.base.TsdkOnEvtAsScreenFirstKeyframe;
import com.huawei.ecterminalsdk.base.TsdkOnEvtAsScreenKeyframe;
import com.huawei.ecterminalsdk.base.TsdkOnEvtAsStateChange;
import com.huawei.ecterminalsdk.base.TsdkOnEvtAuthFailed;
import com.huawei.ecterminalsdk.base.TsdkOnEvtAuthRefreshFailed;
import com.huawei.ecterminalsdk.base.TsdkOnEvtAuthSuccess;
import com.huawei.ecterminalsdk.base.TsdkOnEvtBldTransferFailed;
import com.huawei.ecterminalsdk.base.TsdkOnEvtBldTransferSuccess;
import com.huawei.ecterminalsdk.base.TsdkOnEvtBookConfResult;
import com.huawei.ecterminalsdk.base.TsdkOnEvtBuildStgTunnelFailed;
import com.huawei.ecterminalsdk.base.TsdkOnEvtCallBegin;
import com.huawei.ecterminalsdk.base.TsdkOnEvtCallButt;
import com.huawei.ecterminalsdk.base.TsdkOnEvtCallConnected;
import com.huawei.ecterminalsdk.base.TsdkOnEvtCallDestroy;
import com.huawei.ecterminalsdk.base.TsdkOnEvtCallEnded;
import com.huawei.ecterminalsdk.base.TsdkOnEvtCallIncoming;
import com.huawei.ecterminalsdk.base.TsdkOnEvtCallOutgoing;
import com.huawei.ecterminalsdk.base.TsdkOnEvtCallRingback;
import com.huawei.ecterminalsdk.base.TsdkOnEvtCallRouteChange;
import com.huawei.ecterminalsdk.base.TsdkOnEvtCallRtpCreated;
import com.huawei.ecterminalsdk.base.TsdkOnEvtCallStartResult;
import com.huawei.ecterminalsdk.base.TsdkOnEvtCloseVideoInd;
import com.huawei.ecterminalsdk.base.TsdkOnEvtConfBaseInfoInd;
import com.huawei.ecterminalsdk.base.TsdkOnEvtConfBegin;
import com.huawei.ecterminalsdk.base.TsdkOnEvtConfButt;
import com.huawei.ecterminalsdk.base.TsdkOnEvtConfEndInd;
import com.huawei.ecterminalsdk.base.TsdkOnEvtConfEndResult;
import com.huawei.ecterminalsdk.base.TsdkOnEvtConfIncomingInd;
import com.huawei.ecterminalsdk.base.TsdkOnEvtConfResumeResult;
import com.huawei.ecterminalsdk.base.TsdkOnEvtConfResumingInd;
import com.huawei.ecterminalsdk.base.TsdkOnEvtConfSetShareOwnerFailed;
import com.huawei.ecterminalsdk.base.TsdkOnEvtConfStartShareFailed;
import com.huawei.ecterminalsdk.base.TsdkOnEvtConfctrlOperationResult;
import com.huawei.ecterminalsdk.base.TsdkOnEvtCtdBegin;
import com.huawei.ecterminalsdk.base.TsdkOnEvtCtdButt;
import com.huawei.ecterminalsdk.base.TsdkOnEvtCtdCallStatusNotify;
import com.huawei.ecterminalsdk.base.TsdkOnEvtCtdEndCallResult;
import com.huawei.ecterminalsdk.base.TsdkOnEvtCtdStartCallResult;
import com.huawei.ecterminalsdk.base.TsdkOnEvtDataComponentLoadInd;
import com.huawei.ecterminalsdk.base.TsdkOnEvtDivertFailed;
import com.huawei.ecterminalsdk.base.TsdkOnEvtDsDocCurrentPage;
import com.huawei.ecterminalsdk.base.TsdkOnEvtDsDocCurrentPageInd;
import com.huawei.ecterminalsdk.base.TsdkOnEvtDsDocDel;
import com.huawei.ecterminalsdk.base.TsdkOnEvtDsDocDrawDataNotify;
import com.huawei.ecterminalsdk.base.TsdkOnEvtDsDocLoadFinish;
import com.huawei.ecterminalsdk.base.TsdkOnEvtDsDocLoadStart;
import com.huawei.ecterminalsdk.base.TsdkOnEvtDsDocNew;
import com.huawei.ecterminalsdk.base.TsdkOnEvtDsDocPageDataDownload;
import com.huawei.ecterminalsdk.base.TsdkOnEvtDsDocPageDel;
import com.huawei.ecterminalsdk.base.TsdkOnEvtDsDocPageLoaded;
import com.huawei.ecterminalsdk.base.TsdkOnEvtDsDocPageNew;
import com.huawei.ecterminalsdk.base.TsdkOnEvtEaddrBegin;
import com.huawei.ecterminalsdk.base.TsdkOnEvtEaddrButt;
import com.huawei.ecterminalsdk.base.TsdkOnEvtEndcallFailed;
import com.huawei.ecterminalsdk.base.TsdkOnEvtFirewallDetectFailed;
import com.huawei.ecterminalsdk.base.TsdkOnEvtForceLogout;
import com.huawei.ecterminalsdk.base.TsdkOnEvtGetDataconfParamResult;
import com.huawei.ecterminalsdk.base.TsdkOnEvtGetIconResult;
import com.huawei.ecterminalsdk.base.TsdkOnEvtGetTempUserResult;
import com.huawei.ecterminalsdk.base.TsdkOnEvtHoldFailed;
import com.huawei.ecterminalsdk.base.TsdkOnEvtHoldSuccess;
import com.huawei.ecterminalsdk.base.TsdkOnEvtImAccountStatus;
import com.huawei.ecterminalsdk.base.TsdkOnEvtInfoAndStatusUpdate;
import com.huawei.ecterminalsdk.base.TsdkOnEvtIptServiceInfo;
import com.huawei.ecterminalsdk.base.TsdkOnEvtJoinConfResult;
import com.huawei.ecterminalsdk.base.TsdkOnEvtJoinDataConfResult;
import com.huawei.ecterminalsdk.base.TsdkOnEvtLoginBegin;
import com.huawei.ecterminalsdk.base.TsdkOnEvtLoginButt;
import com.huawei.ecterminalsdk.base.TsdkOnEvtLoginFailed;
import com.huawei.ecterminalsdk.base.TsdkOnEvtLoginResumeResult;
import com.huawei.ecterminalsdk.base.TsdkOnEvtLoginResumingInd;
import com.huawei.ecterminalsdk.base.TsdkOnEvtLoginSuccess;
import com.huawei.ecterminalsdk.base.TsdkOnEvtLogoutFailed;
import com.huawei.ecterminalsdk.base.TsdkOnEvtLogoutSuccess;
import com.huawei.ecterminalsdk.base.TsdkOnEvtMediaErrorInfo;
import com.huawei.ecterminalsdk.base.TsdkOnEvtModifyPasswordResult;
import com.huawei.ecterminalsdk.base.TsdkOnEvtNoStream;
import com.huawei.ecterminalsdk.base.TsdkOnEvtOpenVideoInd;
import com.huawei.ecterminalsdk.base.TsdkOnEvtOpenVideoReq;
import com.huawei.ecterminalsdk.base.TsdkOnEvtPlayMediaEnd;
import com.huawei.ecterminalsdk.base.TsdkOnEvtPresenterGiveInd;
import com.huawei.ecterminalsdk.base.TsdkOnEvtQueryConfDetailResult;
import com.huawei.ecterminalsdk.base.TsdkOnEvtQueryConfListResult;
import com.huawei.ecterminalsdk.base.TsdkOnEvtRecvChatMsg;
import com.huawei.ecterminalsdk.base.TsdkOnEvtRefreshViewInd;
import com.huawei.ecterminalsdk.base.TsdkOnEvtRefuseOpenVideoInd;
import com.huawei.ecterminalsdk.base.TsdkOnEvtRequestConfRightFailed;
import com.huawei.ecterminalsdk.base.TsdkOnEvtSearchContactsResult;
import com.huawei.ecterminalsdk.base.TsdkOnEvtSearchDeptResult;
import com.huawei.ecterminalsdk.base.TsdkOnEvtSecurityTunnelInfoInd;
import com.huawei.ecterminalsdk.base.TsdkOnEvtSessionCodec;
import com.huawei.ecterminalsdk.base.TsdkOnEvtSessionModified;
import com.huawei.ecterminalsdk.base.TsdkOnEvtSetIptServiceResult;
import com.huawei.ecterminalsdk.base.TsdkOnEvtShareStatusUpdateInd;
import com.huawei.ecterminalsdk.base.TsdkOnEvtSpeakerInd;
import com.huawei.ecterminalsdk.base.TsdkOnEvtStatisticInfo;
import com.huawei.ecterminalsdk.base.TsdkOnEvtSvcWatchInfoInd;
import com.huawei.ecterminalsdk.base.TsdkOnEvtTransToConfResult;
import com.huawei.ecterminalsdk.base.TsdkOnEvtUnholdFailed;
import com.huawei.ecterminalsdk.base.TsdkOnEvtUnholdSuccess;
import com.huawei.ecterminalsdk.base.TsdkOnEvtVoipAccountStatus;
import com.huawei.ecterminalsdk.base.TsdkOnEvtWbDocCurrentPage;
import com.huawei.ecterminalsdk.base.TsdkOnEvtWbDocCurrentPageInd;
import com.huawei.ecterminalsdk.base.TsdkOnEvtWbDocDel;
import com.huawei.ecterminalsdk.base.TsdkOnEvtWbDocDrawDataNotify;
import com.huawei.ecterminalsdk.base.TsdkOnEvtWbDocNew;
import com.huawei.ecterminalsdk.base.TsdkOnEvtWbPageDel;
import com.huawei.ecterminalsdk.base.TsdkOnEvtWbPageNew;
import com.huawei.ecterminalsdk.base.TsdkServiceAccountType;
import com.huawei.ecterminalsdk.base.TsdkVideoOrientation;
import com.huawei.ecterminalsdk.models.call.TsdkCall;
import com.huawei.ecterminalsdk.models.common.util.TsdkLogUtil;
import com.huawei.ecterminalsdk.models.conference.TsdkConference;
import com.huawei.ecterminalsdk.models.conference.TsdkDataConference;
import com.huawei.ecterminalsdk.models.conference.TsdkScreenShareManager;

/**
 * Implements the whole TsdkNotifyCallback interface. Each forwarding handler follows the same
 * order: log the event name, return early on a null event, log the id or handle, resolve SDK
 * objects, then call the matching tsdkNotify method.
 */
public class AtomCallbackAdapt implements TsdkNotifyCallback {
    /**
     * Log tag passed to every TsdkLogUtil call in this class, so all adapter log lines can be
     * filtered together.
     */
    public static final String TAG = "AtomCallbackAdapt";

    /**
     * Shared instance; stays null until the first getCallbackNotify call creates it.
     */
    public static AtomCallbackAdapt callbackNotify;

    /**
     * The single listener that receives every forwarded event. Handlers dereference it directly,
     * so it must be set through setTsdkNotify before the native side starts delivering events.
     */
    public TsdkNotify tsdkNotify;

    /**
     * Lazily creates the shared instance. The method is synchronized on the class, so two threads
     * making the first call at the same time still receive one and the same object; later calls
     * just return the stored instance.
     */
    public static synchronized AtomCallbackAdapt getCallbackNotify() {
        if (callbackNotify == null) {
            callbackNotify = new AtomCallbackAdapt();
        }

        return callbackNotify;
    }

    /**
     * Screen-share owner changes are received but neither logged nor forwarded.
     */
    @Override
    public void onEvtAsOwnerChange(TsdkOnEvtAsOwnerChange obj) {
    }

    /**
     * Screen-share privilege changes are received and dropped.
     */
    @Override
    public void onEvtAsPrivilegeChange(TsdkOnEvtAsPrivilegeChange obj) {
    }

    /**
     * Screen data updates are dropped here; nothing reaches the listener.
     */
    @Override
    public void onEvtAsScreenDataUpdate(TsdkOnEvtAsScreenDataUpdate obj) {
    }

    /**
     * The first screen keyframe event is dropped without logging.
     */
    @Override
    public void onEvtAsScreenFirstKeyframe(TsdkOnEvtAsScreenFirstKeyframe obj) {
    }

    /**
     * Later screen keyframe events are dropped as well.
     */
    @Override
    public void onEvtAsScreenKeyframe(TsdkOnEvtAsScreenKeyframe obj) {
    }

    /**
     * Wraps the booking result code and description in a TsdkCommonResult and passes it on with
     * the raw conference base info. No conference object is looked up, created or added to the
     * conference manager here, so booking a conference leaves the maps unchanged; a null event
     * returns without notifying.
     */
    @Override
    public void onEvtBookConfResult(TsdkOnEvtBookConfResult obj) {
        TsdkLogUtil.i(TAG, "onEvtBookConfResult");
        if (obj == null) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtBookConfResult obj is null");
            return;
        }

        TsdkCommonResult result = new TsdkCommonResult(obj.param.result, obj.param.reasonDescription);
        tsdkNotify.onEvtBookConfResult(result, obj.param.confBaseInfo);
    }

    /**
     * Screen-share state changes are dropped here.
     */
    @Override
    public void onEvtAsStateChange(TsdkOnEvtAsStateChange obj) {
    }

    /**
     * Reports an authentication failure for a user id together with the reason code and
     * description.
     */
    @Override
    public void onEvtAuthFailed(TsdkOnEvtAuthFailed obj) {
        TsdkLogUtil.i(TAG, "onEvtAuthFailed");
        if (obj == null) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtAuthFailed obj is null");
            // Even without a payload the listener is told that authentication failed, using user
            // id 0 and a null result, so it is not left waiting.
            tsdkNotify.onEvtAuthFailed(0L, null);
            return;
        }

        TsdkLogUtil.i(TAG, "user id: " + obj.param.userId);
        // A nonzero reason code is only logged as an error; the result is forwarded the same way
        // whether or not the code is zero.
        if (obj.param.reasonCode != 0) {
            TsdkLogUtil.e(TAG, "auth failed: " + obj.param.reasonDescription);
        }
        TsdkCommonResult result = new TsdkCommonResult(obj.param.reasonCode, obj.param.reasonDescription);
        tsdkNotify.onEvtAuthFailed(obj.param.userId, result);
    }

    /**
     * Forwards a failed auth refresh as the user id plus a TsdkCommonResult. Unlike
     * onEvtAuthFailed, a null event is dropped silently after logging, with no listener call.
     */
    @Override
    public void onEvtAuthRefreshFailed(TsdkOnEvtAuthRefreshFailed obj) {
        TsdkLogUtil.i(TAG, "onEvtAuthRefreshFailed");
        if (obj == null) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtAuthRefreshFailed obj is null");
            return;
        }

        TsdkLogUtil.i(TAG, "user id: " + obj.param.userId);
        if (obj.param.reasonCode != 0) {
            TsdkLogUtil.e(TAG, "auth refresh failed: " + obj.param.reasonDescription);
        }
        TsdkCommonResult result = new TsdkCommonResult(obj.param.reasonCode, obj.param.reasonDescription);
        tsdkNotify.onEvtAuthRefreshFailed(obj.param.userId, result);
    }

    /**
     * Passes the user id and the IM account parameters of a successful authentication to the
     * listener.
     */
    @Override
    public void onEvtAuthSuccess(TsdkOnEvtAuthSuccess obj) {
        TsdkLogUtil.i(TAG, "onEvtAuthSuccess");
        if (obj == null) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtAuthSuccess obj is null");
            // A missing payload is reported through onEvtAuthFailed with user id 0 and no result,
            // so the listener hears of a failure rather than a success it cannot read.
            tsdkNotify.onEvtAuthFailed(0L, null);
            return;
        }

        TsdkLogUtil.i(TAG, "user id: " + obj.param.userId);
        tsdkNotify.onEvtAuthSuccess(obj.param.userId, obj.param.imAccountParam);
    }

    /**
     * Blind-transfer failure: the call is resolved from the call manager, its info is replaced
     * with the snapshot carried by the event, and the same TsdkCall object goes to the listener.
     */
    @Override
    public void onEvtBldTransferFailed(TsdkOnEvtBldTransferFailed obj) {
        TsdkLogUtil.i(TAG, "TsdkOnEvtBldTransferFailed");
        if (obj == null) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtBldTransferFailed obj is null");
            return;
        }

        TsdkLogUtil.i(TAG, "call id: " + obj.param.callId);
        // The call must already be registered under this id, by onEvtCallIncoming or by the code
        // that placed the call; the returned object is used without a null check.
        TsdkCall call = TsdkManager.getInstance().getCallManager().getCallByCallId(obj.param.callId);
        // The info is replaced before notifying so the listener reads the state reported by this
        // event rather than the previous snapshot.
        call.setCallInfo(obj.param.callInfo);

        tsdkNotify.onEvtBldTransferFailed(call);
    }

    /**
     * Blind-transfer success uses the same resolve, refresh and forward steps as the failure case.
     */
    @Override
    public void onEvtBldTransferSuccess(TsdkOnEvtBldTransferSuccess obj) {
        TsdkLogUtil.i(TAG, "TsdkOnEvtBldTransferSuccess");
        if (obj == null) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtBldTransferSuccess obj is null");
            return;
        }

        TsdkLogUtil.i(TAG, "call id: " + obj.param.callId);
        TsdkCall call = TsdkManager.getInstance().getCallManager().getCallByCallId(obj.param.callId);
        call.setCallInfo(obj.param.callInfo);

        tsdkNotify.onEvtBldTransferSuccess(call);
    }

    /**
     * User-level event keyed by user id rather than by call; a nonzero reason code is logged, and
     * the code and description are forwarded as a TsdkCommonResult either way.
     */
    @Override
    public void onEvtBuildStgTunnelFailed(TsdkOnEvtBuildStgTunnelFailed obj) {
        TsdkLogUtil.i(TAG, "onEvtBuildStgTunnelFailed");
        if (obj == null) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtBuildStgTunnelFailed obj is null");
            return;
        }

        TsdkLogUtil.i(TAG, "user id: " + obj.param.userId);
        if (obj.param.reasonCode != 0) {
            TsdkLogUtil.e(TAG, "build stg tunnel failed: " + obj.param.reasonDescription);
        }
        TsdkCommonResult result = new TsdkCommonResult(obj.param.reasonCode, obj.param.reasonDescription);
        tsdkNotify.onEvtBuildStgTunnelFailed(obj.param.userId, result);
    }

    /**
     * Range-start marker of the call events in the interface; nothing to do here.
     */
    @Override
    public void onEvtCallBegin(TsdkOnEvtCallBegin obj) {
    }

    /**
     * Range-end marker of the call events; ignored.
     */
    @Override
    public void onEvtCallButt(TsdkOnEvtCallButt obj) {
    }

    /**
     * On connect the registered call gets the event's call info before the listener sees it, so
     * state read in the callback is current.
     */
    @Override
    public void onEvtCallConnected(TsdkOnEvtCallConnected obj) {
        TsdkLogUtil.i(TAG, "onEvtCallConnected");
        if (obj == null) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtCallConnected obj is null");
            return;
        }

        TsdkLogUtil.i(TAG, "call id: " + obj.param.callId);
        TsdkCall call = TsdkManager.getInstance().getCallManager().getCallByCallId(obj.param.callId);
        call.setCallInfo(obj.param.callInfo);

        tsdkNotify.onEvtCallConnected(call);
    }

    /**
     * Final event for a call: the info is refreshed, the listener is told, and only then is the
     * call removed from the call manager. Among these handlers only this one removes a call, so
     * ended calls stay registered until destroy arrives.
     */
    @Override
    public void onEvtCallDestroy(TsdkOnEvtCallDestroy obj) {
        TsdkLogUtil.i(TAG, "onEvtCallDestroy");
        if (obj == null) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtCallDestroy obj is null");
            return;
        }

        TsdkLogUtil.i(TAG, "call id: " + obj.param.callId);
        TsdkCall call = TsdkManager.getInstance().getCallManager().getCallByCallId(obj.param.callId);
        call.setCallInfo(obj.param.callInfo);

        // Notifying before removal lets the listener still find the call in the call manager while
        // it handles the destroy.
        tsdkNotify.onEvtCallDestroy(call);
        TsdkManager.getInstance().getCallManager().removeCallFromMap(call);
    }

    /**
     * Refreshes the call info and notifies; the call stays in the call manager here and is removed
     * only by onEvtCallDestroy.
     */
    @Override
    public void onEvtCallEnded(TsdkOnEvtCallEnded obj) {
        TsdkLogUtil.i(TAG, "onEvtCallEnded");
        if (obj == null) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtCallEnded obj is null");
            return;
        }

        TsdkLogUtil.i(TAG, "call id: " + obj.param.callId);
        TsdkCall call = TsdkManager.getInstance().getCallManager().getCallByCallId(obj.param.callId);
        call.setCallInfo(obj.param.callInfo);

        tsdkNotify.onEvtCallEnded(call);
    }

    /**
     * An incoming call is new to the SDK, so instead of a lookup a TsdkCall is built from the
     * event's call info and registered before the listener sees it; later call events for this id
     * then resolve to this object.
     */
    @Override
    public void onEvtCallIncoming(TsdkOnEvtCallIncoming obj) {
        TsdkLogUtil.i(TAG, "onEvtCallIncoming");
        if (obj == null) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtCallIncoming obj is null");
            return;
        }

        TsdkLogUtil.i(TAG, "call id: " + obj.param.callId);
        TsdkCall call = new TsdkCall(obj.param.callInfo);
        TsdkManager.getInstance().getCallManager().putCallMap(call);
        // Any nonzero maybeVideoCall counts as video: 1 gives true, 0 gives false.
        boolean isVideoCall = obj.param.maybeVideoCall != 0;
        tsdkNotify.onEvtCallIncoming(call, isVideoCall);
    }

    /**
     * Refreshes an outgoing call from the event while carrying over a focus flag that was already
     * set on the call.
     */
    @Override
    public void onEvtCallOutgoing(TsdkOnEvtCallOutgoing obj) {
        TsdkLogUtil.i(TAG, "onEvtCallOutgoing");
        if (obj == null) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtCallOutgoing obj is null");
            return;
        }

        TsdkLogUtil.i(TAG, "call id: " + obj.param.callId);
        TsdkCall call = TsdkManager.getInstance().getCallManager().getCallByCallId(obj.param.callId);
        // The flag has to be read before setCallInfo, because the event's info replaces the old
        // object. Example: a call created by the conference join code has focus 1; the outgoing
        // event brings focus 0; after the restore below the call again reports 1. Any old value
        // other than 1 leaves the event's value in place.
        int oldFocus = call.getCallInfo().getIsFocus();
        call.setCallInfo(obj.param.callInfo);

        // keep the focus flag set earlier, the new call info would otherwise drop it
        if (1 == oldFocus) {
            call.getCallInfo().setIsFocus(1);
        }

        tsdkNotify.onEvtCallOutgoing(call);
    }

    /**
     * Ringback only identifies the call; its stored info is not refreshed, so the listener sees
     * the last snapshot applied to it.
     */
    @Override
    public void onEvtCallRingback(TsdkOnEvtCallRingback obj) {
        TsdkLogUtil.i(TAG, "onEvtCallRingback");
        if (obj == null) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtCallRingback obj is null");
            return;
        }

        TsdkLogUtil.i(TAG, "call id: " + obj.param.callId);
        TsdkCall call = TsdkManager.getInstance().getCallManager().getCallByCallId(obj.param.callId);

        tsdkNotify.onEvtCallRingback(call);
    }

    /**
     * The route value is passed through unchanged, and the call info is not updated from this
     * event.
     */
    @Override
    public void onEvtCallRouteChange(TsdkOnEvtCallRouteChange obj) {
        TsdkLogUtil.i(TAG, "onEvtCallRouteChange");
        if (obj == null) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtCallRouteChange obj is null");
            return;
        }

        TsdkLogUtil.i(TAG, "call id: " + obj.param.callId);
        TsdkCall call = TsdkManager.getInstance().getCallManager().getCallByCallId(obj.param.callId);

        tsdkNotify.onEvtCallRouteChange(call, obj.param.route);
    }

    /**
     * RTP creation is forwarded with the registered call and no info refresh.
     */
    @Override
    public void onEvtCallRtpCreated(TsdkOnEvtCallRtpCreated obj) {
        TsdkLogUtil.i(TAG, "onEvtCallRtpCreated");
        if (obj == null) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtCallRtpCreated obj is null");
            return;
        }

        TsdkLogUtil.i(TAG, "call id: " + obj.param.callId);
        TsdkCall call = TsdkManager.getInstance().getCallManager().getCallByCallId(obj.param.callId);

        tsdkNotify.onEvtCallRtpCreated(call);
    }

    /**
     * Reports the outcome of starting a call as the registered call plus a TsdkCommonResult built
     * from the result code and description.
     */
    @Override
    public void onEvtCallStartResult(TsdkOnEvtCallStartResult obj) {
        TsdkLogUtil.i(TAG, "onEvtCallStartResult");
        if (obj == null) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtCallStartResult obj is null");
            // A missing payload still produces a callback with a null call and a null result, so
            // the listener learns that the start attempt ended.
            tsdkNotify.onEvtCallStartResult(null, null);
            return;
        }

        TsdkLogUtil.i(TAG, "call id: " + obj.param.callId);
        if (obj.param.result != 0) {
            TsdkLogUtil.e(TAG, "start call failed:" + obj.param.reasonDescription);
        }
        // The call is looked up whether or not the start succeeded, so on failure the listener
        // still gets the call object the request was made for.
        TsdkCall call = TsdkManager.getInstance().getCallManager().getCallByCallId(obj.param.callId);

        TsdkCommonResult result = new TsdkCommonResult(obj.param.result, obj.param.reasonDescription);
        tsdkNotify.onEvtCallStartResult(call, result);
    }

    /**
     * A close-video indication is forwarded as it is; this handler does not clear the call's
     * isVideoCall flag.
     */
    @Override
    public void onEvtCloseVideoInd(TsdkOnEvtCloseVideoInd obj) {
        TsdkLogUtil.i(TAG, "onEvtCloseVideoInd");
        if (obj == null) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtCloseVideoInd obj is null");
            return;
        }

        TsdkLogUtil.i(TAG, "call id: " + obj.param.callId);
        TsdkCall call = TsdkManager.getInstance().getCallManager().getCallByCallId(obj.param.callId);

        tsdkNotify.onEvtCloseVideoInd(call);
    }

    /**
     * Conference base-info indications are dropped.
     */
    @Override
    public void onEvtConfBaseInfoInd(TsdkOnEvtConfBaseInfoInd obj) {
    }

    /**
     * Range-start marker of the conference events; ignored.
     */
    @Override
    public void onEvtConfBegin(TsdkOnEvtConfBegin obj) {
    }

    /**
     * Range-end marker of the conference events; ignored.
     */
    @Override
    public void onEvtConfButt(TsdkOnEvtConfButt obj) {
    }

    /**
     * Conference ended on the server side. The conference is resolved by handle, any data
     * conference is released first, the listener receives the conference with the reason code
     * mapped through TsdkConfEndReason.enumOf, and the conference is then removed from the
     * conference manager.
     */
    @Override
    public void onEvtConfEndInd(TsdkOnEvtConfEndInd obj) {
        TsdkLogUtil.i(TAG, "onEvtConfEndInd");
        if (obj == null) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtConfEndInd obj is null");
            return;
        }

        TsdkLogUtil.i(TAG, "conf handle: " + obj.param.handle);
        TsdkConference conf = TsdkManager.getInstance().getConferenceManager().getConferenceByConfHandle(obj.param.handle);
        // An unknown handle is logged and dropped, so no end notice is sent for a conference this
        // SDK never registered.
        if (conf == null) {
            TsdkLogUtil.e(TAG, "conference obj is null");
            return;
        }
        if (conf.getDataConference() != null) {
            conf.releaseDataConf();
        }

        // Removal comes after this call, so the listener still receives a conference that is
        // registered in the conference manager.
        tsdkNotify.onEvtConfEndInd(conf, TsdkConfEndReason.enumOf(obj.param.reasonCode));
        TsdkManager.getInstance().getConferenceManager().removeConferenceFromMap(conf);
    }

    /**
     * Result of a local request to end a conference. The conference is removed from the conference
     * manager after notifying whether the result code is zero or not.
     */
    @Override
    public void onEvtConfEndResult(TsdkOnEvtConfEndResult obj) {
        TsdkLogUtil.i(TAG, "onEvtConfEndResult");
        if (obj == null) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtConfEndResult obj is null");
            return;
        }

        TsdkLogUtil.i(TAG, "conf handle: " + obj.param.handle);
        TsdkConference conf = TsdkManager.getInstance().getConferenceManager().getConferenceByConfHandle(obj.param.handle);
        if (conf == null) {
            TsdkLogUtil.e(TAG, "conference obj is null");
            return;
        }

        TsdkCommonResult result = new TsdkCommonResult(obj.param.result, obj.param.reasonDescription);
        tsdkNotify.onEvtConfEndResult(conf, result);
        TsdkManager.getInstance().getConferenceManager().removeConferenceFromMap(conf);
    }

    /**
     * Builds a TsdkConference for an incoming conference invitation, ties a call to it, registers
     * both, and then notifies the listener.
     */
    @Override
    public void onEvtConfIncomingInd(TsdkOnEvtConfIncomingInd obj) {
        TsdkLogUtil.i(TAG, "onEvtConfIncomingInd");
        if (obj == null) {
            TsdkLogUtil.e(TAG, "onEvtConfIncomingInd obj is null");
            return;
        }

        TsdkLogUtil.i(TAG, "conf handle: " + obj.param.handle);
        // A fresh object is built here; handle, id, media type, HD flag (any nonzero value counts
        // as HD), subject and group URI all come from the incoming info.
        TsdkConference conf = new TsdkConference();
        conf.setHandle(obj.param.handle);
        conf.setConfId(obj.param.confIncomingInfo.getConfId());
        conf.setConfMediaType(TsdkConfMediaType.enumOf(obj.param.confIncomingInfo.getConfMediaType()));
        conf.setHdConf(obj.param.confIncomingInfo.getIsHdConf() != 0);
        conf.setSubject(obj.param.confIncomingInfo.getSubject());
        conf.setGroupUri(obj.param.confIncomingInfo.getGroupUri());

        // An existing call for this id is reused exactly as it is; unlike the join and resume
        // handlers, its flags are not rewritten.
        TsdkCall call = TsdkManager.getInstance().getCallManager().getCallByCallId(obj.param.callId);
        // When no call is registered yet, one is made for the receiving side: not the caller,
        // focus 1, state IN.
        if (call == null) {
            TsdkCallInfo callInfo = new TsdkCallInfo();
            callInfo.setCallId(obj.param.callId);
            callInfo.setPeerNumber(obj.param.confIncomingInfo.getNumber());
            // Video media types make it a video call. Example: media type VIDEO or VIDEO_DATA
            // gives isVideoCall 1; any other type gives 0.
            if (TsdkConfMediaType.TSDK_E_CONF_MEDIA_VIDEO == conf.getConfMediaType()
                    || TsdkConfMediaType.TSDK_E_CONF_MEDIA_VIDEO_DATA == conf.getConfMediaType()) {
                callInfo.setIsVideoCall(1);
            } else {
                callInfo.setIsVideoCall(0);
            }
            callInfo.setIsCaller(0);
            callInfo.setIsFocus(1);
            callInfo.setCallState(TsdkCallState.TSDK_E_CALL_STATE_IN);

            call = new TsdkCall(callInfo);
            TsdkManager.getInstance().getCallManager().putCallMap(call);
        }
        // The call is put in the call manager before it is attached, so both the call map and the
        // conference refer to the same object.
        conf.setCall(call);

        // The conference is registered before notifying, so lookups by this handle from inside the
        // listener find it.
        TsdkManager.getInstance().getConferenceManager().putConferenceMap(conf);
        tsdkNotify.onEvtConfIncomingInd(conf);
    }

    /**
     * Failures to set the share owner are dropped without logging.
     */
    @Override
    public void onEvtConfSetShareOwnerFailed(TsdkOnEvtConfSetShareOwnerFailed obj) {

    }

    /**
     * Failures to start sharing are dropped as well.
     */
    @Override
    public void onEvtConfStartShareFailed(TsdkOnEvtConfStartShareFailed obj) {

    }

    /**
     * Outcome of resuming a conference. Success needs a result of 0 and a non-null resumeInfo; the
     * conference is then found by the original handle and moved to the new handle in
     * obj.param.handle. Any other case is treated as failure, and the conference is dropped.
     */
    @Override
    public void onEvtConfResumeResult(TsdkOnEvtConfResumeResult obj) {
        TsdkLogUtil.i(TAG, "onEvtConfResumeResult");
        if (obj == null) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtConfResumeResult obj is null");
            return;
        }

        TsdkLogUtil.i(TAG, "conf handle: " + obj.param.handle);
        if (obj.param.result == 0 && obj.param.resumeInfo != null) {
            // On success the lookup uses the original handle carried in resumeInfo, because the
            // conference is still registered under its old handle at this point.
            TsdkConference conf = TsdkManager.getInstance().getConferenceManager()
                    .getConferenceByConfHandle(obj.param.resumeInfo.getOriginalHandle());
            if (conf == null) {
                TsdkLogUtil.e(TAG, "conference obj is null");
                return;
            }

            TsdkJoinConfIndInfo joinConfIndInfo = obj.param.resumeInfo.getJoinConfIndInfo();
            // Without join info the handler stops before touching the maps, so the conference
            // stays registered under the original handle and the listener is not notified.
            if (joinConfIndInfo == null) {
                TsdkLogUtil.e(TAG, "TsdkJoinConfIndInfo obj is null");
                return;
            }
            // The conference is removed before setHandle and added back after all updates, so its
            // registration moves from the original handle to the new one.
            TsdkManager.getInstance().getConferenceManager().removeConferenceFromMap(conf);
            conf.setHandle(obj.param.handle);

            // A call id of 0 skips call association, leaving whatever call the conference already
            // holds.
            if (0 != joinConfIndInfo.getCallId()) {
                TsdkCall call = TsdkManager.getInstance().getCallManager().getCallByCallId(joinConfIndInfo.getCallId());
                // A missing call is created as the caller side with focus 1 and state LIVE, and
                // video is set from the conference media type (VIDEO or VIDEO_DATA give 1,
                // anything else 0).
                if (call == null) {
                    TsdkCallInfo callInfo = new TsdkCallInfo();
                    callInfo.setCallId(joinConfIndInfo.getCallId());
                    if (TsdkConfMediaType.TSDK_E_CONF_MEDIA_VIDEO == conf.getConfMediaType()
                            || TsdkConfMediaType.TSDK_E_CONF_MEDIA_VIDEO_DATA == conf.getConfMediaType()) {
                        callInfo.setIsVideoCall(1);
                    } else {
                        callInfo.setIsVideoCall(0);
                    }
                    callInfo.setIsCaller(1);
                    callInfo.setIsFocus(1);
                    callInfo.setCallState(TsdkCallState.TSDK_E_CALL_STATE_LIVE);

                    call = new TsdkCall(callInfo);
                    TsdkManager.getInstance().getCallManager().putCallMap(call);
                } else {
                    // An existing call keeps its object but has the same video, caller, focus and
                    // LIVE values written into its current info.
                    TsdkCallInfo callInfo = call.getCallInfo();
                    if (TsdkConfMediaType.TSDK_E_CONF_MEDIA_VIDEO == conf.getConfMediaType()
                            || TsdkConfMediaType.TSDK_E_CONF_MEDIA_VIDEO_DATA == conf.getConfMediaType()) {
                        callInfo.setIsVideoCall(1);
                    } else {
                        callInfo.setIsVideoCall(0);
                    }
                    callInfo.setIsCaller(1);
                    callInfo.setIsFocus(1);
                    callInfo.setCallState(TsdkCallState.TSDK_E_CALL_STATE_LIVE);
                }
                conf.setCall(call);
            }

            TsdkLogUtil.i(TAG, "resume join conf success.");
            // Environment type and the SVC flag come from the same join info checked above; any
            // nonzero SVC value means an SVC conference.
            conf.setConfEnvType(TsdkConfEnvType.enumOf(obj.param.resumeInfo.getJoinConfIndInfo().getConfEnvType()));
            conf.setSvcConf(0 != obj.param.resumeInfo.getJoinConfIndInfo().getIsSvcConf());
            TsdkManager.getInstance().getConferenceManager().putConferenceMap(conf);
            TsdkCommonResult result = new TsdkCommonResult(obj.param.result, obj.param.reasonDescription);
            tsdkNotify.onEvtConfResumeResult(conf, result, obj.param.resumeInfo);
        } else {
            // Reached on a nonzero result or when resumeInfo is null. Example: result 0 with a
            // null resumeInfo still lands here and is logged as a failure.
            TsdkLogUtil.e(TAG, "resume conf failed:" + obj.param.reasonDescription);
            // The failure path looks the conference up by the event handle, not by any original
            // handle, and removes it only after the listener has been told.
            TsdkConference conf = TsdkManager.getInstance().getConferenceManager().getConferenceByConfHandle(obj.param.handle);
            if (conf == null) {
                TsdkLogUtil.e(TAG, "conference obj is null");
                return;
            }

            TsdkCommonResult result = new TsdkCommonResult(obj.param.result, obj.param.reasonDescription);
            tsdkNotify.onEvtConfResumeResult(conf, result, obj.param.resumeInfo);
            TsdkManager.getInstance().getConferenceManager().removeConferenceFromMap(conf);
        }
    }

    /**
     * The conference is about to be resumed: its attendee list is emptied and its data conference
     * is left and detached, so the listener receives a conference with no attendees and no data
     * conference.
     */
    @Override
    public void onEvtConfResumingInd(TsdkOnEvtConfResumingInd obj) {
        TsdkLogUtil.i(TAG, "onEvtConfResumingInd");
        if (obj == null) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtConfResumingInd obj is null");
            return;
        }

        TsdkLogUtil.i(TAG, "conf handle: " + obj.param.handle);
        TsdkConference conf = TsdkManager.getInstance().getConferenceManager().getConferenceByConfHandle(obj.param.handle);
        if (conf == null) {
            TsdkLogUtil.e(TAG, "conference obj is null");
            return;
        }

        conf.getAttendeeList().clear();
        TsdkDataConference dataConf = conf.getDataConference();
        if (dataConf != null) {
            TsdkLogUtil.i(TAG, "leave data conf");
            // This check only logs; the data conference is left whether or not screen sharing or
            // annotation is active.
            if (TsdkScreenShareManager.getInstance().isScreenAnnotating() || TsdkScreenShareManager.getInstance().isScreenSharing()) {
                TsdkLogUtil.i(TAG, "It is in screen annotating or sharing status.");
            }
            dataConf.leaveConf();
        }
        // Runs even when there was no data conference, so afterwards getDataConference is null in
        // either case.
        conf.setDataConference(null);

        tsdkNotify.onEvtConfResumingInd(conf);
    }

    /**
     * Conference-control results are forwarded with the raw result info. The handle is not checked
     * against the map, so whatever the lookup returns is handed to the listener.
     */
    @Override
    public void onEvtConfctrlOperationResult(TsdkOnEvtConfctrlOperationResult obj) {
        TsdkLogUtil.i(TAG, "onEvtConfctrlOperationResult");
        if (obj == null) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtConfctrlOperationResult obj is null");
            return;
        }

        TsdkLogUtil.i(TAG, "conf handle: " + obj.param.handle);
        TsdkConference conf = TsdkManager.getInstance().getConferenceManager().getConferenceByConfHandle(obj.param.handle);
        tsdkNotify.onEvtConfctrlOperationResult(conf, obj.param.resultInfo);
    }

    /**
     * Range-start marker of the CTD events; ignored.
     */
    @Override
    public void onEvtCtdBegin(TsdkOnEvtCtdBegin obj) {
    }

    /**
     * Range-end marker of the CTD events; ignored.
     */
    @Override
    public void onEvtCtdButt(TsdkOnEvtCtdButt obj) {
    }

    /**
     * CTD status is reported by raw call id; no TsdkCall is looked up or created. The state is
     * narrowed to int and mapped through TsdkCtdCallStatus.enumOf.
     */
    @Override
    public void onEvtCtdCallStatusNotify(TsdkOnEvtCtdCallStatusNotify obj) {
        TsdkLogUtil.i(TAG, "onEvtCtdCallStatusNotify");
        if (obj == null) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtCtdCallStatusNotify obj is null");
            return;
        }

        TsdkLogUtil.i(TAG, "call id: " + obj.param.callId);
        tsdkNotify.onEvtCtdCallStatusNotify(obj.param.callId, TsdkCtdCallStatus.enumOf((int) obj.param.state));
    }

    /**
     * Ending a CTD call reports the raw call id with a TsdkCommonResult; a nonzero result is
     * logged and still forwarded.
     */
    @Override
    public void onEvtCtdEndCallResult(TsdkOnEvtCtdEndCallResult obj) {
        TsdkLogUtil.i(TAG, "onEvtCtdEndCallResult");
        if (obj == null) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtCtdEndCallResult obj is null");
            return;
        }

        TsdkLogUtil.i(TAG, "call id: " + obj.param.callId);
        if (obj.param.result != 0) {
            TsdkLogUtil.e(TAG, "end ctd call failed:" + obj.param.reasonDescription);
        }

        TsdkCommonResult result = new TsdkCommonResult(obj.param.result, obj.param.reasonDescription);
        tsdkNotify.onEvtCtdEndCallResult(obj.param.callId, result);
    }

    /**
     * Starting a CTD call is reported the same way, by raw call id plus a TsdkCommonResult.
     */
    @Override
    public void onEvtCtdStartCallResult(TsdkOnEvtCtdStartCallResult obj) {
        TsdkLogUtil.i(TAG, "onEvtCtdStartCallResult");
        if (obj == null) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtCtdStartCallResult obj is null");
            return;
        }

        TsdkLogUtil.i(TAG, "call id: " + obj.param.callId);
        if (obj.param.result != 0) {
            TsdkLogUtil.e(TAG, "start ctd call failed:" + obj.param.reasonDescription);
        }

        TsdkCommonResult result = new TsdkCommonResult(obj.param.result, obj.param.reasonDescription);
        tsdkNotify.onEvtCtdStartCallResult(obj.param.callId, result);
    }

    /**
     * Data-component load indications are dropped.
     */
    @Override
    public void onEvtDataComponentLoadInd(TsdkOnEvtDataComponentLoadInd obj) {
    }

    /**
     * A failed divert refreshes the registered call's info from the event before notifying, like
     * the hold and transfer handlers.
     */
    @Override
    public void onEvtDivertFailed(TsdkOnEvtDivertFailed obj) {
        TsdkLogUtil.i(TAG, "TsdkOnEvtDivertFailed");
        if (obj == null) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtDivertFailed obj is null");
            return;
        }

        TsdkLogUtil.i(TAG, "call id: " + obj.param.callId);
        TsdkCall call = TsdkManager.getInstance().getCallManager().getCallByCallId(obj.param.callId);
        call.setCallInfo(obj.param.callInfo);

        tsdkNotify.onEvtDivertFailed(call);
    }

    /**
     * The document-sharing events from here to onEvtDsDocPageNew are received and dropped without
     * logging.
     */
    @Override
    public void onEvtDsDocCurrentPage(TsdkOnEvtDsDocCurrentPage obj) {
    }

    @Override
    public void onEvtDsDocCurrentPageInd(TsdkOnEvtDsDocCurrentPageInd obj) {
    }

    @Override
    public void onEvtDsDocDel(TsdkOnEvtDsDocDel obj) {
    }

    @Override
    public void onEvtDsDocDrawDataNotify(TsdkOnEvtDsDocDrawDataNotify obj) {
    }

    @Override
    public void onEvtDsDocLoadFinish(TsdkOnEvtDsDocLoadFinish obj) {
    }

    @Override
    public void onEvtDsDocLoadStart(TsdkOnEvtDsDocLoadStart obj) {
    }

    @Override
    public void onEvtDsDocNew(TsdkOnEvtDsDocNew obj) {
    }

    @Override
    public void onEvtDsDocPageDataDownload(TsdkOnEvtDsDocPageDataDownload obj) {
    }

    @Override
    public void onEvtDsDocPageDel(TsdkOnEvtDsDocPageDel obj) {
    }

    @Override
    public void onEvtDsDocPageLoaded(TsdkOnEvtDsDocPageLoaded obj) {
    }

    @Override
    public void onEvtDsDocPageNew(TsdkOnEvtDsDocPageNew obj) {
    }

    /**
     * Range-start marker of the eaddr events; ignored.
     */
    @Override
    public void onEvtEaddrBegin(TsdkOnEvtEaddrBegin obj) {
    }

    /**
     * Range-end marker of the eaddr events; ignored.
     */
    @Override
    public void onEvtEaddrButt(TsdkOnEvtEaddrButt obj) {
    }

    /**
     * This event carries only a result code, so the TsdkCommonResult gets an empty description.
     * The call info is not refreshed here.
     */
    @Override
    public void onEvtEndcallFailed(TsdkOnEvtEndcallFailed obj) {
        TsdkLogUtil.i(TAG, "onEvtEndcallFailed");
        if (obj == null) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtEndcallFailed obj is null");
            return;
        }

        TsdkLogUtil.i(TAG, "call id: " + obj.param.callId);
        TsdkCall call = TsdkManager.getInstance().getCallManager().getCallByCallId(obj.param.callId);
        TsdkCommonResult result = new TsdkCommonResult(obj.param.result, "");
        tsdkNotify.onEvtEndcallFailed(call, result);
    }

    /**
     * Firewall detection failure is reported per user id; a nonzero reason code is logged, and the
     * code and description are forwarded either way.
     */
    @Override
    public void onEvtFirewallDetectFailed(TsdkOnEvtFirewallDetectFailed obj) {
        TsdkLogUtil.i(TAG, "onEvtFirewallDetectFailed");
        if (obj == null) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtFirewallDetectFailed obj is null");
            return;
        }

        TsdkLogUtil.i(TAG, "user id: " + obj.param.userId);
        if (obj.param.reasonCode != 0) {
            TsdkLogUtil.e(TAG, "firewall detect failed: " + obj.param.reasonDescription);
        }
        TsdkCommonResult result = new TsdkCommonResult(obj.param.reasonCode, obj.param.reasonDescription);
        tsdkNotify.onEvtFirewallDetectFailed(obj.param.userId, result);
    }

    /**
     * Forced logout is passed on with the account type narrowed to int and mapped through
     * TsdkServiceAccountType.enumOf. No calls or conferences are removed from the managers here.
     */
    @Override
    public void onEvtForceLogout(TsdkOnEvtForceLogout obj) {
        TsdkLogUtil.i(TAG, "onEvtForceLogout");
        if (obj == null) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtForceLogout obj is null");
            return;
        }

        TsdkServiceAccountType serviceAccountType = TsdkServiceAccountType.enumOf((int) obj.param.serviceAccountType);
        TsdkLogUtil.i(TAG, "user id: " + obj.param.userId);
        tsdkNotify.onEvtForceLogout(obj.param.userId, serviceAccountType, obj.param.forceLogoutInfo);
    }

    /**
     * Stores the data-conference parameters on the conference found by handle and then notifies.
     * The parameters are stored even when the result is nonzero, so they may be the ones from a
     * failed request.
     */
    @Override
    public void onEvtGetDataconfParamResult(TsdkOnEvtGetDataconfParamResult obj) {
        TsdkLogUtil.i(TAG, "onEvtGetDataconfParamResult");
        if (obj == null) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtGetDataconfParamResult obj is null");
            return;
        }

        if (obj.param.result != 0) {
            TsdkLogUtil.e(TAG, "get data conf param  failed:" + obj.param.reasonDescription);
        }

        TsdkLogUtil.i(TAG, "conf handle: " + obj.param.handle);
        TsdkConference conf = TsdkManager.getInstance().getConferenceManager().getConferenceByConfHandle(obj.param.handle);
        // An unknown handle is logged and dropped with no listener call.
        if (conf == null) {
            TsdkLogUtil.e(TAG, "conf handle obj is invalid" + obj.param.handle);
            return;
        }
        conf.setDataConfParam(obj.param.dataConfParam);
        TsdkCommonResult result = new TsdkCommonResult(obj.param.result, obj.param.reasonDescription);
        tsdkNotify.onEvtGetDataconfParamResult(conf, result);
    }

    /**
     * The sequence number, result and icon payload are passed through unchanged; a nonzero result
     * is only logged.
     */
    @Override
    public void onEvtGetIconResult(TsdkOnEvtGetIconResult obj) {
        TsdkLogUtil.i(TAG, "onEvtGetIconResult");
        if (obj == null) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtGetIconResult obj is null");
            return;
        }

        TsdkLogUtil.i(TAG, "sequence number: " + obj.param.seqNo);
        if (obj.param.result != 0) {
            TsdkLogUtil.e(TAG, "get icon failed:" + obj.param.reasonDescription);
        }

        TsdkCommonResult result = new TsdkCommonResult(obj.param.result, obj.param.reasonDescription);
        tsdkNotify.onEvtGetIconResult(obj.param.seqNo, result, obj.param.getIconResult);
    }

    /**
     * A temporary-user result is reported per user id with the reason code and description.
     */
    @Override
    public void onEvtGetTempUserResult(TsdkOnEvtGetTempUserResult obj) {
        TsdkLogUtil.i(TAG, "onEvtGetTempUserResult");
        if (obj == null) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtGetTempUserResult obj is null");
            return;
        }

        TsdkLogUtil.i(TAG, "user id: " + obj.param.userId);
        if (obj.param.reasonCode != 0) {
            TsdkLogUtil.e(TAG, "get temp user failed: " + obj.param.reasonDescription);
        }
        TsdkCommonResult result = new TsdkCommonResult(obj.param.reasonCode, obj.param.reasonDescription);
        tsdkNotify.onEvtGetTempUserResult(obj.param.userId, result);
    }

    /**
     * A hold failure refreshes the call's info from the event before notifying.
     */
    @Override
    public void onEvtHoldFailed(TsdkOnEvtHoldFailed obj) {
        TsdkLogUtil.i(TAG, "onEvtHoldFailed");
        if (obj == null) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtHoldFailed obj is null");
            return;
        }

        TsdkLogUtil.i(TAG, "call id: " + obj.param.callId);
        TsdkCall call = TsdkManager.getInstance().getCallManager().getCallByCallId(obj.param.callId);
        call.setCallInfo(obj.param.callInfo);

        tsdkNotify.onEvtHoldFailed(call);
    }

    /**
     * A hold success also replaces the call info, so the listener reads the held state from the
     * call itself.
     */
    @Override
    public void onEvtHoldSuccess(TsdkOnEvtHoldSuccess obj) {
        TsdkLogUtil.i(TAG, "onEvtHoldSuccess");
        if (obj == null) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtHoldSuccess obj is null");
            return;
        }

        TsdkLogUtil.i(TAG, "call id: " + obj.param.callId);
        TsdkCall call = TsdkManager.getInstance().getCallManager().getCallByCallId(obj.param.callId);
        call.setCallInfo(obj.param.callInfo);

        tsdkNotify.onEvtHoldSuccess(call);
    }

    /**
     * Only the user id is forwarded; the rest of the account status payload is not passed on.
     */
    @Override
    public void onEvtImAccountStatus(TsdkOnEvtImAccountStatus obj) {
        TsdkLogUtil.i(TAG, "onEvtImAccountStatus");
        if (obj == null) {
            TsdkLogUtil.e(TAG, "onEvtImAccountStatus obj is null");
            return;
        }

        TsdkLogUtil.i(TAG, "user id: " + obj.param.userId);
        tsdkNotify.onEvtImAccountStatus(obj.param.userId);
    }

    /**
     * The conference applies the new status itself through updateConferenceInfo, its attendee list
     * is logged, and then the listener receives the updated conference. A conference must already
     * be registered under the handle, since the lookup result is used without a null check.
     */
    @Override
    public void onEvtInfoAndStatusUpdate(TsdkOnEvtInfoAndStatusUpdate obj) {
        TsdkLogUtil.i(TAG, "onEvtInfoAndStatusUpdate");
        if (obj == null) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtInfoAndStatusUpdate obj is null");
            return;
        }

        TsdkLogUtil.i(TAG, "conf handle: " + obj.param.handle);
        TsdkConference conf = TsdkManager.getInstance().getConferenceManager().getConferenceByConfHandle(obj.param.handle);
        conf.updateConferenceInfo(obj.param.confStatus);
        conf.logAttendeeInfo(conf.getAttendeeList());

        tsdkNotify.onEvtInfoAndStatusUpdate(conf);
    }

    /**
     * The account id is only logged; the listener gets just the service info.
     */
    @Override
    public void onEvtIptServiceInfo(TsdkOnEvtIptServiceInfo obj) {
        TsdkLogUtil.i(TAG, "TsdkOnEvtIptServiceInfo");
        if (obj == null) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtIptServiceInfo obj is null");
            return;
        }

        TsdkLogUtil.i(TAG, "account id: " + obj.param.accountId);
        tsdkNotify.onEvtIptServiceInfo(obj.param.serviceInfo);
    }

    /**
     * Outcome of joining a conference. Success needs a result of 0 and non-null info; a known
     * conference is then reused and a new one is built, tied to its call and registered. On
     * failure a registered conference is removed, and an unknown handle gets a throwaway
     * conference carrying only the handle, so the listener always receives a non-null conference.
     */
    @Override
    public void onEvtJoinConfResult(TsdkOnEvtJoinConfResult obj) {
        TsdkLogUtil.i(TAG, "onEvtJoinConfResult");
        if (obj == null) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtJoinConfResult obj is null");
            return;
        }

        TsdkLogUtil.i(TAG, "conf handle: " + obj.param.handle);
        // Both branches assign result and conf before the single notify call at the end.
        TsdkCommonResult result = null;
        TsdkConference conf = null;
        if (obj.param.result == 0 && obj.param.info != null) {
            TsdkLogUtil.i(TAG, "join conf success.");
            // A conference already registered under this handle, for example one created by
            // onEvtConfIncomingInd, keeps its call association; only the environment type and SVC
            // flag below are updated.
            conf = TsdkManager.getInstance().getConferenceManager().getConferenceByConfHandle(obj.param.handle);
            if (conf == null) {
                conf = new TsdkConference();
                conf.setHandle(obj.param.handle);
                conf.setConfMediaType(TsdkConfMediaType.enumOf(obj.param.info.getConfMediaType()));
                conf.setHdConf(obj.param.info.getIsHdConf() != 0);

                // A call id of 0 means no call is tied to the new conference.
                if (0 != obj.param.info.getCallId()) {
                    TsdkCall call = TsdkManager.getInstance().getCallManager().getCallByCallId(obj.param.info.getCallId());
                    // A missing call is created as the caller side, focus 1, state LIVE, and
                    // marked as video when the media type is VIDEO or VIDEO_DATA.
                    if (call == null) {
                        TsdkCallInfo callInfo = new TsdkCallInfo();
                        callInfo.setCallId(obj.param.info.getCallId());
                        if (TsdkConfMediaType.TSDK_E_CONF_MEDIA_VIDEO == conf.getConfMediaType()
                                || TsdkConfMediaType.TSDK_E_CONF_MEDIA_VIDEO_DATA == conf.getConfMediaType()) {
                            callInfo.setIsVideoCall(1);
                        } else {
                            callInfo.setIsVideoCall(0);
                        }
                        callInfo.setIsCaller(1);
                        callInfo.setIsFocus(1);
                        callInfo.setCallState(TsdkCallState.TSDK_E_CALL_STATE_LIVE);

                        call = new TsdkCall(callInfo);
                        TsdkManager.getInstance().getCallManager().putCallMap(call);
                    } else {
                        // An existing call is kept but gets the same caller, focus, LIVE and video
                        // values written into its current info.
                        TsdkCallInfo callInfo = call.getCallInfo();
                        if (TsdkConfMediaType.TSDK_E_CONF_MEDIA_VIDEO == conf.getConfMediaType()
                                || TsdkConfMediaType.TSDK_E_CONF_MEDIA_VIDEO_DATA == conf.getConfMediaType()) {
                            callInfo.setIsVideoCall(1);
                        } else {
                            callInfo.setIsVideoCall(0);
                        }
                        callInfo.setIsCaller(1);
                        callInfo.setIsFocus(1);
                        callInfo.setCallState(TsdkCallState.TSDK_E_CALL_STATE_LIVE);
                    }
                    conf.setCall(call);
                }

                // Registered before notifying, so the listener can resolve the conference by its
                // handle.
                TsdkManager.getInstance().getConferenceManager().putConferenceMap(conf);
            }

            // Applied to new and reused conferences alike; any nonzero SVC value counts as an SVC
            // conference.
            conf.setConfEnvType(TsdkConfEnvType.enumOf(obj.param.info.getConfEnvType()));
            conf.setSvcConf(0 != obj.param.info.getIsSvcConf());
            result = new TsdkCommonResult(obj.param.result, obj.param.reasonDescription);
        } else {
            // Also reached when the result is 0 but info is null. Example: handle 7 with a nonzero
            // result and no registered conference yields a new conference with handle 7 that is
            // passed to the listener and never stored.
            TsdkLogUtil.e(TAG, "join conf failed:" + obj.param.reasonDescription);
            conf = TsdkManager.getInstance().getConferenceManager().getConferenceByConfHandle(obj.param.handle);
            if (conf != null) {
                TsdkManager.getInstance().getConferenceManager().removeConferenceFromMap(conf);
            }
            else {
                conf = new TsdkConference();
                conf.setHandle(obj.param.handle);
            }

            result = new TsdkCommonResult(obj.param.result, obj.param.reasonDescription);
        }
        // The raw info goes along in both cases, so on the failure path it may be null.
        tsdkNotify.onEvtJoinConfResult(conf, result, obj.param.info);
    }

    /**
     * Data-conference join results are dropped here.
     */
    @Override
    public void onEvtJoinDataConfResult(TsdkOnEvtJoinDataConfResult obj) {
    }

    /**
     * Range-start marker of the login events; ignored.
     */
    @Override
    public void onEvtLoginBegin(TsdkOnEvtLoginBegin obj) {
    }

    /**
     * Range-end marker of the login events; ignored.
     */
    @Override
    public void onEvtLoginButt(TsdkOnEvtLoginButt obj) {
    }

    /**
     * A login failure is passed on with the account type mapped through
     * TsdkServiceAccountType.enumOf and the raw failure info.
     */
    @Override
    public void onEvtLoginFailed(TsdkOnEvtLoginFailed obj) {
        TsdkLogUtil.i(TAG, "onEvtLoginFailed");
        if (obj == null) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtLoginFailed obj is null");
            return;
        }

        TsdkServiceAccountType serviceAccountType = TsdkServiceAccountType.enumOf((int) obj.param.serviceAccountType);
        TsdkLogUtil.i(TAG, "user id: " + obj.param.userId);
        tsdkNotify.onEvtLoginFailed(obj.param.userId, serviceAccountType, obj.param.loginFailedInfo);
    }

    /**
     * A login resume result is reported per user id; a nonzero reason code is logged, and the code
     * and description are forwarded either way.
     */
    @Override
    public void onEvtLoginResumeResult(TsdkOnEvtLoginResumeResult obj) {
        TsdkLogUtil.i(TAG, "onEvtLoginResumeResult");
        if (obj == null) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtLoginResumeResult obj is null");
            return;
        }

        TsdkLogUtil.i(TAG, "user id: " + obj.param.userId);
        if (obj.param.reasonCode != 0) {
            TsdkLogUtil.e(TAG, "login resume failed: " + obj.param.reasonDescription);
        }
        TsdkCommonResult result = new TsdkCommonResult(obj.param.reasonCode, obj.param.reasonDescription);
        tsdkNotify.onEvtLoginResumeResult(obj.param.userId, result);
    }

    /**
     * The resuming indication carries only the user id on to the listener.
     */
    @Override
    public void onEvtLoginResumingInd(TsdkOnEvtLoginResumingInd obj) {
        TsdkLogUtil.i(TAG, "onEvtLoginResumingInd");
        if (obj == null) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtLoginResumingInd obj is null");
            return;
        }

        TsdkLogUtil.i(TAG, "user id: " + obj.param.userId);
        tsdkNotify.onEvtLoginResumingInd(obj.param.userId);
    }

    /**
     * A login success is passed on with the mapped account type and the raw success info.
     */
    @Override
    public void onEvtLoginSuccess(TsdkOnEvtLoginSuccess obj) {
        TsdkLogUtil.i(TAG, "onEvtLoginSuccess");
        if (obj == null) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtLoginSuccess obj is null");
            return;
        }

        TsdkServiceAccountType serviceAccountType = TsdkServiceAccountType.enumOf((int) obj.param.serviceAccountType);
        TsdkLogUtil.i(TAG, "user id: " + obj.param.userId);
        tsdkNotify.onEvtLoginSuccess(obj.param.userId, serviceAccountType, obj.param.loginSuccessInfo);
    }

    /**
     * A logout failure is reported per user id with the reason code and description.
     */
    @Override
    public void onEvtLogoutFailed(TsdkOnEvtLogoutFailed obj) {
        TsdkLogUtil.i(TAG, "onEvtLogoutFailed");
        if (obj == null) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtLogoutFailed obj is null");
            return;
        }

        TsdkLogUtil.i(TAG, "user id: " + obj.param.userId);
        if (obj.param.reasonCode != 0) {
            TsdkLogUtil.e(TAG, "logout failed: " + obj.param.reasonDescription);
        }
        TsdkCommonResult result = new TsdkCommonResult(obj.param.reasonCode, obj.param.reasonDescription);
        tsdkNotify.onEvtLogoutFailed(obj.param.userId, result);
    }

    /**
     * A logout success passes only the user id and the mapped account type.
     */
    @Override
    public void onEvtLogoutSuccess(TsdkOnEvtLogoutSuccess obj) {
        TsdkLogUtil.i(TAG, "onEvtLogoutSuccess");
        if (obj == null) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtLogoutSuccess obj is null");
            return;
        }

        TsdkServiceAccountType serviceAccountType = TsdkServiceAccountType.enumOf((int) obj.param.serviceAccountType);
        TsdkLogUtil.i(TAG, "user id: " + obj.param.userId);
        tsdkNotify.onEvtLogoutSuccess(obj.param.userId, serviceAccountType);
    }

    /**
     * A media error is forwarded with the registered call and the raw error info; the call info is
     * not changed.
     */
    @Override
    public void onEvtMediaErrorInfo(TsdkOnEvtMediaErrorInfo obj) {
        TsdkLogUtil.i(TAG, "onEvtMediaErrorInfo");
        if (obj == null) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtMediaErrorInfo obj is null");
            return;
        }

        TsdkLogUtil.i(TAG, "call id: " + obj.param.callId);
        TsdkCall call = TsdkManager.getInstance().getCallManager().getCallByCallId(obj.param.callId);

        tsdkNotify.onEvtMediaErrorInfo(call, obj.param.errorInfo);
    }

    /**
     * A password change result is reported per user id; a nonzero reason code is logged, and the
     * code and description are forwarded either way.
     */
    @Override
    public void onEvtModifyPasswordResult(TsdkOnEvtModifyPasswordResult obj) {
        TsdkLogUtil.i(TAG, "onEvtModifyPasswordResult");
        if (obj == null) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtModifyPasswordResult obj is null");
            return;
        }

        TsdkLogUtil.i(TAG, "user id: " + obj.param.userId);
        if (obj.param.reasonCode != 0) {
            TsdkLogUtil.e(TAG, "modify password failed: " + obj.param.reasonDescription);
        }
        TsdkCommonResult result = new TsdkCommonResult(obj.param.reasonCode, obj.param.reasonDescription);
        tsdkNotify.onEvtModifyPasswordResult(obj.param.userId, result);
    }

    /**
     * The no-stream duration is passed through as received, together with the registered call.
     */
    @Override
    public void onEvtNoStream(TsdkOnEvtNoStream obj) {
        TsdkLogUtil.i(TAG, "onEvtNoStream");
        if (obj == null) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtNoStream obj is null");
            return;
        }

        TsdkLogUtil.i(TAG, "call id: " + obj.param.callId);
        TsdkCall call = TsdkManager.getInstance().getCallManager().getCallByCallId(obj.param.callId);

        tsdkNotify.onEvtNoStream(call, obj.param.duration);
    }

    /**
     * An open-video indication is forwarded without changing the call's video flag.
     */
    @Override
    public void onEvtOpenVideoInd(TsdkOnEvtOpenVideoInd obj) {
        TsdkLogUtil.i(TAG, "onEvtOpenVideoInd");
        if (obj == null) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtOpenVideoInd obj is null");
            return;
        }

        TsdkLogUtil.i(TAG, "call id: " + obj.param.callId);
        TsdkCall call = TsdkManager.getInstance().getCallManager().getCallByCallId(obj.param.callId);

        tsdkNotify.onEvtOpenVideoInd(call);
    }

    /**
     * An open-video request from the peer is forwarded with its orientation mapped through
     * TsdkVideoOrientation.enumOf.
     */
    @Override
    public void onEvtOpenVideoReq(TsdkOnEvtOpenVideoReq obj) {
        TsdkLogUtil.i(TAG, "onEvtOpenVideoReq");
        if (obj == null) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtOpenVideoReq obj is null");
            return;
        }

        TsdkLogUtil.i(TAG, "call id: " + obj.param.callId);
        TsdkCall call = TsdkManager.getInstance().getCallManager().getCallByCallId(obj.param.callId);

        tsdkNotify.onEvtOpenVideoReq(call, TsdkVideoOrientation.enumOf(obj.param.orientType));
    }

    /**
     * Only the media handle is forwarded; no call or conference is resolved for this event.
     */
    @Override
    public void onEvtPlayMediaEnd(TsdkOnEvtPlayMediaEnd obj) {
        TsdkLogUtil.i(TAG, "onEvtPlayMediaEnd");
        if (obj == null) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtPlayMediaEnd obj is null");
            return;
        }

        tsdkNotify.onEvtPlayMediaEnd(obj.param.handle);
    }

    /**
     * Presenter hand-over indications are dropped.
     */
    @Override
    public void onEvtPresenterGiveInd(TsdkOnEvtPresenterGiveInd obj) {
    }

    /**
     * A conference detail query result goes to the listener with the raw detail info; no
     * conference object is created or updated.
     */
    @Override
    public void onEvtQueryConfDetailResult(TsdkOnEvtQueryConfDetailResult obj) {
        TsdkLogUtil.i(TAG, "onEvtQueryConfDetailResult");
        if (obj == null) {
            TsdkLogUtil.e(TAG, "onEvtQueryConfDetailResult obj is null");
            return;
        }

        if (obj.param.result != 0) {
            TsdkLogUtil.e(TAG, "query conf detail failed:" + obj.param.reasonDescription);
        }
        TsdkCommonResult result = new TsdkCommonResult(obj.param.result, obj.param.reasonDescription);
        tsdkNotify.onEvtQueryConfDetailResult(result, obj.param.confDetailInfo);
    }

    /**
     * A conference list query result is forwarded as the raw list with the result; the conference
     * manager is not touched.
     */
    @Override
    public void onEvtQueryConfListResult(TsdkOnEvtQueryConfListResult obj) {
        TsdkLogUtil.i(TAG, "onEvtQueryConfListResult");
        if (obj == null) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtQueryConfListResult obj is null");
            return;
        }

        if (obj.param.result != 0) {
            TsdkLogUtil.e(TAG, "query conf list failed:" + obj.param.reasonDescription);
        }
        TsdkCommonResult result = new TsdkCommonResult(obj.param.result, obj.param.reasonDescription);
        tsdkNotify.onEvtQueryConfListResult(result, obj.param.confInfoList);
    }

    /**
     * Chat messages are dropped here.
     */
    @Override
    public void onEvtRecvChatMsg(TsdkOnEvtRecvChatMsg obj) {
    }

    /**
     * A view refresh is forwarded with the registered call and the raw refresh info.
     */
    @Override
    public void onEvtRefreshViewInd(TsdkOnEvtRefreshViewInd obj) {
        TsdkLogUtil.i(TAG, "onEvtRefreshViewInd");
        if (obj == null) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtRefreshViewInd obj is null");
            return;
        }

        TsdkLogUtil.i(TAG, "call id: " + obj.param.callId);
        TsdkCall call = TsdkManager.getInstance().getCallManager().getCallByCallId(obj.param.callId);

        tsdkNotify.onEvtRefreshViewInd(call, obj.param.refreshInfo);
    }

    /**
     * A refused open-video request is forwarded without changing the call's video flag.
     */
    @Override
    public void onEvtRefuseOpenVideoInd(TsdkOnEvtRefuseOpenVideoInd obj) {
        TsdkLogUtil.i(TAG, "onEvtRefuseOpenVideoInd");
        if (obj == null) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtRefuseOpenVideoInd obj is null");
            return;
        }

        TsdkLogUtil.i(TAG, "call id: " + obj.param.callId);
        TsdkCall call = TsdkManager.getInstance().getCallManager().getCallByCallId(obj.param.callId);

        tsdkNotify.onEvtRefuseOpenVideoInd(call);
    }

    /**
     * A failed conference-right request is forwarded with the result; the conference lookup is not
     * checked, so its result goes to the listener as is.
     */
    @Override
    public void onEvtRequestConfRightFailed(TsdkOnEvtRequestConfRightFailed obj) {
        TsdkLogUtil.i(TAG, "onEvtRequestConfRightFailed");
        if (obj == null) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtRequestConfRightFailed obj is null");
            return;
        }

        TsdkLogUtil.i(TAG, "conf handle: " + obj.param.handle);
        TsdkConference conf = TsdkManager.getInstance().getConferenceManager().getConferenceByConfHandle(obj.param.handle);
        TsdkCommonResult result = new TsdkCommonResult(obj.param.result, obj.param.reasonDescription);
        tsdkNotify.onEvtRequestConfRightFailed(conf, result);
    }

    /**
     * The contact search result is passed through with its sequence number and payload; a nonzero
     * result is only logged.
     */
    @Override
    public void onEvtSearchContactsResult(TsdkOnEvtSearchContactsResult obj) {
        TsdkLogUtil.i(TAG, "onEvtSearchContactsResult");
        if (obj == null) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtSearchContactsResult obj is null");
            return;
        }

        TsdkLogUtil.i(TAG, "sequence number: " + obj.param.seqNo);
        if (obj.param.result != 0) {
            TsdkLogUtil.e(TAG, "search contact failed:" + obj.param.reasonDescription);
        }

        TsdkCommonResult result = new TsdkCommonResult(obj.param.result, obj.param.reasonDescription);
        tsdkNotify.onEvtSearchContactsResult(obj.param.seqNo, result, obj.param.searchContactResult);
    }

    /**
     * The department search result is passed through the same way as the contact search.
     */
    @Override
    public void onEvtSearchDeptResult(TsdkOnEvtSearchDeptResult obj) {
        TsdkLogUtil.i(TAG, "onEvtSearchDeptResult");
        if (obj == null) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtSearchDeptResult obj is null");
            return;
        }

        TsdkLogUtil.i(TAG, "sequence number: " + obj.param.seqNo);
        if (obj.param.result != 0) {
            TsdkLogUtil.e(TAG, "search department failed:" + obj.param.reasonDescription);
        }

        TsdkCommonResult result = new TsdkCommonResult(obj.param.result, obj.param.reasonDescription);
        tsdkNotify.onEvtSearchDeptResult(obj.param.seqNo, result, obj.param.searchDeptResult);
    }

    /**
     * Passes the user id, the current firewall mode and the tunnel info on unchanged.
     */
    @Override
    public void onEvtSecurityTunnelInfoInd(TsdkOnEvtSecurityTunnelInfoInd obj) {
        TsdkLogUtil.i(TAG, "onEvtSecurityTunnelInfoInd");
        if (obj == null) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtSecurityTunnelInfoInd obj is null");
            return;
        }

        TsdkLogUtil.i(TAG, "user id: " + obj.param.userId + "current firewall mode: " + obj.param.firewallMode);
        tsdkNotify.onEvtSecurityTunnelInfoInd(obj.param.userId, obj.param.firewallMode, obj.param.securityTunnelInfo);
    }

    /**
     * The negotiated codec info is forwarded with the registered call.
     */
    @Override
    public void onEvtSessionCodec(TsdkOnEvtSessionCodec obj) {
        TsdkLogUtil.i(TAG, "onEvtSessionCodec");
        if (obj == null) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtSessionCodec obj is null");
            return;
        }

        TsdkLogUtil.i(TAG, "call id: " + obj.param.callId);
        TsdkCall call = TsdkManager.getInstance().getCallManager().getCallByCallId(obj.param.callId);

        tsdkNotify.onEvtSessionCodec(call, obj.param.codecInfo);
    }

    /**
     * Updates the call's video flag from the modified session before notifying; the flag comes
     * only from the video send mode.
     */
    @Override
    public void onEvtSessionModified(TsdkOnEvtSessionModified obj) {
        TsdkLogUtil.i(TAG, "onEvtSessionModified");
        if (obj == null) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtSessionModified obj is null");
            return;
        }

        TsdkLogUtil.i(TAG, "call id: " + obj.param.callId);
        TsdkCall call = TsdkManager.getInstance().getCallManager().getCallByCallId(obj.param.callId);
        // An unknown call id skips the flag update, but the listener is still called, then with a
        // null call.
        if (call != null) {
            // the call counts as a video call unless video sending is inactive or invalid
            if (obj.param.sessionInfo.getVideoSendMode() == TsdkMediaSendMode.TSDK_E_MEDIA_SEND_MODE_INACTIVE.getIndex()
                    || obj.param.sessionInfo.getVideoSendMode() == TsdkMediaSendMode.TSDK_E_MEDIA_SEND_MODE_INVALID.getIndex()) {
                // Example: a send mode equal to the INACTIVE or INVALID index gives isVideoCall 0;
                // any other index gives 1.
                call.getCallInfo().setIsVideoCall(0);
            } else {
                call.getCallInfo().setIsVideoCall(1);
            }
        }

        tsdkNotify.onEvtSessionModified(call, obj.param.sessionInfo);
    }

    /**
     * The service type and the raw set result are passed through; no TsdkCommonResult is built for
     * this event.
     */
    @Override
    public void onEvtSetIptServiceResult(TsdkOnEvtSetIptServiceResult obj) {
        TsdkLogUtil.i(TAG, "TsdkOnEvtSetIptServiceResult");
        if (obj == null) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtSetIptServiceResult obj is null");
            return;
        }

        TsdkLogUtil.i(TAG, "service type: " + obj.param.serviceType);
        tsdkNotify.onEvtSetIptServiceResult(obj.param.serviceType, obj.param.setServiceResult);
    }

    /**
     * Share status updates are dropped.
     */
    @Override
    public void onEvtShareStatusUpdateInd(TsdkOnEvtShareStatusUpdateInd obj) {
    }

    /**
     * Active speakers are forwarded with the conference resolved by handle; the lookup result is
     * not checked.
     */
    @Override
    public void onEvtSpeakerInd(TsdkOnEvtSpeakerInd obj) {
        TsdkLogUtil.i(TAG, "onEvtSpeakerInd");
        if (obj == null) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtSpeakerInd obj is null");
            return;
        }

        TsdkLogUtil.i(TAG, "conf handle: " + obj.param.handle);
        TsdkConference conf = TsdkManager.getInstance().getConferenceManager().getConferenceByConfHandle(obj.param.handle);
        tsdkNotify.onEvtSpeakerInd(conf, obj.param.confSpeakers);
    }

    /**
     * Signal strength and statistics are passed through with the registered call.
     */
    @Override
    public void onEvtStatisticInfo(TsdkOnEvtStatisticInfo obj) {
        TsdkLogUtil.i(TAG, "onEvtStatisticInfo");
        if (obj == null) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtStatisticInfo obj is null");
            return;
        }

        TsdkLogUtil.i(TAG, "call id: " + obj.param.callId);
        TsdkCall call = TsdkManager.getInstance().getCallManager().getCallByCallId(obj.param.callId);
        tsdkNotify.onEvtStatisticInfo(call, obj.param.signalStrength, obj.param.statisticInfo);
    }

    /**
     * SVC watch info is forwarded with the conference resolved by handle.
     */
    @Override
    public void onEvtSvcWatchInfoInd(TsdkOnEvtSvcWatchInfoInd obj) {
        TsdkLogUtil.i(TAG, "onEvtSvcWatchInfoInd");
        if (obj == null) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtSvcWatchInfoInd obj is null");
            return;
        }

        TsdkLogUtil.i(TAG, "conf handle: " + obj.param.handle);
        TsdkConference conf = TsdkManager.getInstance().getConferenceManager().getConferenceByConfHandle(obj.param.handle);
        tsdkNotify.onEvtSvcWatchInfoInd(conf, obj.param.svcWatchInfo);
    }

    /**
     * Transferring a call into a conference is reported as the call plus a result; no conference
     * is created or registered here.
     */
    @Override
    public void onEvtTransToConfResult(TsdkOnEvtTransToConfResult obj) {
        TsdkLogUtil.i(TAG, "onEvtTransToConfResult");
        if (obj == null) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtTransToConfResult obj is null");
            return;
        }

        if (obj.param.result != 0) {
            TsdkLogUtil.e(TAG, "transfer to conference failed:" + obj.param.reasonDescription);
        }

        TsdkCall call = TsdkManager.getInstance().getCallManager().getCallByCallId(obj.param.callId);
        TsdkCommonResult result = new TsdkCommonResult(obj.param.result, obj.param.reasonDescription);
        tsdkNotify.onEvtTransToConfResult(call, result);
    }

    /**
     * An unhold failure refreshes the call info from the event before notifying.
     */
    @Override
    public void onEvtUnholdFailed(TsdkOnEvtUnholdFailed obj) {
        TsdkLogUtil.i(TAG, "onEvtUnholdFailed");
        if (obj == null) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtUnholdFailed obj is null");
            return;
        }

        TsdkLogUtil.i(TAG, "call id: " + obj.param.callId);
        TsdkCall call = TsdkManager.getInstance().getCallManager().getCallByCallId(obj.param.callId);
        call.setCallInfo(obj.param.callInfo);

        tsdkNotify.onEvtUnholdFailed(call);
    }

    /**
     * An unhold success replaces the call info, so the listener reads the resumed state from the
     * call.
     */
    @Override
    public void onEvtUnholdSuccess(TsdkOnEvtUnholdSuccess obj) {
        TsdkLogUtil.i(TAG, "onEvtUnholdSuccess");
        if (obj == null) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtUnholdSuccess obj is null");
            return;
        }

        TsdkLogUtil.i(TAG, "call id: " + obj.param.callId);
        TsdkCall call = TsdkManager.getInstance().getCallManager().getCallByCallId(obj.param.callId);
        call.setCallInfo(obj.param.callInfo);

        tsdkNotify.onEvtUnholdSuccess(call);
    }

    /**
     * Forwards the VoIP account info for a user id.
     */
    @Override
    public void onEvtVoipAccountStatus(TsdkOnEvtVoipAccountStatus obj) {
        TsdkLogUtil.i(TAG, "onEvtVoipAccountStatus");
        // A missing account info is treated like a missing event and dropped, logged with the same
        // message.
        if (obj == null || obj.param.voipAccountInfo == null) {
            TsdkLogUtil.e(TAG, "TsdkOnEvtVoipAccountStatus obj is null");
            return;
        }

        TsdkLogUtil.i(TAG, "user id: " + obj.param.userId);
        tsdkNotify.onEvtVoipAccountStatus(obj.param.userId, obj.param.voipAccountInfo);
    }

    /**
     * The whiteboard events from here to onEvtWbPageNew are received and dropped without logging.
     */
    @Override
    public void onEvtWbDocCurrentPage(TsdkOnEvtWbDocCurrentPage obj) {
    }

    @Override
    public void onEvtWbDocCurrentPageInd(TsdkOnEvtWbDocCurrentPageInd obj) {
    }

    @Override
    public void onEvtWbDocDel(TsdkOnEvtWbDocDel obj) {
    }

    @Override
    public void onEvtWbDocDrawDataNotify(TsdkOnEvtWbDocDrawDataNotify obj) {
    }

    @Override
    public void onEvtWbDocNew(TsdkOnEvtWbDocNew obj) {
    }

    @Override
    public void onEvtWbPageDel(TsdkOnEvtWbPageDel obj) {
    }

    @Override
    public void onEvtWbPageNew(TsdkOnEvtWbPageNew obj) {
    }

    /**
     * Sets the listener that every later forwarding handler calls; a second call replaces the
     * earlier listener for all events delivered after it.
     */
    public void setTsdkNotify(TsdkNotify tsdkNotify) {
        this.tsdkNotify = tsdkNotify;
    }
}
