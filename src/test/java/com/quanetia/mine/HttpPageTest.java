package com.quanetia.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import app.common.AppStorage;
import app.meeting.api.ConferenceApi;

import com.quanetia.R;
import com.quanetia.v.fragment.HttpFragment;
import com.quanetia.v.fragment.my.FeedBackFragment;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.junit.Test;

/**
 * The help page loads its URL. The H5 pages aren't served here, so the test makes the calls a page makes on the
 * "client" object the screen gives it: share an activity (its link under the app's host), dial, save a QR code image,
 * open feedback and go back.
 */
public class HttpPageTest extends MineTestCase {

    @Test
    public void pageCallsTheAppThroughItsBridge() throws Exception {
        String token = signIn("13900005101", "secret1");
        Activity page = open(mineTab(), R.id.tv_help);
        View screen = screen(page, HttpFragment.class);
        WebView web = find(screen, WebView.class);
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertEquals("https://www.meeting.example/h5/#/help?type=2", shadowOf(web).getLastLoadedUrl());
        Object client = shadowOf(web).getJavascriptInterface("client");

        // invite(id): the activity comes from the back end and is shared.
        page(client, "invite", "activity-invite");
        tap(awaitDialogWith("更多").findViewById(R.id.tv_more_share));
        Intent share = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        String shared = ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared, shared.startsWith("MEETLY 邀请好友,邀请好友注册，一起开视频会议,"));
        assertTrue(shared, shared.contains("https://www.meetly.example/h5/#/inviting_accept/"));
        page(client, "invite", "no-such-activity");
        waitForToast("活动不存在");

        // call(phone): the user confirms and the phone dials.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        page(client, "call", "4008001234");
        press("拨打");
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:4008001234", dial.getDataString());

        // qrcode(url): the image is downloaded and saved.
        byte[] image = "a QR code image".getBytes(java.nio.charset.StandardCharsets.UTF_8);
        String url = asUser(token, () -> ConferenceApi.api.uploadPublicFile(new MultipartBody.Builder()
                .setType(MultipartBody.FORM).addFormDataPart("savePath", "image/qr")
                .addFormDataPart("image", "qr.jpg", RequestBody.create(image, MediaType.parse("image/jpeg")))
                .build()).blockingFirst()).uploadUrl;
        page(client, "qrcode", url);
        waitForToast("保存成功");
        assertArrayEquals(image, Files.readAllBytes(new File(AppStorage.getFilesDirPath(), "meetly二维码.jpg").toPath()));

        // gofeedback(), then goback() twice: back from feedback to the page, then out of the page.
        page(client, "gofeedback");
        screen(page, FeedBackFragment.class);
        page(client, "goback");
        screen(page, HttpFragment.class);
        page(client, "goback");
        assertTrue(page.isFinishing());
    }

    /** A call the page's script makes on the bridge object. */
    private static void page(Object client, String method, String... arguments) throws Exception {
        Class<?>[] types = new Class<?>[arguments.length];
        java.util.Arrays.fill(types, String.class);
        Method bridge = client.getClass().getMethod(method, types);
        assertTrue(method, bridge.isAnnotationPresent(android.webkit.JavascriptInterface.class));
        bridge.invoke(client, (Object[]) arguments);
        advanceUntil("the page's call " + method, () -> true);
    }
}
