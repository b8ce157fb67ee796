/*
 * Keeps one floating, draggable "minimized conference" overlay on screen and reacts to conference,
 * login and call broadcasts while it is up. showPermissionWindow picks video or audio mode and
 * calls showWindow, which takes a wake lock, registers the receiver and adds the overlay to the
 * WindowManager. In video mode it shows a remote or local SurfaceView and starts a one-second
 * ticker that hides the video frame when no frames arrive; in audio mode a Handler loop shows the
 * elapsed conference time. A tap reopens the conference screen, and dismissWindow or closeConf
 * undo all of it. The public static flags are shared with other classes and reset on conference
 * end.
 */
package com.quanetia.commom.window;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.BounceInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.huawei.ecterminalsdk.base.TsdkCallStatisticInfo;
import com.huawei.ecterminalsdk.base.TsdkConfEndReason;
import com.huawei.opensdk.callmgr.CallMgr;
import com.huawei.opensdk.callmgr.VideoMgr;
import com.huawei.opensdk.commonservice.common.LocContext;
import com.huawei.opensdk.commonservice.localbroadcast.LocBroadcastReceiver;
import com.huawei.opensdk.commonservice.util.LogUtil;
import com.huawei.opensdk.demoservice.MeetingMgr;
import com.huawei.opensdk.demoservice.Member;
import com.huawei.opensdk.ec_sdk_demo.floatView.screenShare.FloatWindowsManager;
import com.huawei.opensdk.ec_sdk_demo.floatView.util.DeviceUtil;
import com.huawei.opensdk.ec_sdk_demo.floatView.util.LayoutUtil;
import com.huawei.opensdk.ec_sdk_demo.util.DateUtil;
import com.huawei.opensdk.loginmgr.LoginMgr;
import com.solritec.esdlumen.state.HuaWeiContext;
import com.quanetia.R;
import com.quanetia.base.MApplication;
import com.quanetia.commom.widget.WindowFrameLayout;
import com.quanetia.v.activity.ConfManagerActivity;
import com.quanetia.v.fragment.video.ConfManagerFragment;

import zoom.toast.ToastUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

/**
 * Holder-based singleton. Static fields carry conference state across screens. Instance fields
 * describe the single overlay; showWindow only builds a new one when mView is null.
 */
public class WindowUtil {
    public static String confTitle = "";
    public static String CONF_ID = "";
    public static boolean MEETING_ALIVE = false;//是否正在会议
    public static boolean WINDOW_UTIL_SHOW = false;//是否显示最小化窗口
    public static boolean DATA_CONFERENCE_JOIN_SUCCESS = false;//是否加入数据会议
    /**
     * 操作条状态
     */
    public static boolean CAMERA_SWITCH = true;
    public static boolean MICROPHONE_SWITCH = true;//mute
    public static boolean SPEAKER_SWITCH = true;

    /**
     * 摄像头状态
     */
    public static int CAMERA_INDEX = 1;

    /**
     * Conference start time in epoch milliseconds. The audio-mode timer shows the current time
     * minus this value, and both closeConf and the conference-end broadcast reset it to 0.
     */
    public static long startTimeL = 0;


    /**
     * Subscriber of the one-second video ticker created in showWindow. Keeping it here lets
     * dismissWindow stop the interval once the overlay is gone.
     */
    public io.reactivex.disposables.Disposable disposable;
    /**
     * Set only when isMuteMicAndSpeaker muted the local attendee itself. isCancelMuteMicAndSpeaker
     * unmutes only when this is true, so someone who was muted before a phone call stays muted
     * after it.
     */
    public boolean mNeedUnMuteConf;

    /**
     * Private so that the holder's static field is the only instance. The JVM creates it the first
     * time getInstance touches SingletonInstance.
     */
    private WindowUtil() {
    }

    public static WindowUtil getInstance() {
        return SingletonInstance.INSTANCE;
    }

    public static class SingletonInstance {
        @SuppressLint("StaticFieldLeak")
        public static final WindowUtil INSTANCE = new WindowUtil();

    }


    public WindowManager mWindowManager;     //用于控制在屏幕上添加或移除悬浮窗
    public WindowManager.LayoutParams mLayoutParams;

    /**
     * Number of watched small windows plus one. A value above 1 puts the remote big video in the
     * overlay; otherwise the local camera view is used.
     */
    public int currentShowSmallWndCount = 0;
    public Point point = new Point();
    /**
     * These are placeholder sizes. showWindow overwrites all four from dimension resources that
     * depend on the chosen mode.
     */
    public int mViewWidth = 100;
    public int mViewHight = 100;
    public int paddingHight = 10;
    public int paddingWidth = 15;

    public FrameLayout mView;
    public FrameLayout fl1;
    public TextView textView;


    public Context mContext;
    //唤醒锁
    public PowerManager.WakeLock mWakelock;

    /**
     * Filled from the system "status_bar_height" dimension in initListener and kept at 0 if that
     * resource is missing. Dragging subtracts it, because raw touch Y is measured from the very
     * top of the screen.
     */
    public int statusBarHeight = 0;
    /**
     * Chooses the layout in showWindow (video frame or timer text). It is also passed back to the
     * conference activity when the user taps.
     */
    public Boolean isVideo = true;
    public boolean isResuming = false; //刷新状态
    public boolean isNeedConfigIp = false; //刷新状态期间网络变化,刷新结束后再重新配置


    /**
     * Returns early through closeConf when there is no current conference info. It builds and adds
     * the overlay only when none exists yet, then fills it for video or audio and attaches the
     * touch handlers. When the video branch finds no remote view, it removes the window it just
     * added.
     */
    @SuppressLint("CheckResult")
    private void showWindow(Context mContext) {
        if (MeetingMgr.getInstance() == null || MeetingMgr.getInstance().getCurrentConferenceBaseInfo() == null) {
            //会议异常,关闭会议
            closeConf();
            return;
        }
        LogUtil.i("WindowUtil", "WindowUtil 显示");
        // Must be stored before registerBroadcast, which reads mContext for the PowerManager and
        // the wake-lock tag.
        this.mContext = mContext;


        // Both checks are needed because registerBroadcast sets WINDOW_UTIL_SHOW. A second call
        // while the overlay is up does nothing.
        if (mView == null && !WINDOW_UTIL_SHOW) {
            registerBroadcast();
            mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);

            if (isVideo) {
                mView = (WindowFrameLayout) LayoutInflater.from(mContext).inflate(R.layout.window_video, null);
                fl1 = mView.findViewById(R.id.fl_video);
                // Video mode sizes the window from resources: content 81dp by 159dp, with wide
                // horizontal padding.
                mViewWidth = (int) mContext.getResources().getDimension(R.dimen.dp_81);
                mViewHight = (int) mContext.getResources().getDimension(R.dimen.dp_159);
                paddingWidth = (int) mContext.getResources().getDimension(R.dimen.dp_225);
                paddingHight = (int) mContext.getResources().getDimension(R.dimen.dp_15);
            } else {
                mView = new WindowFrameLayout(mContext);
                mViewWidth = (int) mContext.getResources().getDimension(R.dimen.px_90);
                mViewHight = (int) mContext.getResources().getDimension(R.dimen.px_120);
                paddingWidth = (int) mContext.getResources().getDimension(R.dimen.px_15);
                paddingHight = (int) mContext.getResources().getDimension(R.dimen.px_10);
            }
            mWindowManager.getDefaultDisplay().getSize(point);
            mLayoutParams = new WindowManager.LayoutParams();

            mLayoutParams.type = LayoutUtil.getFloatWinLayoutParamsType(); //浮窗类型
            DisplayMetrics dm = new DisplayMetrics();
            mWindowManager.getDefaultDisplay().getMetrics(dm);
            mLayoutParams.format = PixelFormat.RGBA_8888;
            mLayoutParams.gravity = Gravity.LEFT | Gravity.TOP; // 调整悬浮窗口至左上角
            // With NOT_TOUCH_MODAL, touches outside the overlay go to the windows below. With
            // NOT_FOCUSABLE, the overlay never takes key focus, so the app underneath keeps
            // working normally.
            mLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                    | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

            //以屏幕左上角为原点，设置x、y初始值
            mLayoutParams.width = mViewWidth + paddingWidth * 2;
            // The width adds the horizontal padding on both sides. For example, a content width of
            // 100 and padding of 15 give a window 130 wide, while the height is the content height
            // only.
            mLayoutParams.height = mViewHight;
            // The origin is the top-left corner because of the gravity above. x starts at the full
            // display width, and y sits the px_220 dimension above the display height.
            mLayoutParams.x = dm.widthPixels;
            mLayoutParams.y = (dm.heightPixels - (int) mContext.getResources().getDimension(R.dimen.px_220));


            // The view is added before any content is attached. Both branches below fill it
            // afterwards and set padding that matches the extra width.
            mWindowManager.addView(mView, mLayoutParams);

            if (isVideo) {
                mView.setPadding(paddingWidth, 0, paddingWidth, paddingHight);
                // For example, watching two small windows gives 3 here, which selects the remote
                // big video at the check below.
                currentShowSmallWndCount = MeetingMgr.getInstance().getCurrentWatchSmallCount() + 1;
                // Without a remote view there is nothing to show. dismissWindow removes the
                // overlay and unregisters the receiver registered a few lines above.
                if (VideoMgr.getInstance().getRemoteBigVideoView() == null) {
                    dismissWindow();
                    return;
                }
                VideoMgr.getInstance().getRemoteBigVideoView().setVisibility(View.VISIBLE);

                if (currentShowSmallWndCount > 1) {
                    addSurfaceView(fl1, VideoMgr.getInstance().getRemoteBigVideoView());
                } else {
                    addSurfaceView(fl1, VideoMgr.getInstance().getLocalVideoView());
                }

                //每秒检查小窗口是否有视频
                Flowable<Long> ticker = Flowable.interval(0L, 1L, TimeUnit.SECONDS)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                // The interval starts at 0, so the first check runs at once. observeOn delivers
                // each tick on the main thread, where touching fl1 is allowed.
                io.reactivex.subscribers.DisposableSubscriber<Long> observer = new io.reactivex.subscribers.DisposableSubscriber<Long>() {

                    @Override
                    public void onNext(Long aLong) {
                        // While hideWindow keeps the overlay GONE, ticks leave fl1 unchanged.
                        if (mView.getVisibility() == View.GONE) {
                            return;
                        }

                        if (currentShowSmallWndCount <= 1) {
                            fl1.setVisibility(View.VISIBLE);
                        } else {
                            //在会议中,显示小窗时,判断当前小窗口是否有视频

                            TsdkCallStatisticInfo info = CallMgr.getInstance().getCurrentCallStatisticInfo();
                            // Missing statistics or an empty stream list count as "video present".
                            // Only a reported receive frame rate of 0 or less in the first SVC
                            // stream hides the frame.
                            if (info == null || info.getSvcStreamInfo() == null || info.getSvcStreamInfo().size() == 0) {
                                fl1.setVisibility(View.VISIBLE);
                            } else if (info.getSvcStreamInfo().get(0).getRecvFrameRate() <= 0) {
                                //没有收到视频帧,隐藏小窗口
                                fl1.setVisibility(View.GONE);
                            } else {
                                fl1.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                };
                // subscribeWith returns the same subscriber, which is itself a Disposable. Storing
                // it lets dismissWindow cancel the interval.
                ticker.subscribeWith(observer);
                disposable = (io.reactivex.disposables.Disposable) observer;


            } else {
                // Audio mode: the same padding is used, and the timer layout is sized to the
                // content area only.
                mView.setPadding(paddingWidth, 0, paddingWidth, paddingHight);
                View speechView = LayoutInflater.from(MApplication.Companion.getInstance().getApplicationContext())
                        .inflate(R.layout.minimize_speech_layout, null);

                textView = (TextView) speechView.findViewById(R.id.tv_meeting_time);
                mView.addView(speechView, new ViewGroup.LayoutParams(mViewWidth, mViewHight));
                // Starts the self-reposting message 1 loop in handler, which refreshes textView
                // once a second.
                handler.sendEmptyMessage(1);

            }
            // Listeners are attached only after the content is in place, since the click handler
            // dismisses this same view.
            initListener(mContext);
        }
    }

    /**
     * A View can have only one parent, so any previous container is cleared completely before
     * reuse. A null view is ignored, and the background is removed before the view is attached.
     */
    private void addSurfaceView(ViewGroup parent, SurfaceView sv) {
        if (sv == null) {
            return;
        }
        if (sv.getParent() != null) {
            ((ViewGroup) sv.getParent()).removeAllViews();
        }
        sv.setBackground(null);
        parent.addView(sv);
    }

    /**
     * Bound to the main looper, so the text updates and delayed runnables all run on the UI
     * thread. Message 1 reschedules itself every 1000 ms until textView is null or
     * unregisterBroadcast clears the queue.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                if (textView == null) {
                    return;
                }
                long currentTime = System.currentTimeMillis() - startTimeL;
                String time = DateUtil.timeStamp2Date(currentTime);
                textView.setText(time);
                sendEmptyMessageDelayed(1, 1000);
            }
        }
    };

    /**
     * Used by the mute helpers. Other methods treat an id of 0 as "no active call".
     */
    private long getCallId() {
        long callId = MeetingMgr.getInstance().getCurrentConferenceCallID();
        return callId;
    }


    /**
     * Registered in registerBroadcast and removed in unregisterBroadcast, so it acts only while an
     * overlay exists. The action string picks the branch, and the object's type depends on the
     * action.
     */
    public LocBroadcastReceiver receiver = new LocBroadcastReceiver() {
        @Override
        public void onReceive(String action, Object object) {
            switch (action) {
                case "com.huawei.opensdk.conf.resumejoinconfind":
                    // After 100 ms it tells the user a rejoin is being tried, brings the task to
                    // the front if the app is in the background, and removes any screen-share
                    // floating windows.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showShort("网络恢复，尝试再次加入会议");
                            if (!DeviceUtil.isAppForeground()) {
                                DeviceUtil.bringTaskBackToFront();
                            }
                            FloatWindowsManager.getInstance().removeAllScreenShareFloatWindow(MApplication.Companion.getInstance());
                        }
                    }, 100);
                    break;
                case "com.huawei.opensdk.conf.resumejoinconfresult":
                    //重新加入会议成功后，恢复视频
                    Integer result = (Integer) object;
                    if (result != 0) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showShort("重新加入会议失败");
                                LogUtil.e("WindowUtil", "重新加入会议失败 离开会议 closeConf");
                                closeConf();
                            }
                        }, 100);
                    } else {
                        //恢复视频
                        if (object instanceof Integer && result == 0) {
                            // On a successful rejoin, the camera is switched to CAMERA_INDEX only
                            // if the user had it on and a conference call id exists.
                            if (!ConfManagerFragment.isCameraClose) {
                                long callId = MeetingMgr.getInstance().getCurrentConferenceCallID();
                                if (callId == 0) {
                                    return;
                                }
                                LogUtil.i("WindowUtil", "重新加入会议  CAMERA_INDEX=" + CAMERA_INDEX);
                                CallMgr.getInstance().switchCamera(callId, CAMERA_INDEX);
                            }
                        }

                    }
                    break;

                case "com.huawei.opensdk.conf.dataconferencejoinresult":
                    // Only a 0 result marks the data conference as joined. The leave action below
                    // clears the flag again.
                    if (0 == ((Integer) object).intValue()) {
                        DATA_CONFERENCE_JOIN_SUCCESS = true;
                    }
                    break;
                case "com.huawei.opensdk.conf.leave_conf_data_quanetia":
                    LogUtil.e("WindowUtil", "离开数据会议");
                    DATA_CONFERENCE_JOIN_SUCCESS = false;
                    break;

                case "com.huawei.opensdk.loginstatusresumeind":
                    // Marks a login resume in progress. configIpResume called during this time
                    // only records that a reconfiguration is pending.
                    isResuming = true;
                    break;

                case "com.huawei.opensdk.loginstatusresumeresult":
                    isResuming = false;
                    // Runs the reconfiguration that was deferred while the resume was in progress.
                    if (isNeedConfigIp) {
                        configIpResume();
                    }
                    break;

                case "com.huawei.opensdk.login.failed":
                    // On login failure during a conference, any active call is ended first. The
                    // existing-conference flag is cleared before closeConf so that this path runs
                    // once.
                    long nCallId = MeetingMgr.getInstance().getCurrentConferenceCallID();
                    LogUtil.i("SDK_DEMO", "exit during the conf, + callId:" + nCallId);
                    if (0 != nCallId) {
                        CallMgr.getInstance().endCall(nCallId);
                    }
                    if (MeetingMgr.getInstance().isExistConf()) {
                        MeetingMgr.getInstance().setExistConf(false);
                        LogUtil.e("WindowUtil", "会议中，sip注册超时结果(UI主动挂断通话并且离开会议 离开会议 closeConf");
                        closeConf();
                    }
                    break;

                // There is no break here, so after leaving, control continues into the
                // window-refresh case below.
                case "com.huawei.opensdk.conf.joinconffailed":
                    if (MeetingMgr.getInstance().isExistConf()) {
                        MeetingMgr.getInstance().setExistConf(false);
                        LogUtil.e("WindowUtil", "加入会议失败 离开会议 closeConf");
                        closeConf();
                    }
                    // 继续执行小窗口刷新

                case "com.huawei.opensdk.conf.confstateupdate":
                    //刷新小窗口
                    int conuntBig = MeetingMgr.getInstance().getCurrentWatchSmallCount() + 1;
                    if (currentShowSmallWndCount != conuntBig) {
                        if (isVideo) {
                            currentShowSmallWndCount = conuntBig;
                            setSmallVideoVisible();
                        }
                    }
                    break;

                // Clears the same static state that closeConf clears, then tears down the
                // conference and the overlay.
                case "com.huawei.opensdk.conf.getconfend":
                    confTitle = "";
                    CONF_ID = "";
                    MEETING_ALIVE = false;
                    WINDOW_UTIL_SHOW = false;
                    CAMERA_SWITCH = true;
                    MICROPHONE_SWITCH = true;
                    SPEAKER_SWITCH = true;
                    startTimeL = 0;
                    closeConf();
                    // closeConf runs first, so the toast posted below stays queued. A wrong object
                    // type throws inside this try and is only logged.
                    try {
                        // A null reason still produces a toast, because getReasonDescription
                        // returns the generic end text for null.
                        TsdkConfEndReason code = (TsdkConfEndReason) object;
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showShort(getReasonDescription(code));
                            }
                        },10);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                // Ringing or off-hook for a phone call mutes the conference; the idle state undoes
                // it.
                case "com.huawei.opensdk.callstatering":
                case "com.huawei.opensdk.callstateoffhook":
                    //mute麦克风和扬声器
                    isMuteMicAndSpeaker();
                    break;
                case "com.huawei.opensdk.callstateidle":
                    isCancelMuteMicAndSpeaker();
                    break;
                default:
                    break;

            }

        }
    };

    /**
     * Maps the five listed end reasons to their own strings. Null and every other reason return
     * the generic TSDK_E_CONF_END_REASON_BUTT text.
     */
    private String getReasonDescription(TsdkConfEndReason reason) {
        String description = LocContext.getString(R.string.TSDK_E_CONF_END_REASON_BUTT);
        if (reason == null) {
            return description;
        }
        int resID;
        switch (reason) {
            case TSDK_E_CONF_END_REASON_STOP_CONF_HANGUP:
                resID = R.string.TSDK_E_CONF_END_REASON_STOP_CONF_HANGUP;
                break;
            case TSDK_E_CONF_END_REASON_CHAIR_HANGUP:
                resID = R.string.TSDK_E_CONF_END_REASON_CHAIR_HANGUP;
                break;
            case TSDK_E_CONF_END_REASON_SESSION_TIMER_TIMEOUT:
                resID = R.string.TSDK_E_CONF_END_REASON_SESSION_TIMER_TIMEOUT;
                break;
            case TSDK_E_CONF_END_REASON_NOSTREAM_HANGUP:
                resID = R.string.TSDK_E_CONF_END_REASON_NOSTREAM_HANGUP;
                break;
            case TSDK_E_CONF_END_REASON_CORP_CONFERENCE_RESOURCE_HAS_BEEN_RUN_OUT:
                resID = R.string.TSDK_E_CONF_END_REASON_CORP_CONFERENCE_RESOURCE_HAS_BEEN_RUN_OUT;
                break;
            default:
                return description;
        }
        description = LocContext.getString(resID);
        return description;
    }

    /**
     * With no self member it does nothing. Otherwise it always mutes the local speaker, and mutes
     * the self attendee only if not already muted. It records mNeedUnMuteConf before the request
     * and returns true only when muteAttendee reports 0.
     */
    private boolean isMuteMicAndSpeaker() {
        Member confMember = MeetingMgr.getInstance().getCurrentConferenceSelf();
        if (confMember == null) {
            return false;
        }
        long callId = getCallId();
        CallMgr.getInstance().muteSpeak(callId, true);// true 静音
        if (confMember.isMute()) {
            return false;
        }
        mNeedUnMuteConf = true;
        int result = MeetingMgr.getInstance().muteAttendee(confMember, true);
        if (result == 0) {
            return true;
        }
        return false;
    }

    /**
     * Switches the audio route first when SPEAKER_SWITCH is on, even without a self member. It
     * then unmutes the speaker, and unmutes the attendee only if this class muted it and it is
     * still muted, clearing the flag.
     */
    private boolean isCancelMuteMicAndSpeaker() {
        Member confMember = MeetingMgr.getInstance().getCurrentConferenceSelf();
        if (SPEAKER_SWITCH) {
            CallMgr.getInstance().switchAudioRoute();
        }
        if (confMember == null) {
            return false;
        }
        long callId = getCallId();
        CallMgr.getInstance().muteSpeak(callId, false);// true 静音
        if (!mNeedUnMuteConf) {
            return false;
        }
        if (!confMember.isMute()) {
            return false;
        }
        mNeedUnMuteConf = false;
        int result = MeetingMgr.getInstance().muteAttendee(confMember, false);
        if (result == 0) {
            return true;
        }
        return false;
    }


    /**
     * Takes a screen-dim wake lock that also wakes the device, tagged with the app name; a failure
     * is only logged. It then marks the overlay as shown, flags the shared context as in a
     * conference, and adds the receiver.
     */
    private void registerBroadcast() {
        //获取wakeLock，保持cpu一直运行
        try {
            PowerManager powerManager = (PowerManager) mContext.getSystemService(Context.POWER_SERVICE);
            mWakelock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP,
                    mContext.getString(R.string.app_name));
            mWakelock.acquire();
        } catch (Exception e) {
            e.printStackTrace();
        }
        WINDOW_UTIL_SHOW = true;
        HuaWeiContext.Companion.getInstance().setInConf(true);
        HuaWeiContext.Companion.getInstance().addReceiver(receiver);
    }


    /**
     * Removing all handler callbacks stops the timer loop and drops any delayed runnables the
     * receiver posted earlier.
     */
    private void unregisterBroadcast() {
        if (mWakelock != null) {
            try {
                mWakelock.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        handler.removeCallbacksAndMessages(null);
        WINDOW_UTIL_SHOW = false;
        HuaWeiContext.Companion.getInstance().removeReceiver(receiver);
    }


    /**
     * Posted to fl1 so the swap happens on the UI thread. Exceptions such as a null video view are
     * caught and logged.
     */
    private void setSmallVideoVisible() {
        fl1.post(new Runnable() {
            @Override
            public void run() {
                try {
                    fl1.removeAllViews();
                    if (currentShowSmallWndCount > 1) {
                        VideoMgr.getInstance().getRemoteBigVideoView().setVisibility(View.VISIBLE);
                        addSurfaceView(fl1, VideoMgr.getInstance().getRemoteBigVideoView());
                    } else {
                        VideoMgr.getInstance().getLocalVideoView().setVisibility(View.VISIBLE);
                        addSurfaceView(fl1, VideoMgr.getInstance().getLocalVideoView());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The tap opens the conference screen. The drag moves the window, and on release the window
     * slides to the nearer screen edge.
     */
    private void initListener(final Context context) {
        mView.setOnClickListener(v -> {
            //返回会议
            ConfManagerActivity.launch(MApplication.Companion.getInstance().getTopActivity(), isVideo, false, CONF_ID, "您已离开会议");
            dismissWindow();
        });

        // Movement below this slop still counts as a tap, not a drag.
        final int mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }

        // 设置监听浮动窗口的触摸移动
        mView.setOnTouchListener(new View.OnTouchListener() {
            // 按下时在浮窗内的坐标
            private int startX;
            private int startY;
            // Target x for the edge snap, chosen at ACTION_UP.
            private int finalMoveX;

            // True from ACTION_DOWN until a move exceeds the touch slop.
            boolean isPerformClick;

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.d("click", "onTouch: " + event.getAction());
                // Ignores touches after dismissWindow has detached or cleared the view.
                if (mView == null || mView.getParent() == null) {
                    return false;
                }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // 获取按下时的坐标
                        startX = (int) event.getX();
                        startY = (int) event.getY();

                        isPerformClick = true;
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        // Exceeding the slop on either axis cancels the tap until the next
                        // ACTION_DOWN.
                        if (Math.abs(startX - event.getX()) >= mTouchSlop || Math.abs(startY - event.getY()) >= mTouchSlop) {
                            isPerformClick = false;
                        }

                        // Raw screen position minus the touch offset inside the view keeps the
                        // grabbed point under the finger. For example, rawX 500 with a press at x
                        // 40 gives window x 460.
                        mLayoutParams.x = (int) (event.getRawX() - startX);
                        mLayoutParams.y = (int) (event.getRawY() - startY - statusBarHeight);
                        Log.e("TAG", "x---->" + mLayoutParams.x);
                        Log.e("TAG", "y---->" + mLayoutParams.y);
                        // 刷新
                        updateViewLayout();
                        return true;
                    case MotionEvent.ACTION_UP:
                        try {
                            // Clicks are triggered by hand here because onTouch consumes
                            // ACTION_DOWN, so the view's own click handling never runs.
                            if (isPerformClick) {
                                mView.performClick();
                            }

                            // The window snaps by its center. For example, on a 1080-wide screen a
                            // 300-wide view at x 400 has its center at 550, which is at least 540,
                            // so it moves to 780; otherwise it moves to 0.
                            if (mLayoutParams.x + mView.getMeasuredWidth() / 2 >= mWindowManager.getDefaultDisplay().getWidth() / 2) {
                                finalMoveX = mWindowManager.getDefaultDisplay().getWidth() - mView.getMeasuredWidth();
                            } else {
                                finalMoveX = 0;
                            }
                            stickToSide();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Returns false for a tap and true for a drag.
                        return !isPerformClick;
                    default:
                        break;
                }
                return false;
            }

            private void stickToSide() {
                // The duration in milliseconds equals the distance in pixels, so moving from 400
                // to 780 takes 380 ms, with a bounce at the end.
                ValueAnimator valueAnimator = ValueAnimator.ofInt(mLayoutParams.x, finalMoveX).setDuration(Math.abs(mLayoutParams.x - finalMoveX));
                valueAnimator.setInterpolator(new BounceInterpolator());
                valueAnimator.addUpdateListener(animation -> {
                    mLayoutParams.x = (int) animation.getAnimatedValue();
                    updateViewLayout();
                });
                valueAnimator.start();
            }
        });

    }

    /**
     * Checks for null so that animation frames arriving after dismissal do nothing.
     */
    private void updateViewLayout() {

        if (mView != null && mLayoutParams != null) {
            mWindowManager.updateViewLayout(mView, mLayoutParams);
        }
    }


    /**
     * Acts only when an overlay exists, and a failed removal is only logged. mView is cleared so
     * that a later showWindow can build a new overlay, and the video ticker is stopped.
     */
    public void dismissWindow() {
        if (mWindowManager != null && mView != null) {
            LogUtil.i("WindowUtil", "WindowUtil dismissWindow");
            try {
                mWindowManager.removeView(mView);
            } catch (Exception e) {
                e.printStackTrace();
            }

            mView = null;
            unregisterBroadcast();
            if (disposable != null) {
                disposable.dispose();
            }
        }
    }

    /**
     * Keeps the window attached and the receiver active; only the view is hidden until
     * visibleWindow.
     */
    public void hideWindow() {
        if (mWindowManager != null && mView != null) {
            LogUtil.i("WindowUtil", "WindowUtil hideWindow");
            mView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the view again if it exists. Unless the camera was closed in the conference screen, it
     * also reopens the local camera.
     */
    public void visibleWindow() {
        LogUtil.i("WindowUtil", "WindowUtil visibleWindow");
        if (mView != null) {
            mView.setVisibility(View.VISIBLE);
        }

        if (!ConfManagerFragment.isCameraClose) {
            closeOrOpenLocalVideo(ConfManagerFragment.isCameraClose);
        }
    }

    /**
     * Returns false when there is no conference call. true closes the camera; false opens it and
     * applies the CAMERA_INDEX orientation.
     */
    public boolean closeOrOpenLocalVideo(boolean isCheck) {
        //摄像头
        long callId = MeetingMgr.getInstance().getCurrentConferenceCallID();
        if (callId == 0) {
            return false;
        }
        LogUtil.i("WindowUtil", "关闭摄像头  " + isCheck + "CAMERA_INDEX=" + CAMERA_INDEX);
        if (isCheck) {
            CallMgr.getInstance().closeCamera(callId);
        } else {
            CallMgr.getInstance().openCamera(callId);
            VideoMgr.getInstance().setVideoOrient(callId, CAMERA_INDEX);
        }
        return true;
    }

    /**
     * Resets the three control-bar toggles to on, matching their initial values.
     */
    public static void initSwitch() {
        WindowUtil.CAMERA_SWITCH = true;
        WindowUtil.MICROPHONE_SWITCH = true;
        WindowUtil.SPEAKER_SWITCH = true;
    }


    public interface OnPermissionListener {
        void showPermissionDialog();
    }


    /**
     * The listener is not used here, and isVideo keeps the mode from the previous call.
     */
    public void showPermissionWindow(Context context, OnPermissionListener onPermissionListener) {
        LogUtil.i("WindowUtil", "最小化窗口");
        showWindow(context);
    }

    public void showPermissionWindow(Context context, boolean isVideo) {
        LogUtil.i("WindowUtil", "最小化窗口");
        this.isVideo = isVideo;
        showWindow(context);
    }

    /**
     * Resets the shared context and the static conference state, asks the meeting manager to
     * leave, and then removes the overlay.
     */
    public void closeConf() {
        HuaWeiContext.Companion.getInstance().resetVariable();

        confTitle = "";
        CONF_ID = "";
        MEETING_ALIVE = false;
        WINDOW_UTIL_SHOW = false;
        CAMERA_SWITCH = true;
        MICROPHONE_SWITCH = true;
        SPEAKER_SWITCH = true;
        startTimeL = 0;
        LogUtil.i("WindowUtil", "离开会议 closeConf");
        MeetingMgr.getInstance().leaveConf();
        dismissWindow();

    }

    /**
     * Reconfigures right away unless a login resume is in progress. In that case the flag stays
     * set, and the resume-result broadcast calls this method again.
     */
    public void configIpResume() {
        isNeedConfigIp = true;
        if (!isResuming) {
            LoginMgr.getInstance().resetConfig(false,false);
            isNeedConfigIp = false;
        }
    }
}
