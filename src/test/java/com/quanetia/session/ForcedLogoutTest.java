/*
 * Three ways a session ends without the user asking, each checked by assertSignedOut from
 * LogoutTestCase after signIn has launched the main tabs from a stored token. The first logs the
 * same account in again through the app's API and then sends the main activity away and back. The
 * second hands a push message straight to the receiver. The third walks the settings to the
 * cancel-account form and enters the code the test server issued.
 */
package com.quanetia.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import app.meeting.api.ConferenceApi;

import cn.jpush.android.api.CustomMessage;

import com.quanetia.R;
import com.quanetia.commom.push.PushMessageReceiver;
import com.quanetia.commom.utils.AndroidUtils;
import com.quanetia.v.activity.MainActivity;
import com.quanetia.v.fragment.my.SettingFragment;
import com.quanetia.v.fragment.my.safe.CancelAccountFragment;
import com.quanetia.v.fragment.my.safe.PersonSafeFragment;

import java.time.Duration;

import me.yokeyword.fragmentation.SupportActivity;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;

/** The session ends without the user asking: the back end answers 401, a push says so, the account is cancelled. */
public class ForcedLogoutTest extends LogoutTestCase {

    @Test
    public void aSessionTheBackEndEndedLogsOut() {
        MainActivity main = signIn("13800000072");
        // The test relies on this second login ending the session that signIn left stored on the
        // device.
        logInElsewhere("13800000072");
        leaveAndReturn(main);
        assertSignedOut(main);
    }

    @Test
    public void aLoginOnAnotherDevicePushedLogsOut() {
        MainActivity main = signIn("13800000073");
        CustomMessage pushed = new CustomMessage();
        // The receiver is called directly on the test thread, with an extra whose dataType is
        // PCLogin; no push service takes part.
        pushed.extra = "{\"dataType\":\"PCLogin\"}";
        new PushMessageReceiver().onMessage(app, pushed);
        assertSignedOut(main);
    }

    @Test
    public void cancellingTheAccountLogsOut() {
        MainActivity main = signIn("13800000074");
        SupportActivity mine = (SupportActivity) openSettings(main);
        tap(shown(mine, SettingFragment.class), R.id.tv_setting_safe);
        PersonSafeFragment safe = shown(mine, PersonSafeFragment.class);
        View cancelAccount = safe.requireView().findViewById(R.id.tv_cancel_account);
        // The entry is not yet visible when the fragment resumes, so the test waits for it before
        // tapping.
        idleUntil("the cancel-account entry", () -> cancelAccount.getVisibility() == View.VISIBLE);
        tap(cancelAccount);
        CancelAccountFragment cancel = shown(mine, CancelAccountFragment.class);
        tap(cancel, R.id.bt_forgot_safeCode);
        // The code is sent asynchronously, so it is read from the test server only once the server
        // holds one for the phone.
        idleUntil("the code to be sent", () -> SERVER.issuedCode("13800000074") != null);
        type(cancel, R.id.et_forgot_code, SERVER.issuedCode("13800000074"));
        tap(cancel, R.id.bt_send);

        awaitToast("注销成功");
        // The activity is finished only some time after the toast, so the main looper's clock is
        // moved on a second before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(mine.isFinishing());
        assertSignedOut(main);
    }

    /** The same account logs in on another device, as the app does it (encrypted with the back end's key). */
    private static void logInElsewhere(String phone) {
        String key = ConferenceApi.api.getRSA().blockingFirst().getKeyword();
        // The password is the MD5 of "secret70", the password signIn registers every account with,
        // so this login matches the device's account.
        String params = "{\"account\":\"" + phone + "\",\"password\":\"" + AndroidUtils.StringTomd5("secret70") + "\"}";
        // The JSON is RSA-encrypted with the back end's public key, then encoded with encodeRSA;
        // the encoded string is sent as a text/plain body, together with the key.
        String body = AndroidUtils.encodeRSA(AndroidUtils.encryptWithRSA(AndroidUtils.loadPublicKey(key), params));
        assertEquals("200", ConferenceApi.api.login(key, RequestBody.create(body, MediaType.parse("text/plain")))
                .blockingFirst().getResultCode());
    }
}
