package com.quanetia.conference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.huawei.ecterminalsdk.standin.StandInEngine;
import com.huawei.opensdk.demoservice.MeetingMgr;
import com.quanetia.R;
import com.quanetia.v.activity.ConfManagerVoiceActivity;

import org.junit.Test;

/** On the voice screen: the microphone and the speaker. */
public class VoiceMeetingControlsTest extends ConferenceTestCase {

    @Test
    public void voiceMeetingMutesAndSwitchesSpeaker() {
        signIn("13800002203");
        Activity screen = startInstantMeeting(false);
        assertEquals(ConfManagerVoiceActivity.class, screen.getClass());
        StandInEngine.Conference conference = engineConference();
        String self = MeetingMgr.getInstance().getCurrentConferenceSelf().getNumber();
        boolean mutedBefore = conference.member(self).mute;
        screen.findViewById(R.id.iv_conf_mute).performClick();
        idleAdvancing("the mute result", () -> conference.member(self).mute != mutedBefore);

        int routeBefore = StandInEngine.get().getAudioRoute();
        screen.findViewById(R.id.iv_conf_speaker).performClick();
        assertTrue(StandInEngine.get().getAudioRoute() != routeBefore);
    }
}
