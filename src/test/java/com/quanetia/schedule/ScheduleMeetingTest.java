/*
 * Drives the home screen's scheduling form and checks what the back end then holds. Each test
 * signs in as an account made through the API and reaches the form through openSchedule. The tests
 * cover a booking that reaches an invited friend, a start time the form itself refuses, and the
 * back end's 506 and 507 answers, which show as dialogs. Before each test the default time zone is
 * set to China time, and afterwards the device's zone is put back. The outcome is read through
 * meetingsOf, the account's meeting list on the back end.
 */
package com.quanetia.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanetia.R;
import com.quanetia.m.MeetingItem;
import com.quanetia.v.activity.ConfActivity;
import com.quanetia.v.activity.MainActivity;
import com.quanetia.v.fragment.MeetingHomeFragment;
import com.quanetia.v.fragment.search.SearchScheduleMeetingAccountsFragment;
import com.quanetia.v.fragment.video.HistoryConfListFragment;
import com.quanetia.v.fragment.video.ScheduleMeetingFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Scheduling a meeting from the home screen (ConfActivity(30) › ScheduleMeetingFragment → conferences.do). */
public class ScheduleMeetingTest extends MeetingTestCase {

    /** The home screen's "预约会议", as the user taps it. */
    private ScheduleMeetingFragment openSchedule(MainActivity main) {
        // Found at any depth among the main activity's fragments, since the home sits inside a
        // tab.
        MeetingHomeFragment home = fragment(main, MeetingHomeFragment.class);
        click(home.requireView().findViewById(R.id.tv_schedule_conf));
        Activity conf = followStartedActivity();
        // The tap must open the form in its own activity, not in a tab.
        assertEquals(ConfActivity.class, conf.getClass());
        ScheduleMeetingFragment schedule = fragment(conf, ScheduleMeetingFragment.class);
        // The grid starts with the chairman alone, so a non-empty list means the form has loaded.
        idleUntil("the chairman in the attendee grid", () -> !schedule.getList().isEmpty());
        return schedule;
    }

    /**
     * Captured when the test instance is made, before inChina changes it, so zoneBack can put the
     * device's zone back.
     */
    private final TimeZone deviceZone = TimeZone.getDefault();

    @Before
    public void inChina() {
        // Every SimpleDateFormat made without an explicit zone uses this default, including the
        // one in the refusal test.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
    }

    @After
    public void zoneBack() {
        // The default zone is global to the JVM; leaving China time set would shift later tests'
        // dates.
        TimeZone.setDefault(deviceZone);
    }

    @Test
    public void scheduledMeetingWithAFriendIsHeldForBoth() {
        Account me = account("王明", "13910000001", true);
        Account friend = account("李华", "13910000002", false);
        // The friendship is what puts exactly one entry in the picker's friends list, which the
        // wait below counts on.
        befriend(me, friend);
        ScheduleMeetingFragment schedule = openSchedule(signIn(me));
        RecyclerView grid = schedule.requireView().findViewById(R.id.recyclerView1_include);
        // "添加" opens the picker with the friends list; the friend is picked and confirmed.
        click(row(grid, "添加").findViewById(R.id.rl_item));
        SearchScheduleMeetingAccountsFragment picker = fragment(schedule.requireActivity(), SearchScheduleMeetingAccountsFragment.class);
        assertNotNull(picker);
        RecyclerView friends = picker.requireView().findViewById(R.id.recyclerView);
        idleUntil("the friends list", () -> friends.getAdapter() != null && friends.getAdapter().getItemCount() == 1);
        // rl_check ticks the row; the tap on tv_download2 then confirms the pick.
        click(row(friends, "李华").findViewById(R.id.rl_check));
        click(picker.requireView().findViewById(R.id.tv_download2));
        // Two entries: the chairman and the picked friend.
        idleUntil("the friend among the attendees", () -> schedule.getList().size() == 2);

        ((TextView) schedule.requireView().findViewById(R.id.tv_subject)).setText("周会");
        // Picked on the time wheel: tomorrow 09:30, on a phone set to China time; the back end keeps UTC.
        Calendar start = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai"));
        // Seconds and milliseconds stay as they are, but both formats below print only to the
        // minute.
        start.add(Calendar.DAY_OF_MONTH, 1);
        start.set(Calendar.HOUR_OF_DAY, 9);
        start.set(Calendar.MINUTE, 30);
        // For example, 09:30 in Shanghai (UTC+8) is written here as 09:30, and after the zone
        // switch below the same instant prints as 01:30.
        SimpleDateFormat minute = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        minute.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        ((TextView) schedule.requireView().findViewById(R.id.tv_time)).setText(minute.format(start.getTime()));
        click(schedule.requireView().findViewById(R.id.btn_confirm));
        // The meeting list appearing in the same activity marks a booking that succeeded.
        idleUntil("the meeting list", () -> fragment(schedule.requireActivity(), HistoryConfListFragment.class) != null);
        assertToast("会议预约成功");

        // The friend's own meeting list now holds the meeting, with the friend invited.
        assertEquals(1, meetingsOf(friend).size());
        // Read from the friend's list, not the chair's, so the booking must have reached the
        // invited attendee.
        MeetingItem meeting = meetingsOf(friend).get(0);
        assertEquals("周会", meeting.getSubject());
        // contains, not equals, so any media type string that names Video passes.
        assertTrue(meeting.getMediaTypes().contains("Video"));
        // The same instant reformatted in UTC must equal the start time the back end returns.
        minute.setTimeZone(TimeZone.getTimeZone("UTC"));
        assertEquals(minute.format(start.getTime()), meeting.getStartTime());
    }

    /** The start must lie more than two minutes ahead; the screen refuses earlier times itself. */
    @Test
    public void startInThePastOrWithinTwoMinutesIsRefused() {
        Account me = account("王明", "13910000011", true);
        ScheduleMeetingFragment schedule = openSchedule(signIn(me));
        TextView time = schedule.requireView().findViewById(R.id.tv_time);
        SimpleDateFormat minute = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // One minute in the past gives the first refusal.
        time.setText(minute.format(new Date(System.currentTimeMillis() - 60_000)));
        click(schedule.requireView().findViewById(R.id.btn_confirm));
        assertToast("预约时间不能小于当前时间");
        // One minute ahead is in the future but within two minutes, which gives the second
        // refusal.
        time.setText(minute.format(new Date(System.currentTimeMillis() + 60_000)));
        click(schedule.requireView().findViewById(R.id.btn_confirm));
        assertToast("预约时间不能在两分钟之内");
        // Neither refused attempt reached the back end.
        assertTrue(meetingsOf(me).isEmpty());
    }

    /** Without meeting time left the back end answers 506: the "时长不足" dialog, nothing booked. */
    @Test
    public void withoutAPlanTheDurationDialogShows() {
        // Without the plan the account has no meeting time, so confirming the form's defaults is
        // answered with 506.
        Account me = account("王明", "13910000021", false);
        ScheduleMeetingFragment schedule = openSchedule(signIn(me));
        click(schedule.requireView().findViewById(R.id.btn_confirm));
        // The dialog is matched by the string resource's text, not by a hard-coded string.
        idleUntil("the duration dialog", () -> dialogShowing(schedule.requireActivity(), application().getString(R.string.duration_not_enought)) != null);
        assertTrue(meetingsOf(me).isEmpty());
    }

    /** With the plan's one room taken by a running meeting the back end answers 507: the "会议室不足" dialog. */
    @Test
    public void withEveryRoomInUseTheRoomDialogShows() {
        Account me = account("王明", "13910000031", true);
        // A meeting started now occupies the plan's only room before the form is even opened.
        schedule(me, "进行中", System.currentTimeMillis());

        ScheduleMeetingFragment schedule = openSchedule(signIn(me));
        click(schedule.requireView().findViewById(R.id.btn_confirm));
        idleUntil("the room dialog", () -> dialogShowing(schedule.requireActivity(), application().getString(R.string.meetingroom_not_enought)) != null);
        // Only the running meeting is booked; the refused one added nothing.
        assertEquals(1, meetingsOf(me).size());
    }
}
