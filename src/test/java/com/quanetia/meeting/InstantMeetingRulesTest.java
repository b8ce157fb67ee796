package com.quanetia.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import app.meeting.api.ConferenceApi;

import com.quanetia.R;
import com.quanetia.base.MApplication;
import com.quanetia.m.login.LoginVO;
import com.quanetia.v.activity.ConfActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The plan rule: a meeting starts only on a plan with time, a free room and places enough left. */
public class InstantMeetingRulesTest extends MeetingTestCase {

    /** When this test began: any earlier tap of this JVM on a button that creates a meeting came before it. */
    private final long begun = System.currentTimeMillis();

    /**
     * The user's tap comes after the app's guard against a second create or join (one second on the wall clock since
     * the last one, which another test of this class may have made just before this one began) has passed.
     */
    private void afterTheCreateGuard() {
        idleUntil("the create guard to pass", () -> System.currentTimeMillis() - begun > 1000);
    }

    @Test
    public void withoutAPlanTheUserIsSentToThePlans() {
        signedUp("13900000601");
        Activity initiate = openInstantMeeting();
        afterTheCreateGuard();
        initiate.findViewById(R.id.bt_ok).performClick();

        String noTime = app.getString(R.string.duration_not_enought);
        advanceUntil("the no-time dialog", () -> dialogWith(noTime) != null);
        Dialog dialog = dialogWith(noTime);
        assertTrue(findText(dialog.getWindow().getDecorView(), app.getString(R.string.meetingtime_not_enough_tip)) != null);
        assertTrue("nothing is booked", noMeetingListed());

        clickText(dialog.getWindow().getDecorView(), app.getString(R.string.increase_meettingtime));
        Intent plans = shadowOf(app).getNextStartedActivity();
        assertEquals(ConfActivity.class.getName(), plans.getComponent().getClassName());
        assertEquals(70, plans.getIntExtra("param", 0));
    }

    @Test
    public void whileThePlansRoomIsInUseNoSecondMeetingStarts() {
        signedUp("13900000602");
        claimFreePlan();
        // the free plan has one room, and a meeting of this user is running in it
        schedule("正在开的会", true, System.currentTimeMillis() - 60_000);
        Activity initiate = openInstantMeeting();
        afterTheCreateGuard();
        initiate.findViewById(R.id.bt_ok).performClick();

        String noRoom = app.getString(R.string.meetingroom_not_enought);
        advanceUntil("the no-room dialog", () -> dialogWith(noRoom) != null);
        assertTrue(findText(dialogWith(noRoom).getWindow().getDecorView(),
                app.getString(R.string.meettingroom_not_enough_tip_cannot_creat)) != null);
        assertEquals(1, ConferenceApi.api.huaWeiMeetingListNew(MApplication.userName, 1, 10, "ASC_StartTIME", "ALL")
                .blockingFirst().getData().getData().size());
    }

    @Test
    public void aGroupLargerThanThePlanAllowsIsRefused() {
        LoginVO[] members = new LoginVO[5];
        for (int i = 0; i < members.length; i++) {
            members[i] = accountOf(register("1390000072" + i, "secret1"));
        }
        signedUp("13900000711");
        claimFreePlan();
        // the free plan takes 5 people; the chairman and 5 members are 6
        groupOf("大组", members);

        Activity create = openGroupMeeting("大组", 6);
        afterTheDoubleTapGuard();
        create.findViewById(R.id.btn_confirm).performClick();
        advanceUntil("the refusal", () -> "您的可用与会人数不足，请购买套餐后再使用".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(app).peekNextStartedActivity());
    }

    private static boolean noMeetingListed() {
        return ConferenceApi.api.huaWeiMeetingListNew(MApplication.userName, 1, 10, "ASC_StartTIME", "ALL")
                .blockingFirst().getData().getData().isEmpty();
    }
}
