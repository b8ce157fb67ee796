/*
 * Checks how the app reacts to JPush messages by injecting them directly. Messages and notices
 * arrive either as broadcasts carrying JPush actions and extra keys, or as direct calls on a new
 * PushMessageReceiver. Each test signs in first so the handlers act on a live session, and then
 * checks the resulting activity start, dialog or cleared login state. nextStarted takes started
 * activities off the shadow application's queue in order, so each call consumes one intent.
 */
package com.quanetia.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.common.PrefDelegate;

import com.quanetia.base.MApplication;
import com.quanetia.commom.push.PushMessageReceiver;
import com.quanetia.m.login.LoginVO;
import com.quanetia.v.activity.ConfActivity;
import com.quanetia.v.activity.MsgActivity;
import com.quanetia.v.activity.StartAppActivity;

import cn.jpush.android.api.NotificationMessage;

import org.junit.Test;

/**
 * JPush delivers nothing by itself here, so the test hands the receivers what JPush would: the broadcasts the
 * app's manifest registers for, and the callbacks of its message receiver.
 */
public class PushTest extends MineTestCase {

    @Test
    public void loginOnAnotherDeviceSignsOut() {
        signIn("13900005301", "secret1");
        Activity main = followStartedActivity();
        // A MESSAGE_RECEIVED broadcast whose extra JSON has dataType PCLogin stands for a login on
        // another device.
        app.sendBroadcast(new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED")
                .putExtra("cn.jpush.android.EXTRA", "{\"dataType\":\"PCLogin\"}"));
        advanceUntil("the main screen closed", main::isFinishing);
        // After signing out, the app goes back to the start screen.
        assertEquals(StartAppActivity.class.getName(), nextStarted().getComponent().getClassName());
        // With x as the default, the check passes only if the stored token reads as an empty
        // string.
        assertEquals("", PrefDelegate.store.get(LoginVO.login_Token, "x"));
        assertNull(MApplication.loginInfo);
    }

    @Test
    public void systemNoticeOffersMoreMinutesToTheChair() {
        signIn("13900005302", "secret1");
        followStartedActivity();
        NotificationMessage notice = new NotificationMessage();
        notice.notificationTitle = "套餐已过期";
        notice.notificationContent = "您的套餐已过期，请续费";
        // The extras JSON picks the handling: a SYSTEM message with the packages_overdue template,
        // sent with chair set to 1.
        notice.notificationExtras = "{\"messageType\":\"SYSTEM\",\"messageTemplate\":\"packages_overdue\",\"chair\":\"1\"}";
        // The receiver is called directly with the app context, as JPush would call its callback.
        new PushMessageReceiver().onNotifyMessageArrived(app, notice);
        awaitDialogWith("您的套餐已过期，请续费");
        press("增加时长");
        Intent next = nextStarted();
        assertEquals(ConfActivity.class.getName(), next.getComponent().getClassName());
        // The test expects param 70; the 0 default applies only if the extra is absent.
        assertEquals(70, next.getIntExtra("param", 0));
    }

    @Test
    public void noticeWithoutATitleIsShownToo() {
        signIn("13900005304", "secret1");
        followStartedActivity();
        // Here the text arrives only as the ALERT extra with no title, and the same dialog must
        // still appear.
        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_RECEIVED")
                .putExtra("cn.jpush.android.ALERT", "您的套餐已过期，请续费")
                .putExtra("cn.jpush.android.EXTRA", "{\"messageType\":\"SYSTEM\",\"messageTemplate\":\"packages_overdue\",\"chair\":\"1\"}"));
        awaitDialogWith("您的套餐已过期，请续费");
    }

    @Test
    public void tappedNoticeOpensTheMessages() {
        signIn("13900005303", "secret1");
        followStartedActivity();
        NotificationMessage notice = new NotificationMessage();
        notice.notificationExtras = "{\"messageType\":\"BUSINESS\"}";
        // Opening a BUSINESS notice leads to the messages screen.
        new PushMessageReceiver().onNotifyMessageOpened(app, notice);
        assertEquals(MsgActivity.class.getName(), nextStarted().getComponent().getClassName());

        // The same outcome is checked for a SYSTEM notice that arrives as a NOTIFICATION_OPENED
        // broadcast.
        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("cn.jpush.android.EXTRA", "{\"messageType\":\"SYSTEM\"}"));
        // The broadcast is handled on the main looper, so the looper is idled before the started
        // activity is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(MsgActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** The next activity the app started, skipping none. */
    private Intent nextStarted() {
        Intent next = shadowOf(app).getNextStartedActivity();
        // Failing here with a message is clearer than a NullPointerException at the caller's
        // getComponent.
        assertTrue("no activity was started", next != null);
        return next;
    }
}
