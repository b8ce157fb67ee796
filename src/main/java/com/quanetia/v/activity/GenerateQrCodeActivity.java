/*
 * Shows a QR code page, built from title, id, password and type extras, in a bottom-anchored
 * window whose height depends on whether a password was supplied. The launcher packs the four
 * strings and starts the screen with a bottom slide. While open, the screen listens for SDK login
 * broadcasts and for a close-video event on the app event bus; a logout broadcast or that event
 * finishes it.
 */
package com.quanetia.v.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.huawei.opensdk.commonservice.localbroadcast.LocBroadcast;
import com.huawei.opensdk.commonservice.localbroadcast.LocBroadcastReceiver;
import com.quanetia.R;
import com.quanetia.base.MApplication;
import com.quanetia.base.activity.BaseActivity;
import com.quanetia.commom.utils.StartActivityKt;
import com.quanetia.m.RxCloseVideoItem;
import com.quanetia.v.fragment.video.GenerateQrCodeFragment;

import app.common.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

public final class GenerateQrCodeActivity extends BaseActivity implements LocBroadcastReceiver{
    /**
     * Set once in the constructor. The same array is passed to register in initView and to
     * unregister in onDestroy, so both calls cover the same names.
     */
    public final String[] loginBroadcasts;
    public static final GenerateQrCodeLauncher launcher  = new GenerateQrCodeLauncher();

    /**
     * Starts as empty, but initView overwrites it with the raw extra, which may be null; both
     * readers below therefore map null to empty.
     */
    public String pwd;

    @Override
    public int getLayoutId() {
        return R.layout.activity_frame;
    }

    @Override
    public void initView() {
        LocBroadcast.getInstance().registerBroadcast(this, this.loginBroadcasts);
        // 保持屏幕常亮，并在锁屏时显示、点亮屏幕
        this.getWindow().addFlags(128);
        this.getWindow().addFlags(2621440);
        Intent intent = this.getIntent();
        this.pwd = intent != null ? intent.getStringExtra("pwd") : null;
        String pwdText = this.pwd;
        if (pwdText == null) {
            pwdText = "";
        }

        if (pwdText.length() > 0) {
            // Example: a pwd of "1234" switches to the white status bar style and, in onStart,
            // makes the window full height. An empty or missing pwd keeps the defaults and a
            // content-sized window.
            this.setImmersionBarWhite(-1);
        }

        GenerateQrCodeFragment fragment = (GenerateQrCodeFragment) this.findFragment(GenerateQrCodeFragment.class);
        if (fragment == null) {
            GenerateQrCodeFragment.Companion companion = GenerateQrCodeFragment.Companion;
            String title = this.getIntent().getExtras().getString("title");
            String id = this.getIntent().getExtras().getString("id");
            String password = this.getIntent().getExtras().getString("pwd");
            // The fragment receives the extras exactly as they arrived, so the password here is
            // the unmodified "pwd" string and may be null.
            fragment = companion.newInstance(title, id, password, this.getIntent().getExtras().getString("type"));
            this.loadFragment(R.id.frameLayout, fragment);
        }

        this.addSubscription(EventBus.instance.subscribe(RxCloseVideoItem.class, AndroidSchedulers.mainThread(), new Consumer<RxCloseVideoItem>() {
            @Override
            public final void accept(RxCloseVideoItem rxCloseVideoItem) {
                // Clears the application's current-activity reference before finishing, so it does
                // not point at a closing screen.
                MApplication.Companion.getInstance().setCurrentActivity((Activity)null);
                GenerateQrCodeActivity.this.finish();
            }
        }));
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        this.overridePendingTransition(R.anim.slide_from_bottom, R.anim.slide_to_top);

    }

    @Override
    public void onDestroy() {
        LocBroadcast.getInstance().unRegisterBroadcast(this, this.loginBroadcasts);
        super.onDestroy();
    }

    @Override
    public void onReceive(String broadcastName, Object obj) {
        // Switching on hashCode and then confirming with equals keeps a hash collision from
        // running the wrong branch; only the logout name leads to an action.
        switch(broadcastName.hashCode()) {
            case -1961024698:
                if (broadcastName.equals("com.huawei.opensdk.login.success")) {

                }
                break;
            case 1624489114:
                if (broadcastName.equals("com.huawei.opensdk.login.failed")) {
                }
                break;
            case 1809137127:
                if (broadcastName.equals("com.huawei.opensdk.login.logout")) {
                    this.finish();
                }
        }

    }

    @Override
    public void onStart() {
        // Layout params are reapplied on every start, so the window size follows pwd after
        // initView has read it.
        super.onStart();
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = -1;
        String pwdText = this.pwd;
        if (pwdText == null) {
            pwdText = "";
        }

        CharSequence pwdSequence = (CharSequence)pwdText;
        boolean isEmpty;
        if (pwdSequence.length() < 1) {
            isEmpty = true;
        } else {
            isEmpty = false;
        }

        // 无密码时窗口高度自适应，否则铺满；贴底显示
        lp.height = isEmpty ? -2 : -1;
        lp.gravity = 80;
        Window currentWindow = this.getWindow();
        currentWindow.setAttributes(lp);
    }

    public GenerateQrCodeActivity() {
        String[] broadcasts = new String[]{"com.huawei.opensdk.login.success", "com.huawei.opensdk.login.failed", "com.huawei.opensdk.login.logout"};
        this.loginBroadcasts = broadcasts;
        this.pwd = "";
    }

    public static final class GenerateQrCodeLauncher {
        public GenerateQrCodeLauncher() {
        }

        public final void launch(Activity activity, String title, String id, String pwd, String type) {
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            bundle.putString("id", id);
            bundle.putString("pwd", pwd);
            bundle.putString("type", type);
            StartActivityKt.startActivityFromBottom(activity, GenerateQrCodeActivity.class, bundle);
        }
    }
}
