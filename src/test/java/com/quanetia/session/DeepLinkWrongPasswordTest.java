package com.quanetia.session;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import java.util.Map;

import org.junit.Test;

/** A link with a password the meeting does not have is refused by the back end; the user is told, nothing joins. */
public class DeepLinkWrongPasswordTest extends DeepLinkTestCase {

    @Test
    public void aWrongPasswordJoinsNothing() {
        Map<String, Object> meeting = scheduleMeeting(register("13800000083", "secret83"), "Video");
        String wrong = "000000".equals(meeting.get("guestPassword")) ? "111111" : "000000";
        assertNotEquals(wrong, meeting.get("chairPassword"));
        signedInOpensLink("13800000084", meeting.get("conferenceId"), wrong);

        awaitToast("会议密码错误");
        assertNull(shadowOf(app).peekNextStartedActivity());
    }
}
