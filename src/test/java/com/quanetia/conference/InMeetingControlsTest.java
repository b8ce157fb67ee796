/*
 * Starts an instant video meeting as chair and works the screen's own controls, checking each one
 * against the engine's state: the member mute flag, the call's camera picture and index, and the
 * audio route. It then allows overlays and presses back, checks that the meeting stays joined
 * while the floating window shows, and taps that window. The test follows the conference screen
 * started by the tap and checks it shows the same conference.
 */
package com.quanetia.conference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.huawei.ecterminalsdk.base.TsdkMobileAuidoRoute;
import com.huawei.ecterminalsdk.standin.StandInEngine;
import com.huawei.opensdk.demoservice.MeetingMgr;
import com.quanetia.R;
import com.quanetia.commom.window.WindowUtil;
import com.quanetia.v.activity.ConfManagerActivity;
import com.quanetia.v.activity.ConfManagerVoiceActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;

/** The chair's own microphone, camera and speaker in a video meeting; minimised to the floating window and back. */
public class InMeetingControlsTest extends ConferenceTestCase {

    @Test
    public void chairMutesClosesCameraSwitchesSpeakerFlipsMinimisesAndComesBack() {
        signIn("13800002201");
        Activity screen = startInstantMeeting(true);
        assertEquals(ConfManagerActivity.class, screen.getClass());
        StandInEngine.Conference conference = engineConference();
        String self = MeetingMgr.getInstance().getCurrentConferenceSelf().getNumber();
        assertTrue(conference.member(self).inConference);

        // microphone
        boolean mutedBefore = conference.member(self).mute;
        screen.findViewById(R.id.iv_conf_mute).performClick();
        idleAdvancing("the mute result", () -> conference.member(self).mute != mutedBefore);
        // The button's selected state follows the result after the engine does, hence a second
        // wait.
        idleAdvancing("the mute button", () -> screen.findViewById(R.id.iv_conf_mute).isSelected() == !mutedBefore);

        // camera off: the black picture goes out instead
        long callId = MeetingMgr.getInstance().getCurrentConferenceCallID();
        screen.findViewById(R.id.iv_close_open_camera).performClick();
        assertTrue(screen.findViewById(R.id.iv_close_open_camera).isSelected());
        assertToast("摄像头已关");
        // A non-null picture shows the app handed the engine a picture to send in place of the
        // camera.
        assertNotNull(StandInEngine.get().getCalls().get(callId).cameraPicture);
        // Flipping while the camera is off is refused with a toast, which is checked immediately
        // without idling.
        screen.findViewById(R.id.iv_video_icon_flip).performClick();
        assertToast("摄像头已关闭，无法切换");

        // camera on again, then the other camera
        screen.findViewById(R.id.iv_close_open_camera).performClick();
        assertFalse(screen.findViewById(R.id.iv_close_open_camera).isSelected());
        // Only a change of index is required, not any particular value.
        long cameraBefore = StandInEngine.get().getCalls().get(callId).cameraIndex;
        screen.findViewById(R.id.iv_video_icon_flip).performClick();
        assertTrue(StandInEngine.get().getCalls().get(callId).cameraIndex != cameraBefore);

        // loudspeaker off and on
        TextView speaker = screen.findViewById(R.id.iv_conf_speaker);
        // The route must change, and the label must match the new route, not a fixed one.
        int routeBefore = StandInEngine.get().getAudioRoute();
        speaker.performClick();
        assertTrue(StandInEngine.get().getAudioRoute() != routeBefore);
        assertEquals(StandInEngine.get().getAudioRoute() == TsdkMobileAuidoRoute.TSDK_E_MOBILE_AUDIO_ROUTE_LOUDSPEAKER.getIndex()
                ? "扬声器" : "听筒", speaker.getText().toString());

        // minimised, the meeting goes on in the floating window; a tap on it brings the screen back
        String confId = MeetingMgr.getInstance().getCurrentConference().getConfId();
        ShadowSettings.setCanDrawOverlays(true); // the user lets the app float a window

        screen.onBackPressed();
        idleAdvancing("the screen to close", screen::isFinishing);
        WindowUtil window = WindowUtil.getInstance();
        // mView is the floating window's view; it is non-null only while the window is up.
        assertNotNull("the floating window", window.mView);
        idleFor(Duration.ofSeconds(3));
        assertTrue(StandInEngine.get().getConference(confId).member(self).inConference);

        window.mView.performClick();
        Activity back = followScreen();
        assertEquals(ConfManagerActivity.class, back.getClass());
        // Tapping the window cleared its view.
        assertEquals(null, window.mView);
        // The clock label's prefix shows that the rebuilt screen is running its meeting timer.
        idleAdvancing("the meeting clock", () -> ((TextView) back.findViewById(R.id.tv_meeting_time)).getText().toString().startsWith("会议中"));
        assertEquals(confId, MeetingMgr.getInstance().getCurrentConference().getConfId());
        assertTrue(StandInEngine.get().getConference(confId).member(self).inConference);
    }
}
