/*
 * Checks that MApplication starts the conferencing SDK with initHuaWeiSdk and logs the meeting
 * account in with loginHuaWeiAccount, and that the SDK reports exactly one login success over
 * LocBroadcast and takes "alice" as its terminal.
 */
package com.huawei.opensdk.servicemgr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.huawei.ecterminalsdk.standin.StandInEngine;
import com.huawei.opensdk.commonservice.localbroadcast.LocBroadcast;
import com.huawei.opensdk.loginmgr.LoginMgr;
import com.quanetia.base.MApplication;
import com.quanetia.m.login.LoginVO;
import com.quanetia.m.login.MeetingAccountVo;
import com.solritec.esdlumen.state.HuaWeiContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app starts the conferencing SDK and logs its meeting account in; the SDK reports success. */
@RunWith(RobolectricTestRunner.class)
public class ServiceMgrLoginTest {
    @Test
    public void sdkStartAndLoginReachLoginSuccess() {
        StandInEngine.reset();
        MApplication app = (MApplication) RuntimeEnvironment.getApplication();
        // A device gives every app a directory for its native libraries; Robolectric gives none.
        app.getApplicationInfo().nativeLibraryDir = app.getApplicationInfo().dataDir + "/lib";
        LoginVO login = new LoginVO();
        login.meetingAccountVo = new MeetingAccountVo("+991117", "conf.example", "8443", "alice", "alice", 0, 0,
                "secret", 0, "alice", "1", 0L, "", "1", 0L, "", "Alice", "");
        MApplication.loginInfo = login;
        List<String> events = new ArrayList<>();
        // Success, login failure and auth failure are all recorded, so any outcome is captured;
        // the assertion then requires a lone success.
        LocBroadcast.getInstance().registerBroadcast((action, data) -> events.add(action), new String[] {
                "com.huawei.opensdk.login.success", "com.huawei.opensdk.login.failed", "com.huawei.opensdk.auth.failed"});

        app.initHuaWeiSdk();
        // Right after init, before any login, HuaWeiContext already reports SIP reconnecting.
        assertTrue(HuaWeiContext.Companion.getInstance().isSipReconnecting());
        app.loginHuaWeiAccount();
        // The login broadcast is only delivered once the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Collections.singletonList("com.huawei.opensdk.login.success"), events);
        assertEquals("alice", LoginMgr.getInstance().getTerminal());
    }
}
