package com.quanetia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.common.PrefDelegate;
import app.meeting.api.ConferenceApi;

import com.google.gson.Gson;
import com.huawei.ecterminalsdk.models.AdaptJsonInterface;
import com.huawei.ecterminalsdk.models.AtomCallbackAdapt;
import com.huawei.ecterminalsdk.models.TsdkManager;
import com.huawei.ecterminalsdk.models.call.TsdkCallManager;
import com.huawei.ecterminalsdk.models.conference.TsdkConferenceManager;
import com.huawei.ecterminalsdk.models.login.TsdkLoginManager;
import com.huawei.ecterminalsdk.standin.StandInEngine;
import com.quanetia.base.MApplication;
import com.quanetia.commom.utils.AndroidUtils;
import com.quanetia.m.EmptyVO;
import com.quanetia.m.ReqOrderCallServicePlan;
import com.quanetia.m.ReqSendMessageVO;
import com.quanetia.m.login.LoginVO;
import com.quanetia.m.my.RespUserServicePlanListVO;
import com.quanetia.m.register.ReqRegisterVO;
import com.quanetia.m.verificationcode.ReqSendMailVO;
import com.quanetia.standin.server.BackEndServer;

import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * What every app test runs on: the REST stand-in (one per test JVM: the app builds its Retrofit client once, from
 * the quanetia.baseUrl setting), a fresh conferencing engine, and a device that has granted what the launcher asks.
 * Surefire starts a JVM per test class, so the app's own singletons start fresh with each class.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected static final BackEndServer SERVER = new BackEndServer();

    static {
        try {
            System.setProperty(BackEndServer.BASE_URL_PROPERTY, SERVER.start());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    protected MApplication app;
    private final java.util.List<ActivityController<?>> started = new java.util.ArrayList<>();

    @Before
    public void setUpDevice() {
        app = (MApplication) RuntimeEnvironment.getApplication();
        // A device gives every app a directory for its native libraries; Robolectric gives none.
        app.getApplicationInfo().nativeLibraryDir = app.getApplicationInfo().dataDir + "/lib";
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE);
        StandInEngine.reset();
        TsdkManager.instance = null;
        AdaptJsonInterface.ins = null;
        AtomCallbackAdapt.callbackNotify = null;
        TsdkLoginManager.object = null;
        TsdkCallManager.object = null;
        TsdkConferenceManager.object = null;
    }

    /** The user leaves the app: every activity a test opened is closed. */
    @org.junit.After
    public void closeActivities() {
        for (int i = started.size() - 1; i >= 0; i--) {
            ActivityController<?> controller = started.get(i);
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds; network replies arrive on other threads meanwhile. */
    protected static void idleUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Runs the main looper with its clock moving on (the app's polls, timers and animations), until the condition
     * holds; replies of the REST stand-in arrive on other threads meanwhile.
     */
    protected static void advanceUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Runs a call of the app's API as the user whose token this is (the header the app sends). */
    protected static <T> T as(String token, Supplier<T> call) {
        String before = MApplication.userName;
        MApplication.userName = token;
        try {
            return call.get();
        } finally {
            MApplication.userName = before;
        }
    }

    /** Claims the free plan as the plan screen does (the back end grants it once). */
    protected static void claimFreePlan() {
        for (RespUserServicePlanListVO.X plan : ConferenceApi.api.listCallServicePlan(new EmptyVO()).blockingFirst().getList()) {
            if (plan.getPrice() == 0) {
                ConferenceApi.api.orderCallServicePlan(new ReqOrderCallServicePlan(plan.getId(), "3")).blockingFirst();
            }
        }
    }

    /** The device is on Wi-Fi (on mobile data the app asks before a meeting whether to go on). */
    protected static void connectWifi() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                        NetworkInfo.State.CONNECTED));
    }

    /** The shown text view under root whose text is this, or null. */
    protected static TextView findText(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the view under root that shows this text. */
    protected static void clickText(View root, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        View view = findText(root, text);
        assertTrue("no \"" + text + "\" on screen", view != null);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The dialog showing now whose window holds the text, or null. */
    protected static Dialog dialogWith(String text) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && findText(dialog.getWindow().getDecorView(), text) != null) {
                return dialog;
            }
        }
        return null;
    }

    /** Registers an account on the back end with the code it sends to the phone; returns the account's token. */
    protected static String register(String phone, String password) {
        ConferenceApi.api.getSortmessage(new ReqSendMessageVO(phone)).blockingFirst();
        LoginVO login = ConferenceApi.api.messageRegister(
                new ReqRegisterVO(phone, password, SERVER.issuedCode(phone))).blockingFirst();
        return login.accessToken;
    }

    /** Logs in through the app's API with the code the back end mails (as the code login screen does); returns the token. */
    protected static String loginWithMailCode(String mail) {
        ConferenceApi.api.getMoilboxmessage(new ReqSendMailVO(Collections.singletonList(mail), "VERIFICATION CODE")).blockingFirst();
        String key = ConferenceApi.api.getRSA().blockingFirst().keyword;
        Map<String, String> params = new HashMap<>();
        params.put("account", mail);
        params.put("verifyCode", SERVER.issuedCode(mail));
        params.put("portal", "1");
        String body = AndroidUtils.encodeRSA(AndroidUtils.encryptWithRSA(AndroidUtils.loadPublicKey(key), new Gson().toJson(params)));
        LoginVO login = ConferenceApi.api.login(key, RequestBody.create(body, MediaType.get("text/plain"))).blockingFirst();
        assertEquals("200", login.getResultCode());
        return login.getAccessToken();
    }

    /** The state a past login leaves on the device: the stored token the launcher reads. */
    protected static void storeToken(String token) {
        PrefDelegate.put(LoginVO.login_Token, token);
    }

    /** The user leaves the app (home key) and comes back to this activity, which the test opened. */
    protected void leaveAndReturn(Activity activity) {
        for (ActivityController<?> controller : started) {
            if (controller.get() == activity) {
                controller.pause().stop().restart().start().resume();
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }

    protected <A extends Activity> A launch(Class<A> activity) {
        return open(Robolectric.buildActivity(activity));
    }

    private <A extends Activity> A open(ActivityController<A> controller) {
        started.add(controller);
        controller.setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** The activity the app started next (from any of its contexts), created and resumed. */
    protected Activity followStartedActivity() {
        android.content.Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("no activity was started", next != null);
        if (next.getComponent() == null) { // started by an action the manifest declares
            next.setComponent(next.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()));
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return open(Robolectric.buildActivity(type, next));
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
