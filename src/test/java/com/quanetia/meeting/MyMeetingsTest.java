package com.quanetia.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.huawei.ecterminalsdk.base.TsdkConfRole;
import com.huawei.ecterminalsdk.standin.StandInEngine;
import com.quanetia.R;
import com.quanetia.base.MApplication;
import com.quanetia.v.activity.ConfManagerActivity;
import com.solritec.esdlumen.state.HuaWeiContext;

import java.util.List;

import org.junit.Test;

/** "my meetings" lists the meetings I take part in; tapping one that has begun joins it. */
public class MyMeetingsTest extends MeetingTestCase {

    @Test
    public void aMeetingThatHasBegunIsJoinedFromTheList() {
        signedUp("13900000301");
        claimFreePlan();
        // Starting 60,000 ms in the past makes the meeting one that has begun, which is the case
        // that joins.
        schedule("项目周会", true, System.currentTimeMillis() - 60_000);
        Activity list = openMyMeetings();
        advanceUntil("the meeting in the list", () -> findText(list.getWindow().getDecorView(), "项目周会") != null);

        // Tapping the row's rl_item is what joins.
        clickRow(list.getWindow().getDecorView(), "项目周会", R.id.rl_item);
        advanceUntil("the conference screen to start", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent conference = shadowOf(app).getNextStartedActivity();
        assertEquals(ConfManagerActivity.activityAction, conference.getAction());
        // The conference id comes from the intent, so the checks follow the conference the app
        // actually joined.
        String confId = conference.getStringExtra("conf_id");

        // the back end counts me in (refreshConferenceSize), and the conferencing service has me in as chairman
        advanceUntil("the back end to count me in", () -> ((List<?>) SERVER.conference(confId).get("participantSips"))
                .contains(MApplication.loginInfo.getMeetingAccountVo().getSip()));
        // Read after the back end counts me in, so the join has gone through on both sides.
        StandInEngine.Member me = StandInEngine.get().getConference(confId).member(MApplication.loginInfo.getMeetingAccountVo().getSip());
        assertTrue(me.inConference);
        assertEquals(TsdkConfRole.TSDK_E_CONF_ROLE_CHAIRMAN, me.role);
    }
}
