/*
 * Schedules a meeting on the test server an hour ahead with one invited account, then opens its
 * detail screen as either the chair or the invitee. It checks that only the chair can cancel,
 * through a confirmation dialog, and that afterwards neither account lists the meeting.
 */
package com.quanetia.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.quanetia.R;
import com.quanetia.v.fragment.video.ScheduleMeetingDetailFragment;

import org.junit.Test;

/** Cancelling a scheduled meeting from its detail screen (the chair only). */
public class CancelScheduledMeetingTest extends MeetingTestCase {

    @Test
    public void chairCancelsAfterConfirming() {
        Account me = account("王明", "13940000001", true);
        Account invited = account("李华", "13940000002", false);
        // 3600_000 ms puts the start one hour from now, so the meeting is scheduled but not yet
        // under way.
        String confId = schedule(me, "预算会", System.currentTimeMillis() + 3600_000, invited);
        ScheduleMeetingDetailFragment detail = openDetail(signIn(me), confId, true, true);
        click(detail.requireView().findViewById(R.id.bt_cancel_meeting));
        DialogFragment confirm = dialogShowing(detail.requireActivity(), "确定要取消会议吗？");
        assertNotNull(confirm);
        click(withText(confirm.getDialog().getWindow().getDecorView(), "确定"));
        // The detail activity closing marks the end of the cancel request, so it is awaited before
        // the toast and lists are checked.
        idleUntil("the screen closed", () -> detail.requireActivity().isFinishing());
        assertToast("取消预约会议成功");
        assertTrue(meetingsOf(me).isEmpty());
        // Checking the invitee too shows that cancelling removes the meeting for everyone invited,
        // not just the chair.
        assertTrue(meetingsOf(invited).isEmpty());
    }

    /** An invited attendee sees the meeting but is offered no cancelling. */
    @Test
    public void attendeeIsNotOfferedCancelling() {
        Account chair = account("王明", "13940000011", true);
        Account me = account("李华", "13940000012", false);
        String confId = schedule(chair, "评审会", System.currentTimeMillis() + 3600_000, me);
        ScheduleMeetingDetailFragment detail = openDetail(signIn(me), confId, false, true);
        View screen = detail.requireView();
        assertFalse(screen.findViewById(R.id.bt_cancel_meeting).isShown());
        // The meeting still appears in the attendee's list; only the button is withheld.
        assertEquals(1, meetingsOf(me).size());
    }
}
