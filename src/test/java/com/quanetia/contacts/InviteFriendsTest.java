/*
 * Tests the three ways to share an invite link from the invite screen when WeChat is absent. The
 * WeChat button only shows a toast and starts nothing, the copy button puts the link on the
 * clipboard, and the more-share button starts a system chooser around a send intent carrying the
 * link. The link ends in a path built from the user's account id, and only that suffix is
 * compared.
 */
package com.quanetia.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.quanetia.R;
import com.quanetia.v.activity.AddInviteActivity;
import com.quanetia.v.activity.MainActivity;

import org.junit.Test;

/** Inviting friends to the app: WeChat is not on the device, so the link goes by clipboard or the system share. */
public class InviteFriendsTest extends ContactsTestCase {

    @Test
    public void inviteLinkIsCopiedOrSharedWithoutWeChat() {
        String me = register("13966660001", "secret1");
        MainActivity main = signIn(me);
        main.findViewById(R.id.tv_main_contacts).performClick();
        main.findViewById(R.id.tv_invite).performClick();
        Activity invite = followStartedActivity();
        assertEquals(AddInviteActivity.class, invite.getClass());
        String link = "/h5/#/inviting_accept/" + account(me).getId();

        invite.findViewById(R.id.tv_weChat_share).performClick();
        idleUntil("the WeChat check", () -> "请先安装微信".equals(lastToast()));
        // No activity start may be queued after the WeChat button, because the app stops at the
        // install prompt.
        assertNull(shadowOf(app).getNextStartedActivity());

        invite.findViewById(R.id.tv_link_share).performClick();
        idleUntil("the copy", () -> "复制成功".equals(lastToast()));
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getText().toString().endsWith(link));

        invite.findViewById(R.id.tv_more_share).performClick();
        // The chooser is read right after the click with no wait, so the test expects it to be
        // started synchronously.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The text travels inside the chooser's EXTRA_INTENT, so the inner send intent is
        // unwrapped before its action and text are checked.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(link));
    }
}
