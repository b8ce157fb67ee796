/*
 * Covers the update flow against a test server, where publishVersion sets the latest version, its
 * notes, a flag (0 or 1 here) and a download URL. The home screen shows an offer dialog after
 * sign-in. The offer helper waits for the latest showing AlertDialog with a given title and
 * returns it for button checks. The settings screen shows whether an update exists and runs a
 * manual check. In the required case, the APK is first uploaded through the API so the download
 * URL serves real bytes, which are then compared with the file the app writes.
 */
package com.quanetia.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.common.PrefDelegate;
import app.meeting.api.ConferenceApi;

import com.quanetia.R;
import com.quanetia.commom.version.VersionUtil;
import com.quanetia.v.fragment.my.SettingFragment;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * A newer version on the back end is offered on the home screen (which keeps the user's choice to ignore it) and
 * by the manual check in settings; a version that must be installed can't be ignored, and its APK is downloaded and
 * handed to the installer.
 */
public class VersionTest extends MineTestCase {

    @Test
    public void newerVersionIsOfferedAndCanBeIgnored() {
        // An optional version (flag 0); its URL is never fetched because the offer is declined.
        SERVER.publishVersion("2.0", "修复了已知问题", 0, SERVER.baseUrl() + "app/none.apk");
        signIn("13900005001", "secret1");
        Activity main = followStartedActivity();
        AlertDialog offer = offer("发现新版本 v2.0");
        // The negative button is the ignore choice.
        tap(offer.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(offer.isShowing());
        // Ignoring stores the offered version under VersionUtil.version.
        assertEquals("2.0", PrefDelegate.store.get(VersionUtil.version, ""));

        tap(main.findViewById(R.id.tv_main_my));
        Activity settings = open(main, R.id.tv_set);
        View screen = screen(settings, SettingFragment.class);
        // Ignoring on the home screen does not remove the update note in settings.
        advanceUntil("the update note", () -> text(screen, R.id.tv_version_code).equals("版本有更新"));
        // The manual check offers it again.
        tap(screen.findViewById(R.id.rl_check_version));
        offer("发现新版本 v2.0");
    }

    @Test
    public void noNewerVersion() {
        // Publishing 1.0 with no notes or URL leaves nothing newer than the app, whose version
        // label then reads v1.0.
        SERVER.publishVersion("1.0", "", 0, "");
        signIn("13900005002", "secret1");
        Activity settings = open(mineTab(), R.id.tv_set);
        View screen = screen(settings, SettingFragment.class);
        // The manual check must answer with the up-to-date message.
        tapFor("当前已是最新版本", screen.findViewById(R.id.rl_check_version));
        assertEquals("v1.0", text(screen, R.id.tv_version_code));
    }

    @Test
    public void requiredVersionCannotBeIgnoredAndIsDownloaded() {
        String token = signIn("13900005003", "secret1");
        // Any bytes will do; only their equality with the downloaded file is checked.
        byte[] apk = "PK-the-new-app".getBytes(java.nio.charset.StandardCharsets.UTF_8);
        // Uploading under savePath app gives a server URL that the app can download from.
        String url = asUser(token, () -> ConferenceApi.api.uploadPublicFile(new MultipartBody.Builder()
                .setType(MultipartBody.FORM).addFormDataPart("savePath", "app")
                .addFormDataPart("file", "app.apk", RequestBody.create(apk, MediaType.parse("application/octet-stream")))
                .build()).blockingFirst()).uploadUrl;
        // Flag 1 makes this version required.
        SERVER.publishVersion("3.0", "必须更新", 1, url);
        followStartedActivity();
        AlertDialog offer = offer("发现新版本 v3.0");
        // A required offer hides its ignore button and cannot be cancelled.
        assertFalse(offer.getButton(DialogInterface.BUTTON_NEGATIVE).isShown());
        assertFalse(shadowOf(offer).isCancelable());

        tapFor("正在下载新版本", offer.getButton(DialogInterface.BUTTON_POSITIVE));
        // A required offer stays on screen while the download runs.
        assertTrue(offer.isShowing());
        // A one-element array lets the lambda record the intent, since captured locals must be
        // effectively final.
        Intent[] installer = new Intent[1];
        advanceUntil("the installer", () -> {
            // Other started activities are consumed and skipped; only an ACTION_VIEW intent counts
            // as the installer.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && Intent.ACTION_VIEW.equals(next.getAction())) {
                installer[0] = next;
            }
            return installer[0] != null;
        });
        assertEquals("application/vnd.android.package-archive", installer[0].getType());
        // The APK is handed to the installer through the app's FileProvider authority.
        assertEquals("com.quanetia.fileprovider", installer[0].getData().getAuthority());
        // The app is expected to save the download under this name in external storage.
        java.io.File downloaded = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "example_app.apk");
        try {
            assertTrue(java.util.Arrays.equals(apk, java.nio.file.Files.readAllBytes(downloaded.toPath())));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static AlertDialog offer(String title) {
        advanceUntil("the offer " + title, () -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Only a showing AlertDialog that contains the title matches, so an older or closed
            // dialog doesn't end the wait.
            return dialog instanceof AlertDialog && dialog.isShowing() && findText(dialog.getWindow().getDecorView(), title) != null;
        });
        // Returns the same latest dialog that the wait matched.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }
}
