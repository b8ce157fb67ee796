/*
 * A singleton driven from two sides. Screens call the request methods, which forward to the SDK
 * manager or conference and return its code, or -1 when there is none. The SDK's callbacks enter
 * through the handle methods, which update shared state and then call notify. currentConference is
 * set by a successful join or resume and emptied by leave, conference end or a failed join of that
 * conference. Most handlers ignore events for any other conference. Members, self, passwords, the
 * watched pages and the share state all belong to it and are reset together by clearConference.
 */
package com.huawei.opensdk.demoservice;

import android.content.Context;
import android.content.Intent;

import com.huawei.ecterminalsdk.base.TsdkAttendee;
import com.huawei.ecterminalsdk.base.TsdkConfAsActionType;
import com.huawei.ecterminalsdk.base.TsdkConfAsStateInfo;
import com.huawei.ecterminalsdk.base.TsdkConfBaseInfo;
import com.huawei.ecterminalsdk.base.TsdkConfCtrlProtocol;
import com.huawei.ecterminalsdk.base.TsdkConfDetailInfo;
import com.huawei.ecterminalsdk.base.TsdkConfEndReason;
import com.huawei.ecterminalsdk.base.TsdkConfJoinParam;
import com.huawei.ecterminalsdk.base.TsdkConfMediaType;
import com.huawei.ecterminalsdk.base.TsdkConfOperationResult;
import com.huawei.ecterminalsdk.base.TsdkConfOperationType;
import com.huawei.ecterminalsdk.base.TsdkConfShareState;
import com.huawei.ecterminalsdk.base.TsdkConfSpeaker;
import com.huawei.ecterminalsdk.base.TsdkConfSpeakerInfo;
import com.huawei.ecterminalsdk.base.TsdkConfSvcWatchAttendee;
import com.huawei.ecterminalsdk.base.TsdkConfSvcWatchInfo;
import com.huawei.ecterminalsdk.base.TsdkQueryConfDetailReq;
import com.huawei.ecterminalsdk.base.TsdkShareStatisticInfo;
import com.huawei.ecterminalsdk.base.TsdkWatchAttendees;
import com.huawei.ecterminalsdk.base.TsdkWatchAttendeesInfo;
import com.huawei.ecterminalsdk.models.TsdkCommonResult;
import com.huawei.ecterminalsdk.models.TsdkManager;
import com.huawei.ecterminalsdk.models.call.TsdkCall;
import com.huawei.ecterminalsdk.models.conference.TsdkConference;
import com.huawei.ecterminalsdk.models.conference.TsdkConferenceManager;
import com.huawei.opensdk.callmgr.CallInfo;
import com.huawei.opensdk.callmgr.VideoMgr;
import com.huawei.opensdk.commonservice.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The conferences of this device: booking, joining, answering an invitation, the one conference
 * it is in (its attendees, the pictures watched, the shared screen) and the chairman's controls;
 * the SDK's conference events are handed on to the registered notification.
 */
public class MeetingMgr {
    private static final String TAG = "MeetingMgr";
    private static final MeetingMgr INSTANCE = new MeetingMgr();

    /** Small remote windows, one page of watched attendees. */
    private static final int WATCH_PAGE_SIZE = 3;
    /**
     * Picture size asked for each watched attendee, both in the big window and in the small ones.
     */
    private static final long WATCH_WIDTH = 640;
    private static final long WATCH_HEIGHT = 360;

    /** Receives the conference events as the app's broadcast actions with their data. */
    public interface ConfEventNotification {
        void onConfEventNotify(String action, Object data);
    }

    private ConfEventNotification confNotification;
    private TsdkConfCtrlProtocol confProtocol = TsdkConfCtrlProtocol.TSDK_E_CONF_CTRL_PROTOCOL_REST;
    /**
     * The conference joined; each SDK event's conference is compared with it by identity.
     */
    private TsdkConference currentConference;
    /**
     * Held from the invitation until it is rejected or a join result for that conference arrives.
     */
    private TsdkConference incomingConference;
    /**
     * True after a successful join or resume, false after clearConference; setExistConf also
     * changes it from outside.
     */
    private boolean existConf;
    /**
     * Replaced as a whole by each info update and by clearConference, never edited in place.
     */
    private List<Member> memberList = new ArrayList<>();
    /**
     * The member flagged isSelf in the latest info update; null before the first update, so
     * isChairman is false until then.
     */
    private Member self;
    /**
     * Set only by a detail query whose conference id matches the current conference.
     */
    private String guestPwd;
    /**
     * Last statistics the SDK reported for the current conference; getShareStatisticInfo only asks
     * for fresh ones and returns this.
     */
    private TsdkShareStatisticInfo shareStatisticInfo;
    /**
     * Tracks whether the latest owner change made this device the sharer; cleared on DELETE and by
     * clearConference.
     */
    private boolean selfShareOwner;
    /** The data conference of the current conference has been joined (a screen opened later asks). */
    private boolean dataConfJoined;

    /**
     * Number picked for the big window. It survives info updates, and while that attendee is not
     * watchable, bigWatchMember falls back to the others.
     */
    private String bigWatchNumber;
    /**
     * Counts from 1 and is clamped into the valid range by every watchAttendee(int) call.
     */
    private int currentWatchPage = 1;
    /**
     * Up to three members, in the order of the small-window labels. The list object itself is
     * handed out, so callers see later changes.
     */
    private final ArrayList<Member> watchMemberList = new ArrayList<>();
    /**
     * Numbers last sent to the SDK, big window first; refreshWatch compares against it.
     */
    private final List<String> watchedNumbers = new ArrayList<>();

    private MeetingMgr() {
    }

    public static MeetingMgr getInstance() {
        return INSTANCE;
    }

    public void regConfServiceNotification(ConfEventNotification notification) {
        this.confNotification = notification;
    }

    public void setConfProtocol(TsdkConfCtrlProtocol protocol) {
        this.confProtocol = protocol;
    }


    /**
     * Null before the SDK manager exists, which makes each request below return -1.
     */
    private static TsdkConferenceManager conferenceManager() {
        TsdkManager manager = TsdkManager.getInstance();
        return manager == null ? null : manager.getConferenceManager();
    }

    /**
     * Events arriving before a notification is registered are dropped.
     */
    private void notify(String action, Object data) {
        if (confNotification != null) {
            confNotification.onConfEventNotify(action, data);
        }
    }

    // ---------------------------------------------------------------- requests

    public int bookConference(BookConferenceInfo info) {
        TsdkConferenceManager manager = conferenceManager();
        if (manager == null) {
            return -1;
        }
        // Returns the SDK's immediate code; the booking outcome arrives later in
        // handleBookConfResult.
        return manager.bookConference(ConfConvertUtil.convertBookConfInfo(info));
    }

    public int queryConfDetail(String confId) {
        TsdkConferenceManager manager = conferenceManager();
        if (manager == null) {
            return -1;
        }
        // The outcome arrives later in handleQueryConfDetailResult.
        return manager.queryConferenceDetail(new TsdkQueryConfDetailReq(1, null, 100, confId));
    }

    /** Joins with id and password; destUri is this device's number in the conference. */
    public int joinConf(TsdkConfJoinParam param, boolean isVideo, String destUri) {
        TsdkConferenceManager manager = conferenceManager();
        if (manager == null) {
            return -1;
        }
        // currentConference is set only when handleJoinConfResult reports success.
        return manager.joinConference(param, isVideo, destUri);
    }

    /** Answers the conference this device is invited to. */
    public int acceptConf(boolean isVideo) {
        // Works only while the invitation is held; handleJoinConfResult drops it once a result for
        // it comes.
        return incomingConference == null ? -1 : incomingConference.acceptConference(isVideo);
    }

    public int rejectConf() {
        if (incomingConference == null) {
            return -1;
        }
        int result = incomingConference.rejectConference();
        // Dropped whatever the SDK returned, so a second reject returns -1.
        incomingConference = null;
        return result;
    }

    public int leaveConf() {
        if (currentConference == null) {
            return -1;
        }
        int result = currentConference.leaveConference();
        // State is cleared at once. The later end event for this conference then finds
        // currentConference null and is ignored.
        clearConference();
        return result;
    }

    public int endConf() {
        // State stays until handleConfEndInd reports the end.
        return currentConference == null ? -1 : currentConference.endConference();
    }

    public int muteConf(boolean isMute) {
        return currentConference == null ? -1 : currentConference.muteConference(isMute);
    }

    public int muteAttendee(Member member, boolean isMute) {
        // Attendees are addressed by number, here and in the two requests below.
        return currentConference == null ? -1 : currentConference.muteAttendee(member.getNumber(), isMute);
    }

    public int removeAttendee(Member member) {
        return currentConference == null ? -1 : currentConference.removeAttendee(member.getNumber());
    }

    public int broadcastAttendee(Member member, boolean isBroadcast) {
        return currentConference == null ? -1 : currentConference.broadcastAttendee(member.getNumber(), isBroadcast);
    }

    /** Whether this device's attendee may unmute itself now. */
    public boolean isAllowUnmute() {
        return currentConference != null && currentConference.isAllowUnmute();
    }

    public int setAsOwner(String number, TsdkConfAsActionType actionType) {
        return currentConference == null ? -1 : currentConference.setAsOwner(number, actionType);
    }

    public int startScreenShare(Context context, Intent intent) {
        return currentConference == null ? -1 : currentConference.startScreenShare(context, intent);
    }

    public void stopScreenShare() {
        if (currentConference != null) {
            currentConference.stopScreenShare();
        }
    }

    /** Asks the data conference for the share's statistics; returns the last ones known. */
    public TsdkShareStatisticInfo getShareStatisticInfo() {
        if (currentConference != null) {
            // The request is asynchronous, so the value returned is the one
            // handleShareStatisticInfo stored earlier; it can be null on the first call.
            currentConference.getShareCodecInfo();
        }
        return shareStatisticInfo;
    }

    public TsdkShareStatisticInfo getCurrentShareStatisticInfo() {
        return shareStatisticInfo;
    }

    // ---------------------------------------------------------------- the current conference

    public List<Member> getCurrentConferenceMemberList() {
        // Null outside a conference, which screens can tell apart from an empty list.
        return currentConference == null ? null : memberList;
    }

    public Member getCurrentConferenceSelf() {
        return self;
    }

    public Member getSelf() {
        return self;
    }

    public ConfBaseInfo getCurrentConferenceBaseInfo() {
        if (currentConference == null) {
            return null;
        }
        // guestPwd may still be null when no detail of this conference has been queried.
        return ConfConvertUtil.convertBaseInfo(currentConference.getConfId(), currentConference.getSubject(), guestPwd);
    }

    public TsdkConference getCurrentConference() {
        return currentConference;
    }

    /** The id of the conference's call, 0 without one. */
    public long getCurrentConferenceCallID() {
        TsdkCall call = currentConference == null ? null : currentConference.getCall();
        // 0 also when the call carries no call info.
        return call == null || call.getCallInfo() == null ? 0 : call.getCallInfo().getCallId();
    }

    public boolean isExistConf() {
        return existConf;
    }

    public void setExistConf(boolean existConf) {
        this.existConf = existConf;
    }

    public boolean isChairman() {
        // False until an info update has set self.
        return self != null && self.getRole() == com.huawei.ecterminalsdk.base.TsdkConfRole.TSDK_E_CONF_ROLE_CHAIRMAN;
    }

    /**
     * Resets every per-conference field; incomingConference, the notification and the protocol are
     * kept. A field added for the current conference needs resetting here too.
     */
    private void clearConference() {
        currentConference = null;
        existConf = false;
        memberList = new ArrayList<>();
        self = null;
        guestPwd = null;
        shareStatisticInfo = null;
        selfShareOwner = false;
        dataConfJoined = false;
        bigWatchNumber = null;
        currentWatchPage = 1;
        watchMemberList.clear();
        watchedNumbers.clear();
    }

    // ---------------------------------------------------------------- watching pictures

    /** The attendees whose picture can be watched: everyone in the conference but this device. */
    private List<Member> watchable() {
        List<Member> list = new ArrayList<>();
        for (Member member : memberList) {
            // Left attendees and this device are skipped; the order follows the SDK's attendee
            // list.
            if (!member.isSelf() && member.getStatus() == ConfConstant.ParticipantStatus.IN_CONF) {
                list.add(member);
            }
        }
        return list;
    }

    /**
     * Priority: the chosen number, then the first broadcast attendee, then the first watchable
     * one. For example, with no choice and attendee 3 of [1,2,3] broadcast, 3 takes the big
     * window. Null only when nobody is watchable.
     */
    private Member bigWatchMember(List<Member> watchable) {
        for (Member member : watchable) {
            if (member.getNumber() != null && member.getNumber().equals(bigWatchNumber)) {
                return member;
            }
        }
        for (Member member : watchable) {
            if (member.isBroadcast()) {
                return member;
            }
        }
        return watchable.isEmpty() ? null : watchable.get(0);
    }

    /** Attendees in the small windows, after the one in the big window. */
    private List<Member> smallWatchable() {
        List<Member> watchable = watchable();
        // With nobody watchable, the big member is null and removing it changes nothing.
        watchable.remove(bigWatchMember(watchable));
        return watchable;
    }

    public int getWatchSum() {
        return watchable().size();
    }

    public int getTotalWatchablePage() {
        int small = smallWatchable().size();
        // Ceiling division: 7 small attendees make (7+2)/3 = 3 pages. Zero still counts as 1 page,
        // so page 1 is always valid.
        return small == 0 ? 1 : (small + WATCH_PAGE_SIZE - 1) / WATCH_PAGE_SIZE;
    }

    public int getCurrentWatchPage() {
        return currentWatchPage;
    }

    /** Small windows in use on the page watched. */
    public int getCurrentWatchSmallCount() {
        // From 0 to 3, since one page fills at most three small windows.
        return watchMemberList.size();
    }

    public ArrayList<Member> getWatchMemberList() {
        return watchMemberList;
    }

    /** Puts an attendee in the big window. */
    public int watchAttendee(Member member) {
        bigWatchNumber = member.getNumber();
        // The same page is asked again because taking the new attendee out of the small list
        // shifts who falls on each page.
        return watchAttendee(currentWatchPage);
    }

    /** Watches a page of attendees in the small windows (pages count from 1). */
    public int watchAttendee(int page) {
        if (currentConference == null) {
            return -1;
        }
        List<Member> watchable = watchable();
        Member big = bigWatchMember(watchable);
        watchable.remove(big);
        // Same page count as getTotalWatchablePage, worked out from the list already at hand.
        int totalPage = watchable.isEmpty() ? 1 : (watchable.size() + WATCH_PAGE_SIZE - 1) / WATCH_PAGE_SIZE;
        // Clamping: page 5 with 2 pages gives 2, and page 0 gives 1.
        currentWatchPage = Math.max(1, Math.min(page, totalPage));
        watchMemberList.clear();
        // Page 2 with 5 small attendees starts at index 3 and takes indices 3 and 4.
        int from = (currentWatchPage - 1) * WATCH_PAGE_SIZE;
        for (int i = from; i < Math.min(from + WATCH_PAGE_SIZE, watchable.size()); i++) {
            watchMemberList.add(watchable.get(i));
        }
        List<TsdkWatchAttendees> watched = new ArrayList<>();
        watchedNumbers.clear();
        if (big != null) {
            // The big picture goes to LABEL_BIG and the small ones to LABEL_BIG+1 and up. These
            // are the labels VideoMgr.bindVideoWindows gives the windows, so each picture lands in
            // its view.
            watched.add(new TsdkWatchAttendees(WATCH_WIDTH, WATCH_HEIGHT, big.getNumber(), VideoMgr.LABEL_BIG));
            watchedNumbers.add(big.getNumber());
        }
        for (int i = 0; i < watchMemberList.size(); i++) {
            String number = watchMemberList.get(i).getNumber();
            watched.add(new TsdkWatchAttendees(WATCH_WIDTH, WATCH_HEIGHT, number, VideoMgr.LABEL_BIG + 1 + i));
            watchedNumbers.add(number);
        }
        // The count passed is the list's own size, at most four entries.
        return currentConference.watchAttendee(new TsdkWatchAttendeesInfo(watched.size(), watched));
    }

    private boolean isVideoConference() {
        TsdkConfMediaType type = currentConference == null ? null : currentConference.getConfMediaType();
        // Only video media types watch pictures; a voice conference skips refreshWatch entirely.
        return type == TsdkConfMediaType.TSDK_E_CONF_MEDIA_VIDEO || type == TsdkConfMediaType.TSDK_E_CONF_MEDIA_VIDEO_DATA;
    }

    /** Watches again when the attendees on the watched page are no longer the ones in view. */
    private void refreshWatch() {
        if (!isVideoConference()) {
            return;
        }
        List<Member> watchable = watchable();
        Member big = bigWatchMember(watchable);
        List<String> wanted = new ArrayList<>();
        if (big != null) {
            wanted.add(big.getNumber());
            watchable.remove(big);
        }
        int from = (currentWatchPage - 1) * WATCH_PAGE_SIZE;
        for (int i = from; i < Math.min(from + WATCH_PAGE_SIZE, watchable.size()); i++) {
            wanted.add(watchable.get(i).getNumber());
        }
        // The second test catches a page that now starts past the list. For example, with page 3
        // (from 6) and only 4 small attendees, the call clamps to page 2. With no small attendees,
        // page 1 gives 0 >= 1 and does not call again.
        if (!wanted.equals(watchedNumbers) || from >= Math.max(watchable.size(), 1)) {
            watchAttendee(currentWatchPage);
        }
    }

    // ---------------------------------------------------------------- SDK events

    public void handleBookConfResult(TsdkCommonResult result, TsdkConfBaseInfo info) {
        // A non-zero result or missing info counts as failure, and the result code is sent.
        if (result.getResult() != 0 || info == null) {
            notify("com.huawei.opensdk.conf.book_conf_failed", result.getResult());
            return;
        }
        notify("com.huawei.opensdk.conf.book_conf_success", info.getConfId());
        // The screen that booked waits for the detail (passwords, media type) to join with.
        int query = queryConfDetail(info.getConfId());
        // A failing query is reported on the detail action with its code, so the screen waiting
        // for the detail still gets an answer.
        if (query != 0) {
            LogUtil.e(TAG, "query detail after booking: " + query);
            notify("com.huawei.opensdk.conf.getconfdetailresult", (long) query);
        }
    }

    public void handleQueryConfDetailResult(TsdkCommonResult result, TsdkConfDetailInfo detail) {
        if (result.getResult() != 0 || detail == null) {
            notify("com.huawei.opensdk.conf.getconfdetailresult", result.getResult());
            return;
        }
        // Details of another conference, such as one just booked, go to the screens without
        // touching the current conference's password.
        if (currentConference != null && detail.getConfInfo() != null
                && detail.getConfInfo().getConfId() != null
                && detail.getConfInfo().getConfId().equals(currentConference.getConfId())) {
            guestPwd = detail.getConfInfo().getGuestPwd();
        }
        notify("com.huawei.opensdk.conf.getconfdetailresult", ConfConvertUtil.convertDetailInfo(detail));
    }

    public void handleConfIncomingInd(TsdkConference conference) {
        // Kept even when there is no call, so acceptConf and rejectConf can still act on it.
        incomingConference = conference;
        TsdkCall call = conference.getCall();
        if (call == null) {
            return;
        }
        if (call.getCallInfo().getConfId() == null) {
            // Copies the conference id onto the call info when the SDK left it null, so the
            // CallInfo sent carries it.
            call.getCallInfo().setConfId(conference.getConfId());
        }
        notify("com.huawei.opensdk.conf.confincoming", new CallInfo(call.getCallInfo()));
    }

    public void handleJoinConfResult(TsdkConference conference, TsdkCommonResult result) {
        // The invitation is dropped on any result for it, success or failure.
        if (conference != null && conference == incomingConference) {
            incomingConference = null;
        }
        if (result.getResult() != 0 || conference == null) {
            // A failure for another conference leaves the current one as it is.
            if (currentConference != null && conference == currentConference) {
                clearConference();
            }
            notify("com.huawei.opensdk.conf.joinconffailed", result.getResult());
            return;
        }
        // A repeated success for the same conference keeps its members and watch state; a
        // different conference starts clean.
        if (currentConference != conference) {
            clearConference();
            currentConference = conference;
        }
        existConf = true;
        // The success action depends on the media type, which picks between the video and voice
        // screens.
        notify(isVideoConference() ? "com.huawei.opensdk.conf.join_video_conf_success"
                : "com.huawei.opensdk.conf.join_voice_conf_success", conference.getConfId());
    }

    public void handleInfoAndStatusUpdate(TsdkConference conference) {
        if (conference != currentConference) {
            return;
        }
        List<Member> members = new ArrayList<>();
        Member selfMember = null;
        List<TsdkAttendee> attendees = conference.getAttendeeList();
        if (attendees != null) {
            for (TsdkAttendee attendee : attendees) {
                // A member already in the conference keeps its object, so what the screens set on it stays.
                Member member = new Member();
                // The last known member with the same number is reused; an attendee without base
                // info always gets a new member.
                for (Member known : memberList) {
                    if (attendee.getBaseInfo() != null && known.getNumber() != null
                            && known.getNumber().equals(attendee.getBaseInfo().getNumber())) {
                        member = known;
                    }
                }
                ConfConvertUtil.convertAttendee(attendee, member);
                members.add(member);
                if (member.isSelf()) {
                    selfMember = member;
                }
            }
        }
        // Members missing from the new attendee list are dropped here.
        memberList = members;
        // Null when no attendee is flagged as this device.
        self = selfMember;
        // Watching is refreshed before notifying, so receivers reading the watch list see the new
        // page.
        refreshWatch();
        notify("com.huawei.opensdk.conf.confstateupdate", conference.getConfId());
    }

    public void handleSpeakerInd(TsdkConference conference, TsdkConfSpeakerInfo speakerInfo) {
        if (conference != currentConference || speakerInfo == null || speakerInfo.getSpeakers() == null) {
            return;
        }
        TsdkConfSpeaker loudest = null;
        for (TsdkConfSpeaker speaker : speakerInfo.getSpeakers()) {
            // Only attendees marked speaking count, and the highest volume wins; on a tie the
            // earlier one stays.
            if (speaker.getIsSpeaking() == 1
                    && (loudest == null || speaker.getSpeakingVolume() > loudest.getSpeakingVolume())) {
                loudest = speaker;
            }
        }
        if (loudest != null && loudest.getBaseInfo() != null) {
            notify("com.huawei.opensdk.conf.speakerlistind", loudest.getBaseInfo().getNumber());
        }
    }

    public void handleConfctrlOperationResult(TsdkConference conference, TsdkConfOperationResult result) {
        if (result == null) {
            return;
        }
        // Operation types with no action in the switch are dropped without a notification.
        TsdkConfOperationType type = TsdkConfOperationType.enumOf(result.getOperationType());
        String action = type == null ? null : operationAction(type);
        if (action != null) {
            notify(action, result.getReasonCode());
        }
    }

    private static String operationAction(TsdkConfOperationType type) {
        switch (type) {
            case TSDK_E_CONF_UPGRADE_CONF:
                return "com.huawei.opensdk.conf.upgradeconfresult";
            case TSDK_E_CONF_MUTE_CONF:
                return "com.huawei.opensdk.conf.muteconfresult";
            case TSDK_E_CONF_UNMUTE_CONF:
                return "com.huawei.opensdk.conf.unmuteconfresult";
            case TSDK_E_CONF_LOCK_CONF:
                return "com.huawei.opensdk.conf.lockconfresult";
            case TSDK_E_CONF_UNLOCK_CONF:
                return "com.huawei.opensdk.conf.unlockconfresult";
            case TSDK_E_CONF_ADD_ATTENDEE:
                return "com.huawei.opensdk.conf.addattendeeresult";
            case TSDK_E_CONF_REMOVE_ATTENDEE:
                return "com.huawei.opensdk.conf.delattendeeresult";
            case TSDK_E_CONF_MUTE_ATTENDEE:
                return "com.huawei.opensdk.conf.muteattendeeresult";
            case TSDK_E_CONF_UNMUTE_ATTENDEE:
                return "com.huawei.opensdk.conf.unmuteattendeeresult";
            case TSDK_E_CONF_SET_HANDUP:
                return "com.huawei.opensdk.conf.handupresult";
            case TSDK_E_CONF_CANCLE_HANDUP:
                return "com.huawei.opensdk.conf.cancelhandupresult";
            case TSDK_E_CONF_SET_VIDEO_MODE:
                return "com.huawei.opensdk.conf.setconfmoderesult";
            case TSDK_E_CONF_WATCH_ATTENDEE:
                return "com.huawei.opensdk.conf.watchattendeeconfresult";
            case TSDK_E_CONF_BROADCAST_ATTENDEE:
                return "com.huawei.opensdk.conf.broadcastattendeeconfresult";
            case TSDK_E_CONF_CANCEL_BROADCAST_ATTENDEE:
                return "com.huawei.opensdk.conf.cancelbroadcastconfresult";
            case TSDK_E_CONF_REQUEST_CHAIRMAN:
                return "com.huawei.opensdk.conf.requestchairmanresult";
            case TSDK_E_CONF_RELEASE_CHAIRMAN:
                return "com.huawei.opensdk.conf.releasechairmanresult";
            default:
                return null;
        }
    }

    /** The data conference's parameters are known: the data conference is joined with them. */
    public void handleGetDataconfParamResult(TsdkConference conference, TsdkCommonResult result) {
        // The parameter result is always sent. The data conference is joined only on success for
        // the current conference, and an immediate join error goes out on the same action as the
        // later join result.
        notify("com.huawei.opensdk.conf.getdataconfparamresult", result.getResult());
        if (result.getResult() == 0 && conference == currentConference) {
            int join = conference.joinDataConference();
            if (join != 0) {
                notify("com.huawei.opensdk.conf.dataconferencejoinresult", join);
            }
        }
    }

    public void handleJoinDataConfResult(TsdkConference conference, TsdkCommonResult result) {
        if (conference == currentConference) {
            // Any non-zero result leaves the flag false.
            dataConfJoined = result.getResult() == 0;
            notify("com.huawei.opensdk.conf.dataconferencejoinresult", (int) result.getResult());
        }
    }

    public void handleSvcWatchInfoInd(TsdkConference conference, TsdkConfSvcWatchInfo watchInfo) {
        if (conference != currentConference || watchInfo == null) {
            return;
        }
        // Four slots indexed by label minus LABEL_BIG: 0 is the big window and 1 to 3 the small
        // ones. Label 3, for example, lands in slot 2, the second small window. Windows with no
        // attendee stay as empty strings.
        String[] numbers = {"", "", "", ""};
        if (watchInfo.getWatchAttendees() != null) {
            for (TsdkConfSvcWatchAttendee attendee : watchInfo.getWatchAttendees()) {
                int window = (int) (attendee.getLabel() - VideoMgr.LABEL_BIG);
                // Labels outside the four windows, and attendees without base info, are ignored.
                if (window >= 0 && window < numbers.length && attendee.getBaseInfo() != null) {
                    numbers[window] = attendee.getBaseInfo().getNumber();
                }
            }
        }
        notify("com.huawei.opensdk.conf.getsvcwatchinfo", numbers);
    }

    public void handleConfEndInd(TsdkConference conference, TsdkConfEndReason reason) {
        if (conference != currentConference) {
            return;
        }
        // State is cleared before notifying, so receivers already see no conference.
        clearConference();
        notify("com.huawei.opensdk.conf.getconfend", reason);
    }

    public void handleConfResumingInd(TsdkConference conference) {
        if (conference == currentConference) {
            notify("com.huawei.opensdk.conf.resumejoinconfind", null);
        }
    }

    public void handleConfResumeResult(TsdkConference conference, TsdkCommonResult result) {
        // Success sets the conference without clearing the earlier per-conference state; a failed
        // resume changes nothing before the result is sent.
        if (result.getResult() == 0 && conference != null) {
            currentConference = conference;
            existConf = true;
        }
        notify("com.huawei.opensdk.conf.resumejoinconfresult", (int) result.getResult());
    }

    public void handleConfDataSelfLeave(TsdkConference conference) {
        if (conference == currentConference) {
            notify("com.huawei.opensdk.conf.dataconfselfleave", null);
        }
    }

    public void handleConfPoorNet(TsdkConference conference) {
        if (conference == currentConference) {
            notify("com.huawei.opensdk.conf.poornet", null);
        }
    }

    public void handleConfStartShareFailed(TsdkConference conference) {
        if (conference == currentConference) {
            notify("com.huawei.opensdk.conf.startsharefailed", null);
        }
    }

    public void handleAsStateChange(TsdkConference conference, TsdkConfAsStateInfo stateInfo) {
        if (conference != currentConference || stateInfo == null) {
            return;
        }
        // The NULL state means the share ended; any other state is reported as sharing.
        if (stateInfo.getState() == TsdkConfShareState.TSDK_E_CONF_AS_STATE_NULL.getIndex()) {
            notify("com.huawei.opensdk.conf.dateconferenceendsharestatus", stateInfo);
        } else {
            notify("com.huawei.opensdk.conf.dateconferencestartsharestatus", stateInfo);
        }
    }

    public void handleAsOwnerChange(TsdkConference conference, TsdkConfAsActionType actionType, TsdkAttendee owner) {
        if (conference != currentConference || actionType == null) {
            return;
        }
        boolean ownerIsSelf = owner != null && owner.getStatusInfo() != null && owner.getStatusInfo().getIsSelf() == 1;
        // ADD records whether the new owner is this device, and DELETE clears the flag. Other
        // action types leave it unchanged but are still notified.
        if (actionType == TsdkConfAsActionType.TSDK_E_CONF_AS_ACTION_ADD) {
            selfShareOwner = ownerIsSelf;
        } else if (actionType == TsdkConfAsActionType.TSDK_E_CONF_AS_ACTION_DELETE) {
            selfShareOwner = false;
        }
        notify("com.huawei.opensdk.conf.screensharestate", actionType);
    }

    public boolean isDataConfJoined() {
        return dataConfJoined;
    }

    /** Whether this device's screen is the one shared. */
    public boolean isSelfShareOwner() {
        return selfShareOwner;
    }

    public void handleShareStatisticInfo(TsdkConference conference, TsdkShareStatisticInfo statisticInfo) {
        if (conference == currentConference) {
            // Stored only for the current conference; both statistics getters return this value.
            shareStatisticInfo = statisticInfo;
        }
    }
}
