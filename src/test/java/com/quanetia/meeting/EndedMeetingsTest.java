/*
 * Tests the ended tab of the user's meetings. After the free plan is claimed, a meeting starting a
 * minute ago is finished through the API and one a week ahead is left scheduled, so only the first
 * may appear under ended. Opening its row must show the detail screen with its subject, video
 * type, conference id, the guest password held by the test server and one attendee.
 */
package com.quanetia.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import app.meeting.api.ConferenceApi;

import com.quanetia.R;
import com.quanetia.m.ReqConfVO;
import com.quanetia.v.activity.ScheduleMeetingDetailActivity;

import org.junit.Test;

/** "ended" in my meetings lists the meetings that are over; one opens to its detail. */
public class EndedMeetingsTest extends MeetingTestCase {

    @Test
    public void anEndedMeetingIsListedAndShowsItsDetail() {
        signedUp("13900000401");
        claimFreePlan();
        schedule("季度复盘", true, System.currentTimeMillis() - 60_000);
        // 7 * 24 * 3600 * 1000L is 604,800,000 ms, so this meeting starts one week from now.
        schedule("下周例会", false, System.currentTimeMillis() + 7 * 24 * 3600 * 1000L);
        String confId = listedMeetingId("季度复盘");
        // The meeting is finished through the API before the list is opened.
        ConferenceApi.api.conferencefinish(new ReqConfVO(confId)).blockingFirst();

        Activity list = openMyMeetings();
        list.findViewById(R.id.tv_end).performClick();
        View screen = list.getWindow().getDecorView();
        advanceUntil("the ended meeting", () -> findText(screen, "季度复盘") != null);
        assertNull("a meeting still to come is not among the ended ones", findText(screen, "下周例会"));

        // afterTheDoubleTapGuard is called between the tab click and the row click.
        afterTheDoubleTapGuard();
        clickRow(screen, "季度复盘", R.id.rl_item);
        Activity detail = followStartedActivity();
        assertEquals(ScheduleMeetingDetailActivity.class, detail.getClass());
        TextView subject = detail.findViewById(R.id.tv_subject);
        advanceUntil("the detail", () -> "季度复盘".contentEquals(subject.getText()));
        assertEquals("视频会议", ((TextView) detail.findViewById(R.id.tv_type)).getText().toString());
        assertEquals("会议ID:  " + confId, ((TextView) detail.findViewById(R.id.tv_id)).getText().toString());
        // The password shown must be the guest password that the test server holds for this
        // conference.
        assertEquals("密   码:  " + SERVER.conference(confId).get("guestPassword"),
                ((TextView) detail.findViewById(R.id.tv_pwd)).getText().toString());
        assertEquals("与会人(1)", ((TextView) detail.findViewById(R.id.tv_member_title)).getText().toString());
    }
}
