/*
 * Seeds one friend and one pending request from a stranger through the API, fills the device phone
 * book with three entries, and then signs in and opens the contacts tab. It checks that only the
 * friend is listed, that both the request badge and the tab badge read 1, and that the
 * new-contacts screen badges one phone-book match.
 */
package com.quanetia.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import app.meeting.api.ConferenceApi;

import com.quanetia.R;
import com.quanetia.m.contacts.ReqApplyFriend;
import com.quanetia.v.activity.MainActivity;
import com.quanetia.v.activity.NewContactActivity;

import org.junit.Test;

/** The contacts tab lists the friends, badges pending friend requests and matches the phone book. */
public class ContactsListTest extends ContactsTestCase {

    @Test
    public void friendsRequestsAndPhoneBookShow() {
        String me = register("13911110001", "secret1");
        String friend = register("13911110002", "secret2");
        String stranger = register("13911110003", "secret3");
        befriend(me, friend);
        ReqApplyFriend apply = new ReqApplyFriend();
        apply.setRefId(account(me).getId());
        // The request is only sent, never examined, so the stranger stays a pending request and
        // out of the friend list.
        as(stranger, () -> ConferenceApi.api.applyFriend(apply).blockingFirst());
        // READ_CONTACTS is granted first so the app can read the phone book installed next.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        // The badge of 1 below needs the +86 number with spaces and dashes to match the stranger,
        // while the friend's entry and the unregistered number do not count.
        PhoneBook.install(new String[]{"Stranger", "+86 139-1111-0003"}, new String[]{"Friend", "13911110002"},
                new String[]{"Nobody", "13911119999"});

        MainActivity main = signIn(me);
        main.findViewById(R.id.tv_main_contacts).performClick();
        waitFor("the friend in the list", () -> isShown(main, "13911110002"));
        assertTrue(!isShown(main, "13911110003"));
        TextView requests = main.findViewById(R.id.tv_num);
        // The badge text is compared with contentEquals because getText returns a CharSequence.
        waitFor("the request badge", () -> requests.getVisibility() == View.VISIBLE && "1".contentEquals(requests.getText()));
        TextView tabBadge = main.findViewById(R.id.tv_phone_count);
        assertEquals("1", tabBadge.getText().toString());

        // The phone book: one registered number that is no friend yet.
        main.findViewById(R.id.ll_contacts).performClick();
        Activity newContacts = followStartedActivity();
        assertEquals(NewContactActivity.class, newContacts.getClass());
        TextView phoneBookBadge = newContacts.findViewById(R.id.num);
        waitFor("the phone-book badge", () -> phoneBookBadge.getVisibility() == View.VISIBLE);
        assertEquals("1", phoneBookBadge.getText().toString());
    }
}
