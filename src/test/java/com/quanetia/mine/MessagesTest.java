/*
 * Two tests of the message center opened from the bell on the "me" tab. The first makes the back
 * end write a notice and waits for the unread dot. It then opens the list, waits until the back
 * end counts nothing unread, deletes the row by long press and checks it is gone on both sides.
 * The second has another account create a meeting that invites this user, with an angle bracket in
 * the subject, and checks the invitation text shows the subject unchanged.
 */
package com.quanetia.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import app.meeting.api.ConferenceApi;

import com.huawei.opensdk.ec_sdk_demo.util.DateUtil;
import com.quanetia.R;
import com.quanetia.m.EmptyVO;
import com.quanetia.m.ReqMsgVO;
import com.quanetia.m.ReqOrderCallServicePlan;
import com.quanetia.m.video.Attendee;
import com.quanetia.m.video.ReqCreateConf;
import com.quanetia.v.activity.MsgActivity;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;

import org.junit.Test;

/** The unread dot on "me", the message list (every page read marks all read) and deleting by long press. */
public class MessagesTest extends MineTestCase {

    @Test
    public void unreadDotThenListReadAndDelete() {
        String token = signIn("13900003801", "secret1");
        // Claiming the free plan makes the back end write the user a notice.
        asUser(token, () -> ConferenceApi.api.orderCallServicePlan(new ReqOrderCallServicePlan("plan-free", "3")).blockingFirst());

        Activity main = followStartedActivity();
        tap(main.findViewById(R.id.tv_main_my));
        View dot = main.findViewById(R.id.view_red_point);
        advanceUntil("the unread dot", () -> dot.getVisibility() == View.VISIBLE);
        assertSame(main.findViewById(R.id.iv_msg).getParent(), dot.getParent()); // by the message bell

        tap(main.findViewById(R.id.iv_msg));
        Activity messages = followStartedActivity();
        assertEquals(MsgActivity.class, messages.getClass());
        advanceUntil("the notice in the list", () -> findText(content(messages), "套餐领取成功") != null);
        // Only opening the list happens between the dot and this poll, so a count of zero shows
        // the list marked the notice read.
        advanceUntil("all messages read on the back end", () -> asUser(token,
                () -> ConferenceApi.api.countPortalUserMessageNotRead(new ReqMsgVO()).blockingFirst().getTotalCount()) == 0);

        View row = findText(content(messages), "套餐领取成功");
        ((View) row.getParent().getParent()).performLongClick();
        choose("删除");
        waitForToast("删除成功");
        assertNull(findText(content(messages), "套餐领取成功"));
        // First page of 15: a total of zero means the delete reached the back end.
        assertEquals(0, (int) asUser(token, () -> ConferenceApi.api.listPortalUserMessage(new ReqMsgVO(null, 1, 15)).blockingFirst().getTotalCount()));
    }

    @Test
    public void invitationToAMeetingWithAnAngleBracketInItsSubjectIsListed() {
        // The chair is only registered, never signed in; its token makes the calls that create the
        // meeting.
        String chair = register("13900003811", "secret1");
        String token = signIn("13900003812", "secret1");
        String myId = asUser(token, () -> ConferenceApi.api.getPortalUserAccountByToken(new EmptyVO()).blockingFirst().id);
        Attendee me = new Attendee();
        me.setQuanetiaUserId(myId);
        ReqCreateConf conf = new ReqCreateConf();
        conf.setSubject("<api>评审");
        // Starts now: the current local minute, formatted and passed through
        // DateUtil.localTimeUtc.
        conf.setStartTime(DateUtil.localTimeUtc(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date())));
        conf.setAttendees(Collections.singletonList(me));
        conf.setSize(3);
        conf.setMediaTypes("HDVideo,Data");
        as(chair, () -> {
            claimFreePlan();
            return ConferenceApi.api.createConf(conf).blockingFirst();
        });

        Activity main = followStartedActivity();
        tap(main.findViewById(R.id.tv_main_my));
        tap(main.findViewById(R.id.iv_msg));
        Activity messages = followStartedActivity();
        advanceUntil("the invitation in the list", () -> findText(content(messages), "会议邀请") != null);
        View row = (View) findText(content(messages), "会议邀请").getParent().getParent();
        String shown = ((TextView) row.findViewById(R.id.tv_msg)).getText().toString();
        // The subject is expected verbatim, with its "<api>" kept in the text.
        assertTrue(shown, shown.contains("邀请您参加会议：<api>评审，会议ID："));
    }
}
