package com.quanetia.conference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.huawei.ecterminalsdk.standin.StandInEngine;
import com.quanetia.R;
import com.quanetia.v.activity.DataConfActivity;
import com.quanetia.v.fragment.video.ConfManagerFragment;

import org.junit.Test;

/** Another attendee shares their screen; the viewer opens with them as the sharer, and 查看共享 goes when they stop. */
public class ViewSharedScreenTest extends ConferenceTestCase {

    @Test
    public void anotherAttendeesShareIsViewedUntilItEnds() {
        signIn("13800002603");
        Person bob = otherUser("13800002604");
        Activity screen = startInstantMeeting(true);
        StandInEngine.Conference conference = engineConference();
        StandInEngine.get().remoteJoin(conference.confId, bob.sip, "bob-phone", true);
        ConfManagerFragment meeting = fragment(screen, ConfManagerFragment.class);
        idleAdvancing("Bob in the meeting, the data conference joined", () -> meeting.getMembers().size() == 2
                && screen.findViewById(R.id.tv_share).isShown());
        View toSee = screen.findViewById(R.id.iv_to_see);
        assertEquals(View.GONE, toSee.getVisibility());

        // Bob shares: the viewer opens with him as the sharer, and 查看共享 shows
        StandInEngine.get().remoteShare(conference.confId, bob.sip, true);
        idleAdvancing("查看共享", () -> toSee.getVisibility() == View.VISIBLE);
        Activity viewer = followScreen();
        assertTrue(viewer instanceof DataConfActivity);
        assertEquals(bob.name, viewer.getTitle().toString());

        // Bob stops: 查看共享 goes and nobody shares any more
        StandInEngine.get().remoteShare(conference.confId, bob.sip, false);
        idleAdvancing("the end of the share", () -> toSee.getVisibility() == View.GONE);
        idleAdvancing("no sharer", () -> meeting.getMembers().stream().noneMatch(member -> member.isShareOwner()));
    }
}
