/*
 * Stand-in for the vendor SDK's native engine and its conferencing server, which are not to be had.
 * ShadowTsdkInterfaceService hands it every command TsdkInterfaceService.callCMD would send to the
 * native library ({"cmd", "description", "param"}, read with Gson into the SDK's own command
 * classes); it answers from the state it keeps (accounts, conferences with their ids, chairman and
 * guest passwords and attendees, this device's login, conference sessions and calls with their
 * mute, camera, speaker and window settings) and queues the notifications the command leads to,
 * built from the SDK's own event and data classes with the notify ids of TsdkNotifyManager. The
 * queue is delivered through TsdkInterfaceService.processNotifyCallback on the main looper after
 * the command has returned, in order; a notification handler may send further commands.
 *
 * Accounts: an account the server does not know yet is opened at its first login with the password
 * given (the app's back end hands the accounts out: when its stand-in runs in this JVM, the account
 * takes the SIP number and name the back end gave it); addAccount opens one beforehand. A conference
 * booked here is told to that back end (id, chairman account, subject, media, passwords), as the
 * real back end learns them from the conferencing cloud; one scheduled through that back end is known
 * here from it when it is first joined or asked for. setCapacity limits how many conferences the
 * server holds at once (a booking beyond it is refused). Other
 * participants are not devices here: the attendees a conference is booked with stay out of it
 * until remoteJoin brings one in (and remoteShare has one share their screen in the data conference);
 * inviteToConference calls a number into a conference (this
 * device's account gets an incoming conference), endConferenceByChair ends one from the chair's
 * side. reset() starts the server afresh.
 */
package com.huawei.ecterminalsdk.standin;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.huawei.ecterminalsdk.TsdkInterfaceService;
import com.huawei.meeting.ConfInstance;
import com.huawei.ecterminalsdk.base.TsdkAcceptCall;
import com.huawei.ecterminalsdk.base.TsdkAcceptConference;
import com.huawei.ecterminalsdk.base.TsdkAddAttendee;
import com.huawei.ecterminalsdk.base.TsdkAddVideo;
import com.huawei.ecterminalsdk.base.TsdkAllowAttendeeUnmute;
import com.huawei.ecterminalsdk.base.TsdkAttendee;
import com.huawei.ecterminalsdk.base.TsdkAttendeeBaseInfo;
import com.huawei.ecterminalsdk.base.TsdkAttendeeStatusInfo;
import com.huawei.ecterminalsdk.base.TsdkAudioStreamInfo;
import com.huawei.ecterminalsdk.base.TsdkBookConfInfo;
import com.huawei.ecterminalsdk.base.TsdkBookConference;
import com.huawei.ecterminalsdk.base.TsdkBroadcastAttendee;
import com.huawei.ecterminalsdk.base.TsdkCallErrId;
import com.huawei.ecterminalsdk.base.TsdkCallInfo;
import com.huawei.ecterminalsdk.base.TsdkCallState;
import com.huawei.ecterminalsdk.base.TsdkCallStatisticInfo;
import com.huawei.ecterminalsdk.base.TsdkConfBaseInfo;
import com.huawei.ecterminalsdk.base.TsdkConfDataconfParams;
import com.huawei.ecterminalsdk.base.TsdkConfDetailInfo;
import com.huawei.ecterminalsdk.base.TsdkConfEndReason;
import com.huawei.ecterminalsdk.base.TsdkConfErrId;
import com.huawei.ecterminalsdk.base.TsdkConfIncomingInfo;
import com.huawei.ecterminalsdk.base.TsdkConfJoinParam;
import com.huawei.ecterminalsdk.base.TsdkConfListInfo;
import com.huawei.ecterminalsdk.base.TsdkConfMediaType;
import com.huawei.ecterminalsdk.base.TsdkConfOperationResult;
import com.huawei.ecterminalsdk.base.TsdkConfOperationType;
import com.huawei.ecterminalsdk.base.TsdkConfParticipantStatus;
import com.huawei.ecterminalsdk.base.TsdkConfRole;
import com.huawei.ecterminalsdk.base.TsdkConfSpeaker;
import com.huawei.ecterminalsdk.base.TsdkConfSpeakerInfo;
import com.huawei.ecterminalsdk.base.TsdkConfStatusInfo;
import com.huawei.ecterminalsdk.base.TsdkConfSvcWatchAttendee;
import com.huawei.ecterminalsdk.base.TsdkConfSvcWatchInfo;
import com.huawei.ecterminalsdk.base.TsdkDataCodecVersion;
import com.huawei.ecterminalsdk.base.TsdkDelVideo;
import com.huawei.ecterminalsdk.base.TsdkEndCall;
import com.huawei.ecterminalsdk.base.TsdkEndConference;
import com.huawei.ecterminalsdk.base.TsdkGetCallStatisticInfo;
import com.huawei.ecterminalsdk.base.TsdkHangUpAttendee;
import com.huawei.ecterminalsdk.base.TsdkJoinConfIndInfo;
import com.huawei.ecterminalsdk.base.TsdkJoinConference;
import com.huawei.ecterminalsdk.base.TsdkLeaveConference;
import com.huawei.ecterminalsdk.base.TsdkLockConference;
import com.huawei.ecterminalsdk.base.TsdkLogin;
import com.huawei.ecterminalsdk.base.TsdkLoginErrId;
import com.huawei.ecterminalsdk.base.TsdkLoginFailedInfo;
import com.huawei.ecterminalsdk.base.TsdkLoginSuccessInfo;
import com.huawei.ecterminalsdk.base.TsdkMobileAuidoRoute;
import com.huawei.ecterminalsdk.base.TsdkMuteAttendee;
import com.huawei.ecterminalsdk.base.TsdkMuteConference;
import com.huawei.ecterminalsdk.base.TsdkMuteMic;
import com.huawei.ecterminalsdk.base.TsdkMuteSpeaker;
import com.huawei.ecterminalsdk.base.TsdkNotifyBase;
import com.huawei.ecterminalsdk.base.TsdkNotifyManager;
import com.huawei.ecterminalsdk.base.TsdkOnEvtAuthFailed;
import com.huawei.ecterminalsdk.base.TsdkOnEvtAuthSuccess;
import com.huawei.ecterminalsdk.base.TsdkOnEvtBookConfResult;
import com.huawei.ecterminalsdk.base.TsdkOnEvtCallConnected;
import com.huawei.ecterminalsdk.base.TsdkOnEvtCallDestroy;
import com.huawei.ecterminalsdk.base.TsdkOnEvtCallEnded;
import com.huawei.ecterminalsdk.base.TsdkOnEvtCallOutgoing;
import com.huawei.ecterminalsdk.base.TsdkOnEvtConfEndInd;
import com.huawei.ecterminalsdk.base.TsdkOnEvtConfIncomingInd;
import com.huawei.ecterminalsdk.base.TsdkOnEvtConfctrlOperationResult;
import com.huawei.ecterminalsdk.base.TsdkOnEvtGetDataconfParamResult;
import com.huawei.ecterminalsdk.base.TsdkOnEvtInfoAndStatusUpdate;
import com.huawei.ecterminalsdk.base.TsdkOnEvtJoinConfResult;
import com.huawei.ecterminalsdk.base.TsdkOnEvtLoginFailed;
import com.huawei.ecterminalsdk.base.TsdkOnEvtLoginSuccess;
import com.huawei.ecterminalsdk.base.TsdkOnEvtLogoutSuccess;
import com.huawei.ecterminalsdk.base.TsdkOnEvtQueryConfDetailResult;
import com.huawei.ecterminalsdk.base.TsdkOnEvtQueryConfListResult;
import com.huawei.ecterminalsdk.base.TsdkOnEvtSpeakerInd;
import com.huawei.ecterminalsdk.base.TsdkOnEvtSvcWatchInfoInd;
import com.huawei.ecterminalsdk.base.TsdkOnEvtVoipAccountStatus;
import com.huawei.ecterminalsdk.base.TsdkQueryConferenceDetail;
import com.huawei.ecterminalsdk.base.TsdkRejectConference;
import com.huawei.ecterminalsdk.base.TsdkReleaseChairman;
import com.huawei.ecterminalsdk.base.TsdkRemoveAttendee;
import com.huawei.ecterminalsdk.base.TsdkRenameSelf;
import com.huawei.ecterminalsdk.base.TsdkRequestChairman;
import com.huawei.ecterminalsdk.base.TsdkSetCameraPicture;
import com.huawei.ecterminalsdk.base.TsdkSetConfigParam;
import com.huawei.ecterminalsdk.base.TsdkSetHandup;
import com.huawei.ecterminalsdk.base.TsdkSetLiveBroadcast;
import com.huawei.ecterminalsdk.base.TsdkSetMobileAudioRoute;
import com.huawei.ecterminalsdk.base.TsdkSetRecordBroadcast;
import com.huawei.ecterminalsdk.base.TsdkSetSpeakVolume;
import com.huawei.ecterminalsdk.base.TsdkSetSvcVideoWindow;
import com.huawei.ecterminalsdk.base.TsdkSetVideoIndex;
import com.huawei.ecterminalsdk.base.TsdkSetVideoOrient;
import com.huawei.ecterminalsdk.base.TsdkSetVideoWindow;
import com.huawei.ecterminalsdk.base.TsdkStartCall;
import com.huawei.ecterminalsdk.base.TsdkVideoStreamInfo;
import com.huawei.ecterminalsdk.base.TsdkVoipAccountInfo;
import com.huawei.ecterminalsdk.base.TsdkWatchAttendee;
import com.huawei.ecterminalsdk.base.TsdkWatchAttendees;
import com.huawei.ecterminalsdk.models.common.util.TsdkLogUtil;
import com.quanetia.standin.server.BackEndServer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.TimeZone;
import java.util.function.Consumer;

public final class StandInEngine {
    private static final String TAG = "StandInEngine";

    private static final int OK = 0;

    /** Frames per second the server sends of a participant's camera. */
    private static final long VIDEO_FRAME_RATE = 25;

    /**
     * A single engine is shared by every caller. reset() drops it, so the next get() builds an
     * empty server with fresh counters, accounts, conferences and calls.
     */
    private static StandInEngine instance;

    public static synchronized StandInEngine get() {
        if (instance == null) {
            instance = new StandInEngine();
        }
        return instance;
    }

    /** Starts the server and this device's engine afresh. */
    public static synchronized void reset() {
        instance = null;
    }

    /** An account of the conferencing server. */
    public static final class Account {
        public final String userName;
        public String password;
        public final String number;
        public String displayName;
        public final long userId;

        Account(String userName, String password, String number, String displayName, long userId) {
            this.userName = userName;
            this.password = password;
            this.number = number;
            this.displayName = displayName;
            this.userId = userId;
        }
    }

    /** One attendee of a conference. */
    public static final class Member {
        public String number;
        public String displayName;
        public String accountId;
        public TsdkConfRole role;
        public boolean inConference;
        public boolean mute;
        public boolean video;
        public boolean handup;
        public String participantId;

        Member(String number, String displayName, String accountId, TsdkConfRole role) {
            this.number = number;
            this.displayName = displayName;
            this.accountId = accountId;
            this.role = role;
        }
    }

    /** A conference the server holds. */
    public static final class Conference {
        public String confId;
        public String subject;
        public TsdkConfMediaType mediaType;
        public String chairmanPwd;
        public String guestPwd;
        public String accessNumber;
        public Account scheduser;
        public String startTime;
        public String endTime;
        public long size;
        public int recordMode;
        public boolean ended;
        public boolean lock;
        public boolean allMute;
        public boolean allowUnmute = true;
        public boolean record;
        public boolean liveBroadcast;
        public String broadcastNumber;
        public final List<Member> members = new ArrayList<>();

        /**
         * Members are looked up by number everywhere. The first match wins, and a member with a
         * null number never matches.
         */
        public Member member(String number) {
            for (Member member : members) {
                if (member.number != null && member.number.equals(number)) {
                    return member;
                }
            }
            return null;
        }
    }

    /** This device's part in a conference, known to the SDK by its handle. */
    public static final class Session {
        /**
         * handle is the confHandle the SDK sends back. callId ties the session to its focus call
         * in calls. joined stays false for an incoming conference until it is accepted.
         */
        public long handle;
        public Conference conf;
        public long callId;
        public String selfNumber;
        public boolean video;
        public boolean joined;
    }

    /** A call of this device (a conference's focus call too). */
    public static final class Call {
        public long callId;
        public long handle;
        public String peerNumber;
        public String peerDisplayName;
        public boolean video;
        public boolean caller;
        public boolean focus;
        public TsdkCallState state;
        public boolean micMute;
        public boolean speakerMute;
        public String cameraPicture;
        public long cameraIndex;
        public List<?> windows;
        public List<?> svcWindows;
    }

    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * These maps are keyed by user name, conference id, handle and call id. Insertion order fixes
     * the order of listings and of logout teardown.
     */
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Conference> conferences = new LinkedHashMap<>();
    private final Map<Long, Session> sessions = new LinkedHashMap<>();
    private final Map<Long, Call> calls = new LinkedHashMap<>();

    private TsdkInterfaceService service;
    private String appPath;
    private boolean initialized;
    private String localDisplayName;
    private Account loggedIn;
    private int audioRoute = TsdkMobileAuidoRoute.TSDK_E_MOBILE_AUDIO_ROUTE_DEFAULT.getIndex();
    private long speakVolume = 100;
    private long videoIndex;
    private String accessNumber = "9000";
    /** How many conferences (booked and not ended) the server can hold at once. */
    private int capacity = Integer.MAX_VALUE;

    /**
     * Ids only grow until reset(): handles and call ids start at 1, conference ids at 100000001.
     */
    private long nextUserId = 1;
    private long nextHandle = 1;
    private long nextCallId = 1;
    private long nextConfId = 100000001;
    /**
     * send and sendCallEvent queue serialized notifications here while a command or a server-side
     * call runs, and flush empties the queue.
     */
    private final List<String> outbox = new ArrayList<>();

    // ---------------------------------------------------------------- seam

    public synchronized void setAppPath(TsdkInterfaceService service, String appPath) {
        this.service = service;
        this.appPath = appPath;
    }

    /**
     * Answers one command; its notifications go out on the main looper afterwards.
     */
    public synchronized String onCommand(TsdkInterfaceService service, String command) {
        // The service is taken from each command, so notifications reach the instance that sent it
        // even if setAppPath never ran.
        this.service = service;
        JsonObject root = JsonParser.parseString(command).getAsJsonObject();
        String description = root.get("description").getAsString();
        String reply;
        try {
            // flush runs in finally, so notifications queued before an exception still go out.
            // They are posted to the main looper, so the reply is returned before any of them is
            // delivered.
            reply = answer(description, root);
        } finally {
            flush();
        }
        return reply;
    }

    private void flush() {
        if (outbox.isEmpty() || service == null) {
            return;
        }
        // The batch and its target are copied before outbox is cleared, so later commands can
        // refill the queue without touching a batch already posted.
        final List<String> notifications = new ArrayList<>(outbox);
        final TsdkInterfaceService target = service;
        outbox.clear();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (String notification : notifications) {
                    target.processNotifyCallback(notification, 0);
                }
            }
        });
    }

    private void send(TsdkNotifyBase event) {
        // Every event carries the notify id TsdkNotifyManager gives its class and the class's
        // simple name as description. sendCallEvent builds the same shape by hand.
        event.notify = TsdkNotifyManager.getNotifyId(event.getClass());
        event.description = event.getClass().getSimpleName();
        outbox.add(gson.toJson(event));
    }

    private <T> T read(JsonObject root, Class<T> commandClass) {
        return gson.fromJson(root, commandClass);
    }

    /**
     * A reply is a JSON object with a result code; for example, result(0) gives {"result":0}. The
     * two-argument form adds a param object serialized by Gson.
     */
    private static String result(int result) {
        return "{\"result\":" + result + "}";
    }

    private String result(int result, Object param) {
        JsonObject reply = new JsonObject();
        reply.addProperty("result", result);
        reply.add("param", gson.toJsonTree(param));
        return reply.toString();
    }

    /**
     * Arguments alternate key and value; for example, param("callId", 7L) gives {callId=7}. A
     * trailing key without a value is dropped.
     */
    private static Map<String, Object> param(Object... keysAndValues) {
        Map<String, Object> param = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            param.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return param;
    }

    /**
     * Commands are chosen by description. Unlisted ones get FUNC_NOT_SUPPORT, and several preview
     * and camera commands answer OK without changing any state.
     */
    private String answer(String description, JsonObject root) {
        switch (description) {
            // manager
            case "tsdk_set_config_param":
                return setConfigParam(read(root, TsdkSetConfigParam.class).param);
            case "tsdk_init":
                // login answers SDK_UNINITIALIZED until tsdk_init has set this.
                initialized = true;
                return result(OK);
            case "tsdk_uninit":
                initialized = false;
                return result(OK);
            case "tsdk_get_version":
                return result(OK, param("versionInfo", "stand-in engine 1.0"));
            // login
            case "tsdk_login":
                return login(read(root, TsdkLogin.class));
            case "tsdk_logout":
                return logout();
            // calls and media
            case "tsdk_start_call":
                return startCall(read(root, TsdkStartCall.class));
            case "tsdk_accept_call":
                return acceptCall(read(root, TsdkAcceptCall.class));
            case "tsdk_end_call":
                return endCall(read(root, TsdkEndCall.class).param.callId);
            case "tsdk_mute_mic": {
                TsdkMuteMic.Param p = read(root, TsdkMuteMic.class).param;
                return onCall(p.callId, call -> call.micMute = p.isMute == 1);
            }
            case "tsdk_mute_speaker": {
                TsdkMuteSpeaker.Param p = read(root, TsdkMuteSpeaker.class).param;
                return onCall(p.callId, call -> call.speakerMute = p.isMute == 1);
            }
            case "tsdk_add_video":
                return setVideo(read(root, TsdkAddVideo.class).param.callId, true);
            case "tsdk_del_video":
                return setVideo(read(root, TsdkDelVideo.class).param.callId, false);
            case "tsdk_set_video_window": {
                TsdkSetVideoWindow.Param p = read(root, TsdkSetVideoWindow.class).param;
                return onCall(p.callId, call -> call.windows = p.window);
            }
            case "tsdk_set_svc_video_window": {
                TsdkSetSvcVideoWindow.Param p = read(root, TsdkSetSvcVideoWindow.class).param;
                return onCall(p.callId, call -> call.svcWindows = p.window);
            }
            case "tsdk_remove_svc_video_window":
                return result(OK);
            case "tsdk_set_video_orient": {
                TsdkSetVideoOrient.Param p = read(root, TsdkSetVideoOrient.class).param;
                return onCall(p.callId, call -> call.cameraIndex = p.index);
            }
            case "tsdk_set_camera_picture": {
                TsdkSetCameraPicture.Param p = read(root, TsdkSetCameraPicture.class).param;
                return onCall(p.callId, call -> call.cameraPicture = p.fileName);
            }
            case "tsdk_set_capture_rotation":
            case "tsdk_open_video_preview":
            case "tsdk_close_video_preview":
            case "tsdk_set_camera_info":
                return result(OK);
            case "tsdk_get_call_statistic_info":
                return callStatistics(read(root, TsdkGetCallStatisticInfo.class).param.callId);
            case "tsdk_set_mobile_audio_route":
                audioRoute = read(root, TsdkSetMobileAudioRoute.class).param.route;
                return result(OK);
            case "tsdk_get_mobile_audio_route":
                return result(OK, param("route", audioRoute));
            case "tsdk_set_speak_volume":
                speakVolume = read(root, TsdkSetSpeakVolume.class).param.volume;
                return result(OK);
            case "tsdk_get_speak_volume":
                return result(OK, param("volume", speakVolume));
            case "tsdk_set_video_index":
                videoIndex = read(root, TsdkSetVideoIndex.class).param.index;
                return result(OK);
            case "tsdk_get_video_index":
                return result(OK, param("index", videoIndex));
            // conferences
            case "tsdk_book_conference":
                return bookConference(read(root, TsdkBookConference.class).param.bookConfInfo);
            case "tsdk_query_conference_detail":
                return queryConferenceDetail(read(root, TsdkQueryConferenceDetail.class).param.queryReq.confId);
            case "tsdk_query_conference_list":
                return queryConferenceList();
            case "tsdk_join_conference":
                return joinConference(read(root, TsdkJoinConference.class).param);
            case "tsdk_accept_conference": {
                TsdkAcceptConference.Param p = read(root, TsdkAcceptConference.class).param;
                return acceptConference(p.confHandle, p.joinVideoConf == 1);
            }
            case "tsdk_reject_conference":
                return rejectConference(read(root, TsdkRejectConference.class).param.confHandle);
            case "tsdk_leave_conference":
                return leaveConference(read(root, TsdkLeaveConference.class).param.confHandle);
            case "tsdk_end_conference":
                return endConference(read(root, TsdkEndConference.class).param.confHandle);
            case "tsdk_mute_conference": {
                TsdkMuteConference.Param p = read(root, TsdkMuteConference.class).param;
                return muteConference(p.confHandle, p.isMute == 1);
            }
            case "tsdk_lock_conference": {
                TsdkLockConference.Param p = read(root, TsdkLockConference.class).param;
                return lockConference(p.confHandle, p.isLock == 1);
            }
            case "tsdk_mute_attendee": {
                TsdkMuteAttendee.Param p = read(root, TsdkMuteAttendee.class).param;
                return muteAttendee(p.confHandle, p.attendee, p.isMute == 1);
            }
            case "tsdk_add_attendee": {
                TsdkAddAttendee.Param p = read(root, TsdkAddAttendee.class).param;
                return addAttendees(p.confHandle, p.addAttendeesInfo.attendeeList);
            }
            case "tsdk_remove_attendee": {
                TsdkRemoveAttendee.Param p = read(root, TsdkRemoveAttendee.class).param;
                return removeAttendee(p.confHandle, p.attendee, true);
            }
            case "tsdk_hang_up_attendee": {
                TsdkHangUpAttendee.Param p = read(root, TsdkHangUpAttendee.class).param;
                return removeAttendee(p.confHandle, p.attendee, false);
            }
            case "tsdk_broadcast_attendee": {
                TsdkBroadcastAttendee.Param p = read(root, TsdkBroadcastAttendee.class).param;
                return broadcastAttendee(p.confHandle, p.attendee, p.isBroadcast == 1);
            }
            case "tsdk_set_handup": {
                TsdkSetHandup.Param p = read(root, TsdkSetHandup.class).param;
                return setHandup(p.confHandle, p.attendee, p.isHandup == 1);
            }
            case "tsdk_request_chairman": {
                TsdkRequestChairman.Param p = read(root, TsdkRequestChairman.class).param;
                return requestChairman(p.confHandle, p.password);
            }
            case "tsdk_release_chairman":
                return releaseChairman(read(root, TsdkReleaseChairman.class).param.confHandle);
            case "tsdk_allow_attendee_unmute": {
                TsdkAllowAttendeeUnmute.Param p = read(root, TsdkAllowAttendeeUnmute.class).param;
                return chairOperation(p.confHandle, TsdkConfOperationType.TSDK_E_CONF_ALLOW_UNMUTE,
                    conf -> conf.allowUnmute = p.allowUnmute == 1);
            }
            case "tsdk_set_record_broadcast": {
                TsdkSetRecordBroadcast.Param p = read(root, TsdkSetRecordBroadcast.class).param;
                return chairOperation(p.confHandle, p.recordBroadcast == 1
                        ? TsdkConfOperationType.TSDK_E_CONF_START_RECORD_BROADCAST
                        : TsdkConfOperationType.TSDK_E_CONF_STOP_RECORD_BROADCAST,
                    conf -> conf.record = p.recordBroadcast == 1);
            }
            case "tsdk_set_live_broadcast": {
                TsdkSetLiveBroadcast.Param p = read(root, TsdkSetLiveBroadcast.class).param;
                return chairOperation(p.confHandle, p.liveBroadcast == 1
                        ? TsdkConfOperationType.TSDK_E_CONF_START_LIVE_BROADCAST
                        : TsdkConfOperationType.TSDK_E_CONF_STOP_LIVE_BROADCAST,
                    conf -> conf.liveBroadcast = p.liveBroadcast == 1);
            }
            case "tsdk_rename_self": {
                TsdkRenameSelf.Param p = read(root, TsdkRenameSelf.class).param;
                return renameSelf(p.confHandle, p.nickname);
            }
            case "tsdk_watch_attendee": {
                TsdkWatchAttendee.Param p = read(root, TsdkWatchAttendee.class).param;
                return watchAttendee(p.confHandle, p.watchAttendeeInfo.watchAttendeeList);
            }
            default:
                TsdkLogUtil.w(TAG, "not supported: " + description);
                return result(TsdkConfErrId.TSDK_E_CONF_ERR_FUNC_NOT_SUPPORT.getIndex());
        }
    }

    // ---------------------------------------------------------------- manager and login

    private String setConfigParam(TsdkSetConfigParam.Param param) {
        if (param.displayInfo != null) {
            localDisplayName = param.displayInfo.getDisplayName();
        }
        return result(OK);
    }

    private String login(TsdkLogin command) {
        if (!initialized) {
            return result(TsdkLoginErrId.TSDK_E_LOGIN_ERR_SDK_UNINITIALIZED.getIndex());
        }
        String userName = command.param.loginParam == null ? null : command.param.loginParam.userName;
        String password = command.param.loginParam == null ? null : command.param.loginParam.password;
        // A missing login param, or a null or empty user name, is a parameter error. The password
        // may be empty but not null.
        if (userName == null || userName.isEmpty() || password == null) {
            return result(TsdkLoginErrId.TSDK_E_LOGIN_ERR_PARAM_ERROR.getIndex());
        }
        Account account = accounts.get(userName);
        // A first login opens the account with the password given, so it gets through the password
        // check. If a running back end hands this user name out, its SIP number and name are used;
        // otherwise the user name serves as both number and name.
        if (account == null) {
            BackEndServer backEnd = BackEndServer.running();
            Map<String, Object> handedOut = backEnd == null ? null : backEnd.meetingAccount(userName);
            account = handedOut == null ? openAccount(userName, password, userName, userName)
                : openAccount(userName, password, (String) handedOut.get("sip"), (String) handedOut.get("name"));
        }
        // On a wrong password the command still answers OK, and AuthFailed then LoginFailed report
        // the failure.
        if (!account.password.equals(password)) {
            int reason = TsdkLoginErrId.TSDK_E_LOGIN_ERR_AUTH_NAME_OR_PWD_ERROR.getIndex();
            TsdkOnEvtAuthFailed authFailed = new TsdkOnEvtAuthFailed();
            authFailed.param = new TsdkOnEvtAuthFailed.Param();
            authFailed.param.userId = account.userId;
            authFailed.param.reasonCode = reason;
            authFailed.param.reasonDescription = "wrong user name or password";
            send(authFailed);
            TsdkOnEvtLoginFailed loginFailed = new TsdkOnEvtLoginFailed();
            loginFailed.param = new TsdkOnEvtLoginFailed.Param();
            loginFailed.param.userId = account.userId;
            loginFailed.param.loginFailedInfo = new TsdkLoginFailedInfo();
            loginFailed.param.loginFailedInfo.reasonCode = reason;
            loginFailed.param.loginFailedInfo.reasonDescription = authFailed.param.reasonDescription;
            send(loginFailed);
            return result(OK);
        }
        // On success, AuthSuccess, LoginSuccess and VoipAccountStatus follow in that order. The
        // VoIP number is the number this device joins conferences as by default.
        loggedIn = account;
        TsdkOnEvtAuthSuccess authSuccess = new TsdkOnEvtAuthSuccess();
        authSuccess.param = new TsdkOnEvtAuthSuccess.Param();
        authSuccess.param.userId = account.userId;
        send(authSuccess);
        TsdkOnEvtLoginSuccess loginSuccess = new TsdkOnEvtLoginSuccess();
        loginSuccess.param = new TsdkOnEvtLoginSuccess.Param();
        loginSuccess.param.userId = account.userId;
        loginSuccess.param.loginSuccessInfo = new TsdkLoginSuccessInfo();
        loginSuccess.param.loginSuccessInfo.uuid = "standin-" + account.userId;
        send(loginSuccess);
        TsdkOnEvtVoipAccountStatus voip = new TsdkOnEvtVoipAccountStatus();
        voip.param = new TsdkOnEvtVoipAccountStatus.Param();
        voip.param.userId = account.userId;
        voip.param.voipAccountInfo = new TsdkVoipAccountInfo();
        voip.param.voipAccountInfo.number = account.number;
        voip.param.voipAccountInfo.terminal = account.number;
        voip.param.voipAccountInfo.displayName = account.displayName;
        send(voip);
        return result(OK);
    }

    private String logout() {
        if (loggedIn == null) {
            return result(TsdkLoginErrId.TSDK_E_LOGIN_ERR_GENERAL_ERROR.getIndex());
        }
        // Each collection is copied first, because dropSession and finishCall remove entries
        // during the loop. Sessions are torn down before the calls left over.
        for (Session session : new ArrayList<>(sessions.values())) {
            dropSession(session);
        }
        for (Call call : new ArrayList<>(calls.values())) {
            finishCall(call);
        }
        TsdkOnEvtLogoutSuccess logout = new TsdkOnEvtLogoutSuccess();
        logout.param = new TsdkOnEvtLogoutSuccess.Param();
        logout.param.userId = loggedIn.userId;
        send(logout);
        loggedIn = null;
        return result(OK);
    }

    // ---------------------------------------------------------------- calls

    private String startCall(TsdkStartCall command) {
        if (loggedIn == null) {
            return result(TsdkCallErrId.TSDK_E_CALL_ERR_REGISTERING_ERROR.getIndex());
        }
        // Plain outgoing calls stay in the OUT state. No command here connects them, so they last
        // until they are ended or the account logs out.
        Call call = newCall(0, command.param.calleeNumber, command.param.isVideo == 1, true, false,
            TsdkCallState.TSDK_E_CALL_STATE_OUT);
        sendCallEvent(TsdkOnEvtCallOutgoing.class, call);
        return result(OK, param("callId", call.callId));
    }

    private String acceptCall(TsdkAcceptCall command) {
        Call call = calls.get(command.param.callId);
        if (call == null) {
            return result(TsdkCallErrId.TSDK_E_CALL_ERR_CALLID_NOEXIT_ERROR.getIndex());
        }
        // Only a call in the IN state can be accepted, and inviteToConference is where such calls
        // are made.
        if (call.state != TsdkCallState.TSDK_E_CALL_STATE_IN) {
            return result(TsdkCallErrId.TSDK_E_CALL_ERR_STATE_ERROR.getIndex());
        }
        call.video = command.param.isVideo == 1;
        call.state = TsdkCallState.TSDK_E_CALL_STATE_LIVE;
        sendCallEvent(TsdkOnEvtCallConnected.class, call);
        return result(OK);
    }

    /** Makes the change on the call with this id, or answers that no such call exists. */
    private String onCall(long callId, Consumer<Call> change) {
        Call call = calls.get(callId);
        if (call == null) {
            return result(TsdkCallErrId.TSDK_E_CALL_ERR_CALLID_NOEXIT_ERROR.getIndex());
        }
        change.accept(call);
        return result(OK);
    }

    private String endCall(long callId) {
        return onCall(callId, call -> {
            // Ending a conference's focus call leaves the conference, and dropSession then ends
            // the call. Any other call ends directly.
            Session session = sessions.get(call.handle);
            if (session != null) {
                leaveSession(session);
            } else {
                finishCall(call);
            }
        });
    }

    private String setVideo(long callId, boolean video) {
        return onCall(callId, call -> {
            call.video = video;
            Session session = sessions.get(call.handle);
            // Switching video in a joined conference also updates this device's attendee and
            // pushes a new status to every session in that conference.
            if (session != null && session.joined) {
                Member self = session.conf.member(session.selfNumber);
                if (self != null) {
                    self.video = video;
                    sendStatus(session.conf);
                }
            }
        });
    }

    /**
     * One received stream per other participant in the conference (with video when the call has
     * video), as the app reads them for its pictures.
     */
    private String callStatistics(long callId) {
        Call call = calls.get(callId);
        if (call == null) {
            return result(TsdkCallErrId.TSDK_E_CALL_ERR_CALLID_NOEXIT_ERROR.getIndex());
        }
        TsdkCallStatisticInfo info = new TsdkCallStatisticInfo();
        info.audioStreamInfo = new TsdkAudioStreamInfo();
        info.svcStreamInfo = new ArrayList<>();
        Session session = sessions.get(call.handle);
        if (session != null && session.joined) {
            // Example: in a video conference with three others present, two of them with video on,
            // svcStreamInfo holds three streams in member order, each at 25 fps if that member has
            // video and 0 otherwise. videoStreamInfo copies the first stream's rate. Outside a
            // joined conference the list is empty and the rate is 0.
            info.isSvcConf = call.video ? 1 : 0;
            for (Member member : session.conf.members) {
                if (member.inConference && !Objects.equals(member.number, session.selfNumber)) {
                    TsdkVideoStreamInfo stream = new TsdkVideoStreamInfo();
                    stream.recvFrameRate = call.video && member.video ? VIDEO_FRAME_RATE : 0;
                    info.svcStreamInfo.add(stream);
                }
            }
        }
        info.svcStreamCount = info.svcStreamInfo.size();
        info.videoStreamInfo = new TsdkVideoStreamInfo();
        info.videoStreamInfo.recvFrameRate = info.svcStreamInfo.isEmpty() ? 0 : info.svcStreamInfo.get(0).recvFrameRate;
        return result(OK, param("statisticInfo", info));
    }

    private Call newCall(long handle, String peerNumber, boolean video, boolean caller, boolean focus,
        TsdkCallState state) {
        Call call = new Call();
        call.callId = nextCallId++;
        call.handle = handle;
        call.peerNumber = peerNumber;
        call.video = video;
        call.caller = caller;
        call.focus = focus;
        call.state = state;
        calls.put(call.callId, call);
        return call;
    }

    private TsdkCallInfo callInfo(Call call) {
        TsdkCallInfo info = new TsdkCallInfo();
        info.callId = call.callId;
        info.callState = call.state.getIndex();
        info.isCaller = call.caller ? 1 : 0;
        info.isVideoCall = call.video ? 1 : 0;
        info.isFocus = call.focus ? 1 : 0;
        info.peerNumber = call.peerNumber;
        info.peerDisplayName = call.peerDisplayName;
        // confId is filled only while the call's handle belongs to a session. Plain calls have
        // handle 0, which never matches a session because handles start at 1.
        Session session = sessions.get(call.handle);
        if (session != null) {
            info.confId = session.conf.confId;
        }
        return info;
    }

    /** A call event: they all carry {callId, callInfo}. */
    private void sendCallEvent(Class<? extends TsdkNotifyBase> eventClass, Call call) {
        JsonObject param = new JsonObject();
        param.addProperty("callId", call.callId);
        param.add("callInfo", gson.toJsonTree(callInfo(call)));
        JsonObject event = new JsonObject();
        event.addProperty("notify", TsdkNotifyManager.getNotifyId(eventClass));
        event.addProperty("description", eventClass.getSimpleName());
        event.add("param", param);
        outbox.add(event.toString());
    }

    /** The call ends: CallEnded, then CallDestroy, and it is gone. */
    private void finishCall(Call call) {
        call.state = TsdkCallState.TSDK_E_CALL_STATE_IDLE;
        sendCallEvent(TsdkOnEvtCallEnded.class, call);
        sendCallEvent(TsdkOnEvtCallDestroy.class, call);
        // The call is removed last, so both events still carry its id and the IDLE state.
        calls.remove(call.callId);
    }

    // ---------------------------------------------------------------- conferences

    private String bookConference(TsdkBookConfInfo book) {
        if (loggedIn == null) {
            return result(TsdkConfErrId.TSDK_E_CONF_ERR_AUTH_FAILED.getIndex());
        }
        if (book == null) {
            return result(TsdkConfErrId.TSDK_E_CONF_ERR_PARAM_ERROR.getIndex());
        }
        // Only conferences not yet ended count against capacity. Example: with capacity 2 and two
        // running, a third booking still answers OK, but a BookConfResult with TOO_MANY_CONFERENCE
        // is sent and nothing is stored.
        int running = 0;
        for (Conference held : conferences.values()) {
            running += held.ended ? 0 : 1;
        }
        if (running >= capacity) {
            TsdkOnEvtBookConfResult refused = new TsdkOnEvtBookConfResult();
            refused.param = new TsdkOnEvtBookConfResult.Param();
            refused.param.result = TsdkConfErrId.TSDK_E_CONF_ERR_RESULT_TOO_MANY_CONFERENCE.getIndex();
            refused.param.reasonDescription = "the server holds as many conferences as it can";
            send(refused);
            return result(OK);
        }
        Conference conf = new Conference();
        conf.confId = String.valueOf(nextConfId++);
        conf.subject = book.subject;
        conf.mediaType = TsdkConfMediaType.enumOf(book.confMediaType);
        if (conf.mediaType == null) {
            conf.mediaType = TsdkConfMediaType.TSDK_E_CONF_MEDIA_VOICE;
        }
        // The guest password is redrawn until it differs from the chairman's, so a join password
        // matches at most one role.
        conf.chairmanPwd = password(null);
        conf.guestPwd = password(conf.chairmanPwd);
        conf.accessNumber = accessNumber;
        conf.scheduser = loggedIn;
        conf.size = book.size;
        conf.recordMode = book.recordMode;
        long start = System.currentTimeMillis();
        conf.startTime = time(start);
        // Times are UTC to the minute. A duration of 0 or less becomes 120 minutes; a duration of
        // 30 ends the conference 30 minutes after now.
        conf.endTime = time(start + (book.duration > 0 ? book.duration : 120) * 60000L);
        if (book.attendeeList != null) {
            for (TsdkAttendeeBaseInfo attendee : book.attendeeList) {
                TsdkConfRole role = TsdkConfRole.enumOf(attendee.role);
                conf.members.add(new Member(attendee.number, attendee.displayName, attendee.accountId,
                    role == null ? TsdkConfRole.TSDK_E_CONF_ROLE_ATTENDEE : role));
            }
        }
        // The booking account is put first as chairman, unless its number is already on the list.
        // In that case the existing entry keeps the role it was booked with.
        if (conf.member(loggedIn.number) == null) {
            conf.members.add(0, new Member(loggedIn.number, loggedIn.displayName, loggedIn.userName,
                TsdkConfRole.TSDK_E_CONF_ROLE_CHAIRMAN));
        }
        conferences.put(conf.confId, conf);
        BackEndServer backEnd = BackEndServer.running();
        if (backEnd != null) {
            // The back end learns the media type as "Voice,Data" or "HDVideo,Data", and known()
            // reads it back by looking for "Video".
            backEnd.registerConference(conf.confId, loggedIn.userName, conf.subject,
                conf.mediaType == TsdkConfMediaType.TSDK_E_CONF_MEDIA_VOICE ? "Voice,Data" : "HDVideo,Data",
                conf.chairmanPwd, conf.guestPwd);
        }
        TsdkOnEvtBookConfResult event = new TsdkOnEvtBookConfResult();
        event.param = new TsdkOnEvtBookConfResult.Param();
        event.param.confBaseInfo = baseInfo(conf, true);
        send(event);
        return result(OK);
    }

    private String queryConferenceDetail(String confId) {
        if (loggedIn == null) {
            return result(TsdkConfErrId.TSDK_E_CONF_ERR_AUTH_FAILED.getIndex());
        }
        TsdkOnEvtQueryConfDetailResult event = new TsdkOnEvtQueryConfDetailResult();
        event.param = new TsdkOnEvtQueryConfDetailResult.Param();
        Conference conf = known(confId);
        if (conf == null) {
            event.param.result = TsdkConfErrId.TSDK_E_CONF_ERR_REQUEST_FAILED.getIndex();
            event.param.reasonDescription = "no conference " + confId;
        } else {
            TsdkConfDetailInfo detail = new TsdkConfDetailInfo();
            // The chairman password is included only when the asking account booked the
            // conference.
            detail.confInfo = baseInfo(conf, conf.scheduser == loggedIn);
            detail.attendeeList = new ArrayList<>();
            for (Member member : conf.members) {
                detail.attendeeList.add(memberBaseInfo(member));
            }
            detail.attendeeNum = detail.attendeeList.size();
            event.param.confDetailInfo = detail;
        }
        send(event);
        return result(OK);
    }

    /**
     * A conference of this server. One scheduled through the app's back end (when its stand-in runs in this JVM)
     * is known from there: its id, subject, media, passwords, chairman and invited numbers.
     */
    private Conference known(String confId) {
        Conference conf = conferences.get(confId);
        BackEndServer backEnd = BackEndServer.running();
        // A conference stored here always wins. Only an unknown id with a running back end is
        // looked up there, and the result is stored, so later lookups find it here.
        if (conf != null || confId == null || backEnd == null) {
            return conf;
        }
        Map<String, Object> scheduled = backEnd.conference(confId);
        // A destroyed conference, or one whose chairman password is empty, counts as unknown.
        if (scheduled == null || "Destroyed".equals(scheduled.get("state"))
                || ((String) scheduled.get("chairPassword")).isEmpty()) {
            return null;
        }
        conf = new Conference();
        conf.confId = confId;
        conf.subject = (String) scheduled.get("subject");
        conf.mediaType = ((String) scheduled.get("mediaTypes")).contains("Video")
            ? TsdkConfMediaType.TSDK_E_CONF_MEDIA_VIDEO_DATA : TsdkConfMediaType.TSDK_E_CONF_MEDIA_VOICE;
        conf.chairmanPwd = (String) scheduled.get("chairPassword");
        conf.guestPwd = (String) scheduled.get("guestPassword");
        conf.accessNumber = accessNumber;
        // The back end's startTime is read as epoch milliseconds, and the end is set two hours
        // later.
        long start = (Long) scheduled.get("startTime");
        conf.startTime = time(start);
        conf.endTime = time(start + 120 * 60000L);
        String chairAccount = (String) scheduled.get("chairMeetingAccount");
        Map<String, Object> chair = chairAccount == null ? null : backEnd.meetingAccount(chairAccount);
        if (chair != null) {
            conf.scheduser = accounts.get(chairAccount);
            // If this server has not seen the chair's account, it is opened here with the back
            // end's password, so that account can later log in with it.
            if (conf.scheduser == null) {
                conf.scheduser = openAccount(chairAccount, (String) chair.get("password"), (String) chair.get("sip"),
                    (String) chair.get("name"));
            }
            conf.members.add(new Member(conf.scheduser.number, conf.scheduser.displayName, chairAccount,
                TsdkConfRole.TSDK_E_CONF_ROLE_CHAIRMAN));
        }
        for (Object sip : (List<?>) scheduled.get("attendeeSips")) {
            conf.members.add(new Member((String) sip, null, null, TsdkConfRole.TSDK_E_CONF_ROLE_ATTENDEE));
        }
        conferences.put(confId, conf);
        return conf;
    }

    private String queryConferenceList() {
        if (loggedIn == null) {
            return result(TsdkConfErrId.TSDK_E_CONF_ERR_AUTH_FAILED.getIndex());
        }
        TsdkConfListInfo list = new TsdkConfListInfo();
        list.confInfoList = new ArrayList<>();
        for (Conference conf : conferences.values()) {
            // The list holds each conference not yet ended that the logged-in account booked or
            // whose attendees include its number. The current and total counts are equal.
            if (!conf.ended && (conf.scheduser == loggedIn || conf.member(loggedIn.number) != null)) {
                list.confInfoList.add(baseInfo(conf, conf.scheduser == loggedIn));
            }
        }
        list.currentCount = list.confInfoList.size();
        list.totalCount = list.confInfoList.size();
        TsdkOnEvtQueryConfListResult event = new TsdkOnEvtQueryConfListResult();
        event.param = new TsdkOnEvtQueryConfListResult.Param();
        event.param.confInfoList = list;
        send(event);
        return result(OK);
    }

    /**
     * The call to the conference starts at once (its id is the reply); the conference answers
     * with the join result: a wrong id or password ends the call.
     */
    private String joinConference(TsdkJoinConference.Param param) {
        if (loggedIn == null) {
            return result(TsdkConfErrId.TSDK_E_CONF_ERR_AUTH_FAILED.getIndex());
        }
        // Only one joined conference is allowed at a time. A session still ringing, not yet
        // joined, does not block a join.
        for (Session session : sessions.values()) {
            if (session.joined) {
                return result(TsdkConfErrId.TSDK_E_CONF_ERR_REPEAT_JOIN.getIndex());
            }
        }
        TsdkConfJoinParam join = param.confJoinParam;
        String selfNumber = param.joinNumber == null || param.joinNumber.isEmpty() ? loggedIn.number : param.joinNumber;
        Conference conf = join == null ? null : known(join.confId);
        TsdkConfRole role = null;
        // The password picks the role: the chairman password gives chairman, the guest password
        // gives attendee. Any other password, or an unknown or ended conference, leaves role null.
        if (conf != null && !conf.ended && join.confPassword != null) {
            if (join.confPassword.equals(conf.chairmanPwd)) {
                role = TsdkConfRole.TSDK_E_CONF_ROLE_CHAIRMAN;
            } else if (join.confPassword.equals(conf.guestPwd)) {
                role = TsdkConfRole.TSDK_E_CONF_ROLE_ATTENDEE;
            }
        }
        // A handle and a focus call are made even for a failed join, so the reply always carries a
        // callId. The failure paths send JoinConfResult and end that call.
        long handle = nextHandle++;
        Call call = newCall(handle, join == null ? null : join.accessNumber, param.isVideoJoin == 1, true, true,
            TsdkCallState.TSDK_E_CALL_STATE_OUT);
        if (role == null) {
            TsdkOnEvtJoinConfResult failed = new TsdkOnEvtJoinConfResult();
            failed.param = new TsdkOnEvtJoinConfResult.Param();
            failed.param.handle = handle;
            failed.param.result = TsdkConfErrId.TSDK_E_CONF_ERR_AUTH_FAILED.getIndex();
            failed.param.reasonDescription = "wrong conference id or password";
            send(failed);
            finishCall(call);
            return result(OK, param("callId", call.callId));
        }
        // A locked conference admits only the chairman and numbers already on its attendee list.
        if (conf.lock && role != TsdkConfRole.TSDK_E_CONF_ROLE_CHAIRMAN && conf.member(selfNumber) == null) {
            TsdkOnEvtJoinConfResult failed = new TsdkOnEvtJoinConfResult();
            failed.param = new TsdkOnEvtJoinConfResult.Param();
            failed.param.handle = handle;
            failed.param.result = TsdkConfErrId.TSDK_E_CONF_ERR_NO_PRIVILEGE.getIndex();
            failed.param.reasonDescription = "conference locked";
            send(failed);
            finishCall(call);
            return result(OK, param("callId", call.callId));
        }
        Session session = new Session();
        session.handle = handle;
        session.conf = conf;
        session.callId = call.callId;
        session.selfNumber = selfNumber;
        session.video = call.video;
        sessions.put(handle, session);
        sendCallEvent(TsdkOnEvtCallOutgoing.class, call);
        enterConference(session, call, role);
        return result(OK, param("callId", call.callId));
    }

    private String acceptConference(long handle, boolean video) {
        Session session = sessions.get(handle);
        if (session == null || session.joined) {
            return result(TsdkConfErrId.TSDK_E_CONF_ERR_INVALID_HANDLE.getIndex());
        }
        Call call = calls.get(session.callId);
        call.video = video;
        session.video = video;
        Member self = session.conf.member(session.selfNumber);
        // Accepting takes the role the invited number has on the list, or attendee if the number
        // is not on it.
        enterConference(session, call, self == null ? TsdkConfRole.TSDK_E_CONF_ROLE_ATTENDEE : self.role);
        return result(OK);
    }

    private String rejectConference(long handle) {
        Session session = sessions.get(handle);
        if (session == null || session.joined) {
            return result(TsdkConfErrId.TSDK_E_CONF_ERR_INVALID_HANDLE.getIndex());
        }
        dropSession(session);
        return result(OK);
    }

    /**
     * Joined: the join result, the connected call, the conference state with its attendees, the
     * speakers and the data-conference parameters, in that order.
     */
    private void enterConference(Session session, Call call, TsdkConfRole role) {
        Conference conf = session.conf;
        Member self = conf.member(session.selfNumber);
        if (self == null) {
            self = new Member(session.selfNumber, selfName(), loggedIn.userName, role);
            conf.members.add(self);
        }
        self.role = role;
        // A local display name, when set, also replaces the stored name each time this device
        // enters.
        if (localDisplayName != null && !localDisplayName.isEmpty()) {
            self.displayName = localDisplayName;
        }
        self.inConference = true;
        self.video = call.video;
        // Entering an all-muted conference mutes everyone but the chairman.
        self.mute = conf.allMute && self.role != TsdkConfRole.TSDK_E_CONF_ROLE_CHAIRMAN;
        // The participant id is the account's user id. Members brought in by remoteJoin get none.
        self.participantId = String.valueOf(loggedIn.userId);
        session.joined = true;
        call.state = TsdkCallState.TSDK_E_CALL_STATE_LIVE;

        TsdkOnEvtJoinConfResult joined = new TsdkOnEvtJoinConfResult();
        joined.param = new TsdkOnEvtJoinConfResult.Param();
        joined.param.handle = session.handle;
        joined.param.info = new TsdkJoinConfIndInfo();
        joined.param.info.callId = call.callId;
        joined.param.info.confMediaType = conf.mediaType.getIndex();
        joined.param.info.isSvcConf = call.video ? 1 : 0;
        joined.param.info.svcLabel = new ArrayList<>();
        send(joined);
        sendCallEvent(TsdkOnEvtCallConnected.class, call);
        sendStatus(conf);
        sendSpeakers(session);
        TsdkOnEvtGetDataconfParamResult dataConf = new TsdkOnEvtGetDataconfParamResult();
        dataConf.param = new TsdkOnEvtGetDataconfParamResult.Param();
        dataConf.param.handle = session.handle;
        dataConf.param.dataConfParam = dataConfParams(session, self);
        send(dataConf);
    }

    private TsdkConfDataconfParams dataConfParams(Session session, Member self) {
        Conference conf = session.conf;
        TsdkConfDataconfParams params = new TsdkConfDataconfParams();
        params.confId = conf.confId;
        params.confName = conf.subject;
        params.userId = String.valueOf(loggedIn.userId);
        params.userName = self.displayName;
        params.userUri = self.number;
        // userRole is 3 for the chairman and 0 otherwise. cryptKey joins the conference id and the
        // guest password, for example "100000001-123456".
        params.userRole = self.role == TsdkConfRole.TSDK_E_CONF_ROLE_CHAIRMAN ? 3 : 0;
        params.hostKey = conf.chairmanPwd;
        params.cryptKey = conf.confId + "-" + conf.guestPwd;
        params.siteId = "standin";
        params.siteUrl = "standin.invalid";
        params.msServerAddress = "datasrv.standin.invalid";
        params.serverIp = params.msServerAddress;
        params.mcuNumber = 1;
        params.terminalNumber = 1;
        params.dataCodecVersion = TsdkDataCodecVersion.TSDK_E_DATA_CODEC_VERSION_DEFAULT.getIndex();
        return params;
    }

    private String leaveConference(long handle) {
        Session session = sessions.get(handle);
        if (session == null) {
            return result(TsdkConfErrId.TSDK_E_CONF_ERR_INVALID_HANDLE.getIndex());
        }
        leaveSession(session);
        return result(OK);
    }

    private String endConference(long handle) {
        Session session = sessions.get(handle);
        if (session == null || !session.joined) {
            return result(TsdkConfErrId.TSDK_E_CONF_ERR_INVALID_HANDLE.getIndex());
        }
        if (!isChair(session)) {
            return result(TsdkConfErrId.TSDK_E_CONF_ERR_NO_PRIVILEGE.getIndex());
        }
        endConference(session.conf, TsdkConfEndReason.TSDK_E_CONF_END_REASON_STOP_CONF_HANGUP);
        return result(OK);
    }

    private void endConference(Conference conf, TsdkConfEndReason reason) {
        // Every member is taken out. Each session of this device in the conference gets
        // ConfEndInd, and then its call ends. The sessions are copied because they are removed
        // inside the loop.
        conf.ended = true;
        for (Member member : conf.members) {
            member.inConference = false;
        }
        for (Session session : new ArrayList<>(sessions.values())) {
            if (session.conf != conf) {
                continue;
            }
            TsdkOnEvtConfEndInd end = new TsdkOnEvtConfEndInd();
            end.param = new TsdkOnEvtConfEndInd.Param();
            end.param.handle = session.handle;
            end.param.reasonCode = reason.getIndex();
            send(end);
            sessions.remove(session.handle);
            Call call = calls.get(session.callId);
            if (call != null) {
                finishCall(call);
            }
        }
    }

    /** This device leaves: it is out of the attendee list's conference, and its call ends. */
    private void leaveSession(Session session) {
        Member self = session.conf.member(session.selfNumber);
        if (self != null) {
            self.inConference = false;
        }
        dropSession(session);
    }

    private void dropSession(Session session) {
        sessions.remove(session.handle);
        // A session not yet joined leaves its member untouched, which is what rejecting an
        // incoming conference relies on.
        if (session.joined) {
            Member self = session.conf.member(session.selfNumber);
            if (self != null) {
                self.inConference = false;
            }
        }
        Call call = calls.get(session.callId);
        if (call != null) {
            finishCall(call);
        }
    }

    private boolean isChair(Session session) {
        Member self = session.conf.member(session.selfNumber);
        return self != null && self.role == TsdkConfRole.TSDK_E_CONF_ROLE_CHAIRMAN;
    }

    private interface Change {
        void apply(Conference conf);
    }

    /**
     * A chairman's operation: applied and reported (operation result, then the new state), or
     * refused with NO_PRIVILEGE.
     */
    private String chairOperation(long handle, TsdkConfOperationType type, Change change) {
        Session session = sessions.get(handle);
        if (session == null || !session.joined) {
            return result(TsdkConfErrId.TSDK_E_CONF_ERR_INVALID_HANDLE.getIndex());
        }
        // A non-chair is refused through an operation result while the command still answers OK.
        // Only an unknown or unjoined handle makes the command itself return an error.
        if (!isChair(session)) {
            sendOperationResult(session, type, TsdkConfErrId.TSDK_E_CONF_ERR_NO_PRIVILEGE.getIndex());
            return result(OK);
        }
        change.apply(session.conf);
        sendOperationResult(session, type, OK);
        sendStatus(session.conf);
        return result(OK);
    }

    private String muteConference(long handle, final boolean mute) {
        return chairOperation(handle, mute ? TsdkConfOperationType.TSDK_E_CONF_MUTE_CONF
            : TsdkConfOperationType.TSDK_E_CONF_UNMUTE_CONF, conf -> {
                // allMute also mutes attendees who join later, in enterConference and remoteJoin.
                conf.allMute = mute;
                for (Member member : conf.members) {
                    if (member.role != TsdkConfRole.TSDK_E_CONF_ROLE_CHAIRMAN) {
                        member.mute = mute;
                    }
                }
            });
    }

    private String lockConference(long handle, final boolean lock) {
        return chairOperation(handle, lock ? TsdkConfOperationType.TSDK_E_CONF_LOCK_CONF
            : TsdkConfOperationType.TSDK_E_CONF_UNLOCK_CONF, conf -> conf.lock = lock);
    }

    /**
     * The chairman mutes anyone; an attendee mutes itself, and unmutes itself while the chairman
     * allows it.
     */
    private String muteAttendee(long handle, String number, boolean mute) {
        Session session = sessions.get(handle);
        if (session == null || !session.joined) {
            return result(TsdkConfErrId.TSDK_E_CONF_ERR_INVALID_HANDLE.getIndex());
        }
        TsdkConfOperationType type = mute ? TsdkConfOperationType.TSDK_E_CONF_MUTE_ATTENDEE
            : TsdkConfOperationType.TSDK_E_CONF_UNMUTE_ATTENDEE;
        Member member = session.conf.member(number);
        if (member == null) {
            sendOperationResult(session, type, TsdkConfErrId.TSDK_E_CONF_ERR_NON_EXISTENT_ATTENDEE.getIndex());
            return result(OK);
        }
        boolean self = number.equals(session.selfNumber);
        // A non-chair may only mute itself, and may unmute itself only while allowUnmute is on.
        // For example, with allowUnmute off an attendee's self-unmute gets NO_PRIVILEGE.
        if (!isChair(session) && (!self || (!mute && !session.conf.allowUnmute))) {
            sendOperationResult(session, type, TsdkConfErrId.TSDK_E_CONF_ERR_NO_PRIVILEGE.getIndex());
            return result(OK);
        }
        member.mute = mute;
        sendOperationResult(session, type, OK);
        sendStatus(session.conf);
        return result(OK);
    }

    private String addAttendees(long handle, List<TsdkAttendeeBaseInfo> attendees) {
        Session session = sessions.get(handle);
        if (session == null || !session.joined) {
            return result(TsdkConfErrId.TSDK_E_CONF_ERR_INVALID_HANDLE.getIndex());
        }
        if (!isChair(session)) {
            sendOperationResult(session, TsdkConfOperationType.TSDK_E_CONF_ADD_ATTENDEE,
                TsdkConfErrId.TSDK_E_CONF_ERR_NO_PRIVILEGE.getIndex());
            return result(OK);
        }
        if (attendees != null) {
            for (TsdkAttendeeBaseInfo attendee : attendees) {
                if (session.conf.member(attendee.number) == null) {
                    session.conf.members.add(new Member(attendee.number, attendee.displayName,
                        attendee.accountId, TsdkConfRole.TSDK_E_CONF_ROLE_ATTENDEE));
                }
            }
        }
        sendOperationResult(session, TsdkConfOperationType.TSDK_E_CONF_ADD_ATTENDEE, OK);
        sendStatus(session.conf);
        return result(OK);
    }

    /** Removes an attendee from the conference, or only hangs it up (it stays on the list). */
    private String removeAttendee(long handle, String number, boolean remove) {
        Session session = sessions.get(handle);
        if (session == null || !session.joined) {
            return result(TsdkConfErrId.TSDK_E_CONF_ERR_INVALID_HANDLE.getIndex());
        }
        TsdkConfOperationType type = remove ? TsdkConfOperationType.TSDK_E_CONF_REMOVE_ATTENDEE
            : TsdkConfOperationType.TSDK_E_CONF_HANG_UP_ATTENDEE;
        Member member = session.conf.member(number);
        // The chairman cannot remove or hang up itself. An unknown number is reported as
        // NON_EXISTENT_ATTENDEE before any privilege check is reported.
        if (!isChair(session) || member == null || number.equals(session.selfNumber)) {
            sendOperationResult(session, type, member == null
                ? TsdkConfErrId.TSDK_E_CONF_ERR_NON_EXISTENT_ATTENDEE.getIndex()
                : TsdkConfErrId.TSDK_E_CONF_ERR_NO_PRIVILEGE.getIndex());
            return result(OK);
        }
        member.inConference = false;
        if (remove) {
            session.conf.members.remove(member);
        }
        sendOperationResult(session, type, OK);
        sendStatus(session.conf);
        return result(OK);
    }

    private String broadcastAttendee(long handle, final String number, final boolean broadcast) {
        Session session = sessions.get(handle);
        // An unlisted number is reported here only when the handle exists. Otherwise
        // chairOperation rejects the unknown handle.
        if (session != null && session.conf.member(number) == null) {
            sendOperationResult(session, TsdkConfOperationType.TSDK_E_CONF_BROADCAST_ATTENDEE,
                TsdkConfErrId.TSDK_E_CONF_ERR_NON_EXISTENT_ATTENDEE.getIndex());
            return result(OK);
        }
        return chairOperation(handle, broadcast ? TsdkConfOperationType.TSDK_E_CONF_BROADCAST_ATTENDEE
            : TsdkConfOperationType.TSDK_E_CONF_CANCEL_BROADCAST_ATTENDEE,
            conf -> conf.broadcastNumber = broadcast ? number : null);
    }

    private String setHandup(long handle, String number, boolean handup) {
        Session session = sessions.get(handle);
        if (session == null || !session.joined) {
            return result(TsdkConfErrId.TSDK_E_CONF_ERR_INVALID_HANDLE.getIndex());
        }
        TsdkConfOperationType type = handup ? TsdkConfOperationType.TSDK_E_CONF_SET_HANDUP
            : TsdkConfOperationType.TSDK_E_CONF_CANCLE_HANDUP;
        // An empty number means this device. Raising or lowering another member's hand needs the
        // chairman.
        String target = number == null || number.isEmpty() ? session.selfNumber : number;
        Member member = session.conf.member(target);
        if (member == null || (!target.equals(session.selfNumber) && !isChair(session))) {
            sendOperationResult(session, type, member == null
                ? TsdkConfErrId.TSDK_E_CONF_ERR_NON_EXISTENT_ATTENDEE.getIndex()
                : TsdkConfErrId.TSDK_E_CONF_ERR_NO_PRIVILEGE.getIndex());
            return result(OK);
        }
        member.handup = handup;
        sendOperationResult(session, type, OK);
        sendStatus(session.conf);
        return result(OK);
    }

    private String requestChairman(long handle, String password) {
        Session session = sessions.get(handle);
        if (session == null || !session.joined) {
            return result(TsdkConfErrId.TSDK_E_CONF_ERR_INVALID_HANDLE.getIndex());
        }
        Conference conf = session.conf;
        boolean free = true;
        // The chair is free unless another member who is in the conference holds the chairman
        // role. Members who have left do not block it.
        for (Member member : conf.members) {
            if (member.inConference && member.role == TsdkConfRole.TSDK_E_CONF_ROLE_CHAIRMAN
                && !Objects.equals(member.number, session.selfNumber)) {
                free = false;
            }
        }
        if (!free || password == null || !password.equals(conf.chairmanPwd)) {
            sendOperationResult(session, TsdkConfOperationType.TSDK_E_CONF_REQUEST_CHAIRMAN,
                TsdkConfErrId.TSDK_E_CONF_ERR_NO_PRIVILEGE.getIndex());
            return result(OK);
        }
        conf.member(session.selfNumber).role = TsdkConfRole.TSDK_E_CONF_ROLE_CHAIRMAN;
        sendOperationResult(session, TsdkConfOperationType.TSDK_E_CONF_REQUEST_CHAIRMAN, OK);
        sendStatus(conf);
        return result(OK);
    }

    private String releaseChairman(long handle) {
        Session session = sessions.get(handle);
        return chairOperation(handle, TsdkConfOperationType.TSDK_E_CONF_RELEASE_CHAIRMAN,
            conf -> conf.member(session.selfNumber).role = TsdkConfRole.TSDK_E_CONF_ROLE_ATTENDEE);
    }

    private String renameSelf(long handle, String nickname) {
        Session session = sessions.get(handle);
        if (session == null || !session.joined) {
            return result(TsdkConfErrId.TSDK_E_CONF_ERR_INVALID_HANDLE.getIndex());
        }
        session.conf.member(session.selfNumber).displayName = nickname;
        sendOperationResult(session, TsdkConfOperationType.TSDK_E_CONF_RENAME_SELF, OK);
        sendStatus(session.conf);
        return result(OK);
    }

    /** The pictures watched: those of the named attendees who are in the conference. */
    private String watchAttendee(long handle, List<TsdkWatchAttendees> watched) {
        Session session = sessions.get(handle);
        if (session == null || !session.joined) {
            return result(TsdkConfErrId.TSDK_E_CONF_ERR_INVALID_HANDLE.getIndex());
        }
        TsdkConfSvcWatchInfo info = new TsdkConfSvcWatchInfo();
        info.watchAttendees = new ArrayList<>();
        if (watched != null) {
            for (TsdkWatchAttendees watch : watched) {
                Member member = session.conf.member(watch.number);
                if (member != null && member.inConference) {
                    TsdkConfSvcWatchAttendee attendee = new TsdkConfSvcWatchAttendee();
                    attendee.baseInfo = memberBaseInfo(member);
                    attendee.statusInfo = memberStatusInfo(session.conf, member, Objects.equals(member.number, session.selfNumber));
                    attendee.label = watch.label;
                    info.watchAttendees.add(attendee);
                }
            }
        }
        info.watchAttendeeNum = info.watchAttendees.size();
        TsdkOnEvtSvcWatchInfoInd event = new TsdkOnEvtSvcWatchInfoInd();
        event.param = new TsdkOnEvtSvcWatchInfoInd.Param();
        event.param.handle = handle;
        event.param.svcWatchInfo = info;
        send(event);
        return result(OK);
    }

    private void sendOperationResult(Session session, TsdkConfOperationType type, int reasonCode) {
        TsdkOnEvtConfctrlOperationResult event = new TsdkOnEvtConfctrlOperationResult();
        event.param = new TsdkOnEvtConfctrlOperationResult.Param();
        event.param.handle = session.handle;
        event.param.resultInfo = new TsdkConfOperationResult();
        event.param.resultInfo.operationType = type.getIndex();
        event.param.resultInfo.reasonCode = reasonCode;
        event.param.resultInfo.description = reasonCode == OK ? "Success" : String.valueOf(reasonCode);
        send(event);
    }

    /** The conference state, with every attendee, to each session of this device in it. */
    private void sendStatus(Conference conf) {
        // Each session gets its own status, because isSelf depends on that session's number.
        for (Session session : sessions.values()) {
            if (session.conf != conf || !session.joined) {
                continue;
            }
            TsdkConfStatusInfo status = new TsdkConfStatusInfo();
            status.confId = conf.confId;
            status.subject = conf.subject;
            status.size = conf.size;
            status.confMediaType = conf.mediaType.getIndex();
            status.isLock = conf.lock ? 1 : 0;
            status.isAllMute = conf.allMute ? 1 : 0;
            status.allowUnmute = conf.allowUnmute ? 1 : 0;
            status.isRecord = conf.record ? 1 : 0;
            status.isLiveBroadcast = conf.liveBroadcast ? 1 : 0;
            status.scheduserName = conf.scheduser == null ? null : conf.scheduser.displayName;
            status.scheduserAccount = conf.scheduser == null ? null : conf.scheduser.userName;
            status.attendeeList = new ArrayList<>();
            for (Member member : conf.members) {
                boolean self = Objects.equals(member.number, session.selfNumber);
                TsdkAttendee attendee = new TsdkAttendee(memberStatusInfo(conf, member, self), memberBaseInfo(member));
                status.attendeeList.add(attendee);
                if (conf.broadcastNumber != null && conf.broadcastNumber.equals(member.number)) {
                    status.broadcastAttendee = attendee;
                }
            }
            status.attendeeNum = status.attendeeList.size();
            TsdkOnEvtInfoAndStatusUpdate event = new TsdkOnEvtInfoAndStatusUpdate();
            event.param = new TsdkOnEvtInfoAndStatusUpdate.Param();
            event.param.handle = session.handle;
            event.param.confStatus = status;
            send(event);
        }
    }

    /** Who is in the conference; nobody speaks, as no sound goes through the stand-in. */
    private void sendSpeakers(Session session) {
        TsdkConfSpeakerInfo speakers = new TsdkConfSpeakerInfo();
        speakers.speakers = new ArrayList<>();
        for (Member member : session.conf.members) {
            if (member.inConference) {
                TsdkConfSpeaker speaker = new TsdkConfSpeaker();
                speaker.baseInfo = memberBaseInfo(member);
                speaker.statusInfo = memberStatusInfo(session.conf, member, Objects.equals(member.number, session.selfNumber));
                speakers.speakers.add(speaker);
            }
        }
        speakers.speakerNum = speakers.speakers.size();
        TsdkOnEvtSpeakerInd event = new TsdkOnEvtSpeakerInd();
        event.param = new TsdkOnEvtSpeakerInd.Param();
        event.param.handle = session.handle;
        event.param.confSpeakers = speakers;
        send(event);
    }

    private static TsdkAttendeeBaseInfo memberBaseInfo(Member member) {
        TsdkAttendeeBaseInfo info = new TsdkAttendeeBaseInfo();
        info.number = member.number;
        info.displayName = member.displayName;
        info.accountId = member.accountId;
        info.role = member.role.getIndex();
        return info;
    }

    private static TsdkAttendeeStatusInfo memberStatusInfo(Conference conf, Member member, boolean self) {
        TsdkAttendeeStatusInfo info = new TsdkAttendeeStatusInfo();
        info.isSelf = self ? 1 : 0;
        info.participantId = member.participantId;
        info.state = (member.inConference ? TsdkConfParticipantStatus.TSDK_E_CONF_PARTICIPANT_STATUS_IN_CONF
            : TsdkConfParticipantStatus.TSDK_E_CONF_PARTICIPANT_STATUS_LEAVED).getIndex();
        info.isMute = member.mute ? 1 : 0;
        info.isVideo = member.video ? 1 : 0;
        // hasCamera follows video, so a member with video off shows as having no camera.
        info.hasCamera = member.video ? 1 : 0;
        info.isHandup = member.handup ? 1 : 0;
        info.isBroadcast = conf.broadcastNumber != null && conf.broadcastNumber.equals(member.number) ? 1 : 0;
        info.isPresent = member.inConference ? 1 : 0;
        return info;
    }

    private TsdkConfBaseInfo baseInfo(Conference conf, boolean withChairmanPwd) {
        TsdkConfBaseInfo info = new TsdkConfBaseInfo();
        info.confId = conf.confId;
        info.subject = conf.subject;
        info.accessNumber = conf.accessNumber;
        info.chairmanPwd = withChairmanPwd ? conf.chairmanPwd : null;
        info.guestPwd = conf.guestPwd;
        info.confMediaType = conf.mediaType.getIndex();
        info.size = conf.size;
        info.recordMode = conf.recordMode;
        info.startTime = conf.startTime;
        info.endTime = conf.endTime;
        info.scheduserName = conf.scheduser == null ? null : conf.scheduser.displayName;
        info.scheduserAccount = conf.scheduser == null ? null : conf.scheduser.userName;
        return info;
    }

    private String selfName() {
        if (localDisplayName != null && !localDisplayName.isEmpty()) {
            return localDisplayName;
        }
        return loggedIn.displayName;
    }

    /** Six digits, different from the other password of the conference. */
    private String password(String other) {
        String password;
        do {
            // The draw is padded to six digits; for example, 4217 gives "004217".
            password = String.format(Locale.US, "%06d", random.nextInt(1000000));
        } while (password.equals(other));
        return password;
    }

    private static String time(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    private Account openAccount(String userName, String password, String number, String displayName) {
        Account account = new Account(userName, password, number, displayName, nextUserId++);
        accounts.put(userName, account);
        return account;
    }

    // ---------------------------------------------------------------- the server's other side

    /** How many conferences the server can hold at once; a booking beyond that is refused. */
    public synchronized void setCapacity(int conferences) {
        capacity = conferences;
    }

    /** Opens an account on the server before its first login. */
    public synchronized Account addAccount(String userName, String password, String number, String displayName) {
        Account account = accounts.get(userName);
        if (account == null) {
            return openAccount(userName, password, number, displayName);
        }
        // An existing account keeps its number and user id; only its password and display name are
        // replaced.
        account.password = password;
        account.displayName = displayName;
        return account;
    }

    public synchronized Conference getConference(String confId) {
        return known(confId);
    }

    /**
     * The conference calls a number: this device's logged-in account gets an incoming conference
     * (which it accepts or rejects); any other number is put on the attendee list.
     */
    public synchronized void inviteToConference(String confId, String number, String displayName) {
        Conference conf = known(confId);
        if (conf == null || conf.ended) {
            return;
        }
        Member member = conf.member(number);
        if (member == null) {
            member = new Member(number, displayName, null, TsdkConfRole.TSDK_E_CONF_ROLE_ATTENDEE);
            conf.members.add(member);
        }
        // Only the logged-in account's number rings this device: a session and a focus call in the
        // IN state are made, and ConfIncomingInd follows. Any other number only shows up in the
        // status.
        if (loggedIn != null && number.equals(loggedIn.number)) {
            Session session = new Session();
            session.handle = nextHandle++;
            session.conf = conf;
            session.selfNumber = number;
            session.video = conf.mediaType != TsdkConfMediaType.TSDK_E_CONF_MEDIA_VOICE;
            Call call = newCall(session.handle, conf.accessNumber, session.video, false, true,
                TsdkCallState.TSDK_E_CALL_STATE_IN);
            session.callId = call.callId;
            sessions.put(session.handle, session);
            TsdkOnEvtConfIncomingInd incoming = new TsdkOnEvtConfIncomingInd();
            incoming.param = new TsdkOnEvtConfIncomingInd.Param();
            incoming.param.handle = session.handle;
            incoming.param.callId = call.callId;
            incoming.param.confIncomingInfo = new TsdkConfIncomingInfo();
            incoming.param.confIncomingInfo.confId = conf.confId;
            incoming.param.confIncomingInfo.subject = conf.subject;
            incoming.param.confIncomingInfo.number = conf.scheduser == null ? null : conf.scheduser.number;
            incoming.param.confIncomingInfo.confMediaType = conf.mediaType.getIndex();
            send(incoming);
        } else {
            sendStatus(conf);
        }
        // These server-side methods run outside onCommand, so each one flushes its own
        // notifications.
        flush();
    }

    /** Another participant comes into the conference (with or without video). */
    public synchronized void remoteJoin(String confId, String number, String displayName, boolean video) {
        Conference conf = known(confId);
        if (conf == null || conf.ended) {
            return;
        }
        Member member = conf.member(number);
        if (member == null) {
            member = new Member(number, displayName, null, TsdkConfRole.TSDK_E_CONF_ROLE_ATTENDEE);
            conf.members.add(member);
        }
        member.inConference = true;
        member.video = video;
        member.mute = conf.allMute && member.role != TsdkConfRole.TSDK_E_CONF_ROLE_CHAIRMAN;
        sendStatus(conf);
        flush();
    }

    /** Another participant in the conference starts (true) or stops sharing their screen. */
    public synchronized void remoteShare(String confId, String number, boolean start) {
        Conference conf = known(confId);
        Member member = conf == null ? null : conf.member(number);
        if (member != null && member.inConference) {
            // The screen share goes to ConfInstance with the conference id parsed as an int, and
            // only for a member present in the conference. No notification is queued here.
            ConfInstance.remoteShare(Integer.parseInt(confId), number, member.displayName, start);
        }
    }

    /** Another participant leaves the conference. */
    public synchronized void remoteLeave(String confId, String number) {
        Conference conf = known(confId);
        Member member = conf == null ? null : conf.member(number);
        if (member == null) {
            return;
        }
        member.inConference = false;
        sendStatus(conf);
        flush();
    }

    /** The chairman, elsewhere, ends the conference. */
    public synchronized void endConferenceByChair(String confId) {
        Conference conf = known(confId);
        if (conf == null || conf.ended) {
            return;
        }
        endConference(conf, TsdkConfEndReason.TSDK_E_CONF_END_REASON_CHAIR_HANGUP);
        flush();
    }

    public synchronized Map<Long, Call> getCalls() {
        // The map is a copy, so callers can iterate over it while the engine changes its own map,
        // but the Call objects are shared.
        return new HashMap<>(calls);
    }

    public synchronized String getAppPath() {
        return appPath;
    }

    public synchronized int getAudioRoute() {
        return audioRoute;
    }
}
