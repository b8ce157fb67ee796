package com.quanetia.mine;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.quanetia.AppTestCase;
import com.quanetia.R;
import com.quanetia.base.MApplication;
import com.quanetia.v.activity.FirstActivity;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportActivity;

import java.util.concurrent.Callable;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** What the "me" tests share: a signed-in user, the app's API as one user or another, and taps on what is shown. */
public abstract class MineTestCase extends AppTestCase {

    /**
     * A user that signed up and then started the app: the launcher has loaded the account with the stored token
     * and asked for the main tabs (the next started activity). Returns the token.
     */
    protected String signIn(String phone, String password) {
        connectWifi();
        String token = register(phone, password);
        storeToken(token);
        launch(FirstActivity.class);
        idleUntil("the signed-in user", () -> MApplication.loginInfo != null
                && shadowOf(app).peekNextStartedActivity() != null);
        return token;
    }

    /** After signIn: the main tabs, showing "me". */
    protected Activity mineTab() {
        Activity main = followStartedActivity();
        tap(main.findViewById(R.id.tv_main_my));
        return main;
    }

    /** Taps a row of a screen and returns the activity that opens. */
    protected Activity open(Activity from, int row) {
        tap(from.findViewById(row));
        return followStartedActivity();
    }

    /** The view of a screen (fragment) an activity shows, once it is there. */
    protected static View screen(Activity activity, Class<? extends ISupportFragment> type) {
        advanceUntil(type.getSimpleName() + " (showing " + ((SupportActivity) activity).getSupportFragmentManager().getFragments() + ")", () -> {
            ISupportFragment fragment = ((SupportActivity) activity).findFragment(type);
            return fragment != null && ((Fragment) fragment).isResumed() && ((Fragment) fragment).getView() != null;
        });
        return ((Fragment) ((SupportActivity) activity).findFragment(type)).requireView();
    }

    protected static boolean showing(Activity activity, Class<? extends ISupportFragment> type) {
        ISupportFragment fragment = ((SupportActivity) activity).findFragment(type);
        return fragment != null && ((Fragment) fragment).isVisible();
    }

    protected static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    protected static void type(View screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** Runs a call of the app's API with another user's session (the token the requests carry), then restores it. */
    protected static <T> T asUser(String token, Callable<T> call) {
        String current = MApplication.userName;
        MApplication.userName = token;
        try {
            return call.call();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        } finally {
            MApplication.userName = current;
        }
    }

    private static long lastTap;

    /** A user's tap, a little over a second after the one before (the app drops taps within a second of the last). */
    protected static void tap(View view) {
        assertTrue("not shown: " + view, view.isShown());
        advanceUntil("a second since the last tap", () -> System.currentTimeMillis() - lastTap > 1100);
        lastTap = System.currentTimeMillis();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps and waits for the toast the tap leads to. */
    protected static void tapFor(String toast, View view) {
        ShadowToast.reset();
        tap(view);
        waitForToast(toast);
    }

    protected static void waitForToast(String text) {
        advanceUntil("the toast " + text, () -> ShadowToast.showedToast(text));
    }

    /** Picks an entry of the action sheet (or list dialog) showing last. */
    protected static void choose(String entry) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no dialog is showing", dialog != null && dialog.isShowing());
        ListView list = find(dialog.getWindow().getDecorView(), ListView.class);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (entry.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, list.getAdapter().getItemId(i));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no entry " + entry);
    }

    /** The dialog showing last, once it shows the text. */
    protected static Dialog awaitDialogWith(String text) {
        advanceUntil("a dialog with " + text, () -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && findText(dialog.getWindow().getDecorView(), text) != null;
        });
        return ShadowDialog.getLatestDialog();
    }

    /** Taps a button (any shown text) of the dialog showing last. */
    protected static void press(String button) {
        tap(findText(awaitDialogWith(button).getWindow().getDecorView(), button));
    }

    /** The first view of a type in a tree. */
    protected static <V extends View> V find(View root, Class<V> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static View content(Activity activity) {
        return activity.getWindow().getDecorView();
    }
}
