/*
 * Holds one shared instance that starts the SDK with itself as the event target, so the SDK calls
 * each onEvt method below. startService configures logging and the conference control protocol
 * before init, and sets the started flag only when init returns 0; stopService uninitialises only
 * when that flag is set. The config setters use whatever manager instance the SDK gives and return
 * -1 without one, otherwise the SDK's own return code. Each event either forwards chosen arguments
 * to the LoginMgr, CallMgr or MeetingMgr singleton or does nothing, so events with empty bodies
 * never reach the app.
 */
package com.huawei.opensdk.servicemgr;

import android.content.Context;

import com.huawei.ecterminalsdk.base.TsdkAttendee;
import com.huawei.ecterminalsdk.base.TsdkCallStatisticInfo;
import com.huawei.ecterminalsdk.base.TsdkConfAppShareType;
import com.huawei.ecterminalsdk.base.TsdkConfAsActionType;
import com.huawei.ecterminalsdk.base.TsdkConfAsStateInfo;
import com.huawei.ecterminalsdk.base.TsdkConfBaseInfo;
import com.huawei.ecterminalsdk.base.TsdkConfChatMsgInfo;
import com.huawei.ecterminalsdk.base.TsdkConfDetailInfo;
import com.huawei.ecterminalsdk.base.TsdkConfEndReason;
import com.huawei.ecterminalsdk.base.TsdkConfListInfo;
import com.huawei.ecterminalsdk.base.TsdkConfOperationResult;
import com.huawei.ecterminalsdk.base.TsdkConfSpeakerInfo;
import com.huawei.ecterminalsdk.base.TsdkConfSvcWatchInfo;
import com.huawei.ecterminalsdk.base.TsdkCtdCallStatus;
import com.huawei.ecterminalsdk.base.TsdkDocBaseInfo;
import com.huawei.ecterminalsdk.base.TsdkDocShareDelDocInfo;
import com.huawei.ecterminalsdk.base.TsdkForceLogoutInfo;
import com.huawei.ecterminalsdk.base.TsdkGetIconResult;
import com.huawei.ecterminalsdk.base.TsdkImAccountInfo;
import com.huawei.ecterminalsdk.base.TsdkIptServiceInfoSet;
import com.huawei.ecterminalsdk.base.TsdkJoinConfIndInfo;
import com.huawei.ecterminalsdk.base.TsdkLeaveDataConfReason;
import com.huawei.ecterminalsdk.base.TsdkLoginFailedInfo;
import com.huawei.ecterminalsdk.base.TsdkLoginSuccessInfo;
import com.huawei.ecterminalsdk.base.TsdkMediaErrorInfo;
import com.huawei.ecterminalsdk.base.TsdkResumeConfIndInfo;
import com.huawei.ecterminalsdk.base.TsdkSearchContactsResult;
import com.huawei.ecterminalsdk.base.TsdkSearchDepartmentResult;
import com.huawei.ecterminalsdk.base.TsdkSecurityTunnelInfo;
import com.huawei.ecterminalsdk.base.TsdkServiceAccountType;
import com.huawei.ecterminalsdk.base.TsdkSessionCodec;
import com.huawei.ecterminalsdk.base.TsdkSessionModified;
import com.huawei.ecterminalsdk.base.TsdkSetIptServiceResult;
import com.huawei.ecterminalsdk.base.TsdkShareStatisticInfo;
import com.huawei.ecterminalsdk.base.TsdkVideoOrientation;
import com.huawei.ecterminalsdk.base.TsdkVideoViewRefresh;
import com.huawei.ecterminalsdk.base.TsdkVoipAccountInfo;
import com.huawei.ecterminalsdk.base.TsdkWbDelDocInfo;
import com.huawei.ecterminalsdk.models.call.TsdkCall;
import com.huawei.ecterminalsdk.models.conference.TsdkConference;
import com.huawei.ecterminalsdk.base.TsdkAppInfoParam;
import com.huawei.ecterminalsdk.base.TsdkConfCtrlParam;
import com.huawei.ecterminalsdk.base.TsdkDisplayLocalInfo;
import com.huawei.ecterminalsdk.base.TsdkLogLevel;
import com.huawei.ecterminalsdk.base.TsdkLogParam;
import com.huawei.ecterminalsdk.base.TsdkNetworkInfoParam;
import com.huawei.ecterminalsdk.base.TsdkServiceSecurityParam;
import com.huawei.ecterminalsdk.models.TsdkCommonResult;
import com.huawei.ecterminalsdk.models.TsdkManager;
import com.huawei.ecterminalsdk.models.TsdkNotify;
import com.huawei.opensdk.callmgr.CallMgr;
import com.huawei.opensdk.commonservice.util.LogUtil;
import com.huawei.opensdk.demoservice.ConfConvertUtil;
import com.huawei.opensdk.demoservice.MeetingMgr;
import com.huawei.opensdk.loginmgr.LoginMgr;

import java.io.File;

/**
 * Starts the conferencing SDK for the app and stops it, passes the app's security, network and
 * display settings to it, and receives every SDK event: login events go to LoginMgr, call events
 * to CallMgr, conference events to MeetingMgr.
 */
public class ServiceMgr implements TsdkNotify {
    private static final String TAG = "ServiceMgr";
    private static final ServiceMgr INSTANCE = new ServiceMgr();

    /**
     * Log size in KB and file count, passed to TsdkLogParam as they stand.
     */
    private static final int LOG_MAX_SIZE_KB = 2048;
    private static final int LOG_FILE_COUNT = 2;

    /**
     * True only after init returned 0; stopService clears it.
     */
    private boolean started;

    private ServiceMgr() {
    }

    public static ServiceMgr getServiceMgr() {
        return INSTANCE;
    }

    /**
     * Starts the SDK with its log under appDir and the conference control protocol; nativeLibDir
     * is where the SDK's native libraries are. True once it runs.
     */
    public boolean startService(Context context, String nativeLibDir, int confProtocol, String appDir) {
        // A second call returns true without configuring again, even when its arguments differ.
        if (started) {
            return true;
        }
        LogUtil.i(TAG, "startService, libraries in " + nativeLibDir);
        // Passing this makes the SDK call the onEvt methods of this class.
        TsdkManager manager = TsdkManager.getInstance(context, nativeLibDir, this);
        // Logging is set before init; for example appDir /data/x gives the log directory
        // /data/x/tsdk, at info level.
        manager.setConfigParam(new TsdkLogParam(appDir + File.separator + "tsdk", LOG_MAX_SIZE_KB, LOG_FILE_COUNT,
                TsdkLogLevel.TSDK_E_LOG_INFO));
        // The app's protocol number goes through ConfConvertUtil before it reaches the SDK.
        manager.setConfigParam(new TsdkConfCtrlParam(1, ConfConvertUtil.convertConfctrlProtocol(confProtocol)));
        TsdkAppInfoParam appInfo = new TsdkAppInfoParam();
        // The call and conference support flags are both set to 1 before init.
        appInfo.setSupportAudioAndVideoCall(1);
        appInfo.setSupportAudioAndVideoConf(1);
        int result = manager.init(appInfo);
        // On failure started stays false, so the next call tries the whole start again.
        if (result != 0) {
            LogUtil.e(TAG, "startService failed: " + result);
            return false;
        }
        started = true;
        return true;
    }

    public void stopService() {
        TsdkManager manager = TsdkManager.getInstance();
        // uninit runs only after a successful start; the flag is reset even when no manager
        // exists.
        if (started && manager != null) {
            manager.uninit();
        }
        started = false;
    }

    /**
     * Copies the four values unchanged into the SDK's security parameter.
     */
    public int securityParam(int srtpMode, int sipTransport, int appConfig, int tunnelMode) {
        TsdkManager manager = TsdkManager.getInstance();
        if (manager == null) {
            return -1;
        }
        TsdkServiceSecurityParam param = new TsdkServiceSecurityParam();
        param.mediaSrtpMode = srtpMode;
        param.sipTransportMode = sipTransport;
        param.isApplyConfigPriority = appConfig;
        param.securityTunnelMode = tunnelMode;
        return manager.setConfigParam(param);
    }

    /** The SIP server's UDP and TLS ports (the SDK's network setting holds no priority). */
    public int networkParam(int udpPort, int tlsPort, int priority) {
        TsdkManager manager = TsdkManager.getInstance();
        if (manager == null) {
            return -1;
        }
        // The SDK parameter takes the TLS port first and the UDP port second; the third value is
        // fixed at 0.
        return manager.setConfigParam(new TsdkNetworkInfoParam(tlsPort, udpPort, 0));
    }

    /** The name this device shows in conferences. */
    public int setDisplayLocalInfo(String displayName) {
        TsdkManager manager = TsdkManager.getInstance();
        if (manager == null) {
            return -1;
        }
        return manager.setConfigParam(new TsdkDisplayLocalInfo(displayName));
    }

    // ---------------------------------------------------------------- SDK events

    @Override
    public void onEvtAuthSuccess(long userId, TsdkImAccountInfo imAccountInfo) {
    }

    /**
     * Passes the result on, and LoginMgr reads it without a null check; auth success above is
     * ignored, so only failures reach the app.
     */
    @Override
    public void onEvtAuthFailed(long userId, TsdkCommonResult result) {
        LoginMgr.getInstance().handleAuthFailed(result);
    }

    /**
     * A failed auth refresh is ignored and reaches no listener.
     */
    @Override
    public void onEvtAuthRefreshFailed(long userId, TsdkCommonResult result) {
    }

    /**
     * The account type and success info are dropped; LoginMgr only sends a success action with no
     * data.
     */
    @Override
    public void onEvtLoginSuccess(long userId, TsdkServiceAccountType serviceAccountType, TsdkLoginSuccessInfo loginSuccessInfo) {
        LoginMgr.getInstance().handleLoginSuccess();
    }

    /**
     * The failed info is passed as is; LoginMgr accepts null here.
     */
    @Override
    public void onEvtLoginFailed(long userId, TsdkServiceAccountType serviceAccountType, TsdkLoginFailedInfo loginFailedInfo) {
        LoginMgr.getInstance().handleLoginFailed(loginFailedInfo);
    }

    /**
     * LoginMgr empties its terminal and number before telling the listener.
     */
    @Override
    public void onEvtLogoutSuccess(long userId, TsdkServiceAccountType serviceAccountType) {
        LoginMgr.getInstance().handleLogout();
    }

    /**
     * A failed logout is ignored, so LoginMgr keeps its terminal and number.
     */
    @Override
    public void onEvtLogoutFailed(long userId, TsdkCommonResult result) {
    }

    /**
     * Like a normal logout, but the reason is handed on when the info is present.
     */
    @Override
    public void onEvtForceLogout(long userId, TsdkServiceAccountType serviceAccountType, TsdkForceLogoutInfo forceLogoutInfo) {
        LoginMgr.getInstance().handleForceLogout(forceLogoutInfo);
    }

    /**
     * The only event that sets LoginMgr's terminal and SIP number.
     */
    @Override
    public void onEvtVoipAccountStatus(long userId, TsdkVoipAccountInfo voipAccountInfo) {
        LoginMgr.getInstance().handleVoipAccountStatus(voipAccountInfo);
    }

    /**
     * IM status, firewall, tunnel and password events here are ignored.
     */
    @Override
    public void onEvtImAccountStatus(long userId) {
    }

    @Override
    public void onEvtFirewallDetectFailed(long userId, TsdkCommonResult result) {
    }

    @Override
    public void onEvtBuildStgTunnelFailed(long userId, TsdkCommonResult result) {
    }

    @Override
    public void onEvtSecurityTunnelInfoInd(long userId, int firewallMode, TsdkSecurityTunnelInfo securityTunnelInfo) {
    }

    @Override
    public void onEvtModifyPasswordResult(long userId, TsdkCommonResult result) {
    }

    /**
     * Login resume events go to LoginMgr, which maps them to its resume actions.
     */
    @Override
    public void onEvtLoginResumingInd(long userId) {
        LoginMgr.getInstance().handleLoginResuming();
    }

    /**
     * LoginMgr sends the result code of this event to the listener as an Integer.
     */
    @Override
    public void onEvtLoginResumeResult(long userId, TsdkCommonResult result) {
        LoginMgr.getInstance().handleLoginResumeResult(result);
    }

    @Override
    public void onEvtGetTempUserResult(long userId, TsdkCommonResult result) {
    }

    /**
     * Call setup events up to RTP creation are ignored; CallMgr only hears of a call once it is
     * connected.
     */
    @Override
    public void onEvtCallStartResult(TsdkCall call, TsdkCommonResult result) {
    }

    @Override
    public void onEvtCallIncoming(TsdkCall call, boolean maybeVideoCall) {
    }

    @Override
    public void onEvtCallOutgoing(TsdkCall call) {
    }

    @Override
    public void onEvtCallRingback(TsdkCall call) {
    }

    @Override
    public void onEvtCallRtpCreated(TsdkCall call) {
    }

    /**
     * The call object is passed on to CallMgr as it is.
     */
    @Override
    public void onEvtCallConnected(TsdkCall call) {
        CallMgr.getInstance().handleCallConnected(call);
    }

    /**
     * CallMgr gets the ended call; the later destroy event below is ignored.
     */
    @Override
    public void onEvtCallEnded(TsdkCall call) {
        CallMgr.getInstance().handleCallEnded(call);
    }

    @Override
    public void onEvtCallDestroy(TsdkCall call) {
    }

    /**
     * Video open, refuse, close and view refresh events are ignored, as are route, playback and
     * session changes below.
     */
    @Override
    public void onEvtOpenVideoReq(TsdkCall call, TsdkVideoOrientation orientType) {
    }

    @Override
    public void onEvtRefuseOpenVideoInd(TsdkCall call) {
    }

    @Override
    public void onEvtCloseVideoInd(TsdkCall call) {
    }

    @Override
    public void onEvtOpenVideoInd(TsdkCall call) {
    }

    @Override
    public void onEvtRefreshViewInd(TsdkCall call, TsdkVideoViewRefresh refreshInfo) {
    }

    @Override
    public void onEvtCallRouteChange(TsdkCall call, int route) {
    }

    @Override
    public void onEvtPlayMediaEnd(int playHandle) {
    }

    @Override
    public void onEvtSessionModified(TsdkCall call, TsdkSessionModified sessionInfo) {
    }

    @Override
    public void onEvtSessionCodec(TsdkCall call, TsdkSessionCodec codecInfo) {
    }

    /**
     * Hold, unhold, end, divert and transfer results are ignored, so no failure of these reaches
     * CallMgr.
     */
    @Override
    public void onEvtHoldSuccess(TsdkCall call) {
    }

    @Override
    public void onEvtHoldFailed(TsdkCall call) {
    }

    @Override
    public void onEvtUnholdSuccess(TsdkCall call) {
    }

    @Override
    public void onEvtUnholdFailed(TsdkCall call) {
    }

    @Override
    public void onEvtEndcallFailed(TsdkCall call, TsdkCommonResult result) {
    }

    @Override
    public void onEvtDivertFailed(TsdkCall call) {
    }

    @Override
    public void onEvtBldTransferSuccess(TsdkCall call) {
    }

    @Override
    public void onEvtBldTransferFailed(TsdkCall call) {
    }

    /**
     * IPT service results and info are ignored.
     */
    @Override
    public void onEvtSetIptServiceResult(int serviceType, TsdkSetIptServiceResult setServiceResult) {
    }

    @Override
    public void onEvtIptServiceInfo(TsdkIptServiceInfoSet serviceInfo) {
    }

    /**
     * Only the signal strength reaches CallMgr; the call and the statistics object are dropped.
     */
    @Override
    public void onEvtStatisticInfo(TsdkCall call, long signalStrength, TsdkCallStatisticInfo statisticInfo) {
        CallMgr.getInstance().handleStatisticInfo(signalStrength);
    }

    /**
     * Only the no-stream duration is passed on, without the call it belongs to.
     */
    @Override
    public void onEvtNoStream(TsdkCall call, long duration) {
        CallMgr.getInstance().handleNoStream(duration);
    }

    /**
     * Media errors are ignored.
     */
    @Override
    public void onEvtMediaErrorInfo(TsdkCall call, TsdkMediaErrorInfo errorInfo) {
    }

    /**
     * Both the result and the booked conference's base info go to MeetingMgr.
     */
    @Override
    public void onEvtBookConfResult(TsdkCommonResult result, TsdkConfBaseInfo confBaseInfo) {
        MeetingMgr.getInstance().handleBookConfResult(result, confBaseInfo);
    }

    /**
     * The conference list result is ignored, so MeetingMgr never receives a list here.
     */
    @Override
    public void onEvtQueryConfListResult(TsdkCommonResult result, TsdkConfListInfo confList) {
    }

    @Override
    public void onEvtQueryConfDetailResult(TsdkCommonResult result, TsdkConfDetailInfo confDetailInfo) {
        MeetingMgr.getInstance().handleQueryConfDetailResult(result, confDetailInfo);
    }

    /**
     * The join info argument is dropped; MeetingMgr gets the conference and the result only.
     */
    @Override
    public void onEvtJoinConfResult(TsdkConference conference, TsdkCommonResult result, TsdkJoinConfIndInfo info) {
        MeetingMgr.getInstance().handleJoinConfResult(conference, result);
    }

    /**
     * The data conference parameter result goes to MeetingMgr together with its conference.
     */
    @Override
    public void onEvtGetDataconfParamResult(TsdkConference conference, TsdkCommonResult result) {
        MeetingMgr.getInstance().handleGetDataconfParamResult(conference, result);
    }

    /**
     * Operation results are forwarded with the conference they belong to.
     */
    @Override
    public void onEvtConfctrlOperationResult(TsdkConference conference, TsdkConfOperationResult result) {
        MeetingMgr.getInstance().handleConfctrlOperationResult(conference, result);
    }

    @Override
    public void onEvtInfoAndStatusUpdate(TsdkConference conference) {
        MeetingMgr.getInstance().handleInfoAndStatusUpdate(conference);
    }

    @Override
    public void onEvtSpeakerInd(TsdkConference conference, TsdkConfSpeakerInfo speakerList) {
        MeetingMgr.getInstance().handleSpeakerInd(conference, speakerList);
    }

    /**
     * A failed request for conference rights is ignored.
     */
    @Override
    public void onEvtRequestConfRightFailed(TsdkConference conference, TsdkCommonResult result) {
    }

    @Override
    public void onEvtConfIncomingInd(TsdkConference conference) {
        MeetingMgr.getInstance().handleConfIncomingInd(conference);
    }

    @Override
    public void onEvtConfEndInd(TsdkConference conference, TsdkConfEndReason reason) {
        MeetingMgr.getInstance().handleConfEndInd(conference, reason);
    }

    /**
     * The end-conference result is ignored; only the end indication above reaches MeetingMgr.
     */
    @Override
    public void onEvtConfEndResult(TsdkConference conference, TsdkCommonResult result) {
    }

    /**
     * The result of turning a call into a conference is ignored.
     */
    @Override
    public void onEvtTransToConfResult(TsdkCall call, TsdkCommonResult result) {
    }

    @Override
    public void onEvtSvcWatchInfoInd(TsdkConference conference, TsdkConfSvcWatchInfo svcWatchInfo) {
        MeetingMgr.getInstance().handleSvcWatchInfoInd(conference, svcWatchInfo);
    }

    @Override
    public void onEvtConfResumingInd(TsdkConference conference) {
        MeetingMgr.getInstance().handleConfResumingInd(conference);
    }

    /**
     * The resume info argument is dropped; MeetingMgr gets the conference and the result.
     */
    @Override
    public void onEvtConfResumeResult(TsdkConference conference, TsdkCommonResult result, TsdkResumeConfIndInfo resumeInfo) {
        MeetingMgr.getInstance().handleConfResumeResult(conference, result);
    }

    @Override
    public void onEvtJoinDataConfResult(TsdkConference conference, TsdkCommonResult result) {
        MeetingMgr.getInstance().handleJoinDataConfResult(conference, result);
    }

    /**
     * The leave reason is dropped; MeetingMgr gets only the conference.
     */
    @Override
    public void onEvtConfDataSelfLeave(TsdkConference conference, TsdkLeaveDataConfReason reason) {
        MeetingMgr.getInstance().handleConfDataSelfLeave(conference);
    }

    @Override
    public void onEvtConfPoorNet(TsdkConference conference) {
        MeetingMgr.getInstance().handleConfPoorNet(conference);
    }

    /**
     * The share type is dropped; MeetingMgr gets the state info.
     */
    @Override
    public void onEvtAsStateChange(TsdkConference conference, TsdkConfAppShareType shareType, TsdkConfAsStateInfo asStateInfo) {
        MeetingMgr.getInstance().handleAsStateChange(conference, asStateInfo);
    }

    /**
     * Both the action type and the new owner are forwarded.
     */
    @Override
    public void onEvtAsOwnerChange(TsdkConference conference, TsdkConfAsActionType actionType, TsdkAttendee owner) {
        MeetingMgr.getInstance().handleAsOwnerChange(conference, actionType, owner);
    }

    /**
     * A failed share owner change is ignored.
     */
    @Override
    public void onEvtConfSetShareOwnerFailed(TsdkConference conference, TsdkCommonResult result) {
    }

    /**
     * The failure result is dropped; MeetingMgr only learns that starting the share failed.
     */
    @Override
    public void onEvtConfStartShareFailed(TsdkConference conference, TsdkCommonResult result) {
        MeetingMgr.getInstance().handleConfStartShareFailed(conference);
    }

    @Override
    public void onEvtShareStatisticInfo(TsdkConference conference, TsdkShareStatisticInfo statisticInfo) {
        MeetingMgr.getInstance().handleShareStatisticInfo(conference, statisticInfo);
    }

    /**
     * Chat messages are ignored.
     */
    @Override
    public void onEvtRecvChatMsg(TsdkConference conference, TsdkConfChatMsgInfo chatMsgInfo) {
    }

    /**
     * Document and whiteboard add and delete events are ignored.
     */
    @Override
    public void onEvtDsDocNew(TsdkConference conference, TsdkDocBaseInfo docInfo) {
    }

    @Override
    public void onEvtDsDocDel(TsdkConference conference, TsdkDocShareDelDocInfo docShareDelDocInfo) {
    }

    @Override
    public void onEvtWbDocNew(TsdkConference conference, TsdkDocBaseInfo docInfo) {
    }

    @Override
    public void onEvtWbDocDel(TsdkConference conference, TsdkWbDelDocInfo wbDelDocInfo) {
    }

    /**
     * Click-to-dial results and status are ignored.
     */
    @Override
    public void onEvtCtdStartCallResult(long callId, TsdkCommonResult result) {
    }

    @Override
    public void onEvtCtdEndCallResult(long callId, TsdkCommonResult result) {
    }

    @Override
    public void onEvtCtdCallStatusNotify(long callId, TsdkCtdCallStatus status) {
    }

    /**
     * Contact, department and icon search results are ignored.
     */
    @Override
    public void onEvtSearchContactsResult(long seqNo, TsdkCommonResult result, TsdkSearchContactsResult searchContactsResult) {
    }

    @Override
    public void onEvtSearchDeptResult(long seqNo, TsdkCommonResult result, TsdkSearchDepartmentResult searchDeptResult) {
    }

    @Override
    public void onEvtGetIconResult(long seqNo, TsdkCommonResult result, TsdkGetIconResult getIconResult) {
    }
}
