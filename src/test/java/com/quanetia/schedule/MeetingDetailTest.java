/*
 * Checks the detail screen of a scheduled meeting as its chair sees it. Each test makes its
 * accounts and meeting through the back end's API, signs in, and opens the screen with the chair
 * and still-ahead flags the meeting list would pass. It then reads the shown views. The second
 * test also decodes the invitation QR and follows the enter button into the meeting, checking the
 * conferencing engine's record of the chair.
 */
package com.quanetia.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.quanetia.R;
import com.quanetia.v.activity.MainActivity;
import com.quanetia.v.fragment.video.ScheduleMeetingDetailFragment;


import android.widget.ImageView;

import com.huawei.ecterminalsdk.base.TsdkConfRole;
import com.huawei.ecterminalsdk.standin.StandInEngine;
import com.quanetia.v.activity.ConfManagerActivity;

import java.util.Map;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/** A scheduled meeting's detail screen (ScheduleMeetingDetailActivity(10)): details, QR and entering. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MeetingDetailTest extends MeetingTestCase {

    @Test
    public void chairSeesTheScheduledMeetingWithItsAttendees() {
        Account me = account("王明", "13920000001", true);
        Account friend = account("李华", "13920000002", false);
        // The start lies one hour (3600_000 ms) ahead, which matches the still-ahead flag passed
        // to openDetail below. Only the friend is sent as an attendee.
        String confId = schedule(me, "季度评审", System.currentTimeMillis() + 3600_000, friend);
        ScheduleMeetingDetailFragment detail = openDetail(signIn(me), confId, true, true);
        View screen = detail.requireView();
        // The expected count of two covers the chair as well as the one attendee sent.
        idleUntil("the attendees", () -> ((TextView) screen.findViewById(R.id.tv_member_title)).getText().toString().equals("与会人(2)"));
        assertEquals("季度评审", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        // row throws an AssertionError when no row shows the name, so this call is itself the
        // check.
        row(screen.findViewById(R.id.recyclerView1_include), "李华");
        // On a meeting still ahead, only the button's visibility is checked; the other test checks
        // its label once the meeting is under way.
        assertTrue(screen.findViewById(R.id.bt_cancel_meeting).isShown());
    }

    /** A meeting under way, opened by its chair: its password and invitation QR show, and "进入会议" joins as chair. */
    @Test
    public void chairOfAMeetingUnderWaySeesItsQrAndEnters() {
        Account me = account("王明", "13920000011", true);
        // Starting now makes the meeting already under way, so the detail is opened with the
        // still-ahead flag false.
        String confId = schedule(me, "晨会", System.currentTimeMillis());
        // The back end's own record of the conference; its guestPassword is what both the password
        // line and the QR must carry.
        Map<String, Object> held = SERVER.conference(confId);
        MainActivity main = signIn(me);
        ScheduleMeetingDetailFragment detail = openDetail(main, confId, true, false);
        View screen = detail.requireView();
        assertEquals("密码：" + held.get("guestPassword"), ((TextView) screen.findViewById(R.id.tv_password)).getText().toString());
        ImageView qr = screen.findViewById(R.id.iv_scan);
        // The QR is set some time after the screen shows, so the test waits for it; decoding it
        // needs the class's native graphics mode.
        idleUntil("the invitation QR", () -> qr.getDrawable() != null);
        // The QR code carries the join link with the meeting's ID and general password.
        assertTrue(qrTextOf(qr.getDrawable()).endsWith("#/guild/" + confId + "/" + held.get("guestPassword") + "/am"));

        // The same view that a meeting still ahead shows; here its label reads "进入会议".
        TextView enter = screen.findViewById(R.id.bt_cancel_meeting);
        assertEquals("进入会议", enter.getText().toString());
        click(enter);
        // runUntil lets the main looper run 200 ms between checks, so the app's delayed steps
        // happen. started drains intents until it finds this activity.
        runUntil("the meeting screen", () -> started(ConfManagerActivity.class));
        // The member is looked up in the engine's conference by the account's SIP number.
        StandInEngine.Member self = StandInEngine.get().getConference(confId).member(me.sip);
        assertTrue(self.inConference);
        assertEquals(TsdkConfRole.TSDK_E_CONF_ROLE_CHAIRMAN, self.role);
    }
}
