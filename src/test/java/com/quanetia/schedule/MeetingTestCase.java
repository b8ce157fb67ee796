package com.quanetia.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.meeting.api.ConferenceApi;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.huawei.ecterminalsdk.standin.StandInEngine;
import com.huawei.opensdk.ec_sdk_demo.util.DateUtil;
import com.quanetia.AppTestCase;
import com.quanetia.R;
import com.quanetia.base.MApplication;
import com.quanetia.m.EmptyVO;
import com.quanetia.m.MeetingItem;
import com.quanetia.m.contacts.ReqApplyFriend;
import com.quanetia.m.contacts.ReqExamineApplyFriend;
import com.quanetia.m.contacts.ReqListUserApply;
import com.quanetia.m.contacts.RespListUserApply;
import com.quanetia.m.login.LoginVO;
import com.quanetia.m.my.ReqUpdatePortalUserVO;
import com.quanetia.m.video.Attendee;
import com.quanetia.m.video.ReqCreateConf;
import com.quanetia.v.activity.FirstActivity;
import com.quanetia.v.activity.MainActivity;
import com.quanetia.v.activity.ScheduleMeetingDetailActivity;
import com.quanetia.v.activity.VideoHintActivity;
import com.quanetia.v.fragment.video.ScheduleMeetingDetailFragment;
import com.solritec.esdlumen.state.HuaWeiContext;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The meeting tests' common steps: accounts made and prepared through the app's own API, a signed-in start, and finding and clicking what the user sees. */
abstract class MeetingTestCase extends AppTestCase {

    /** The phone is on WiFi (on mobile data the app asks before every meeting whether to go on). */
    @Before
    public void onWifi() {
        connectWifi();
    }

    /** An account (made through the app's API) and what the back end knows it by. */
    static final class Account {
        final String token;
        final String id;
        final String sip;

        Account(String token, String id, String sip) {
            this.token = token;
            this.id = id;
            this.sip = sip;
        }
    }

    /** Registers an account with a nickname; with a plan, it claims the free plan once, as the app's plan screen does. */
    static Account account(String name, String phone, boolean withPlan) {
        String token = register(phone, "secret1");
        LoginVO me = as(token, () -> {
            ConferenceApi.api.updatePortalUserAccountByToken(new ReqUpdatePortalUserVO(null, name)).blockingFirst();
            if (withPlan) {
                claimFreePlan();
            }
            return ConferenceApi.api.getPortalUserAccountByToken(new EmptyVO()).blockingFirst();
        });
        return new Account(token, me.id, me.meetingAccountVo.getSip());
    }

    /** One account asks the other to be friends, and the other accepts. */
    static void befriend(Account from, Account to) {
        ReqApplyFriend apply = new ReqApplyFriend();
        apply.setRefId(to.id);
        as(from.token, () -> ConferenceApi.api.applyFriend(apply).blockingFirst());
        as(to.token, () -> {
            for (RespListUserApply.UserData applied : ConferenceApi.api.listUserApply(new ReqListUserApply(0)).blockingFirst().getList()) {
                ReqExamineApplyFriend examine = new ReqExamineApplyFriend();
                examine.setId(applied.getApplyId());
                examine.setStatus("3");
                ConferenceApi.api.examineApplyFriend(examine).blockingFirst();
            }
            return null;
        });
    }

    /** A meeting the chair schedules through the app's API (as the schedule screen sends it); its conference id. */
    static String schedule(Account chair, String subject, long start, Account... attendees) {
        ReqCreateConf conf = new ReqCreateConf();
        conf.setSubject(subject);
        conf.setStartTime(DateUtil.localTimeUtc(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(start))));
        List<Attendee> list = new ArrayList<>();
        for (Account account : attendees) {
            Attendee attendee = new Attendee();
            attendee.setQuanetiaUserId(account.id);
            list.add(attendee);
        }
        conf.setAttendees(list);
        conf.setSize(Math.max(3, list.size() + 1));
        conf.setMediaTypes("HDVideo,Data");
        as(chair.token, () -> ConferenceApi.api.createConf(conf).blockingFirst());
        for (MeetingItem meeting : meetingsOf(chair)) {
            if (subject.equals(meeting.getSubject())) {
                return meeting.getConferenceID();
            }
        }
        throw new AssertionError("not scheduled: " + subject);
    }

    /** The account's meeting list (not ended), as the app loads it. */
    static List<MeetingItem> meetingsOf(Account account) {
        return ConferenceApi.api.huaWeiMeetingListNew(account.token, 1, 100, "ASC_StartTIME", "ALL").blockingFirst().getData().getData();
    }

    /** The detail screen as the meeting list opens it: chair flag and whether the meeting is still ahead. */
    ScheduleMeetingDetailFragment openDetail(MainActivity main, String confId, boolean chair, boolean ahead) {
        ScheduleMeetingDetailActivity.startScheduleDetail(main, confId, chair, ahead);
        Activity detail = followStartedActivity();
        ScheduleMeetingDetailFragment fragment = fragment(detail, ScheduleMeetingDetailFragment.class);
        TextView id = fragment.requireView().findViewById(R.id.tv_conf_id);
        idleUntil("the meeting's details", () -> id.getText().toString().equals("ID：" + confId));
        return fragment;
    }

    /** The account is signed in to the conferencing server too (the app does it by itself after the start). */
    static void conferencingSignedIn() {
        runUntil("the conferencing login", () -> HuaWeiContext.instance.isSdkLoggedIn());
    }

    /** An invitation to a conference: the conferencing server calls this account in, as the chair's invite does. */
    VideoHintActivity invited(String confId, Account account, String from) {
        while (shadowOf(application()).getNextStartedActivity() != null) {
            // what the app started before the invitation is no matter here
        }
        StandInEngine.get().inviteToConference(confId, account.sip, from);
        runUntil("the invitation screen", () -> shadowOf(application()).peekNextStartedActivity() != null);
        return (VideoHintActivity) followStartedActivity();
    }

    /** The launcher with this account's stored token, up to the main tabs with the user loaded. */
    MainActivity signIn(Account account) {
        storeToken(account.token);
        FirstActivity first = launch(FirstActivity.class);
        idleUntil("the main screen", () -> shadowOf(first.getApplication()).peekNextStartedActivity() != null);
        MainActivity main = (MainActivity) followStartedActivity();
        idleUntil("the signed-in user", () -> MApplication.loginInfo != null && account.id.equals(MApplication.loginInfo.id));
        return main;
    }

    /** Like idleUntil, but time passes on the main looper too (the app's polls and delays run). */
    static void runUntil(String what, BooleanSupplier condition) {
        idleUntil(what, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return condition.getAsBoolean();
        });
    }

    /** Whether the app has started this activity since the last look (earlier starts of others are passed over). */
    static boolean started(Class<? extends Activity> activity) {
        Intent next;
        while ((next = shadowOf(application()).getNextStartedActivity()) != null) {
            ComponentName component = next.getComponent() != null ? next.getComponent()
                    : next.resolveActivity(application().getPackageManager()); // started by an action the manifest declares
            if (component != null && component.getClassName().equals(activity.getName())) {
                return true;
            }
        }
        return false;
    }

    private static long lastTap;

    /** A user's tap; a user taps at most once a second (the app drops quicker taps and navigations). */
    static void click(View view) {
        assertTrue("not shown: " + view, view.isShown());
        idleUntil("the user's next tap", () -> System.currentTimeMillis() - lastTap > 1000);
        lastTap = System.currentTimeMillis();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String latestToast() {
        CharSequence text = ShadowToast.getTextOfLatestToast();
        return text == null ? null : text.toString();
    }

    /** The fragment of this type in the activity (at any depth), or null. */
    static <F extends Fragment> F fragment(Activity activity, Class<F> type) {
        return find(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), type);
    }

    private static <F extends Fragment> F find(List<Fragment> fragments, Class<F> type) {
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            F child = fragment.isAdded() ? find(fragment.getChildFragmentManager().getFragments(), type) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** The dialog fragment on screen that shows this text, or null. */
    static DialogFragment dialogShowing(Activity activity, String text) {
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null
                    && ((DialogFragment) fragment).getDialog().isShowing()
                    && withText(((DialogFragment) fragment).getDialog().getWindow().getDecorView(), text) != null) {
                return (DialogFragment) fragment;
            }
        }
        return null;
    }

    /** The first view under root whose text is this text, or null. */
    static TextView withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row of a list (laid out as on a phone screen) that shows this text. */
    static View row(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        for (int i = 0; i < list.getChildCount(); i++) {
            if (withText(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text + ": " + texts(list));
    }

    /** The text of the QR code a picture shows (drawn as on screen), or null (needs native graphics). */
    static String qrTextOf(Drawable picture) {
        Bitmap bitmap = Bitmap.createBitmap(picture.getIntrinsicWidth(), picture.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        picture.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        picture.draw(new Canvas(bitmap));
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        } catch (ReaderException e) {
            return null;
        }
    }

    /** The texts of every TextView under root. */
    static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    static void assertToast(String expected) {
        assertEquals(expected, latestToast());
    }

    static android.app.Application application() {
        return RuntimeEnvironment.getApplication();
    }
}
