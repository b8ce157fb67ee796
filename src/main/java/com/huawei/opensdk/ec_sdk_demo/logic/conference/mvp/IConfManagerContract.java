package com.huawei.opensdk.ec_sdk_demo.logic.conference.mvp;

import com.huawei.opensdk.demoservice.ConfBaseInfo;
import com.huawei.opensdk.demoservice.Member;
import com.quanetia.m.MemberListVO;

import java.util.List;

import app.base.view.MvpView;

/**
 * The conference screen and its presenter.
 */
public interface IConfManagerContract {

    /**
     * What the presenter tells the conference screens (video and voice). The members with a
     * default body are the ones only the video screen has.
     */
    interface ConfManagerView extends MvpView {
        void refreshMemberList(List<Member> list);

        void updateMuteButton(boolean isMute);

        void updateAttendeeButton(Member member);

        void muteAttendeeResult(int result);

        void unMuteAttendeeResult(int result);

        void muteConfResult(int result);

        void unMuteConfResult(int result);

        void broadcastAttendeeConfResult(int result);

        void cancelBroadcastAttendeeConfResult(int result);

        void dataConferenceJoinResult(int code);

        void updateConfTypeIcon(ConfBaseInfo info);

        void updateSharingStatus(boolean isSharing);

        void updateSignal(long signalStrength);

        void showNoStreamDuration(int totalSecond);

        void finishConfBySdk();

        void finishAct(String toast);

        void finishActivity(String msg);

        void resumeJoinConfInd();

        void setResumeStatus(boolean isResumeEnd);

        void onEvtConfPoorNet();

        void onEvtConfStartShareFailed();

        void onEvtConfDataSelfLeave();

        void requestScreen();

        void confManagerActivityShare(boolean isStartShare, boolean isAllowAnnot);

        void removeAllScreenShareFloatWindow();

        void robShareRemoveAllScreenShareFloatWindow();

        void updateLocalVideo();

        void updateUpgradeConfBtn(boolean isInDataConf);

        void setSmallVideoVisible(int visible);

        void refreshWatchMemberPage();

        void isWatchAfterBroadcast(String displayName);

        void showNotAllowUnmute();

        void setIsCallByPhone(boolean isCallByPhone);

        void showMessage(String message);

        void jumpToHomeScreen();

        void successListMeetingAccountBySip(MemberListVO vo);

        void closeConf();

        default void refreshSvcWatchDisplayName(String remote, String small01, String small02, String small03) {
        }

        default void setTORVATIXAccountToMember(String sip, String account) {
        }

        default void updateTitle(String title) {
        }

        default void updateViewStatus(int item, String status) {
        }

        default void updateRecyclerViewList() {
        }

        default void updateSweepViewPager(NativeFileData fileData) {
        }

        default void showConfManager(boolean manager) {
        }

        default void onItemMenuStatus(int agendaBarVisibility, int menuBarVisibility, int sweepCodeBarVisibility,
                int canvasVisibility) {
        }

        default void setHidePic(boolean closeFlag, NativeFileData fileData) {
        }

        default void setHidePicVisible(int visibility) {
        }

        default void switchLoadStatus(boolean start) {
        }

        default void afterInject() {
        }

        default void afterSetContentView() {
        }

        default int attachLayoutRes() {
            return 0;
        }
    }
}
