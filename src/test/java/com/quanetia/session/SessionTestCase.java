package com.quanetia.session;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.common.PrefDelegate;
import app.meeting.api.ConferenceApi;

import com.quanetia.AppTestCase;
import com.quanetia.base.MApplication;
import com.quanetia.m.MeetingItem;
import com.quanetia.m.login.LoginVO;
import com.quanetia.m.video.ReqCreateConf;
import com.quanetia.v.activity.FirstActivity;
import com.quanetia.v.activity.StartAppActivity;
import com.torvatix.sjoem.UtilsKt;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** What the session tests share: the login screen as a new install reaches it, typing, tapping, what shows next. */
abstract class SessionTestCase extends AppTestCase {

    /** A new install started from the launcher: the login host with its password screen. */
    protected StartAppActivity openLogin() {
        launch(FirstActivity.class);
        return (StartAppActivity) followStartedActivity();
    }

    /** The fragment of that class once the host shows it (fragments started on top come up on the main looper). */
    protected static <F extends ISupportFragment> F shown(SupportActivity host, Class<F> type) {
        idleUntil(type.getSimpleName(), () -> {
            F fragment = host.findFragment(type);
            return fragment != null && ((Fragment) fragment).isResumed();
        });
        return host.findFragment(type);
    }

    protected static void type(ISupportFragment screen, int id, String text) {
        ((TextView) ((Fragment) screen).requireView().findViewById(id)).setText(text);
    }

    protected static void tap(ISupportFragment screen, int id) {
        tap(((Fragment) screen).requireView().findViewById(id));
    }

    /**
     * A tap at a user's pace: the app opens at most one screen a second, for all its screens at once (isClickAllowed,
     * on the wall clock), so a tap comes a second after the last screen opened.
     */
    protected static void tap(View view) {
        idleUntil("a user's pace", () -> System.currentTimeMillis() - UtilsKt.getLastClickTime() > 1000);
        view.performClick();
    }

    /** Waits for the app to start that activity, then opens it as the system would. */
    protected Activity awaitStarted(Class<? extends Activity> type) {
        idleUntil(type.getSimpleName() + " to start", () -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            ComponentName target = next == null ? null
                    : next.getComponent() != null ? next.getComponent() : next.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager());
            return target != null && target.getClassName().equals(type.getName());
        });
        Activity next = followStartedActivity();
        assertEquals(type, next.getClass());
        return next;
    }

    protected static void awaitToast(String text) {
        idleUntil("the toast \"" + text + "\"", () -> ShadowToast.showedToast(text));
    }

    /**
     * The account claims the free plan and books a meeting an hour from now, through the app's API; the answer is
     * what the back end holds on it (conferenceId, chairPassword, guestPassword, ...).
     */
    protected static Map<String, Object> scheduleMeeting(String chairToken, String mediaTypes) {
        MApplication.userName = chairToken;
        claimFreePlan();
        ReqCreateConf meeting = new ReqCreateConf();
        meeting.setSubject("Weekly");
        meeting.setMediaTypes(mediaTypes);
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        meeting.setStartTime(utc.format(new Date(System.currentTimeMillis() + 3_600_000L)));
        assertEquals("200", ConferenceApi.api.createConf(meeting).blockingFirst().getResultCode());
        MeetingItem booked = ConferenceApi.api.huaWeiMeetingListNew(chairToken, 1, 10, "ASC_StartTIME", "ALL")
                .blockingFirst().getData().getData().get(0);
        MApplication.userName = "";
        return SERVER.conference(booked.getConferenceID());
    }

    /** The session token the device keeps (empty when signed out). */
    protected static String storedToken() {
        return PrefDelegate.get(LoginVO.login_Token, "");
    }
}
