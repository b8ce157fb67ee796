/*
 * Entry point for a link carrying a meeting: initView copies the URI's meetingid and pwd query
 * parameters into static fields that outlive this activity and are reachable through Companion. It
 * then routes by login state. A signed-out client is sent to FirstActivity. A signed-in client
 * with no conference account first loads SIP accounts and finishes when that request completes. A
 * client already in a conference has the stored meeting id and password cleared. Each branch ends
 * by finishing this activity without showing content.
 */
package com.quanetia.v.activity;

import android.content.Intent;

import com.solritec.esdlumen.state.HuaWeiContext;
import com.quanetia.R;
import com.quanetia.base.MApplication;
import com.quanetia.base.activity.BaseActivity;
import com.quanetia.commom.http.RetrofitListener;
import com.quanetia.m.RespSipVO;
import com.quanetia.m.login.LoginVO;
import com.quanetia.m.login.MeetingAccountVo;

import app.core.base.state.ClientInfo;
import app.meeting.api.ConferenceApi;

public final class StartAppActivity2 extends BaseActivity {
    public static String meetingId;
    public static String pwd;
    public static final StartAppActivity2.Companion Companion = new StartAppActivity2.Companion();

    @Override
    public int getLayoutId() {
        return R.layout.activity_frame;
    }

    @Override
    public void initView() {
        Intent intent = this.getIntent();
        // Without a data URI the static fields keep whatever an earlier link stored.
        if (intent != null && intent.getData() != null) {
            meetingId = intent.getData().getQueryParameter("meetingid");
            pwd = intent.getData().getQueryParameter("pwd");
        }

        if (!ClientInfo.Companion.getInstance().isLoggedIn(null)) {
            this.startActivity(new Intent(this, FirstActivity.class));
        } else if (!HuaWeiContext.Companion.getInstance().hasLoggedInAccount()) {
            ConferenceApi.loadSipAccounts(new RetrofitListener<RespSipVO>() {
                @Override
                public void onComplete() {
                    // Runs once the request ends, so the HUD shown in onStart is closed and the
                    // activity finishes here rather than at the end of initView.
                    StartAppActivity2.this.dismissHud();
                    StartAppActivity2.this.finish();
                }

                @Override
                public void onStart() {
                    // default-argument variant: mask 5 leaves the text and the delay at their defaults
                    StartAppActivity2.this.showLoadingDialog(null, false, 0L);
                }

                @Override
                public void addSubscribeListener(io.reactivex.disposables.Disposable subscription) {
                    StartAppActivity2.this.addSubscription(subscription);
                }

                @Override
                public void onSuccees(RespSipVO t) {
                    LoginVO loginInfo = MApplication.loginInfo;
                    // Takes the first returned account as the meeting account on the shared login
                    // info, then has HuaWeiContext sync it.
                    loginInfo.setMeetingAccountVo((MeetingAccountVo) t.getList().get(0));
                    HuaWeiContext.Companion.getInstance().syncAccount();
                }

                @Override
                public void onCodeError(int code, String msg) {
                    RetrofitListener.DefaultImpls.onCodeError(this, code, msg);
                }
            });
            // the listener finishes the activity once the request completes
            return;
        } else if (HuaWeiContext.Companion.getInstance().isInConference()) {
            // Clearing them while a conference is active means the link's meeting id and password
            // are not kept.
            meetingId = null;
            pwd = null;
        }

        this.finish();
    }

    public static final class Companion {
        public final String getMeetingId() {
            return StartAppActivity2.meetingId;
        }

        public final void setMeetingId(String meetingId) {
            StartAppActivity2.meetingId = meetingId;
        }

        public final String getPwd() {
            return StartAppActivity2.pwd;
        }

        public final void setPwd(String pwd) {
            StartAppActivity2.pwd = pwd;
        }
    }
}
