/*
 * Follows the chair through editing the attendees of a meeting that is still ahead. The meeting is
 * scheduled through the API with one attendee, and the detail screen is opened as chair. The test
 * adds a friend through the picker and removes the first attendee in the grid. Each change is
 * checked twice: in the other account's meeting list on the back end, and in the attendee count
 * the screen shows.
 */
package com.quanetia.schedule;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanetia.R;
import com.quanetia.v.fragment.search.SearchScheduleMeetingAccountsFragment;
import com.quanetia.v.fragment.video.ScheduleMeetingDetailFragment;

import org.junit.Test;

/** The chair edits a scheduled meeting's attendees on its detail screen ("添加" through the picker, "删除"). */
public class ScheduledMeetingAttendeesTest extends MeetingTestCase {

    @Test
    public void chairAddsOneAttendeeAndRemovesAnother() {
        Account me = account("王明", "13930000001", true);
        Account invited = account("李华", "13930000002", false);
        Account added = account("张伟", "13930000003", false);
        // Only this account is befriended, so the picker lists exactly one friend.
        befriend(me, added);
        String confId = schedule(me, "项目启动", System.currentTimeMillis() + 3600_000, invited);
        ScheduleMeetingDetailFragment detail = openDetail(signIn(me), confId, true, true);
        View screen = detail.requireView();
        TextView count = screen.findViewById(R.id.tv_member_title);
        // Two attendees: the chair and the one invited at scheduling.
        idleUntil("the attendees", () -> count.getText().toString().equals("与会人(2)"));
        RecyclerView grid = screen.findViewById(R.id.recyclerView1_include);

        click(row(grid, "添加").findViewById(R.id.rl_item));
        SearchScheduleMeetingAccountsFragment picker = fragment(detail.requireActivity(), SearchScheduleMeetingAccountsFragment.class);
        RecyclerView friends = picker.requireView().findViewById(R.id.recyclerView);
        idleUntil("the friends list", () -> friends.getAdapter() != null && friends.getAdapter().getItemCount() == 1);
        click(row(friends, "张伟").findViewById(R.id.rl_check));
        click(picker.requireView().findViewById(R.id.tv_download2));
        // Confirming the pick invites the account on the back end at once; there is no separate
        // save step.
        idleUntil("the added attendee invited", () -> meetingsOf(added).size() == 1);
        assertEquals(confId, meetingsOf(added).get(0).getConferenceID());
        idleUntil("the attendee count", () -> count.getText().toString().equals("与会人(3)"));

        // "删除" switches the grid to removing; the next tap on a person's row removes that person.
        click(row(grid, "删除").findViewById(R.id.rl_item));
        click(row(grid, "李华").findViewById(R.id.rl_item));
        idleUntil("the removed attendee uninvited", () -> meetingsOf(invited).isEmpty());
        // The count drops back to two: the chair and the added attendee.
        assertEquals("与会人(2)", count.getText().toString());
        // Removing one attendee leaves the other's invitation in place.
        assertEquals(1, meetingsOf(added).size());
    }
}
