/*
 * Tests the safety screen under Settings. Each test signs in a fresh number, opens Settings from
 * the mine tab and goes to safety through a shared helper. The phone and mail binds each send a
 * code, reject a wrong one and then accept the right one. After every step the test checks both
 * the masked text on screen and the account the back end returns for the token. The third-party
 * binds are checked only for their not-installed toasts and a refused authorisation.
 */
package com.quanetia.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;

import app.meeting.api.ConferenceApi;

import app.common.EventBus;

import com.quanetia.R;
import com.quanetia.m.EmptyVO;
import com.quanetia.m.RxAuthItem;
import com.quanetia.m.login.LoginVO;
import com.quanetia.v.fragment.my.SettingFragment;
import com.quanetia.v.fragment.my.safe.BindMailboxFragment;
import com.quanetia.v.fragment.my.safe.BindPhoneFragment;
import com.quanetia.v.fragment.my.safe.PersonSafeFragment;
import com.quanetia.v.fragment.my.safe.VerifyingPhoneFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * Changing the bound phone (a code to the old phone first, then one to the new phone; the next change starts
 * from the new one), binding a mail address (a short one shows whole), and WeChat / Alipay, which aren't installed
 * here; wrong codes are refused.
 */
public class BindingTest extends MineTestCase {

    @Test
    public void changePhoneWithCodesToOldAndNewPhone() {
        String token = signIn("13900004001", "secret1");
        Activity settings = open(mineTab(), R.id.tv_set);
        tap(safety(settings).findViewById(R.id.Relative_safe_bindphone));

        // The old phone gets a code as soon as the check opens.
        View verify = screen(settings, VerifyingPhoneFragment.class);
        // The test server records each code it issues, keyed by number or address; the wait ends
        // once the old phone's code exists.
        advanceUntil("a code to the old phone", () -> SERVER.issuedCode("13900004001") != null);
        // The deliberately wrong code comes from wrong(), so it differs from the issued one.
        type(verify, R.id.et_forgot_code, wrong(SERVER.issuedCode("13900004001")));
        tapFor("验证码错误", verify.findViewById(R.id.bt_send));
        // A refused code keeps the user on the check; the bind-phone screen must not open.
        assertFalse(showing(settings, BindPhoneFragment.class));
        type(verify, R.id.et_forgot_code, SERVER.issuedCode("13900004001"));
        tap(verify.findViewById(R.id.bt_send));

        View bind = screen(settings, BindPhoneFragment.class);
        type(bind, R.id.et_phone, "13900004002");
        tap(bind.findViewById(R.id.bt_forgot_safeCode));
        advanceUntil("a code to the new phone", () -> SERVER.issuedCode("13900004002") != null);
        type(bind, R.id.et_forgot_code, wrong(SERVER.issuedCode("13900004002")));
        tapFor("验证码错误", bind.findViewById(R.id.bt_send));
        // After the wrong code the back end still holds the old number.
        assertEquals("13900004001", phoneOnBackEnd(token));

        type(bind, R.id.et_forgot_code, SERVER.issuedCode("13900004002"));
        tapFor("绑定成功", bind.findViewById(R.id.bt_send));
        View safe = screen(settings, PersonSafeFragment.class);
        // The shown number keeps its first four digits and last three: 13900004002 shows as
        // 1390***002.
        assertEquals("1390***002", text(safe, R.id.TextView_safe_bind_mobile));
        assertEquals("13900004002", phoneOnBackEnd(token));

        // The next change starts from the new phone.
        tap(safe.findViewById(R.id.Relative_safe_bindphone));
        // This second change starts from the phone that was just bound.
        advanceUntil("a code to the new phone", () -> SERVER.issuedCode("13900004002") != null);
        // The old number has no code on record at this point, so the second check's code went only
        // to the new phone.
        assertNull(SERVER.issuedCode("13900004001"));
    }

    @Test
    public void bindMailWithTheCodeSentThere() {
        String token = signIn("13900004101", "secret1");
        Activity settings = open(mineTab(), R.id.tv_set);
        View safe = safety(settings);
        // A new account shows the same unbound text that later marks the third-party binds.
        assertEquals("未绑定", text(safe, R.id.TextView_safe_bind_mailbox));
        tap(safe.findViewById(R.id.Relative_safe_mailbox));

        View bind = screen(settings, BindMailboxFragment.class);
        type(bind, R.id.et_email, "xiaoming@example.org");
        tap(bind.findViewById(R.id.bt_forgot_safeCode));
        advanceUntil("a code to the mail address", () -> SERVER.issuedCode("xiaoming@example.org") != null);
        type(bind, R.id.et_forgot_code, wrong(SERVER.issuedCode("xiaoming@example.org")));
        tapFor("验证码错误", bind.findViewById(R.id.bt_send));
        // A refused code leaves the back end's email empty.
        assertEquals("", currentUser(token).email);

        type(bind, R.id.et_forgot_code, SERVER.issuedCode("xiaoming@example.org"));
        tapFor("绑定成功", bind.findViewById(R.id.bt_send));
        assertEquals("xiao***g@example.org", text(screen(settings, PersonSafeFragment.class), R.id.TextView_safe_bind_mailbox));
        assertEquals("xiaoming@example.org", currentUser(token).email);
    }

    @Test
    public void aShortMailAddressShowsWhole() {
        signIn("13900004102", "secret1");
        Activity settings = open(mineTab(), R.id.tv_set);
        tap(safety(settings).findViewById(R.id.Relative_safe_mailbox));
        View bind = screen(settings, BindMailboxFragment.class);
        type(bind, R.id.et_email, "ab@x.cn");
        tap(bind.findViewById(R.id.bt_forgot_safeCode));
        advanceUntil("a code to the mail address", () -> SERVER.issuedCode("ab@x.cn") != null);
        type(bind, R.id.et_forgot_code, SERVER.issuedCode("ab@x.cn"));
        tapFor("绑定成功", bind.findViewById(R.id.bt_send));
        assertEquals("ab@x.cn", text(screen(settings, PersonSafeFragment.class), R.id.TextView_safe_bind_mailbox));
    }

    @Test
    public void weChatAndAlipayAreNotInstalledAndAnAuthorisationIsNotAccepted() {
        String token = signIn("13900004201", "secret1");
        Activity settings = open(mineTab(), R.id.tv_set);
        View safe = safety(settings);

        // Each tap must bring its not-installed toast; tapFor waits for that text.
        tapFor("请先安装微信", safe.findViewById(R.id.Relative_weChat_bind));
        tapFor("请先安装支付宝", safe.findViewById(R.id.Relative_safe_bindzhifubao));

        // What WeChat's answer activity passes on after an authorisation: the back end can't check it here.
        ShadowToast.reset();
        // The event is posted after the toast reset, so the wait below can only match a toast this
        // event produced.
        EventBus.instance.post(new RxAuthItem("wx-auth-code"));
        waitForToast("微信授权无法校验，绑定失败");
        assertEquals("未绑定", text(safe, R.id.TextView_weChat_bind));
        assertEquals("未绑定", text(safe, R.id.TextView_safe_bind_zhifubao));
        // Neither open id is set on the back end, so the refused authorisation bound nothing.
        assertEquals("", currentUser(token).weixinOpenId);
        assertEquals("", currentUser(token).zhifubaoOpenId);
    }

    /**
     * Taps the safety row on the settings screen and returns the safety screen's view; each test
     * enters the bind screens through it.
     */
    private View safety(Activity settings) {
        tap(screen(settings, SettingFragment.class).findViewById(R.id.tv_setting_safe));
        return screen(settings, PersonSafeFragment.class);
    }

    /**
     * Returns a code that differs from the given one: "000000" gives "111111", and any other code,
     * such as "482913", gives "000000".
     */
    private static String wrong(String code) {
        return code.equals("000000") ? "111111" : "000000";
    }

    private static String phoneOnBackEnd(String token) {
        return currentUser(token).phone;
    }

    /**
     * Fetches the account for this token through asUser, so the checks read the back end's record
     * rather than what the screen shows.
     */
    private static LoginVO currentUser(String token) {
        return asUser(token, () -> ConferenceApi.api.getPortalUserAccountByToken(new EmptyVO()).blockingFirst());
    }
}
