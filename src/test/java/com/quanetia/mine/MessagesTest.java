package com.quanetia.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;

import app.meeting.api.ConferenceApi;

import com.quanetia.R;
import com.quanetia.m.ReqMsgVO;
import com.quanetia.m.ReqOrderCallServicePlan;
import com.quanetia.v.activity.MsgActivity;

import org.junit.Test;

/** J38: the unread dot on "me", the message list (every page read marks all read) and deleting by long press. */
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
        advanceUntil("all messages read on the back end", () -> asUser(token,
                () -> ConferenceApi.api.countPortalUserMessageNotRead(new ReqMsgVO()).blockingFirst().getTotalCount()) == 0);

        View row = findText(content(messages), "套餐领取成功");
        ((View) row.getParent().getParent()).performLongClick();
        choose("删除");
        waitForToast("删除成功");
        assertNull(findText(content(messages), "套餐领取成功"));
        assertEquals(0, (int) asUser(token, () -> ConferenceApi.api.listPortalUserMessage(new ReqMsgVO(null, 1, 15)).blockingFirst().getTotalCount()));
    }
}
