package com.quanetia.conference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.huawei.ecterminalsdk.standin.StandInEngine;
import com.huawei.opensdk.demoservice.MeetingMgr;
import com.quanetia.R;
import com.quanetia.v.activity.ConfManagerVoiceActivity;
import com.quanetia.v.fragment.video.ConfManagerVoiceFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** On the voice screen: the microphone and the speaker, and who joins. */
public class VoiceMeetingControlsTest extends ConferenceTestCase {

    @Test
    public void voiceMeetingMutesSwitchesSpeakerAndAnnouncesWhoJoins() {
        signIn("13800002203");
        Activity screen = startInstantMeeting(false);
        assertEquals(ConfManagerVoiceActivity.class, screen.getClass());
        StandInEngine.Conference conference = engineConference();
        String self = MeetingMgr.getInstance().getCurrentConferenceSelf().getNumber();
        boolean mutedBefore = conference.member(self).mute;
        screen.findViewById(R.id.iv_conf_mute).performClick();
        // The comparison is with the value read before the tap, so the test holds whichever mute
        // state the meeting starts in.
        idleAdvancing("the mute result", () -> conference.member(self).mute != mutedBefore);

        int routeBefore = StandInEngine.get().getAudioRoute();
        screen.findViewById(R.id.iv_conf_speaker).performClick();
        // This is checked right after the click with no idling, so the route change must happen
        // within the click itself.
        assertTrue(StandInEngine.get().getAudioRoute() != routeBefore);

        // who joins is announced, someone dialled in without a name without one (the list refreshes at most
        // once in 200 ms of the wall clock)
        ConfManagerVoiceFragment voice = fragment(screen, ConfManagerVoiceFragment.class);
        StandInEngine.get().remoteJoin(conference.confId, "800008", "Zed", false);
        idleInStep("Zed listed", () -> voice.getMembers().size() == 2);
        StandInEngine.get().remoteJoin(conference.confId, "800009", null, false);
        // The nameless joiner's toast is the bare joined text, with no name before it.
        idleInStep("the newcomer announced", () -> "已进入会议".equals(ShadowToast.getTextOfLatestToast()));
    }
}
