/*
 * Drives the profile screens end to end under Robolectric. It signs in, opens the personal info
 * screen from the mine tab, renames the user through the input dialog and uploads an album image
 * as the avatar. It then checks the results both in the views and on the back end. The token from
 * signIn is carried into currentUser, which queries the account over the API as that user, so each
 * back-end check reads the server's record. png supplies the bytes the content resolver returns
 * for the picked Uri, and showsPicture decides whether an image view has left the default
 * drawable.
 */
package com.quanetia.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.meeting.api.ConferenceApi;

import com.quanetia.R;
import com.quanetia.base.MApplication;
import com.quanetia.m.EmptyVO;
import com.quanetia.m.login.LoginVO;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The nickname set through the bottom input, and a picked album image uploaded as the avatar, which then shows (also when the profile opens again). */
public class ProfileTest extends MineTestCase {

    @Test
    public void nicknameAndAvatarReachTheBackEnd() throws Exception {
        // The returned token is the one currentUser later passes to asUser, so server-side checks
        // read this same account.
        String token = signIn("13900003901", "secret1");
        Activity main = followStartedActivity();
        tap(main.findViewById(R.id.tv_main_my));
        tap(main.findViewById(R.id.iv_person_info));
        // The info screen is the activity started by the person-info tap; main stays underneath
        // and is reused for the checks after leaveAndReturn.
        Activity info = followStartedActivity();

        tap(info.findViewById(R.id.rl_userName));
        // The input dialog is taken as the most recently shown one, so this lookup must come
        // straight after the tap that opens it.
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_dialog)).setText("会议小明");
        tap(input.findViewById(R.id.bt_dialog));
        // Waiting for the success toast gives the rename request time to finish before the label
        // and the server record are compared.
        waitForToast("用户名称编辑成功");
        assertEquals("会议小明", ((TextView) info.findViewById(R.id.tv_userName)).getText().toString());
        assertEquals("会议小明", currentUser(token).userName);

        // The album picker answers with the Uri of the picked image.
        Uri picked = Uri.parse("content://media/external/images/media/39");
        // Registering the supplier before the pick means the app's read of the content Uri gets
        // PNG bytes built by png instead of failing.
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(picked, ProfileTest::png);
        tap(info.findViewById(R.id.RelativeLayout_info_icon));
        choose(info.getString(R.string.albums));
        // The album choice starts a picker for a result; the test takes that pending request
        // instead of letting a real picker run.
        ShadowActivity.IntentForResult picker = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        // Answering with RESULT_OK and the picked Uri as data feeds the result back to the info
        // activity the way a picker would.
        shadowOf(info).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(picked));

        // The upload runs asynchronously, so the server is polled until the account has a
        // non-empty icon path.
        advanceUntil("the avatar on the back end", () -> !currentUser(token).icon.isEmpty());
        String icon = currentUser(token).icon;
        // The icon is stored as a relative path; passing it as the message shows the actual value
        // if the prefix check fails.
        assertTrue(icon, icon.startsWith("image/user/"));
        // The session copy in MApplication.loginInfo is updated separately from the server, so it
        // is awaited on its own.
        advanceUntil("the avatar in the session", () -> icon.equals(MApplication.loginInfo.icon));
        // Appending the relative path to the server's base URL fetches the stored file, proving
        // the upload left real bytes behind.
        try (InputStream served = new URL(SERVER.baseUrl() + icon).openStream()) {
            assertTrue(served.readAllBytes().length > 0);
        }
        advanceUntil("the new avatar on 个人信息", () -> showsPicture(info.findViewById(R.id.RoundedImageView_info_icon)));
        leaveAndReturn(main);
        advanceUntil("the new avatar on 我的", () -> showsPicture(main.findViewById(R.id.iv_head)));
        // Finishing the old info screen before tapping again makes the reopened screen load the
        // avatar itself.
        info.finish();
        tap(main.findViewById(R.id.iv_person_info));
        Activity reopened = followStartedActivity();
        advanceUntil("the avatar on 个人信息 opened again", () -> showsPicture(reopened.findViewById(R.id.RoundedImageView_info_icon)));
    }

    /** The image view shows a picture loaded from the network, not the app's default one. */
    private static boolean showsPicture(ImageView view) {
        Drawable drawable = view.getDrawable();
        // getCreatedFromResId reports the resource a drawable was built from, so a BitmapDrawable
        // from my_man is rejected as the default picture.
        return drawable instanceof BitmapDrawable && shadowOf(drawable).getCreatedFromResId() != R.drawable.my_man;
    }

    private static LoginVO currentUser(String token) {
        // Runs the account query under the given token and blocks for its first result.
        return asUser(token, () -> ConferenceApi.api.getPortalUserAccountByToken(new EmptyVO()).blockingFirst());
    }

    private static InputStream png() {
        // A blank 64x48 RGB image is enough, since only a decodable PNG is needed.
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", bytes);
        } catch (java.io.IOException e) {
            // Used as a Supplier through ProfileTest::png, this method cannot throw a checked
            // exception, so the IOException is rethrown unchecked.
            throw new IllegalStateException(e);
        }
        // The returned stream starts at the first byte of the encoded PNG.
        return new ByteArrayInputStream(bytes.toByteArray());
    }
}
