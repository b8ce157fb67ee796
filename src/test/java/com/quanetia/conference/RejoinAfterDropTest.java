/*
 * Ends the data conference under a running meeting and follows the recovery path. A share attempt
 * after the drop shows a retry dialog, and retrying takes the user out of the meeting in the
 * engine. The rejoin screen then opens, and the app comes back to a conference screen for the same
 * conference id.
 */
package com.quanetia.conference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.huawei.ecterminalsdk.standin.StandInEngine;
import com.huawei.opensdk.demoservice.MeetingMgr;
import com.quanetia.R;
import com.quanetia.v.activity.ConfManagerActivity;
import com.quanetia.v.activity.RejoinConfActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;

/**
 * The meeting's data connection drops (the data conference is ended on the server's side); sharing then
 * fails, the app offers to try again, and trying again takes the user out and back into the same meeting through
 * the rejoin screen.
 */
public class RejoinAfterDropTest extends ConferenceTestCase {

    @Test
    public void afterTheDataConferenceDropsTheAppRejoinsTheMeeting() {
        signIn("13800002211");
        Activity screen = startInstantMeeting(true);
        StandInEngine.Conference conference = engineConference();
        String self = MeetingMgr.getInstance().getCurrentConferenceSelf().getNumber();
        // The test string ties the shown share button to a joined data conference, which is what
        // confTerminate below ends.
        idleAdvancing("the share button (data conference joined)", () -> screen.findViewById(R.id.tv_share).isShown());

        MeetingMgr.getInstance().getCurrentConference().dataConference.mConfIns.confTerminate();
        // One second of idle lets the termination reach the app before the share is tried.
        idleFor(java.time.Duration.ofSeconds(1));

        // Overlay permission is granted up front so the share goes on to the screen-capture
        // request instead of the settings screen, as in ScreenShareTest.
        ShadowSettings.setCanDrawOverlays(true);
        screen.findViewById(R.id.tv_share).performClick();
        clickText(dialogWith("请确保您当前网络带宽不小于2M，以便流畅地体验 共享屏幕。").getWindow().getDecorView(), "好的");
        ShadowActivity.IntentForResult capture = shadowOf(screen).getNextStartedActivityForResult();
        // Consenting to the capture makes the app try to share over the dropped data conference,
        // which brings up the retry dialog.
        shadowOf(screen).receiveResult(capture.intent, Activity.RESULT_OK, new Intent());
        clickText(dialogWith("共享数据中断，请重试。").getWindow().getDecorView(), "重试");
        // Right after the retry tap the user is already out of the meeting in the engine; the
        // rejoin comes next.
        assertFalse(conference.member(self).inConference);

        Activity rejoin = followScreen();
        assertEquals(RejoinConfActivity.class, rejoin.getClass());
        // The rejoin screen brings the user back into the same engine conference before it starts
        // the conference screen and finishes.
        idleInStep("back in the meeting", () -> conference.member(self).inConference);
        idleAdvancing("the conference screen again", () -> shadowOf(app).peekNextStartedActivity() != null);
        Activity again = followScreen();
        assertEquals(ConfManagerActivity.class, again.getClass());
        assertTrue(rejoin.isFinishing());
        assertEquals(conference.confId, MeetingMgr.getInstance().getCurrentConference().getConfId());
    }
}
