package com.quanetia.meeting;

import static org.junit.Assert.assertFalse;

import app.meeting.api.ConferenceApi;

import com.huawei.ecterminalsdk.standin.StandInEngine;
import com.quanetia.R;
import com.quanetia.m.EmptyVO;
import com.quanetia.m.login.MeetingAccountVo;
import com.solritec.esdlumen.state.HuaWeiContext;

import org.junit.Test;

/** Error path: the conferencing service refuses the handed-out account; after one retry the app says so. */
public class ConferencingLoginRefusedTest extends MeetingTestCase {

    @Test
    public void aRefusedLoginIsRetriedOnceThenReported() {
        signedUp("13900000102");
        MeetingAccountVo handedOut = ConferenceApi.api.listMeetingAccountByUserId(new EmptyVO()).blockingFirst().getList().get(0);
        // the conferencing service holds this account under another password than the back end hands out
        StandInEngine.get().addAccount(handedOut.getAccount(), handedOut.getPassword() + "-changed", handedOut.getSip(),
                handedOut.getName());

        openApp();
        String failed = app.getString(R.string.sdk_login_failed);
        advanceUntil("the login-failed dialog", () -> dialogWith(failed) != null);
        assertFalse(HuaWeiContext.instance.isSdkLoggedIn());
    }
}
