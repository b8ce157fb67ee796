package com.quanetia.mine;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.quanetia.base.MApplication;
import com.quanetia.commom.push.PushMessageReceiver;
import com.solritec.esdlumen.state.HuaWeiContext;

import cn.jpush.android.api.CustomMessage;

import org.junit.Test;

/**
 * The back end's pushes that take the user's conferencing account away and give it back, handed to the app's
 * message receiver as JPush would (a class of its own: the conferencing session is the app's, per process).
 */
public class ConferencingAccountPushTest extends MineTestCase {

    @Test
    public void conferencingAccountReleasedAndBoundAgain() {
        signIn("13900005304", "secret1");
        followStartedActivity();
        advanceUntil("the conferencing login", () -> HuaWeiContext.Companion.getInstance().isSdkLoggedIn());

        message("accountRelease");
        assertNull(MApplication.loginInfo.meetingAccountVo);
        advanceUntil("the conferencing logout", () -> !HuaWeiContext.Companion.getInstance().isSdkLoggedIn());

        message("accountBind");
        advanceUntil("the conferencing login again", () -> MApplication.loginInfo.meetingAccountVo != null
                && HuaWeiContext.Companion.getInstance().isSdkLoggedIn());
        assertNotNull(MApplication.loginInfo.meetingAccountVo.getAccount());
    }

    private void message(String dataType) {
        CustomMessage message = new CustomMessage();
        message.extra = "{\"dataType\":\"" + dataType + "\"}";
        new PushMessageReceiver().onMessage(app, message);
    }
}
