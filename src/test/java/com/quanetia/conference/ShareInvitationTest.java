package com.quanetia.conference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;

import com.huawei.ecterminalsdk.standin.StandInEngine;
import com.quanetia.R;
import com.quanetia.v.activity.GenerateQrCodeActivity;
import com.quanetia.v.fragment.video.ConfManagerFragment;

import org.junit.Test;

/**
 * From the invite screen the chair shares the meeting: the link (with the meeting's id and the password for
 * everyone else) copied, WeChat (not installed here: the app says so), the system share sheet, and the QR screen.
 */
public class ShareInvitationTest extends ConferenceTestCase {

    @Test
    public void chairCopiesTheLinkTriesWeChatSharesAndShowsTheQrCode() {
        signIn("13800002501");
        Activity screen = startInstantMeeting(true);
        StandInEngine.Conference conference = engineConference();
        ConfManagerFragment meeting = fragment(screen, ConfManagerFragment.class);
        idleAdvancing("the meeting's password", () -> conference.guestPwd.equals(meeting.getGuestPwd()));
        String link = "#/guild/" + conference.confId + "/" + conference.guestPwd + "/am";

        screen.findViewById(R.id.iv_member_list).performClick();
        idleAdvancing("the member list", () -> screen.findViewById(R.id.iv_add_member).isShown());
        screen.findViewById(R.id.iv_add_member).performClick();
        Activity invite = followScreen();

        share(invite, "复制链接");
        String copied = app.getSystemService(ClipboardManager.class).getText().toString();
        assertTrue(copied, copied.startsWith("邀请您参加：") && copied.endsWith(link));
        assertToast("复制成功");

        share(invite, "微信");
        assertToast("请先安装微信");

        share(invite, "更多");
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(link));

        share(invite, "二维码");
        Activity qr = followScreen();
        assertEquals(GenerateQrCodeActivity.class, qr.getClass());
        assertNotNull(findText(qr.getWindow().getDecorView(), "会议号：" + conference.confId));
        assertNotNull(findText(qr.getWindow().getDecorView(), "密码：" + conference.guestPwd));
    }

    /** The invite button opens the share sheet (its first tap only makes the link); then the choice. */
    private void share(Activity invite, String choice) {
        while (dialogWith(choice) == null) {
            pause();
            invite.findViewById(R.id.tv_invite).performClick();
        }
        clickText(dialogWith(choice).getWindow().getDecorView(), choice);
    }
}
