package com.quanetia.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import app.meeting.api.ConferenceApi;

import com.google.zxing.custom.QRCodeEncoder;
import com.google.zxing.custom.ZXingView;
import com.huawei.ecterminalsdk.base.TsdkConfRole;
import com.huawei.ecterminalsdk.standin.StandInEngine;
import com.quanetia.R;
import com.quanetia.m.video.ReqMeetingTextVO;
import com.quanetia.v.activity.ConfManagerActivity;
import com.quanetia.v.activity.MainActivity;
import com.quanetia.v.activity.ScanActivity;
import com.quanetia.v.fragment.MeetingHomeFragment;
import com.quanetia.v.fragment.scan.ScanFragment;
import com.quanetia.v.fragment.video.JoinConfFragment;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/** Joining by pointing the scanner (JoinConfFragment's "扫一扫" › ScanActivity › ScanFragment) at a meeting's QR code. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class JoinByQrTest extends MeetingTestCase {

    /** The scanner, opened from the join screen as the user does. */
    private ZXingView openScanner(MainActivity main) {
        click(fragment(main, MeetingHomeFragment.class).requireView().findViewById(R.id.tv_join_conf));
        Activity conf = followStartedActivity();
        click(fragment(conf, JoinConfFragment.class).requireView().findViewById(R.id.tv_scan));
        Activity scan = followStartedActivity();
        assertEquals(ScanActivity.class, scan.getClass());
        return fragment(scan, ScanFragment.class).requireView().findViewById(R.id.mZXingView);
    }

    /** A QR picture of this text, as the app draws it (its logo in the middle). */
    private static Bitmap qrCode(String text) {
        return QRCodeEncoder.syncEncodeQRCode(text, 600, Color.BLACK,
                BitmapFactory.decodeResource(application().getResources(), R.drawable.logo_qr));
    }

    @Test
    public void scanningTheMeetingsQrJoinsIt() {
        Account chair = account("王明", "13960000001", true);
        Account me = account("李华", "13960000002", false);
        String confId = schedule(chair, "产品评审", System.currentTimeMillis());
        // The invitation text the chair's detail screen turns into its QR code.
        String qrText = as(chair.token, () -> ConferenceApi.api.meetingtext(new ReqMeetingTextVO(confId,
                (String) SERVER.conference(confId).get("guestPassword"))).blockingFirst().getQrText());

        ZXingView camera = openScanner(signIn(me));
        camera.onPreviewFrame(qrCode(qrText));
        runUntil("the meeting screen", () -> started(ConfManagerActivity.class));
        StandInEngine.Member self = StandInEngine.get().getConference(confId).member(me.sip);
        assertTrue(self.inConference);
        assertEquals(TsdkConfRole.TSDK_E_CONF_ROLE_ATTENDEE, self.role);
    }

    /** A QR code that is no meeting invitation is refused and the scanner goes on looking. */
    @Test
    public void otherQrCodesAreRefused() {
        Account me = account("李华", "13960000012", false);
        ZXingView camera = openScanner(signIn(me));
        camera.onPreviewFrame(qrCode("https://www.example.com/some/page"));
        idleUntil("the refusal", () -> "二维码格式不正确".equals(latestToast()));
        assertTrue(camera.getScanBoxView().isShown());
        assertFalse(started(ConfManagerActivity.class));
    }
}
