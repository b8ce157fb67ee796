/*
 * Runs a conference screen inside a frame layout, but only when the conference SDK context holds a
 * logged-in account. The nested launcher builds an implicit intent whose action is picked by
 * hasCamera, adds the conference id, a create-new flag and a leave hint, and slides the new screen
 * in from the bottom. initView either reuses a restored ConfManagerFragment or builds one from
 * those extras, and keeps a reference so that configuration changes reach it. The static running
 * flag is set while the screen lives and is cleared in onDestroy, where shared call state and the
 * conference login are also torn down.
 */
package com.quanetia.v.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

import com.huawei.opensdk.commonservice.util.LogUtil;
import com.solritec.esdlumen.state.HuaWeiContext;
import com.quanetia.R;
import com.quanetia.base.MApplication;
import com.quanetia.base.activity.BaseActivity;
import com.quanetia.commom.utils.BuglySDKException;
import com.quanetia.commom.window.WindowUtil;
import com.quanetia.v.fragment.video.ConfManagerFragment;
import com.quanetia.v.fragment.video.ConfManagerVoiceFragment;
import com.quanetia.v.fragment.video.ConfMemberListFragment;
import com.tencent.bugly.crashreport.CrashReport;

import app.core.base.state.ClientInfo;

public final class ConfManagerActivity extends BaseActivity {
    public static final ConfManagerActivity.ConfManagerLauncher launcher = new ConfManagerActivity.ConfManagerLauncher();
    public ConfManagerFragment confManagerFragment;
    /**
     * Static, so it reflects whether any instance is alive; initView sets it only on the logged-in
     * path and onDestroy clears it.
     */
    public static boolean running = false;// 是否在会议中
    public static String activityAction = "android.intent.action.conf_manager_activity_quanetia";
    public static String voiceActivityAction = "android.intent.action.conf_manager_voice_activity_quanetia";
    /**
     * Intent extra key under which the launcher stores the leave hint and initView reads it back.
     */
    public static String leaveToastKey = "leaveToast";/// 离开再次加入的提示
    /** Read and cleared by ConfManagerFragment.onDestroy and afterSetContentView. */
    public static boolean CONF_STATE = false;
    public static boolean NEED_CAMERA = true;

    public static final boolean isRunning() {
        return running;
    }

    public static final void setRunning(boolean run) {
        running = run;
    }

    public static final String getActivityAction() {
        return activityAction;
    }

    public static final String getVoiceActivityAction() {
        return voiceActivityAction;
    }

    public static final String getLeaveToastKey() {
        return leaveToastKey;
    }

    public static final void launch(Activity activity, boolean hasCamera, boolean isChairman, String confId, String leaveToast) {
        launcher.launch(activity, hasCamera, isChairman, confId, leaveToast);
    }

    public static final void launch(Activity activity, boolean hasCamera) {
        launcher.launch(activity, hasCamera, false, "", "");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_frame;
    }

    @Override
    public void initView() {
        if (!HuaWeiContext.Companion.getInstance().hasLoggedInAccount()) {
            String tag = "ConfManagerActivity";
            String msg = "没有SDK账号 进入了会议界面";
            LogUtil.i(tag, msg);
            // Reports the unexpected entry to crash reporting as a caught exception tagged with
            // the current client account, then closes the screen.
            CrashReport.postCatchedException(new BuglySDKException(ClientInfo.instance.getInfo().getAccount() + "  没有SDK账号 进入了视频会议界面"));
            this.finish();
        } else {
            // Resets the SDK in-conference state before the fragment runs. Because running is set
            // only on this path, a screen closed for lack of an account never marks itself
            // running.
            HuaWeiContext.Companion.getInstance().setInConf(false);
            this.running = true;
            String tag = "ConfManagerActivity";
            String msg = "ConfManagerActivity 创建";
            LogUtil.i(tag, msg);
            // 保持屏幕常亮，并在锁屏时显示、点亮屏幕
            this.getWindow().addFlags(128);
            this.getWindow().addFlags(2621440);
            // After recreation the fragment manager may already hold the fragment; reusing it
            // keeps a second conference fragment from being stacked in the frame.
            ConfManagerFragment fragment = (ConfManagerFragment) this.findFragment(ConfManagerFragment.class);
            this.confManagerFragment = fragment;
            if (fragment == null) {
                ConfManagerFragment.Companion companion = ConfManagerFragment.Companion;
                String confId = this.getIntent().getStringExtra("conf_id");
                // Carries the launcher's isChairman value and defaults to false when the extra is
                // absent.
                boolean createNewConf = this.getIntent().getBooleanExtra("createNewConf", false);
                String leaveToast = this.getIntent().getStringExtra(leaveToastKey);
                ConfManagerFragment newFragment = companion.newInstance(confId, createNewConf, leaveToast);
                // When no existing fragment was found above, this field takes the new one so
                // configuration changes are forwarded.
                this.confManagerFragment = newFragment;

                this.loadFragment(R.id.frameLayout, this.confManagerFragment);
            }

        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ConfManagerFragment fragment = this.confManagerFragment;
        // Null only when initView took the no-account path, so a configuration change in that case
        // is ignored.
        if (fragment != null) {
            fragment.onConfigurationChangedF(newConfig);
        }

    }

    /**
     * This also runs after the no-account finish() in initView. The conference logout and the
     * member-count reset therefore happen even when no conference started; a meeting minimised to
     * the floating window goes on, so the logout waits for it.
     */
    @Override
    public void onDestroy() {
        String tag = "ConfManagerActivity";
        String msg = "ConfManagerActivity onDestroy";
        LogUtil.i(tag, msg);
        // Shared conference variables are kept while a call is still active, so the call outlives
        // this screen.
        if (!HuaWeiContext.Companion.getInstance().getInCall()) {
            HuaWeiContext.Companion.getInstance().resetVariable();
        }

        if (!WindowUtil.WINDOW_UTIL_SHOW) {
            MApplication.Companion.getApplication().logoutVideoConference(true);
        }
        // Resets the static member count shared with the member list, so the next conference
        // starts from zero.
        ConfMemberListFragment.peopleMeetingNums = 0;
        this.running = false;
        super.onDestroy();
    }

    public static final class ConfManagerLauncher {
        public ConfManagerLauncher() {
        }

        // 带默认参数的调用入口：mask 标记哪些参数取默认值
        public static void launch$default(ConfManagerActivity.ConfManagerLauncher launcher, Activity activity, boolean hasCamera, boolean isChairman, String confId, String leaveToast, int mask, Object marker) {
            if ((mask & 4) != 0) {
                isChairman = false;
            }

            if ((mask & 8) != 0) {
                confId = "";
            }

            if ((mask & 16) != 0) {
                leaveToast = "可通过我的会议重新加入";
            }

            launcher.launch(activity, hasCamera, isChairman, confId, leaveToast);
        }

        public final void launch(Activity activity, boolean hasCamera, boolean isChairman, String confId, String leaveToast) {
            Intent intent;
            // hasCamera chooses the intent action, so the video and voice cases open whatever
            // screens are registered for those two actions. In either branch the matching fragment
            // companion's chairman flag is set before the start.
            if (hasCamera) {
                ConfManagerFragment.Companion.setChairMan(true);
                intent = new Intent(this.getActivityAction());
            } else {
                ConfManagerVoiceFragment.Companion.setChairMan(true);
                intent = new Intent(this.getVoiceActivityAction());
            }

            intent.addFlags(268435456);
            intent.putExtra("createNewConf", isChairman);
            intent.putExtra("conf_id", confId);
            // Example: launch(activity, true) passes an empty leaveToast, so the extra stores the
            // default re-join hint; a non-empty string is stored unchanged. leaveToast must not be
            // null.
            boolean isEmpty = !(leaveToast.length() > 0);
            String key = this.getLeaveToastKey();
            if (isEmpty) {
                intent.putExtra(key, "可通过我的会议重新加入");
            } else {
                intent.putExtra(key, leaveToast);
            }

            activity.startActivity(intent);
            // Called right after startActivity so that these animations apply to this transition.
            activity.overridePendingTransition(R.anim.slide_from_bottom2, R.anim.slide_from_bottom);
        }

        /** isChairman defaults to false, confId to "" and leaveToast to the re-join hint. */
        public final void launch(Activity activity, boolean hasCamera) {
            launch(activity, hasCamera, false, "", "");
        }

        public final void launch(Activity activity, boolean hasCamera, boolean isChairman) {
            launch(activity, hasCamera, isChairman, "", "");
        }

        public final void setRunning(boolean run) {
            ConfManagerActivity.setRunning(run);
        }

        public final boolean isRunning() {
            return ConfManagerActivity.isRunning();
        }

        public final String getActivityAction() {
            return ConfManagerActivity.getActivityAction();
        }

        public final String getVoiceActivityAction() {
            return ConfManagerActivity.getVoiceActivityAction();
        }

        public final String getLeaveToastKey() {
            return ConfManagerActivity.getLeaveToastKey();
        }
    }
}
