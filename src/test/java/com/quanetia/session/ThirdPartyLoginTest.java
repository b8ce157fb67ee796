package com.quanetia.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;

import com.quanetia.R;
import com.quanetia.apshare.ShareEntryActivity;
import com.quanetia.v.activity.StartAppActivity;
import com.quanetia.v.fragment.login.LoginForPwdFragment;
import com.quanetia.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;

/**
 * WeChat and Alipay sign-in. Neither service can be reached here, so what is shown is what the app does when
 * their apps are missing, when the back end cannot check a WeChat code, and when it cannot get an Alipay
 * authorisation; and the outcome of a share that the Alipay app hands back.
 */
public class ThirdPartyLoginTest extends SessionTestCase {

    @Test
    public void withoutTheirAppsTheUserIsToldToInstallThem() {
        StartAppActivity host = openLogin();
        LoginForPwdFragment login = shown(host, LoginForPwdFragment.class);
        tap(login, R.id.tv_weixin);
        awaitToast("请先安装微信");
        tap(login, R.id.tv_zhifubao);
        awaitToast("请先安装支付宝");
        assertFalse(host.isFinishing());
        assertEquals("", storedToken());
    }

    @Test
    public void aWeChatCodeTheBackEndCannotCheckStaysSignedOut() {
        StartAppActivity host = openLogin();
        shown(host, LoginForPwdFragment.class);
        // WeChat (which can't be had here, nor its signature) answers a sign-in through the app's entry activity.
        SendAuth.Resp granted = new SendAuth.Resp();
        granted.errCode = BaseResp.ErrCode.ERR_OK;
        granted.code = "a-code-from-wechat";
        launch(WXEntryActivity.class).onResp(granted);

        awaitToast("第三方授权无法校验，请使用账号登录");
        assertFalse(host.isFinishing());
        assertEquals("", storedToken());
    }

    @Test
    public void alipayWithoutAnAuthorisationFromTheBackEndStaysSignedOut() {
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        shadowOf(app.getPackageManager()).installPackage(alipay);
        StartAppActivity host = openLogin();
        tap(shown(host, LoginForPwdFragment.class), R.id.tv_zhifubao);

        awaitToast("支付宝授权暂不可用");
        assertFalse(host.isFinishing());
        assertEquals("", storedToken());
    }

    @Test
    public void alipayHandsBackAShareOutcomeThatIsShownAndItsScreenCloses() {
        ShareEntryActivity entry = launch(ShareEntryActivity.class);
        com.alipay.share.sdk.openapi.BaseResp cancelled = new com.alipay.share.sdk.openapi.BaseResp() { };
        cancelled.errCode = -2;
        entry.onResp(cancelled);
        awaitToast("分享已取消");
        assertTrue(entry.isFinishing());
    }
}
