package com.quanetia.meeting;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import app.meeting.api.ConferenceApi;

import com.huawei.ecterminalsdk.standin.StandInEngine;
import com.quanetia.R;
import com.quanetia.base.MApplication;
import com.solritec.esdlumen.state.HuaWeiContext;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Error path: the conferencing server refuses the booking; no meeting starts and none is recorded. */
public class InstantMeetingRefusedTest extends MeetingTestCase {

    @Test
    public void aRefusedBookingStartsNothing() {
        signedUp("13900000801");
        claimFreePlan();
        Activity initiate = openInstantMeeting();
        // the conferencing server holds as many conferences as it can
        StandInEngine.get().setCapacity(0);

        // The tap comes after the capacity is set to zero, so the booking meets the refusal and
        // not an open slot.
        initiate.findViewById(R.id.bt_ok).performClick();
        String failed = app.getString(R.string.join_conf_failed);
        advanceUntil("the failure toast", () -> failed.equals(ShadowToast.getTextOfLatestToast()));
        // No conference screen may have been queued, and the app must not think it is in a
        // conference.
        assertNull(shadowOf(app).peekNextStartedActivity());
        assertFalse(HuaWeiContext.instance.isInConference());
        // The back end's first page of up to 10 meetings must be empty, so a refused booking
        // leaves nothing recorded.
        assertTrue("the back end records no meeting", ConferenceApi.api
                .huaWeiMeetingListNew(MApplication.userName, 1, 10, "ASC_StartTIME", "ALL").blockingFirst().getData().getData().isEmpty());
    }
}
