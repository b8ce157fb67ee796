/*
 * Reads the phone book through the contacts content provider and turns each phone row into a
 * Contact of name and number. The class only holds that one static method and cannot be
 * instantiated.
 */
package app.common.util.contact;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import java.util.ArrayList;

import app.contact.Contact;

public final class ContactUtils {

    private ContactUtils() {
    }

    /**
     * Every phone number of the phone book, one Contact per number. Needs READ_CONTACTS.
     */
    public static ArrayList<Contact> getPhoneContacts(Context context) {
        ArrayList<Contact> contacts = new ArrayList<>();
        String[] projection = {
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER
        };
        // The try-with-resources closes the cursor on every exit, including the early return
        // below; a null cursor, which a content resolver query can return, yields an empty list.
        try (Cursor cursor = context.getContentResolver().query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null, null)) {
            if (cursor == null) {
                return contacts;
            }
            while (cursor.moveToNext()) {
                String name = cursor.getString(0);
                // A row without a display name gets an empty name; the number is passed on as
                // stored.
                contacts.add(new Contact(name == null ? "" : name, cursor.getString(1)));
            }
        }
        return contacts;
    }
}
