package com.quanetia.meeting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.meeting.api.ConferenceApi;

import com.huawei.ecterminalsdk.base.TsdkConfRole;
import com.huawei.ecterminalsdk.standin.StandInEngine;
import com.quanetia.R;
import com.quanetia.base.MApplication;
import com.quanetia.m.EmptyVO;
import com.quanetia.m.login.LoginVO;
import com.quanetia.v.activity.ConfManagerActivity;
import com.solritec.esdlumen.state.HuaWeiContext;

import org.junit.Test;

/**
 * A meeting with invitees, started from a group: the invitees are booked into the conference by their numbers,
 * the back end sends them the meeting tip and records the meeting, and I join as chairman.
 */
public class GroupMeetingTest extends MeetingTestCase {

    @Test
    public void aGroupMeetingInvitesTheMembersAndJoins() {
        String colleague = register("13900000702", "secret1");
        LoginVO colleagueAccount = accountOf(colleague);
        signedUp("13900000701");
        claimFreePlan();
        groupOf("项目组", colleagueAccount);

        Activity create = openGroupMeeting("项目组", 2);
        afterTheDoubleTapGuard();
        create.findViewById(R.id.btn_confirm).performClick();
        advanceUntil("the conference screen to start", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent conference = shadowOf(app).getNextStartedActivity();
        assertEquals(ConfManagerActivity.activityAction, conference.getAction());

        StandInEngine.Conference booked = StandInEngine.get().getConference(HuaWeiContext.instance.getConfId());
        assertEquals(TsdkConfRole.TSDK_E_CONF_ROLE_CHAIRMAN,
                booked.member(MApplication.loginInfo.getMeetingAccountVo().getSip()).role);
        StandInEngine.Member invited = booked.member(colleagueAccount.getMeetingAccountVo().getSip());
        assertEquals(TsdkConfRole.TSDK_E_CONF_ROLE_ATTENDEE, invited.role);
        // the back end has sent the colleague the meeting tip, and records the meeting
        advanceUntil("the meeting tip", () -> !as(colleague,
                () -> ConferenceApi.api.getMeetingNotice(new EmptyVO()).blockingFirst()).getFromUserName().isEmpty());
        assertEquals(booked.confId, listedMeetingId(booked.subject));
    }
}
