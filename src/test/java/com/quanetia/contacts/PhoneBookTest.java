/*
 * Tests the phone-book screen reached from new contacts, with the read-contacts permission granted
 * and a fake phone book of three entries. Numbers registered on the platform are shown as matches,
 * a friend is marked as already added, an unregistered number gets an SMS invitation, and a
 * registered stranger gets an add button that opens the friend-request screen.
 */
package com.quanetia.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.quanetia.R;
import com.quanetia.v.activity.ApplyFriendsActivity;
import com.quanetia.v.activity.ContactsActivity;
import com.quanetia.v.activity.MainActivity;
import com.quanetia.v.activity.NewContactActivity;

import org.junit.Test;

/** The phone book with the numbers that are on the platform on top; friends, requests and SMS invitations. */
public class PhoneBookTest extends ContactsTestCase {

    @Test
    public void registeredNumbersOnTopOthersGetAnSmsInvitation() {
        String me = register("13933330001", "secret1");
        String friend = register("13933330002", "secret2");
        String stranger = register("13933330003", "secret3");
        befriend(me, friend);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        // The stranger's number has a country code, spaces and dashes, and the unknown one has
        // spaces, so the test depends on the app normalizing them: 139 3333 9999 must become
        // smsto:13933339999.
        PhoneBook.install(new String[]{"Nobody", "139 3333 9999"}, new String[]{"Stranger", "+86 139-3333-0003"},
                new String[]{"Friend", "13933330002"});

        MainActivity main = signIn(me);
        main.findViewById(R.id.tv_main_contacts).performClick();
        main.findViewById(R.id.ll_contacts).performClick();
        Activity newContacts = followStartedActivity();
        assertEquals(NewContactActivity.class, newContacts.getClass());
        newContacts.findViewById(R.id.bg).performClick();
        Activity book = followStartedActivity();
        assertEquals(ContactsActivity.class, book.getClass());

        waitFor("the matched numbers", () -> isShown(book, "手机联系人：Stranger") && isShown(book, "手机联系人：Friend"));
        // Only the friend's row shows the already-added label; the stranger's row offers the add
        // button instead.
        assertEquals(1, shown(book, "已添加").size());
        assertTrue(isShown(book, "Nobody"));
        click(book, "邀请");
        Intent sms = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:13933339999", sms.getDataString());
        assertTrue(sms.getStringExtra("sms_body").endsWith("/h5/#/inviting_accept/" + account(me).getId()));

        click(book, "添加");
        Activity apply = followStartedActivity();
        assertEquals(ApplyFriendsActivity.class, apply.getClass());
        // The add button passes the stranger's account id to the request screen under USERID.
        assertEquals(account(stranger).getId(), apply.getIntent().getStringExtra("USERID"));
    }
}
