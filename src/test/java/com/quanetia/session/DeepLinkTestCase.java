package com.quanetia.session;

import android.content.Intent;
import android.net.Uri;

import com.quanetia.v.activity.FirstActivity;
import com.quanetia.v.activity.MainActivity;
import com.quanetia.v.activity.StartAppActivity2;
import com.solritec.esdlumen.state.HuaWeiContext;

import org.junit.Before;

/** A meeting link (quanetia://meeting?meetingid=&pwd=) tapped on a device where an account is signed in, on WiFi. */
abstract class DeepLinkTestCase extends SessionTestCase {

    @Before
    public void onWifi() {
        connectWifi();
    }

    /**
     * The user of this phone (signed in before) taps the link in another app: the system opens the app's link entry,
     * which goes through the launcher to the main tabs, where the conferencing login runs.
     */
    protected void signedInOpensLink(String phone, Object meetingId, Object password) {
        storeToken(register(phone, "secret80"));
        app.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("quanetia://meeting?meetingid=" + meetingId + "&pwd=" + password))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        awaitStarted(StartAppActivity2.class);
        awaitStarted(FirstActivity.class);
        awaitStarted(MainActivity.class);
        advanceUntil("the conferencing login", () -> HuaWeiContext.instance.isSdkLoggedIn());
    }
}
