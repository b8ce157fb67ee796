package com.quanetia.meeting;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.huawei.ecterminalsdk.standin.StandInEngine;
import com.quanetia.R;
import com.quanetia.base.MApplication;
import com.solritec.esdlumen.state.HuaWeiContext;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Error path: a listed meeting that has ended on the conferencing side can't be joined; the app says so. */
public class MyMeetingEndedElsewhereTest extends MeetingTestCase {

    @Test
    public void aMeetingEndedOnTheConferencingSideCannotBeJoined() {
        signedUp("13900000302");
        claimFreePlan();
        schedule("已散的会", false, System.currentTimeMillis() - 60_000);
        Activity list = openMyMeetings();
        advanceUntil("the meeting in the list", () -> findText(list.getWindow().getDecorView(), "已散的会") != null);
        String confId = listedMeetingId("已散的会");
        // the conference ran and its chairman ended it elsewhere; the back end has not heard of it yet
        StandInEngine.get().remoteJoin(confId, "+99000000", "someone", false);
        StandInEngine.get().endConferenceByChair(confId);

        clickRow(list.getWindow().getDecorView(), "已散的会", R.id.rl_item);
        String failed = app.getString(R.string.join_conf_failed);
        advanceUntil("the failure toast", () -> failed.equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(app).peekNextStartedActivity());
        assertFalse(HuaWeiContext.instance.isInConference());
        // the conferencing service turned the join away: I am not in its conference, nor counted in by the back end
        assertFalse(StandInEngine.get().getConference(confId).member(MApplication.loginInfo.getMeetingAccountVo().getSip()).inConference);
        assertFalse(((List<?>) SERVER.conference(confId).get("participantSips"))
                .contains(MApplication.loginInfo.getMeetingAccountVo().getSip()));
    }
}
