package com.quanetia.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import app.meeting.api.ConferenceApi;

import com.solritec.esdlumen.state.HuaWeiContext;
import com.torvatix.sjoem.UtilsKt;

import com.quanetia.AppTestCase;
import com.quanetia.R;
import com.quanetia.base.MApplication;
import com.quanetia.m.EmptyVO;
import com.quanetia.m.MeetingItem;
import com.quanetia.m.group.ReqUserGroupVO;
import com.quanetia.m.login.LoginVO;
import com.quanetia.m.video.ReqCreateConf;
import com.quanetia.v.activity.ConfActivity;
import com.quanetia.v.activity.FirstActivity;
import com.quanetia.v.activity.HistoryConfListActivity;
import com.quanetia.v.activity.InitiateMeetingActivity;
import com.quanetia.v.activity.MainActivity;
import com.quanetia.v.activity.MyGroupActivity;
import com.quanetia.v.fragment.MeetingHomeFragment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.Before;

/**
 * What the meeting tests stand on: a user who signed up and opens the app (launcher, then the main tabs, which sign
 * the conferencing account in), the free plan claimed through the app's own route, and ways to wait, find and click.
 */
public abstract class MeetingTestCase extends AppTestCase {

    /** A new account whose token the device keeps, as after a past login; returns the token. */
    protected static String signedUp(String phone) {
        String token = register(phone, "secret1");
        storeToken(token);
        MApplication.userName = token;
        return token;
    }

    /** The device is on Wi-Fi (the app asks before a meeting on mobile data). */
    @Before
    public void onWifi() {
        connectWifi();
    }

    /** A meeting scheduled through the app's own API (conferences.do), starting at that time. */
    protected static void schedule(String subject, boolean video, long startMillis) {
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        ReqCreateConf request = new ReqCreateConf();
        request.setSubject(subject);
        request.setMediaTypes(video ? "HDVideo,Data" : "Voice,Data");
        request.setStartTime(utc.format(new Date(startMillis)));
        ConferenceApi.api.createConf(request).blockingFirst();
    }

    /** The id of the meeting with this subject that the back end lists for the user (the app's own list call). */
    protected static String listedMeetingId(String subject) {
        for (MeetingItem item : ConferenceApi.api.huaWeiMeetingListNew(MApplication.userName, 1, 10, "ASC_StartTIME", "ALL")
                .blockingFirst().getData().getData()) {
            if (subject.equals(item.getSubject())) {
                return item.getConferenceID();
            }
        }
        throw new AssertionError("no meeting " + subject + " listed");
    }

    /** The user opens the app: the launcher, then the main tabs. */
    protected MainActivity openApp() {
        FirstActivity first = launch(FirstActivity.class);
        advanceUntil("the main screen", () -> shadowOf(first.getApplication()).peekNextStartedActivity() != null);
        Activity next = followStartedActivity();
        assertEquals(MainActivity.class, next.getClass());
        return (MainActivity) next;
    }

    /** The user opens the app, waits for the conferencing login and taps "my meetings" on the home tab. */
    protected Activity openMyMeetings() {
        MainActivity main = openApp();
        advanceUntil("the conferencing login", () -> HuaWeiContext.instance.isSdkLoggedIn());
        meetingHome(main).requireView().findViewById(R.id.tv_my_meeting_list).performClick();
        Activity list = followStartedActivity();
        assertEquals(HistoryConfListActivity.class, list.getClass());
        return list;
    }

    /** The user opens the app and taps "start a meeting" on the home tab once the conferencing login is done. */
    protected Activity openInstantMeeting() {
        MainActivity main = openApp();
        advanceUntil("the conferencing login", () -> HuaWeiContext.instance.isSdkLoggedIn());
        meetingHome(main).requireView().findViewById(R.id.tv_videoconferencing).performClick();
        Activity initiate = followStartedActivity();
        assertEquals(InitiateMeetingActivity.class, initiate.getClass());
        return initiate;
    }

    protected static LoginVO accountOf(String token) {
        return as(token, () -> ConferenceApi.api.getPortalUserAccountByToken(new EmptyVO()).blockingFirst());
    }

    /** A group of the signed-in user, made through the app's API. */
    protected static void groupOf(String name, LoginVO... people) {
        ReqUserGroupVO group = new ReqUserGroupVO();
        group.setGroupName(name);
        for (LoginVO person : people) {
            ReqUserGroupVO.PortalUserGroupRefVo member = new ReqUserGroupVO.PortalUserGroupRefVo();
            member.refId = person.getId();
            group.getGroupRefList().add(member);
        }
        ConferenceApi.api.saveOrUpdateUserGroup(group).blockingFirst();
    }

    /** The user opens the app, then contacts › my groups › the group's video button: the meeting screen, filled in. */
    protected Activity openGroupMeeting(String group, int people) {
        MainActivity main = openApp();
        advanceUntil("the conferencing login", () -> HuaWeiContext.instance.isSdkLoggedIn());
        main.findViewById(R.id.tv_main_contacts).performClick();
        advanceUntil("the group count", () -> MApplication.Companion.getGroupCount() > 0);
        clickText(main.getWindow().getDecorView(), "我的小组");
        Activity groups = followStartedActivity();
        assertEquals(MyGroupActivity.class, groups.getClass());
        advanceUntil("the group", () -> findTextContaining(groups.getWindow().getDecorView(), group) != null);
        clickRow(groups.getWindow().getDecorView(), group, R.id.iv_to_video);
        advanceUntil("the meeting screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        Activity create = followStartedActivity();
        assertEquals(ConfActivity.class, create.getClass());
        advanceUntil("the attendees", () -> findText(create.getWindow().getDecorView(), "与会人(" + people + ")") != null);
        return create;
    }

    /** The meeting tab of the main screen. */
    protected static MeetingHomeFragment meetingHome(MainActivity main) {
        for (androidx.fragment.app.Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MeetingHomeFragment) {
                return (MeetingHomeFragment) fragment;
            }
        }
        throw new AssertionError("no meeting tab");
    }

    /** Picks the list item (of an action sheet, a list dialog) that shows this text. */
    protected static void pickItem(View root, String text) {
        View view = findText(root, text);
        assertTrue("no item \"" + text + "\"", view != null);
        while (!(view.getParent() instanceof AdapterView)) {
            view = (View) view.getParent();
        }
        AdapterView<?> list = (AdapterView<?>) view.getParent();
        int position = list.getPositionForView(view);
        list.performItemClick(view, position, list.getItemIdAtPosition(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown text view under root whose text holds this. */
    protected static View findTextContaining(View root, String text) {
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().contains(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findTextContaining(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The user's next tap comes after the app's guard against double taps (one second, on the wall clock) has passed. */
    protected static void afterTheDoubleTapGuard() {
        advanceUntil("the double-tap guard to pass", () -> System.currentTimeMillis() - UtilsKt.getLastClickTime() > 1000);
    }

    /** Clicks the view with this id in the list row that shows the text (the row itself when it has the id). */
    protected static void clickRow(View root, String text, int id) {
        View view = findTextContaining(root, text);
        assertTrue("no row with \"" + text + "\"", view != null);
        while (view.findViewById(id) == null) {
            view = (View) view.getParent();
        }
        view.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
