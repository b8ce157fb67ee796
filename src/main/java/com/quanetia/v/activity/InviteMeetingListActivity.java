/*
 * Hosts the meeting invite account list in a frame layout, opened with a bottom slide and given
 * its own animations on back. The screen keeps the display on and uses the white status bar style.
 * When a close-video event arrives on the event bus, it clears the application's current activity
 * and finishes itself.
 */
package com.quanetia.v.activity;

import android.app.Activity;
import android.os.Bundle;

import com.quanetia.R;
import com.quanetia.base.MApplication;
import com.quanetia.base.activity.BaseActivity;
import com.quanetia.commom.utils.StartActivityKt;
import com.quanetia.m.RxCloseVideoItem;
import com.quanetia.v.fragment.video.InviteMeetingAccountListFragment;
import com.quanetia.v.fragment.video.MeetingAccountListFragment;

import androidx.fragment.app.FragmentActivity;

import app.common.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

public final class InviteMeetingListActivity extends BaseActivity {
    public static final InviteMeetingListActivity.InviteMeetingListLauncher launcher = new InviteMeetingListActivity.InviteMeetingListLauncher();

    @Override
    public int getLayoutId() {
        return R.layout.activity_frame;
    }

    @Override
    public void initView() {
        // 保持屏幕常亮，并在锁屏时显示、点亮屏幕
        this.getWindow().addFlags(128);
        this.getWindow().addFlags(2621440);
        this.setImmersionBarWhite(-1);
        // Adds the fragment only when none was restored, so recreation does not stack a second
        // list.
        if (this.findFragment(InviteMeetingAccountListFragment.class) == null) {
            this.loadFragment(R.id.frameLayout, InviteMeetingAccountListFragment.Companion.newInstance());
        }

        this.addSubscription(EventBus.instance.subscribe(RxCloseVideoItem.class, AndroidSchedulers.mainThread(), new Consumer<RxCloseVideoItem>() {
            @Override
            public final void accept(RxCloseVideoItem rxCloseVideoItem) {
                MApplication.Companion.getInstance().setCurrentActivity((Activity)null);
                InviteMeetingListActivity.this.finish();
            }
        }));
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        // Applied right after the base back handling, so these animations replace the default
        // transition.
        this.overridePendingTransition(R.anim.slide_from_bottom, R.anim.slide_to_top);
    }

    public static final class InviteMeetingListLauncher {
        /**
         * Packs the conference id, the guest password and the boolean flags under fixed keys for
         * the started screen.
         */
        public final void launch(FragmentActivity activity, String confID, String guestPwd, boolean isVideoConf, boolean isDateConf, boolean isChairman, Boolean isToInvite) {
            Bundle bundle = new Bundle();
            bundle.putString("conf_id", confID);
            bundle.putString("conf_guestPwd", guestPwd);
            bundle.putBoolean("is_video_conf", isVideoConf);
            bundle.putBoolean("is_date_conf", isDateConf);
            bundle.putBoolean("is_chairman", isChairman);
            // The nullable flag is written only when given, so a reader can tell an unset value,
            // which is absent from the bundle, from an explicit false.
            if (isToInvite != null) {
                bundle.putBoolean("is_to_invite", isToInvite);
            }

            StartActivityKt.startActivityFromBottom(activity, InviteMeetingListActivity.class, bundle);
        }

    }
}
