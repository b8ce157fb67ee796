/*
 * Signs in a chair, creates two users and starts an instant video meeting, then has both users
 * join through the engine under display names that differ from their app names. Each step drives
 * the app's screens, waits on the engine's conference record, then checks the toast and the member
 * list. pause() runs between repeated taps because the app accepts one tap per second. All steps
 * share one member list and one engine record, so order matters: Carol is removed only after the
 * picture steps that rely on her.
 */
package com.quanetia.conference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.huawei.ecterminalsdk.standin.StandInEngine;
import com.quanetia.R;
import com.quanetia.v.fragment.video.ConfManagerFragment;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * The chair mutes one attendee and everyone (and unmutes everyone), broadcasts one, watches one and removes one.
 * The engine knows the attendees by their phones' names; the list shows their names on the app throughout.
 */
public class ChairManagesParticipantsTest extends ConferenceTestCase {

    @Test
    public void chairMutesOneMutesAllBroadcastsWatchesAndRemoves() {
        signIn("13800002301");
        Person bob = otherUser("13800002302");
        Person carol = otherUser("13800002303");
        Activity screen = startInstantMeeting(true);
        StandInEngine.Conference conference = engineConference();
        StandInEngine.get().remoteJoin(conference.confId, bob.sip, "bob-phone", true);
        StandInEngine.get().remoteJoin(conference.confId, carol.sip, "carol-phone", true);

        ConfManagerFragment meeting = fragment(screen, ConfManagerFragment.class);
        // Three is the chair plus the two remote joins.
        idleAdvancing("the three of them in the meeting", () -> meeting.getMembers().size() == 3);
        screen.findViewById(R.id.iv_member_list).performClick();
        idleAdvancing("both attendees in the member list", () -> findText(screen.findViewById(R.id.recyclerView_scroll), bob.name) != null
                && findText(screen.findViewById(R.id.recyclerView_scroll), carol.name) != null);

        // one attendee
        memberRow(screen, bob.name).findViewById(R.id.conf_mute_iv).performClick();
        // The engine flag turns true once the app's request reaches it; checking Carol next shows
        // that only Bob was muted.
        idleAdvancing("Bob muted", () -> conference.member(bob.sip).mute);
        assertToast("静音成功");
        assertTrue(!conference.member(carol.sip).mute);

        // everyone
        pause(); // the user takes a moment between steps
        TextView muteAll = screen.findViewById(R.id.tv_mute_conf);
        assertEquals("全体静音", muteAll.getText().toString());
        muteAll.performClick();
        idleAdvancing("everyone muted", () -> conference.member(carol.sip).mute);
        // The label flips only once the app has the mute-all result, which can trail the engine's
        // member flags.
        idleAdvancing("the mute-all result", () -> "解除全体静音".equals(muteAll.getText().toString()));
        assertTrue(conference.allMute);
        // Letting a second pass and checking again shows that a later refresh does not reset the
        // label.
        idleFor(Duration.ofSeconds(1));
        assertEquals("解除全体静音", muteAll.getText().toString());
        // memberRow fails the test if the row is missing, so this catches the list switching to
        // the engine's names such as bob-phone.
        memberRow(screen, bob.name); // the rows keep the names on the app
        pause();
        muteAll.performClick();
        // Unmuting everyone also clears Bob's earlier single mute.
        idleAdvancing("everyone unmuted", () -> !conference.allMute && !conference.member(bob.sip).mute);
        assertToast("解除全体静音成功");

        // broadcast Bob: everyone watches him
        pause();
        memberRow(screen, bob.name).performLongClick();
        // The long press opens an action sheet, and clickItem climbs from the matching text to its
        // AdapterView row.
        clickItem(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "广播");
        idleAdvancing("Bob broadcast", () -> bob.sip.equals(conference.broadcastNumber));
        assertToast("广播成功");
        idleAdvancing("the broadcast mark", () -> memberRow(screen, bob.name).findViewById(R.id.tv_broadcast).getVisibility() == View.VISIBLE);

        // a tap on the small picture puts that attendee on the main screen
        pause();
        ViewGroup small = screen.findViewById(R.id.conf_remote_small_video_layout_01);
        // With Bob broadcast, the small window is expected to show Carol; picture returns null
        // until its SurfaceView is attached.
        idleAdvancing("Carol in the small picture", () -> carol.sip.equals(meeting.getSip2()) && picture(small) != null);
        picture(small).performClick();
        idleFor(Duration.ofSeconds(1));
        assertToast("您已切换主屏");
        // Switching swaps the two, so the small window's SIP number becomes Bob's.
        idleAdvancing("Bob in the small picture now", () -> bob.sip.equals(meeting.getSip2()));

        // remove Carol
        pause();
        memberRow(screen, carol.name).performLongClick();
        clickItem(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        // Removal asks for confirmation in a second dialog.
        clickText(dialogWith("确定将与会人移出会议吗？").getWindow().getDecorView(), "确定");
        idleAdvancing("Carol removed", () -> conference.member(carol.sip) == null);
        assertToast("删除成功");
        // The engine drops Carol first and the list catches up later, hence the wait before the
        // final check.
        idleAdvancing("Carol off the list", () -> findText(screen.findViewById(R.id.recyclerView_scroll), carol.name) == null);
        assertNull(findText(screen.findViewById(R.id.recyclerView_scroll), carol.name));
    }

    /**
     * Returns the first SurfaceView among the layout's direct children, or null if none is
     * attached yet; deeper descendants are not searched.
     */
    private static SurfaceView picture(ViewGroup window) {
        for (int i = 0; i < window.getChildCount(); i++) {
            if (window.getChildAt(i) instanceof SurfaceView) {
                return (SurfaceView) window.getChildAt(i);
            }
        }
        return null;
    }
}
