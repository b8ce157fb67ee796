/*
 * Drives the cancel-account flow through settings and account safety, then checks the app and the
 * back end. The same token is checked against the account lookup at each stage. After a wrong code
 * it still answers 200. After the right code it answers 401, and in between the app finishes its
 * screens, opens the start screen and empties the stored token.
 */
package com.quanetia.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.common.PrefDelegate;
import app.meeting.api.ConferenceApi;

import com.quanetia.R;
import com.quanetia.m.EmptyVO;
import com.quanetia.m.login.LoginVO;
import com.quanetia.v.activity.StartAppActivity;
import com.quanetia.v.fragment.my.SettingFragment;
import com.quanetia.v.fragment.my.safe.CancelAccountFragment;
import com.quanetia.v.fragment.my.safe.PersonSafeFragment;

import org.junit.Test;

/** Cancelling the account takes the code sent to it; the app then signs out and the old token is refused. */
public class CancelAccountTest extends MineTestCase {

    @Test
    public void cancelledAccountIsSignedOutAndItsTokenRefused() {
        String token = signIn("13900004401", "secret1");
        Activity main = mineTab();
        Activity settings = open(main, R.id.tv_set);
        tap(screen(settings, SettingFragment.class).findViewById(R.id.tv_setting_safe));
        View safe = screen(settings, PersonSafeFragment.class);
        // The back end's dictionary switch shows the entry.
        advanceUntil("the cancel entry", () -> safe.findViewById(R.id.tv_cancel_account).isShown());
        tap(safe.findViewById(R.id.tv_cancel_account));

        View cancel = screen(settings, CancelAccountFragment.class);
        // The phone field comes already filled with the signed-in number.
        assertEquals("13900004401", text(cancel, R.id.et_phone));
        tap(cancel.findViewById(R.id.bt_forgot_safeCode));
        advanceUntil("a code to the account", () -> SERVER.issuedCode("13900004401") != null);
        String code = SERVER.issuedCode("13900004401");
        // Picks a code that can never equal the issued one, so this submission is wrong whatever
        // the server sent.
        type(cancel, R.id.et_forgot_code, code.equals("000000") ? "111111" : "000000");
        tapFor("验证码错误", cancel.findViewById(R.id.bt_send));
        // A refused code leaves the account and its token working.
        assertEquals("200", account(token).getResultCode());

        type(cancel, R.id.et_forgot_code, code);
        tapFor("注销成功", cancel.findViewById(R.id.bt_send));
        advanceUntil("the app signed out", () -> settings.isFinishing() && main.isFinishing());
        Intent next;
        // Skips other started activities until the start screen's intent turns up; an empty queue
        // ends the loop with null, which the next assertion catches.
        do {
            next = shadowOf(app).getNextStartedActivity();
        } while (next != null && !StartAppActivity.class.getName().equals(next.getComponent().getClassName()));
        assertTrue("the login screen opens", next != null);
        // The default "x" only comes back if the key is absent, so this checks the token was
        // overwritten with an empty value rather than removed.
        assertEquals("", PrefDelegate.store.get(LoginVO.login_Token, "x"));
        assertEquals("401", account(token).getResultCode());
    }

    /**
     * Looks up the account under the given token's session; the result code tells whether the back
     * end still takes that token.
     */
    private static LoginVO account(String token) {
        return asUser(token, () -> ConferenceApi.api.getPortalUserAccountByToken(new EmptyVO()).blockingFirst());
    }
}
