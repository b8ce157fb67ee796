/*
 * Toggles the notice switches on the meeting-settings screen and reads the saved settings back
 * from the back end after each tap. Meeting and text notices are polled until saved. For a fresh
 * account, the mail switch opens account safety and leaves nothing changed.
 */
package com.quanetia.mine;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;

import app.meeting.api.ConferenceApi;

import com.quanetia.R;
import com.quanetia.m.my.MeetingSettingVO;
import com.quanetia.v.fragment.my.MeetingSettingFragment;
import com.quanetia.v.fragment.my.safe.PersonSafeFragment;

import org.junit.Test;

/** The notice switches are saved together; mail notices without a bound address lead to account safety instead. */
public class MeetingSettingTest extends MineTestCase {

    @Test
    public void switchesAreSavedAndMailNoticesNeedAnAddress() {
        String token = signIn("13900004501", "secret1");
        Activity settings = open(mineTab(), R.id.tv_meeting_set);
        View screen = screen(settings, MeetingSettingFragment.class);
        CompoundButton meeting = screen.findViewById(R.id.SwitchButton_setting_meeting);
        CompoundButton sms = screen.findViewById(R.id.SwitchButton_sms);
        CompoundButton mail = screen.findViewById(R.id.SwitchButton_mail);

        tap(meeting);
        // Polling between taps makes each switch's save show on the back end before the next tap
        // happens.
        advanceUntil("meeting notices on", () -> saved(token).getMeetingNoticeSwitch());
        tap(sms);
        advanceUntil("text notices on", () -> saved(token).getSmsNoticeSwitch());

        tap(mail);
        screen(settings, PersonSafeFragment.class);
        assertFalse(mail.isChecked());
        // Both the switch and the stored mail setting stay off, while the earlier meeting setting
        // is kept.
        assertFalse(saved(token).getMailNoticeSwitch());
        assertTrue(saved(token).getMeetingNoticeSwitch());
    }

    private static MeetingSettingVO saved(String token) {
        return asUser(token, () -> ConferenceApi.api.getMeetingSetting().blockingFirst());
    }
}
