package com.quanetia.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import app.meeting.api.ConferenceApi;

import com.quanetia.AppTestCase;
import com.quanetia.R;
import com.quanetia.m.BaseVO;
import com.quanetia.m.EmptyVO;
import com.quanetia.m.company.ReqApplyJoinCompanyVO;
import com.quanetia.m.company.ReqExamineApplyVO;
import com.quanetia.m.company.ReqJoinCompanyApplyVO;
import com.quanetia.m.contacts.ReqApplyFriend;
import com.quanetia.m.contacts.ReqExamineApplyFriend;
import com.quanetia.m.contacts.ReqListUserApply;
import com.quanetia.m.contacts.RespListUserApply;
import com.quanetia.m.login.LoginVO;
import com.quanetia.v.activity.ContactsInfoActivity;
import com.quanetia.v.activity.FirstActivity;
import com.quanetia.v.activity.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * What the contact, group and company tests share: acting as a user through the app's API (friends, company members,
 * a code login), opening the app as a user, and finding, clicking and waiting for what a screen shows.
 */
abstract class ContactsTestCase extends AppTestCase {

    /**
     * Like idleUntil, while the device's clock moves on (100 ms a round): for what runs after a delay or an
     * animation (a pull-to-refresh the screen starts itself, a debounced search box).
     */
    static void waitFor(String what, BooleanSupplier condition) {
        idleUntil(what, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /**
     * The user takes a moment before the next step: the app lets through one screen change a second (a guard against
     * double taps that reads the wall clock, which a test would otherwise outrun).
     */
    static void pause() {
        long until = System.currentTimeMillis() + 1100;
        idleUntil("a moment", () -> System.currentTimeMillis() >= until);
    }

    /** The user asks to join the seeded company and its administrator approves, through the app's API. */
    static void joinCompany(String adminToken, String token) {
        String ownerId = account(adminToken).getId();
        BaseVO applied = as(token, () -> ConferenceApi.api.applyJoinCompany(new ReqApplyJoinCompanyVO(ownerId, null)).blockingFirst());
        assertEquals("200", applied.getResultCode());
        ReqJoinCompanyApplyVO pending = new ReqJoinCompanyApplyVO();
        pending.setStatus(2);
        String applyId = as(adminToken, () -> ConferenceApi.api.listJoinCompanyApply(pending).blockingFirst()).getList().get(0).getApplyId();
        BaseVO approved = as(adminToken, () -> ConferenceApi.api.examineApply(new ReqExamineApplyVO(applyId, "3", null, null)).blockingFirst());
        assertEquals("200", approved.getResultCode());
    }

    static LoginVO account(String token) {
        return as(token, () -> ConferenceApi.api.getPortalUserAccountByToken(new EmptyVO()).blockingFirst());
    }

    /** The first user asks the second to be friends and the second accepts, through the app's API. */
    static void befriend(String token, String otherToken) {
        ReqApplyFriend apply = new ReqApplyFriend();
        apply.setRefId(account(otherToken).getId());
        apply.setValidationMessage("hello");
        assertEquals("200", as(token, () -> ConferenceApi.api.applyFriend(apply).blockingFirst()).getResultCode());
        RespListUserApply applies = as(otherToken, () -> ConferenceApi.api.listUserApply(new ReqListUserApply()).blockingFirst());
        ReqExamineApplyFriend examine = new ReqExamineApplyFriend();
        examine.setId(applies.getList().get(0).getApplyId());
        examine.setStatus("3");
        BaseVO answer = as(otherToken, () -> ConferenceApi.api.examineApplyFriend(examine).blockingFirst());
        assertEquals("200", answer.getResultCode());
    }

    /** The user opens the app with a past login of this token: the launcher leads to the main screen. */
    MainActivity signIn(String token) {
        storeToken(token);
        Activity first = launch(FirstActivity.class);
        idleUntil("the main screen", () -> shadowOf(first.getApplication()).peekNextStartedActivity() != null);
        Activity main = followStartedActivity();
        assertEquals(MainActivity.class, main.getClass());
        return (MainActivity) main;
    }

    /** The user opens a friend's detail from the contacts tab. */
    Activity openFriend(String token, String friendAccount) {
        MainActivity main = signIn(token);
        main.findViewById(R.id.tv_main_contacts).performClick();
        click(main, friendAccount);
        Activity detail = followStartedActivity();
        assertEquals(ContactsInfoActivity.class, detail.getClass());
        return detail;
    }

    /** Lays the window out (the looper never draws a frame by itself) so that lists bind their rows. */
    static View layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        return root;
    }

    /** The shown text views (after a layout pass) whose text is exactly this. */
    static List<TextView> shown(Activity activity, String text) {
        List<TextView> found = new ArrayList<>();
        collect(layout(activity), text, found);
        return found;
    }

    private static void collect(View view, String text, List<TextView> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            found.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), text, found);
            }
        }
    }

    /** The shown view with this id (fragments further down the stack hold views with the same ids). */
    @SuppressWarnings("unchecked")
    static <V extends View> V shownView(Activity activity, int id) {
        List<View> found = new ArrayList<>();
        collectById(layout(activity), id, found);
        assertTrue("no shown view with id " + id, !found.isEmpty());
        return (V) found.get(0);
    }

    private static void collectById(View view, int id, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectById(group.getChildAt(i), id, found);
            }
        }
    }

    static boolean isShown(Activity activity, String text) {
        return !shown(activity, text).isEmpty();
    }

    /** Waits until the text shows, then clicks the view that shows it. */
    static void click(Activity activity, String text) {
        waitFor("\"" + text + "\" on screen", () -> isShown(activity, text));
        View view = shown(activity, text).get(0);
        View clickable = view;
        while (!clickable.isClickable() && clickable.getParent() instanceof View) {
            clickable = (View) clickable.getParent();
        }
        assertTrue(clickable.performClick());
        idleUntil("the click", () -> true);
    }

    /** Clicks the view with this id in the list row that shows the text. */
    static void clickInRow(Activity activity, String text, int id) {
        waitFor("\"" + text + "\" on screen", () -> isShown(activity, text));
        View row = shown(activity, text).get(0);
        while (row.findViewById(id) == null) {
            row = (View) row.getParent();
        }
        assertTrue(row.findViewById(id).performClick());
        idleUntil("the click", () -> true);
    }

    /** Long-presses the view that shows this text. */
    static void longClick(Activity activity, String text) {
        waitFor("\"" + text + "\" on screen", () -> isShown(activity, text));
        shown(activity, text).get(0).performLongClick();
        idleUntil("the long press", () -> true);
    }

    /** Clicks the button or list item with this text in the dialog on top (a confirmation, an action sheet). */
    static void clickInDialog(String text) {
        waitFor("a dialog with \"" + text + "\"", () -> dialogShowing(text) != null);
        List<TextView> found = new ArrayList<>();
        collect(dialogShowing(text), text, found);
        View view = found.get(0);
        if (view.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            assertTrue(list.performItemClick(view, position, list.getItemIdAtPosition(position)));
        } else {
            assertTrue(view.performClick());
        }
        idleUntil("the click", () -> true);
    }

    private static View dialogShowing(String text) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog dialog = dialogs.get(i);
            if (dialog.isShowing()) {
                View root = dialog.getWindow().getDecorView();
                root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.AT_MOST),
                        View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
                root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
                List<TextView> found = new ArrayList<>();
                collect(root, text, found);
                if (!found.isEmpty()) {
                    return root;
                }
            }
        }
        return null;
    }

    static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
