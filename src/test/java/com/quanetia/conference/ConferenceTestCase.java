package com.quanetia.conference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.meeting.api.ConferenceApi;

import com.huawei.ecterminalsdk.standin.StandInEngine;
import com.huawei.opensdk.demoservice.MeetingMgr;
import com.quanetia.AppTestCase;
import com.quanetia.R;
import com.quanetia.m.contacts.ReqApplyFriend;
import com.quanetia.m.contacts.ReqExamineApplyFriend;
import com.quanetia.m.contacts.ReqListUserApply;
import com.quanetia.m.contacts.RespListUserApply;
import com.quanetia.m.MeetingItem;
import com.quanetia.m.video.PasswordEntry;
import com.quanetia.m.video.ReqCreateConf;
import com.quanetia.m.ReqSendMessageVO;
import com.quanetia.m.login.LoginVO;
import com.quanetia.m.register.ReqRegisterVO;
import com.quanetia.base.MApplication;
import com.quanetia.v.activity.ConfActivity;
import com.quanetia.v.activity.FirstActivity;
import com.quanetia.v.activity.InitiateMeetingActivity;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportActivity;

/**
 * What the in-meeting tests stand on: an account with the free plan it claimed, and a meeting started through the
 * app's own screens (the instant-meeting screen books it and joins it as chair; the conference screen opens).
 */
public abstract class ConferenceTestCase extends AppTestCase {
    /** The screens of the meeting this test opened; a screen that finishes is destroyed, as the system does. */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @After
    public void closeScreens() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            if (!screens.get(i).get().isDestroyed()) {
                screens.get(i).pause().stop().destroy();
            }
        }
        screens.clear();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen the app started next (by class or by an action of the manifest), created and resumed. */
    protected Activity followScreen() {
        Intent next = shadowOf(app).getNextStartedActivity();
        assertTrue("no screen was started", next != null);
        if (next.getComponent() == null) {
            next.setComponent(next.resolveActivity(app.getPackageManager()));
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, next);
            screens.add(controller);
            controller.setup();
            shadowOf(Looper.getMainLooper()).idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Screens that finished go through pause, stop and destroy. */
    private void destroyFinishedScreens() {
        for (ActivityController<?> controller : screens) {
            Activity activity = controller.get();
            if (activity.isFinishing() && !activity.isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
    }

    /**
     * A new account, signed in on this device as a past login leaves it (the launcher opens the main screen), with the
     * free plan claimed as the plan screen claims it.
     */
    protected String signIn(String phone) {
        connectWifi();
        String token = register(phone, "secret1");
        storeToken(token);
        Activity first = launch(FirstActivity.class);
        idleAdvancing("the main screen", () -> shadowOf(first.getApplication()).peekNextStartedActivity() != null);
        followStartedActivity();
        claimFreePlan();
        idleAdvancing("the signed-in user", () -> MApplication.loginInfo != null);
        return token;
    }

    /** The instant-meeting screen books a meeting and joins it as chair; returns the conference screen. */
    protected Activity startInstantMeeting(boolean video) {
        Activity initiate = launch(InitiateMeetingActivity.class);
        if (!video) {
            initiate.findViewById(R.id.ll_type).performClick();
            idleAdvancing("the type sheet", () -> ShadowDialog.getLatestDialog() != null);
            clickItem(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "语音会议");
        }
        initiate.findViewById(R.id.bt_ok).performClick();
        idleAdvancing("the conference screen to start", () -> shadowOf(app).peekNextStartedActivity() != null
                && shadowOf(app).peekNextStartedActivity().getAction() != null);
        Activity conference = followScreen();
        idleAdvancing("the attendee list", () -> MeetingMgr.getInstance().getCurrentConferenceSelf() != null);
        return conference;
    }

    /** Another user of the app, on their own phone: id, token and the SIP number of their conferencing account. */
    protected static final class Person {
        String id;
        String token;
        String sip;
        String name;
    }

    /** Another user signs up (their name on the app is their phone number). */
    protected static Person otherUser(String phone) {
        ConferenceApi.api.getSortmessage(new ReqSendMessageVO(phone)).blockingFirst();
        LoginVO login = ConferenceApi.api.messageRegister(new ReqRegisterVO(phone, "secret2", SERVER.issuedCode(phone))).blockingFirst();
        Person person = new Person();
        person.id = login.id;
        person.token = login.accessToken;
        person.sip = login.getMeetingAccountVo().getSip();
        person.name = phone;
        return person;
    }

    /**
     * The other user, on their own phone, claims the free plan and schedules a video meeting starting now; returns
     * its id and the password for everyone else (the general one).
     */
    protected static String[] meetingOf(Person chair) {
        String mine = MApplication.userName;
        MApplication.userName = chair.token; // the requests below go out from the chair's phone
        try {
            claimFreePlan();
            ReqCreateConf conf = new ReqCreateConf();
            conf.setSubject(chair.name + "的会议");
            conf.setMediaTypes("HDVideo,Data");
            SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
            utc.setTimeZone(TimeZone.getTimeZone("UTC"));
            conf.setStartTime(utc.format(new Date()));
            conf.setSize(5);
            assertEquals("200", ConferenceApi.api.createConf(conf).blockingFirst().getResultCode());
            for (MeetingItem item : ConferenceApi.api.huaWeiMeetingListNew(chair.token, 1, 10, "ASC_StartTIME", "ALL").blockingFirst().getData().getData()) {
                for (PasswordEntry entry : item.getPasswordEntry()) {
                    if ("general".equals(entry.getConferenceRole())) {
                        return new String[] {item.getConferenceID(), entry.getPassword()};
                    }
                }
            }
            throw new AssertionError("the meeting is not in the chair's list");
        } finally {
            MApplication.userName = mine;
        }
    }

    /** The join screen (ID and password) joins the meeting; returns the conference screen. */
    protected Activity joinMeeting(String confId, String password) {
        Intent intent = new Intent(app, ConfActivity.class).putExtra("param", 20);
        ActivityController<ConfActivity> controller = Robolectric.buildActivity(ConfActivity.class, intent);
        screens.add(controller);
        controller.setup();
        shadowOf(Looper.getMainLooper()).idle();
        Activity join = controller.get();
        ((TextView) join.findViewById(R.id.et_conf_id)).setText(confId);
        ((TextView) join.findViewById(R.id.et_conf_password)).setText(password);
        join.findViewById(R.id.bt_join_conf).performClick();
        idleAdvancing("the conference screen to start", () -> shadowOf(app).peekNextStartedActivity() != null
                && shadowOf(app).peekNextStartedActivity().getAction() != null);
        Activity conference = followScreen();
        idleAdvancing("the attendee list", () -> MeetingMgr.getInstance().getCurrentConferenceSelf() != null);
        return conference;
    }

    /** The signed-in user and the other become friends: the user asks, the other accepts (each from their phone). */
    protected static void befriend(Person other) {
        ReqApplyFriend apply = new ReqApplyFriend();
        apply.setRefId(other.id);
        apply.setValidationMessage("hello");
        assertEquals("200", ConferenceApi.api.applyFriend(apply).blockingFirst().getResultCode());
        String mine = MApplication.userName;
        MApplication.userName = other.token;
        try {
            RespListUserApply applies = ConferenceApi.api.listUserApply(new ReqListUserApply()).blockingFirst();
            ReqExamineApplyFriend examine = new ReqExamineApplyFriend();
            examine.setId(applies.getList().get(0).getApplyId());
            examine.setStatus("3");
            assertEquals("200", ConferenceApi.api.examineApplyFriend(examine).blockingFirst().getResultCode());
        } finally {
            MApplication.userName = mine;
        }
    }

    /** The row of the member list that shows this name. */
    protected static View memberRow(Activity screen, String name) {
        View list = screen.findViewById(R.id.recyclerView_scroll);
        View text = findText(list, name);
        assertTrue("no member " + name + " in the list", text != null);
        View row = text;
        while (row.getId() != R.id.conf_manager_ll) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** The conference the engine holds for the meeting this device is in. */
    protected static StandInEngine.Conference engineConference() {
        return StandInEngine.get().getConference(MeetingMgr.getInstance().getCurrentConference().getConfId());
    }

    protected static <F extends Fragment & ISupportFragment> F fragment(Activity activity, Class<F> type) {
        return ((SupportActivity) activity).findFragment(type);
    }

    /**
     * Runs the main looper with its clock moving on (timers of the screens and the app's polls), until the condition
     * holds; replies of the REST stand-in arrive on other threads meanwhile.
     */
    protected void idleAdvancing(String what, BooleanSupplier condition) {
        advanceUntil(what, () -> {
            destroyFinishedScreens();
            return condition.getAsBoolean();
        });
    }

    /**
     * As idleAdvancing, with the looper's clock kept to the wall clock: after a drop the stand-in engine logs in
     * again in real time, which the app's login polls on the looper's clock would otherwise outrun.
     */
    protected void idleInStep(String what, BooleanSupplier condition) {
        long last = System.currentTimeMillis();
        long end = last + 15_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, last < end);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last));
            destroyFinishedScreens();
            last = now;
        }
    }

    protected void idleFor(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
        destroyFinishedScreens();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The user takes a moment before tapping the same button again: the app takes one tap a second (a guard against
     * double taps that reads the wall clock, which a test would otherwise outrun).
     */
    protected void pause() {
        long until = System.currentTimeMillis() + 1100;
        idleAdvancing("a moment", () -> System.currentTimeMillis() >= until);
    }

    /** Clicks the row of a list (an action sheet's) that shows this text. */
    protected static void clickItem(View root, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        View view = findText(root, text);
        assertTrue("no \"" + text + "\" on screen", view != null);
        View row = view;
        while (!(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        AdapterView<?> list = (AdapterView<?>) row.getParent();
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void assertToast(String text) {
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }
}
