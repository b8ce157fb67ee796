/*
 * Declares one handler per notification type, and each handler takes an event object of the class
 * whose name matches the method, such as onEvtConfEndInd receiving TsdkOnEvtConfEndInd. The
 * handlers are listed in alphabetical order of event name. An implementing class must supply every
 * one of them, because the interface has no default methods. The event classes shown here extend
 * TsdkNotifyBase and carry their payload in a public param field, so handlers read values such as
 * handle or callId from event.param.
 */
package com.huawei.ecterminalsdk.base;

/**
 * Adding or renaming a method here breaks compilation of every implementing class, so each
 * implementer must be changed to match. The parameter is named callback in every method, but it
 * holds the incoming event object rather than a callback.
 */
public interface TsdkNotifyCallback
{

    /**
     * The As handlers that follow cover owner, privilege, screen data, keyframe and state changes
     * under one prefix, and they sit together because of the alphabetical ordering.
     */
    void onEvtAsOwnerChange(TsdkOnEvtAsOwnerChange callback);

    void onEvtAsPrivilegeChange(TsdkOnEvtAsPrivilegeChange callback);

    void onEvtAsScreenDataUpdate(TsdkOnEvtAsScreenDataUpdate callback);

    void onEvtAsScreenFirstKeyframe(TsdkOnEvtAsScreenFirstKeyframe callback);

    void onEvtAsScreenKeyframe(TsdkOnEvtAsScreenKeyframe callback);

    void onEvtAsStateChange(TsdkOnEvtAsStateChange callback);

    void onEvtAuthFailed(TsdkOnEvtAuthFailed callback);

    void onEvtAuthRefreshFailed(TsdkOnEvtAuthRefreshFailed callback);

    void onEvtAuthSuccess(TsdkOnEvtAuthSuccess callback);

    void onEvtBldTransferFailed(TsdkOnEvtBldTransferFailed callback);

    void onEvtBldTransferSuccess(TsdkOnEvtBldTransferSuccess callback);

    void onEvtBookConfResult(TsdkOnEvtBookConfResult callback);

    void onEvtBuildStgTunnelFailed(TsdkOnEvtBuildStgTunnelFailed callback);

    void onEvtCallBegin(TsdkOnEvtCallBegin callback);

    void onEvtCallButt(TsdkOnEvtCallButt callback);

    void onEvtCallConnected(TsdkOnEvtCallConnected callback);

    void onEvtCallDestroy(TsdkOnEvtCallDestroy callback);

    void onEvtCallEnded(TsdkOnEvtCallEnded callback);

    void onEvtCallIncoming(TsdkOnEvtCallIncoming callback);

    void onEvtCallOutgoing(TsdkOnEvtCallOutgoing callback);

    void onEvtCallRingback(TsdkOnEvtCallRingback callback);

    void onEvtCallRouteChange(TsdkOnEvtCallRouteChange callback);

    void onEvtCallRtpCreated(TsdkOnEvtCallRtpCreated callback);

    void onEvtCallStartResult(TsdkOnEvtCallStartResult callback);

    void onEvtCloseVideoInd(TsdkOnEvtCloseVideoInd callback);

    void onEvtConfBaseInfoInd(TsdkOnEvtConfBaseInfoInd callback);

    void onEvtConfBegin(TsdkOnEvtConfBegin callback);

    void onEvtConfButt(TsdkOnEvtConfButt callback);

    /**
     * The event's param carries the conference handle as a long and an int reasonCode giving why
     * the conference ended.
     */
    void onEvtConfEndInd(TsdkOnEvtConfEndInd callback);

    /**
     * Unlike the end indication, this event's param holds a long result and a reasonDescription
     * string alongside the handle, so the two conference-end handlers are not interchangeable.
     */
    void onEvtConfEndResult(TsdkOnEvtConfEndResult callback);

    void onEvtConfIncomingInd(TsdkOnEvtConfIncomingInd callback);

    void onEvtConfResumeResult(TsdkOnEvtConfResumeResult callback);

    void onEvtConfResumingInd(TsdkOnEvtConfResumingInd callback);

    /**
     * This handler and the next both receive a param of the same shape: handle, a long reasonCode
     * and a reasonDescription string.
     */
    void onEvtConfSetShareOwnerFailed(TsdkOnEvtConfSetShareOwnerFailed callback);

    void onEvtConfStartShareFailed(TsdkOnEvtConfStartShareFailed callback);

    void onEvtConfctrlOperationResult(TsdkOnEvtConfctrlOperationResult callback);

    void onEvtCtdBegin(TsdkOnEvtCtdBegin callback);

    void onEvtCtdButt(TsdkOnEvtCtdButt callback);

    void onEvtCtdCallStatusNotify(TsdkOnEvtCtdCallStatusNotify callback);

    void onEvtCtdEndCallResult(TsdkOnEvtCtdEndCallResult callback);

    void onEvtCtdStartCallResult(TsdkOnEvtCtdStartCallResult callback);

    void onEvtDataComponentLoadInd(TsdkOnEvtDataComponentLoadInd callback);

    void onEvtDivertFailed(TsdkOnEvtDivertFailed callback);

    /**
     * Handlers from here through onEvtDsDocPageNew cover the Ds document events: new, delete, load
     * start and finish, current page, page data download and draw data. The Wb handlers further
     * down use a parallel set of names.
     */
    void onEvtDsDocCurrentPage(TsdkOnEvtDsDocCurrentPage callback);

    void onEvtDsDocCurrentPageInd(TsdkOnEvtDsDocCurrentPageInd callback);

    void onEvtDsDocDel(TsdkOnEvtDsDocDel callback);

    void onEvtDsDocDrawDataNotify(TsdkOnEvtDsDocDrawDataNotify callback);

    void onEvtDsDocLoadFinish(TsdkOnEvtDsDocLoadFinish callback);

    void onEvtDsDocLoadStart(TsdkOnEvtDsDocLoadStart callback);

    void onEvtDsDocNew(TsdkOnEvtDsDocNew callback);

    void onEvtDsDocPageDataDownload(TsdkOnEvtDsDocPageDataDownload callback);

    void onEvtDsDocPageDel(TsdkOnEvtDsDocPageDel callback);

    void onEvtDsDocPageLoaded(TsdkOnEvtDsDocPageLoaded callback);

    void onEvtDsDocPageNew(TsdkOnEvtDsDocPageNew callback);

    void onEvtEaddrBegin(TsdkOnEvtEaddrBegin callback);

    void onEvtEaddrButt(TsdkOnEvtEaddrButt callback);

    void onEvtEndcallFailed(TsdkOnEvtEndcallFailed callback);

    void onEvtFirewallDetectFailed(TsdkOnEvtFirewallDetectFailed callback);

    void onEvtForceLogout(TsdkOnEvtForceLogout callback);

    void onEvtGetDataconfParamResult(TsdkOnEvtGetDataconfParamResult callback);

    void onEvtGetIconResult(TsdkOnEvtGetIconResult callback);

    void onEvtGetTempUserResult(TsdkOnEvtGetTempUserResult callback);

    void onEvtHoldFailed(TsdkOnEvtHoldFailed callback);

    void onEvtHoldSuccess(TsdkOnEvtHoldSuccess callback);

    void onEvtImAccountStatus(TsdkOnEvtImAccountStatus callback);

    void onEvtInfoAndStatusUpdate(TsdkOnEvtInfoAndStatusUpdate callback);

    void onEvtIptServiceInfo(TsdkOnEvtIptServiceInfo callback);

    void onEvtJoinConfResult(TsdkOnEvtJoinConfResult callback);

    void onEvtJoinDataConfResult(TsdkOnEvtJoinDataConfResult callback);

    /**
     * Login outcomes arrive through separate handlers for success, failure, the resuming
     * indication and the resume result, so state tracking has to cover all four rather than a
     * single result method.
     */
    void onEvtLoginBegin(TsdkOnEvtLoginBegin callback);

    void onEvtLoginButt(TsdkOnEvtLoginButt callback);

    void onEvtLoginFailed(TsdkOnEvtLoginFailed callback);

    void onEvtLoginResumeResult(TsdkOnEvtLoginResumeResult callback);

    void onEvtLoginResumingInd(TsdkOnEvtLoginResumingInd callback);

    void onEvtLoginSuccess(TsdkOnEvtLoginSuccess callback);

    void onEvtLogoutFailed(TsdkOnEvtLogoutFailed callback);

    void onEvtLogoutSuccess(TsdkOnEvtLogoutSuccess callback);

    /**
     * The param pairs the call's callId with a TsdkMediaErrorInfo object, so error details are
     * read from a nested object rather than from flat fields.
     */
    void onEvtMediaErrorInfo(TsdkOnEvtMediaErrorInfo callback);

    void onEvtModifyPasswordResult(TsdkOnEvtModifyPasswordResult callback);

    /**
     * The param gives the callId and, as a long, the duration for which no stream was seen.
     */
    void onEvtNoStream(TsdkOnEvtNoStream callback);

    void onEvtOpenVideoInd(TsdkOnEvtOpenVideoInd callback);

    void onEvtOpenVideoReq(TsdkOnEvtOpenVideoReq callback);

    void onEvtPlayMediaEnd(TsdkOnEvtPlayMediaEnd callback);

    void onEvtPresenterGiveInd(TsdkOnEvtPresenterGiveInd callback);

    void onEvtQueryConfDetailResult(TsdkOnEvtQueryConfDetailResult callback);

    void onEvtQueryConfListResult(TsdkOnEvtQueryConfListResult callback);

    void onEvtRecvChatMsg(TsdkOnEvtRecvChatMsg callback);

    void onEvtRefreshViewInd(TsdkOnEvtRefreshViewInd callback);

    void onEvtRefuseOpenVideoInd(TsdkOnEvtRefuseOpenVideoInd callback);

    void onEvtRequestConfRightFailed(TsdkOnEvtRequestConfRightFailed callback);

    void onEvtSearchContactsResult(TsdkOnEvtSearchContactsResult callback);

    void onEvtSearchDeptResult(TsdkOnEvtSearchDeptResult callback);

    void onEvtSecurityTunnelInfoInd(TsdkOnEvtSecurityTunnelInfoInd callback);

    void onEvtSessionCodec(TsdkOnEvtSessionCodec callback);

    void onEvtSessionModified(TsdkOnEvtSessionModified callback);

    void onEvtSetIptServiceResult(TsdkOnEvtSetIptServiceResult callback);

    void onEvtShareStatusUpdateInd(TsdkOnEvtShareStatusUpdateInd callback);

    void onEvtSpeakerInd(TsdkOnEvtSpeakerInd callback);

    void onEvtStatisticInfo(TsdkOnEvtStatisticInfo callback);

    void onEvtSvcWatchInfoInd(TsdkOnEvtSvcWatchInfoInd callback);

    void onEvtTransToConfResult(TsdkOnEvtTransToConfResult callback);

    void onEvtUnholdFailed(TsdkOnEvtUnholdFailed callback);

    void onEvtUnholdSuccess(TsdkOnEvtUnholdSuccess callback);

    void onEvtVoipAccountStatus(TsdkOnEvtVoipAccountStatus callback);

    void onEvtWbDocCurrentPage(TsdkOnEvtWbDocCurrentPage callback);

    void onEvtWbDocCurrentPageInd(TsdkOnEvtWbDocCurrentPageInd callback);

    void onEvtWbDocDel(TsdkOnEvtWbDocDel callback);

    void onEvtWbDocDrawDataNotify(TsdkOnEvtWbDocDrawDataNotify callback);

    void onEvtWbDocNew(TsdkOnEvtWbDocNew callback);

    void onEvtWbPageDel(TsdkOnEvtWbPageDel callback);

    void onEvtWbPageNew(TsdkOnEvtWbPageNew callback);

}
