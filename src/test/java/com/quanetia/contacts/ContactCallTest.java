package com.quanetia.contacts;

import android.app.Activity;

import app.meeting.api.ConferenceApi;

import com.quanetia.m.EmptyVO;
import com.quanetia.m.ReqOrderCallServicePlan;

import org.junit.Test;

/**
 * A video meeting with a friend from the friend's detail (an instant meeting with the friend as the only
 * invitee), as far as the booking: the conference screens belong to the meeting jobs.
 */
public class ContactCallTest extends ContactsTestCase {

    @Test
    public void videoCallBooksAMeetingWithTheFriend() {
        String me = register("13955570001", "secret1");
        String friend = register("13955570002", "secret2");
        befriend(me, friend);
        as(me, () -> ConferenceApi.api.orderCallServicePlan(new ReqOrderCallServicePlan("plan-free", "3")).blockingFirst());
        Activity detail = openFriend(me, "13955570002");

        click(detail, "视频会议");
        clickInDialog("继续"); // not on WiFi: the user goes on with mobile data
        waitFor("the meeting booked with the friend invited", () -> "13955570001".equals(
                as(friend, () -> ConferenceApi.api.getMeetingNotice(new EmptyVO()).blockingFirst()).getFromUserName()));
    }
}
