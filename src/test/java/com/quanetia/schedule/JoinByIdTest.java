/*
 * Tests joining through the home screen's join button, which starts ConfActivity holding
 * JoinConfFragment. openJoin walks that path, and type fills in the ID and password and presses
 * join. Meetings are scheduled on the test server, whose conference map supplies the guest
 * password. A join is judged by StandInEngine membership and role and by ConfManagerActivity
 * starting. The cases cover the ID history kept in the joinIdSetStr preference, a wrong password,
 * an unknown ID, a meeting at its size limit, and invitation text on the clipboard filling the
 * fields.
 */
package com.quanetia.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.huawei.ecterminalsdk.base.TsdkConfRole;
import app.common.PrefDelegate;
import com.huawei.ecterminalsdk.standin.StandInEngine;
import app.meeting.api.ConferenceApi;

import com.quanetia.R;
import com.quanetia.m.ReqConfVO;
import com.quanetia.v.activity.ConfActivity;
import com.quanetia.v.activity.ConfManagerActivity;
import com.quanetia.v.activity.MainActivity;
import com.quanetia.v.fragment.MeetingHomeFragment;
import com.quanetia.v.fragment.video.JoinConfFragment;

import java.util.Map;

import org.junit.Test;

/** Joining a meeting by its ID and password (ConfActivity(20) › JoinConfFragment). */
public class JoinByIdTest extends MeetingTestCase {

    /** The home screen's "加入会议", as the user taps it. */
    private JoinConfFragment openJoin(MainActivity main) {
        // The join screen is reached through MeetingHomeFragment's button so that the real
        // navigation is exercised.
        click(fragment(main, MeetingHomeFragment.class).requireView().findViewById(R.id.tv_join_conf));
        Activity conf = followStartedActivity();
        // Checking the class catches the tap having opened some other activity.
        assertEquals(ConfActivity.class, conf.getClass());
        return fragment(conf, JoinConfFragment.class);
    }

    private static void type(JoinConfFragment join, String confId, String password) {
        ((TextView) join.requireView().findViewById(R.id.et_conf_id)).setText(confId);
        ((TextView) join.requireView().findViewById(R.id.et_conf_password)).setText(password);
        // Both fields must be filled before join is pressed.
        click(join.requireView().findViewById(R.id.bt_join_conf));
    }

    @Test
    public void joinsWithTheMeetingsIdAndPasswordAndRemembersIt() {
        Account chair = account("王明", "13950000001", true);
        Account me = account("李华", "13950000002", false);
        String confId = schedule(chair, "技术分享", System.currentTimeMillis());
        Map<String, Object> held = SERVER.conference(confId);
        // Five earlier joins fill the history, so this one takes the oldest one's place.
        StringBuilder earlier = new StringBuilder("[");
        for (int i = 1; i <= 5; i++) {
            // Every entry after the first gets a leading comma, which keeps the array valid JSON.
            earlier.append(i > 1 ? "," : "").append("{\"confId\":\"90000000").append(i).append("\",\"subject\":\"例会").append(i).append("\",\"password\":\"111111\"}");
        }
        // Written before sign-in so that the join screen finds a full history when it opens.
        PrefDelegate.set("joinIdSetStr", earlier.append("]").toString());
        MainActivity main = signIn(me);
        JoinConfFragment join = openJoin(main);
        // The guest password is read from the server's record of the meeting.
        type(join, confId, (String) held.get("guestPassword"));
        runUntil("the meeting screen", () -> started(ConfManagerActivity.class));
        StandInEngine.Member self = StandInEngine.get().getConference(confId).member(me.sip);
        assertTrue(self.inConference);
        // Joining by ID as a non-chair makes the user an attendee.
        assertEquals(TsdkConfRole.TSDK_E_CONF_ROLE_ATTENDEE, self.role);

        // The join is kept in the ID history the arrow opens, the next time the join screen opens.
        JoinConfFragment again = openJoin(main);
        // The arrow opens the history list.
        click(again.requireView().findViewById(R.id.iv_more_id));
        View history = row(again.requireView().findViewById(R.id.recyclerView1_include), "技术分享");
        assertTrue(texts(again.requireView().findViewById(R.id.recyclerView1_include)).contains("例会2"));
        // Entry 1 was the first stored, so it must be gone while entry 2 stays.
        assertFalse(texts(again.requireView().findViewById(R.id.recyclerView1_include)).contains("例会1"));
        assertEquals(confId, ((TextView) history.findViewById(R.id.tv_conf_id)).getText().toString());
        // Picking a history row puts the stored password back into the password field.
        click(history.findViewById(R.id.rl_item));
        assertEquals(held.get("guestPassword"), ((TextView) again.requireView().findViewById(R.id.et_conf_password)).getText().toString());
    }

    @Test
    public void wrongPasswordOrUnknownIdIsRefused() {
        Account chair = account("王明", "13950000011", true);
        Account me = account("李华", "13950000012", false);
        String confId = schedule(chair, "技术分享", System.currentTimeMillis());
        JoinConfFragment join = openJoin(signIn(me));
        // Picks a password that cannot match: 111111 if the real one is 000000, otherwise 000000.
        type(join, confId, "000000".equals(SERVER.conference(confId).get("guestPassword")) ? "111111" : "000000");
        idleUntil("the refusal", () -> "会议密码错误".equals(latestToast()));
        // An ID the server doesn't know gets the not-found toast instead.
        type(join, "999999999", "123456");
        idleUntil("the refusal", () -> "会议不存在".equals(latestToast()));
        assertFalse(started(ConfManagerActivity.class));
        // The member lookup may give null when the user never reached the conference, so null
        // counts as not inside.
        assertFalse(StandInEngine.get().getConference(confId).member(me.sip) != null
                && StandInEngine.get().getConference(confId).member(me.sip).inConference);
    }

    /** The chair's plan takes five people; with five inside, the sixth is turned away before any login. */
    @Test
    public void fullMeetingTurnsTheNextOneAway() {
        Account chair = account("王明", "13950000021", true);
        String confId = schedule(chair, "满员会", System.currentTimeMillis());
        // Five accounts fill the meeting: i=0 is the chair and i=1 to 4 are newly created guests.
        for (int i = 0; i < 5; i++) {
            // Each refreshConferenceSize call runs under a different account's token.
            as(i == 0 ? chair.token : account("来宾" + i, "1395000003" + i, false).token,
                    () -> ConferenceApi.api.refreshConferenceSize(new ReqConfVO(confId)).blockingFirst());
        }
        Account me = account("李华", "13950000022", false);
        JoinConfFragment join = openJoin(signIn(me));
        type(join, confId, (String) SERVER.conference(confId).get("guestPassword"));
        // Only the toast and the absent meeting screen are checked, since the refusal comes before
        // any login.
        idleUntil("the refusal", () -> "会议房间人数已满，无法入会".equals(latestToast()));
        assertFalse(started(ConfManagerActivity.class));
    }

    /** Invitation text copied elsewhere ("ID：…", "密码：…" lines) fills the fields when the join screen opens. */
    @Test
    public void copiedInvitationFillsTheFields() {
        Account me = account("李华", "13950000041", false);
        MainActivity main = signIn(me);
        ClipboardManager clipboard = (ClipboardManager) application().getSystemService(Context.CLIPBOARD_SERVICE);
        // The ID line uses a full-width colon and the password line an ASCII colon, so both
        // separators must be recognised.
        clipboard.setPrimaryClip(ClipData.newPlainText("invitation", "王明邀请您参加视频会议\nID：123456789\n密码: 654321"));
        JoinConfFragment join = openJoin(main);
        assertEquals("123456789", ((TextView) join.requireView().findViewById(R.id.et_conf_id)).getText().toString());
        assertEquals("654321", ((TextView) join.requireView().findViewById(R.id.et_conf_password)).getText().toString());
        // With both fields filled, the join button is enabled.
        assertTrue(join.requireView().findViewById(R.id.bt_join_conf).isEnabled());
        // Taken off the clipboard once used.
        ClipData left = clipboard.getPrimaryClip();
        // Passes if the clip was cleared or replaced, as long as its first item no longer holds
        // the ID text.
        assertFalse(left != null && left.getItemCount() > 0 && String.valueOf(left.getItemAt(0).getText()).contains("ID"));
    }
}
