/*
 * Logs out through the settings and checks that the session and the conferencing SDK login both
 * end. After signing in, the test waits for the SDK login, opens the settings, taps logout and
 * clicks the first row of the sheet dialog that appears. It then hands the settings activity's
 * result back to the main activity before checking the signed-out state.
 */
package com.quanetia.session;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.quanetia.R;
import com.quanetia.v.activity.MainActivity;
import com.quanetia.v.fragment.my.SettingFragment;
import com.solritec.esdlumen.state.HuaWeiContext;

import me.yokeyword.fragmentation.SupportActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The user logs out from the settings; the conferencing login made after the app's start ends with the session. */
public class LogoutTest extends LogoutTestCase {

    @Test
    public void logOutFromTheSettings() {
        MainActivity main = signIn("13800000071");
        advanceUntil("the conferencing login", () -> HuaWeiContext.instance.isSdkLoggedIn());
        Activity mine = openSettings(main);
        tap(shown((SupportActivity) mine, SettingFragment.class), R.id.button_setting_logout);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet's rows sit in a ListView inside the dialog's window, found by find;
        // performItemClick at position 0 picks its first row.
        find((ViewGroup) sheet.getWindow().getDecorView(), ListView.class).performItemClick(null, 0, 0);

        assertTrue(mine.isFinishing());
        // Robolectric does not deliver an activity result on its own, so MineActivity's result
        // code and intent are passed to the main activity by hand before the sign-out is checked.
        shadowOf(main).receiveResult(mine.getIntent(), shadowOf(mine).getResultCode(), shadowOf(mine).getResultIntent());
        assertSignedOut(main);
        assertFalse(HuaWeiContext.instance.isSdkLoggedIn());
    }

    /**
     * Depth-first search in child order that returns the first descendant of that type, checking
     * each child before descending into it. The root itself is never checked, and the result is
     * null when nothing matches.
     */
    private static <V extends View> V find(ViewGroup root, Class<V> type) {
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            if (type.isInstance(child)) {
                return type.cast(child);
            }
            if (child instanceof ViewGroup) {
                V found = find((ViewGroup) child, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
