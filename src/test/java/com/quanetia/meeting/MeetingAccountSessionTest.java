package com.quanetia.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.huawei.opensdk.loginmgr.LoginMgr;
import com.quanetia.base.MApplication;
import com.quanetia.m.login.MeetingAccountVo;
import com.solritec.esdlumen.state.HuaWeiContext;

import java.util.Map;

import org.junit.Test;

/** Opening the app signs the conferencing account the back end handed out in to the conferencing service. */
public class MeetingAccountSessionTest extends MeetingTestCase {

    @Test
    public void openingTheAppSignsTheHandedOutAccountIn() {
        signedUp("13900000101");
        openApp();
        advanceUntil("the conferencing login", () -> HuaWeiContext.instance.isSdkLoggedIn());

        MeetingAccountVo handedOut = MApplication.loginInfo.getMeetingAccountVo();
        assertEquals(handedOut.getAccount(), LoginMgr.getInstance().getAccount());
        Map<String, Object> onServer = SERVER.meetingAccount(handedOut.getAccount());
        assertNotNull(onServer);
        // the conferencing service knows this account by the number the back end gave it
        assertEquals(onServer.get("sip"), LoginMgr.getInstance().getTerminal());
        // and the back end has heard that the conferencing login went through
        advanceUntil("hloginSuccess", () -> ((Number) SERVER.meetingAccount(handedOut.getAccount()).get("sdkLoginTime")).longValue() > 0);
        assertTrue(HuaWeiContext.instance.hasLoggedInAccount());
    }
}
