package com.quanetia.conference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.huawei.ecterminalsdk.standin.StandInEngine;
import com.huawei.opensdk.demoservice.MeetingMgr;
import com.quanetia.R;

import org.junit.Test;

/**
 * A chair alone in the meeting who leaves is asked whether to end it instead; "leave for now" leaves it running
 * (still open on the back end) to come back to.
 */
public class LeaveAloneTest extends ConferenceTestCase {

    @Test
    public void chairAloneIsAskedAndLeavesForNow() {
        signIn("13800002731");
        Activity screen = startInstantMeeting(true);
        StandInEngine.Conference conference = engineConference();
        String self = MeetingMgr.getInstance().getCurrentConferenceSelf().getNumber();

        screen.findViewById(R.id.iv_reject_call).performClick();
        clickText(dialogWith("离开会议").getWindow().getDecorView(), "离开会议");
        assertNotNull(dialogWith("当前会议室无与会人，请确认是否结束会议。"));
        clickText(dialogWith("当前会议室无与会人，请确认是否结束会议。").getWindow().getDecorView(), "暂时离开");
        idleAdvancing("the screen to close", screen::isFinishing);
        assertToast("可通过我的会议重新加入");
        assertFalse(conference.member(self).inConference);
        assertFalse(conference.ended);
        assertEquals("Created", SERVER.conference(conference.confId).get("state"));
    }
}
