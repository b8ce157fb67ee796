/*
 * Signs in a chair, creates four users and befriends two of them, starts an instant video meeting
 * and adds three remote members so that four are in. From the member list it opens the invite
 * screen and checks that loading more, with no second page, keeps the contacts listed. It selects
 * both friends, expects the limit dialog and confirms nothing was sent, then retries with Bob
 * alone. The REST server's conference record, read through attendees, shows who was invited.
 */
package com.quanetia.conference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.huawei.ecterminalsdk.standin.StandInEngine;
import com.quanetia.R;
import com.quanetia.v.activity.InviteMeetingListActivity;
import com.quanetia.v.fragment.video.ConfManagerFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.List;

import org.junit.Test;

/**
 * The chair invites contacts into the running meeting; the back end takes the invitation (and dials them in).
 * The member list names everyone, app users and a phone dialled in. With the free plan's five places, a fifth and sixth person are one too many: the app says so and sends nothing.
 */
public class InviteToMeetingTest extends ConferenceTestCase {

    @Test
    public void chairInvitesAContactWithinThePlacesLeft() {
        signIn("13800002401");
        Person bob = otherUser("13800002402");
        Person carol = otherUser("13800002403");
        Person dan = otherUser("13800002404");
        Person eve = otherUser("13800002405");
        befriend(bob);
        befriend(carol);
        Activity screen = startInstantMeeting(true);
        StandInEngine.Conference conference = engineConference();
        // This member has no app account, so the list can only show the display name the engine
        // was given.
        StandInEngine.get().remoteJoin(conference.confId, "+99800001", "来宾", false); // dialled in by phone
        StandInEngine.get().remoteJoin(conference.confId, dan.sip, "Dan", true);
        StandInEngine.get().remoteJoin(conference.confId, eve.sip, "Eve", true);
        ConfManagerFragment meeting = fragment(screen, ConfManagerFragment.class);
        // Four is the chair plus the three remote joins, one short of the five places.
        idleAdvancing("four in the meeting", () -> meeting.getMembers().size() == 4);

        screen.findViewById(R.id.iv_member_list).performClick();
        // The add button is shown only once the member list is open.
        idleAdvancing("the member list", () -> screen.findViewById(R.id.iv_add_member).isShown());
        idleAdvancing("the attendees by their names on the app", () -> findText(screen.findViewById(R.id.recyclerView_scroll), dan.name) != null
                && findText(screen.findViewById(R.id.recyclerView_scroll), eve.name) != null
                && findText(screen.findViewById(R.id.recyclerView_scroll), "来宾") != null);
        screen.findViewById(R.id.iv_add_member).performClick();
        Activity invite = followScreen();
        assertEquals(InviteMeetingListActivity.class, invite.getClass());
        idleAdvancing("the contacts", () -> findText(invite.findViewById(R.id.recyclerView), bob.name) != null
                && findText(invite.findViewById(R.id.recyclerView), carol.name) != null);
        // Pulling for more contacts (there is no second page) keeps the ones listed.
        RefreshLayout refresh = invite.findViewById(R.id.refreshLayout);
        refresh.autoLoadMore();
        // Two waits are used: the first sees loading start, so the second cannot pass on the idle
        // state from before the load.
        idleAdvancing("loading more", () -> refresh.getState() != RefreshState.None);
        idleAdvancing("the next page in", () -> refresh.getState() == RefreshState.None);
        assertNotNull(findText(invite.findViewById(R.id.recyclerView), bob.name));

        // contactRow returns the check area beside the name; each click toggles the selection, and
        // the confirm text counts the selected contacts.
        contactRow(invite, bob.name).performClick();
        contactRow(invite, carol.name).performClick();
        TextView confirm = invite.findViewById(R.id.tv_download2);
        assertEquals("确定(2)", confirm.getText().toString());
        confirm.performClick();
        // Four members plus two invitees make six, one over the five places.
        assertNotNull("four in the meeting and two more is over the five places", dialogWith("与会人数已达上限"));
        clickText(dialogWith("与会人数已达上限").getWindow().getDecorView(), "我知道了");
        // Bob is absent from the server's attendees, so nothing went out with the refused pair.
        assertFalse(attendees(conference.confId).contains(bob.sip));

        // A second click deselects Carol and leaves only Bob, so the count drops to one.
        contactRow(invite, carol.name).performClick();
        assertEquals("确定(1)", confirm.getText().toString());
        confirm.performClick();
        // Four plus Bob makes five, within the places, so this time the invitation goes out.
        idleAdvancing("the invitation sent", () -> attendees(conference.confId).contains(bob.sip));
        assertFalse(attendees(conference.confId).contains(carol.sip));
        assertToast("发送邀请成功，等待接听");
        idleAdvancing("back in the meeting", invite::isFinishing);
    }

    /**
     * Finds the name in the invite list and returns the rl_check view under the name's direct
     * parent, failing the test if the name is absent.
     */
    private static View contactRow(Activity invite, String name) {
        View text = findText(invite.findViewById(R.id.recyclerView), name);
        assertTrue("no contact " + name, text != null);
        return ((View) text.getParent()).findViewById(R.id.rl_check);
    }

    @SuppressWarnings("unchecked")
    private static List<String> attendees(String confId) {
        // Reads the REST server's record for this conference; the cast assumes attendeeSips holds
        // the invited SIP numbers as strings.
        return (List<String>) SERVER.conference(confId).get("attendeeSips");
    }
}
