/*
 * Stand-in for the vendor SDK's missing TsdkNotify: the listener the application registers through
 * TsdkManager.getInstance(context, appPath, notify). AtomCallbackAdapt forwards the engine's
 * notifications to it as call and conference objects, TsdkDataConfMsgNotifyAdapt the data
 * conference's. The methods and their argument types are the ones those two classes call.
 */
package com.huawei.ecterminalsdk.models;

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

public interface TsdkNotify {
    // login
    void onEvtAuthSuccess(long userId, TsdkImAccountInfo imAccountInfo);
    void onEvtAuthFailed(long userId, TsdkCommonResult result);
    void onEvtAuthRefreshFailed(long userId, TsdkCommonResult result);
    void onEvtLoginSuccess(long userId, TsdkServiceAccountType serviceAccountType, TsdkLoginSuccessInfo loginSuccessInfo);
    void onEvtLoginFailed(long userId, TsdkServiceAccountType serviceAccountType, TsdkLoginFailedInfo loginFailedInfo);
    void onEvtLogoutSuccess(long userId, TsdkServiceAccountType serviceAccountType);
    void onEvtLogoutFailed(long userId, TsdkCommonResult result);
    void onEvtForceLogout(long userId, TsdkServiceAccountType serviceAccountType, TsdkForceLogoutInfo forceLogoutInfo);
    void onEvtVoipAccountStatus(long userId, TsdkVoipAccountInfo voipAccountInfo);
    void onEvtImAccountStatus(long userId);
    void onEvtFirewallDetectFailed(long userId, TsdkCommonResult result);
    void onEvtBuildStgTunnelFailed(long userId, TsdkCommonResult result);
    void onEvtSecurityTunnelInfoInd(long userId, int firewallMode, TsdkSecurityTunnelInfo securityTunnelInfo);
    void onEvtModifyPasswordResult(long userId, TsdkCommonResult result);
    void onEvtLoginResumingInd(long userId);
    void onEvtLoginResumeResult(long userId, TsdkCommonResult result);
    void onEvtGetTempUserResult(long userId, TsdkCommonResult result);

    // call
    void onEvtCallStartResult(TsdkCall call, TsdkCommonResult result);
    void onEvtCallIncoming(TsdkCall call, boolean maybeVideoCall);
    void onEvtCallOutgoing(TsdkCall call);
    void onEvtCallRingback(TsdkCall call);
    void onEvtCallRtpCreated(TsdkCall call);
    void onEvtCallConnected(TsdkCall call);
    void onEvtCallEnded(TsdkCall call);
    void onEvtCallDestroy(TsdkCall call);
    void onEvtOpenVideoReq(TsdkCall call, TsdkVideoOrientation orientType);
    void onEvtRefuseOpenVideoInd(TsdkCall call);
    void onEvtCloseVideoInd(TsdkCall call);
    void onEvtOpenVideoInd(TsdkCall call);
    void onEvtRefreshViewInd(TsdkCall call, TsdkVideoViewRefresh refreshInfo);
    void onEvtCallRouteChange(TsdkCall call, int route);
    void onEvtPlayMediaEnd(int playHandle);
    void onEvtSessionModified(TsdkCall call, TsdkSessionModified sessionInfo);
    void onEvtSessionCodec(TsdkCall call, TsdkSessionCodec codecInfo);
    void onEvtHoldSuccess(TsdkCall call);
    void onEvtHoldFailed(TsdkCall call);
    void onEvtUnholdSuccess(TsdkCall call);
    void onEvtUnholdFailed(TsdkCall call);
    void onEvtEndcallFailed(TsdkCall call, TsdkCommonResult result);
    void onEvtDivertFailed(TsdkCall call);
    void onEvtBldTransferSuccess(TsdkCall call);
    void onEvtBldTransferFailed(TsdkCall call);
    void onEvtSetIptServiceResult(int serviceType, TsdkSetIptServiceResult setServiceResult);
    void onEvtIptServiceInfo(TsdkIptServiceInfoSet serviceInfo);
    void onEvtStatisticInfo(TsdkCall call, long signalStrength, TsdkCallStatisticInfo statisticInfo);
    void onEvtNoStream(TsdkCall call, long duration);
    void onEvtMediaErrorInfo(TsdkCall call, TsdkMediaErrorInfo errorInfo);

    // conference
    void onEvtBookConfResult(TsdkCommonResult result, TsdkConfBaseInfo confBaseInfo);
    void onEvtQueryConfListResult(TsdkCommonResult result, TsdkConfListInfo confList);
    void onEvtQueryConfDetailResult(TsdkCommonResult result, TsdkConfDetailInfo confDetailInfo);
    void onEvtJoinConfResult(TsdkConference conference, TsdkCommonResult result, TsdkJoinConfIndInfo info);
    void onEvtGetDataconfParamResult(TsdkConference conference, TsdkCommonResult result);
    void onEvtConfctrlOperationResult(TsdkConference conference, TsdkConfOperationResult result);
    void onEvtInfoAndStatusUpdate(TsdkConference conference);
    void onEvtSpeakerInd(TsdkConference conference, TsdkConfSpeakerInfo speakerList);
    void onEvtRequestConfRightFailed(TsdkConference conference, TsdkCommonResult result);
    void onEvtConfIncomingInd(TsdkConference conference);
    void onEvtConfEndInd(TsdkConference conference, TsdkConfEndReason reason);
    void onEvtConfEndResult(TsdkConference conference, TsdkCommonResult result);
    void onEvtTransToConfResult(TsdkCall call, TsdkCommonResult result);
    void onEvtSvcWatchInfoInd(TsdkConference conference, TsdkConfSvcWatchInfo svcWatchInfo);
    void onEvtConfResumingInd(TsdkConference conference);
    void onEvtConfResumeResult(TsdkConference conference, TsdkCommonResult result, TsdkResumeConfIndInfo resumeInfo);

    // data conference (from TsdkDataConfMsgNotifyAdapt)
    void onEvtJoinDataConfResult(TsdkConference conference, TsdkCommonResult result);
    void onEvtConfDataSelfLeave(TsdkConference conference, TsdkLeaveDataConfReason reason);
    void onEvtConfPoorNet(TsdkConference conference);
    void onEvtAsStateChange(TsdkConference conference, TsdkConfAppShareType shareType, TsdkConfAsStateInfo asStateInfo);
    void onEvtAsOwnerChange(TsdkConference conference, TsdkConfAsActionType actionType, TsdkAttendee owner);
    void onEvtConfSetShareOwnerFailed(TsdkConference conference, TsdkCommonResult result);
    void onEvtConfStartShareFailed(TsdkConference conference, TsdkCommonResult result);
    void onEvtShareStatisticInfo(TsdkConference conference, TsdkShareStatisticInfo statisticInfo);
    void onEvtRecvChatMsg(TsdkConference conference, TsdkConfChatMsgInfo chatMsgInfo);
    void onEvtDsDocNew(TsdkConference conference, TsdkDocBaseInfo docInfo);
    void onEvtDsDocDel(TsdkConference conference, TsdkDocShareDelDocInfo docShareDelDocInfo);
    void onEvtWbDocNew(TsdkConference conference, TsdkDocBaseInfo docInfo);
    void onEvtWbDocDel(TsdkConference conference, TsdkWbDelDocInfo wbDelDocInfo);

    // click-to-dial and address book
    void onEvtCtdStartCallResult(long callId, TsdkCommonResult result);
    void onEvtCtdEndCallResult(long callId, TsdkCommonResult result);
    void onEvtCtdCallStatusNotify(long callId, TsdkCtdCallStatus status);
    void onEvtSearchContactsResult(long seqNo, TsdkCommonResult result, TsdkSearchContactsResult searchContactsResult);
    void onEvtSearchDeptResult(long seqNo, TsdkCommonResult result, TsdkSearchDepartmentResult searchDeptResult);
    void onEvtGetIconResult(long seqNo, TsdkCommonResult result, TsdkGetIconResult getIconResult);
}
