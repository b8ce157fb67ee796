package com.quanetia.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.huawei.ecterminalsdk.base.TsdkConfRole;
import com.huawei.ecterminalsdk.standin.StandInEngine;
import com.quanetia.R;
import com.quanetia.v.activity.ConfManagerActivity;
import com.quanetia.v.fragment.video.ScheduleMeetingDetailFragment;

import org.junit.Test;

/** For an invited attendee (not the chair): entering a meeting under way from its detail screen. */
public class MeetingDetailAttendeeTest extends MeetingTestCase {

    /** An invited attendee enters a meeting under way: the plan check for that meeting, then the general password. */
    @Test
    public void attendeeEntersWithTheGeneralPassword() {
        Account chair = account("王明", "13920000021", true);
        Account me = account("李华", "13920000022", false);
        String confId = schedule(chair, "周例会", System.currentTimeMillis(), me);
        ScheduleMeetingDetailFragment detail = openDetail(signIn(me), confId, false, false);
        View screen = detail.requireView();
        assertFalse(screen.findViewById(R.id.tv_password).isShown());
        click(screen.findViewById(R.id.bt_cancel_meeting));
        runUntil("the meeting screen", () -> started(ConfManagerActivity.class));
        StandInEngine.Member self = StandInEngine.get().getConference(confId).member(me.sip);
        assertTrue(self.inConference);
        assertEquals(TsdkConfRole.TSDK_E_CONF_ROLE_ATTENDEE, self.role);
    }
}
