/*
 * Rejoins a conference from values carried in the intent. Companion.startRejoinConf packs the
 * video flag, conference id, password and leave text into the intent, and initView reads them back
 * into a TsdkConfJoinParam. After a three-second delay behind a loading dialog, initView asks
 * HuaWeiContext to join, passing this activity. Each join success callback hands the conference
 * id, a video flag and the leave text to ConfManagerActivity's launcher, then closes this screen.
 * Dismissing the loading HUD also closes it, so the activity only lasts while a join is pending.
 */
package com.quanetia.v.activity;

import android.app.Activity;
import android.content.Intent;

import com.huawei.ecterminalsdk.base.TsdkConfJoinParam;
import com.solritec.esdlumen.state.HuaWeiContext;
import com.quanetia.R;
import com.quanetia.base.MApplication;
import com.quanetia.base.activity.BaseActivity;
import com.quanetia.m.login.LoginVO;
import com.quanetia.m.login.MeetingAccountVo;

public final class RejoinConfActivity extends BaseActivity {
    /**
     * Extra keys shared by the static starter and initView; the conference id uses the literal
     * "conf_id" in both places instead.
     */
    public static String passwordKey = "PASSWORD";
    public static String isVideoKey = "isVideo";
    public String password = "";
    public String confId = "";
    public static final Companion Companion = new Companion();

    public static final void startRejoinConf(Activity activity, boolean isVideo, boolean createNewConf, String confId, String password, String leaveText) {
        Companion.startRejoinConf(activity, isVideo, createNewConf, confId, password, leaveText);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_frame;
    }

    @Override
    public void dismissHud() {
        super.dismissHud();
        // Finishing here ties the screen's lifetime to the HUD: once the loading dialog goes away,
        // whether or not a join callback fired, the activity closes.
        this.finish();
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        this.confId = intent.getStringExtra("conf_id");
        String password = intent.getStringExtra(passwordKey);
        this.password = password;
        final TsdkConfJoinParam joinParam = new TsdkConfJoinParam();
        LoginVO loginInfo = MApplication.loginInfo;
        MeetingAccountVo meetingAccountVo;
        String accessNumber;
        // With no login info or no meeting account, the access number stays null and is still set
        // on the join parameters.
        if (loginInfo == null || (meetingAccountVo = loginInfo.getMeetingAccountVo()) == null) {
            accessNumber = null;
        } else {
            accessNumber = meetingAccountVo.getAccessNumber();
        }
        joinParam.setAccessNumber(accessNumber);
        joinParam.setConfId(this.confId);
        joinParam.setConfPassword(this.password);

        showConfLoadingDialog(getResources().getString(R.string.network_loading), false);
        // The join runs 3000 ms after the dialog appears; the video flag is read from the intent
        // at that moment and defaults to false when absent.
        getHandler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                HuaWeiContext.Companion.getInstance().joinConfChecked(joinParam, getIntent().getBooleanExtra(Companion.getIsVideoKey(), false), RejoinConfActivity.this, false);

            }
        } , 3000L);
    }

    @Override
    public void joinVoiceConfSuccessQUANETIA() {
        ConfManagerActivity.ConfManagerLauncher launcher = ConfManagerActivity.launcher;
        String confId = this.confId;
        String leaveText = this.getIntent().getStringExtra(ConfManagerActivity.launcher.getLeaveToastKey());
        // Passes false where the video callback passes true; the leave text is the one
        // startRejoinConf stored under the launcher's leave-toast key.
        launcher.launch(this, false, false, confId, leaveText);
        this.finish();
    }

    @Override
    public void joinVideoConfSuccessQUANETIA() {
        ConfManagerActivity.ConfManagerLauncher launcher = ConfManagerActivity.launcher;
        String confId = this.confId;
        String leaveText = this.getIntent().getStringExtra(ConfManagerActivity.launcher.getLeaveToastKey());
        launcher.launch(this, true, false, confId, leaveText);
        this.finish();
    }

    public static final class Companion {
        public final String getPasewordKey() {
            return RejoinConfActivity.passwordKey;
        }

        public final String getIsVideoKey() {
            return RejoinConfActivity.isVideoKey;
        }

        public final void startRejoinConf(Activity activity, boolean isVideo, boolean createNewConf, String confId, String password, String leaveText) {
            Intent it = new Intent(activity, RejoinConfActivity.class);
            it.putExtra(this.getIsVideoKey(), isVideo);
            it.putExtra("createNewConf", createNewConf);
            it.putExtra("conf_id", confId);
            it.putExtra(this.getPasewordKey(), password);
            it.putExtra(ConfManagerActivity.launcher.getLeaveToastKey(), leaveText);
            activity.startActivity(it);
        }
    }
}
