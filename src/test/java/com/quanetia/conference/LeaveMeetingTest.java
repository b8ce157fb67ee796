package com.quanetia.conference;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.meeting.api.ConferenceApi;

import com.huawei.ecterminalsdk.standin.StandInEngine;
import com.huawei.opensdk.demoservice.MeetingMgr;
import com.quanetia.R;
import com.quanetia.base.MApplication;
import com.quanetia.m.MeetingItem;

import org.junit.Test;

/** The chair leaves; the meeting goes on for the others and stays in the chair's list to come back to. */
public class LeaveMeetingTest extends ConferenceTestCase {

    @Test
    public void leavingKeepsTheMeetingRunningForTheOthers() {
        signIn("13800002701");
        Person bob = otherUser("13800002702");
        Activity screen = startInstantMeeting(true);
        StandInEngine.Conference conference = engineConference();
        String self = MeetingMgr.getInstance().getCurrentConferenceSelf().getNumber();
        StandInEngine.get().remoteJoin(conference.confId, bob.sip, bob.name, true);
        // Waiting for a member list of two makes sure the chair is not alone when hanging up, so
        // the alone path of LeaveAloneTest is not taken.
        idleAdvancing("Bob in the meeting", () -> MeetingMgr.getInstance().getCurrentConferenceMemberList().size() == 2);

        screen.findViewById(R.id.iv_reject_call).performClick();
        assertNotNull("the end choice for the chair", dialogWith("结束会议"));
        clickText(dialogWith("离开会议").getWindow().getDecorView(), "离开会议");
        idleAdvancing("the screen to close", screen::isFinishing);
        assertToast("可通过我的会议重新加入");

        assertFalse(conference.member(self).inConference);
        assertTrue(conference.member(bob.sip).inConference);
        assertFalse(conference.ended);
        boolean listed = false;
        // Only the first page of ten is read, so the check holds only while this meeting is among
        // the first ten in ascending start-time order.
        for (MeetingItem item : ConferenceApi.api.huaWeiMeetingListNew(MApplication.userName, 1, 10, "ASC_StartTIME", "ALL").blockingFirst().getData().getData()) {
            listed |= conference.confId.equals(item.getConferenceID());
        }
        assertTrue("the meeting is still in the chair's list", listed);
    }
}
