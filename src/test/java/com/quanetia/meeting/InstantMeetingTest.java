package com.quanetia.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.huawei.ecterminalsdk.base.TsdkConfMediaType;
import com.huawei.ecterminalsdk.base.TsdkConfRole;
import com.huawei.ecterminalsdk.standin.StandInEngine;
import com.quanetia.R;
import com.quanetia.base.MApplication;
import com.quanetia.v.activity.ConfManagerActivity;
import com.solritec.esdlumen.state.HuaWeiContext;

import java.util.List;
import java.util.Map;

import org.junit.Test;

/** "start a meeting" books an instant (here voice) meeting with me as chairman, has the back end record it, and joins it. */
public class InstantMeetingTest extends MeetingTestCase {

    @Test
    public void aVoiceMeetingIsBookedSavedAndJoined() {
        signedUp("13900000501");
        claimFreePlan();
        Activity initiate = openInstantMeeting();
        // Opens the sheet of meeting types; the label checked after the pick shows the screen took
        // the choice.
        initiate.findViewById(R.id.ll_type).performClick();
        advanceUntil("the type sheet", () -> dialogWith("语音会议") != null);
        pickItem(dialogWith("语音会议").getWindow().getDecorView(), "语音会议");
        assertEquals("语音会议", ((TextView) initiate.findViewById(R.id.tv_type)).getText().toString());

        // The type pick was a tap moments before, so the OK tap waits until a second has passed
        // since the last recorded click, or the app could drop it as a double tap.
        afterTheDoubleTapGuard();
        initiate.findViewById(R.id.bt_ok).performClick();
        advanceUntil("the conference screen to start", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent conference = shadowOf(app).getNextStartedActivity();
        assertEquals(ConfManagerActivity.voiceActivityAction, conference.getAction());
        // Reading the extra with a false default means a missing createNewConf fails the check.
        assertTrue(conference.getBooleanExtra("createNewConf", false));

        String mySip = MApplication.loginInfo.getMeetingAccountVo().getSip();
        StandInEngine.Conference booked = StandInEngine.get().getConference(HuaWeiContext.instance.getConfId());
        assertEquals("13900000501的会议", booked.subject); // a new account is called by its account
        assertEquals(TsdkConfMediaType.TSDK_E_CONF_MEDIA_VOICE, booked.mediaType);
        StandInEngine.Member me = booked.member(mySip);
        assertEquals(TsdkConfRole.TSDK_E_CONF_ROLE_CHAIRMAN, me.role);
        assertTrue(me.inConference);
        // the back end has the meeting (conferencesave) with me as chair and counts me in (refreshConferenceSize)
        advanceUntil("the back end to count me in",
                () -> ((List<?>) SERVER.conference(booked.confId).get("participantSips")).contains(mySip));
        // Read only after the wait above, once the participant list already holds my number.
        Map<String, Object> saved = SERVER.conference(booked.confId);
        assertEquals(MApplication.loginInfo.getMeetingAccountVo().getAccount(), saved.get("chairMeetingAccount"));
        // The id the back end lists under the subject must equal the engine's id, tying the saved
        // meeting to the booked conference.
        assertEquals(listedMeetingId(booked.subject), booked.confId);
    }
}
