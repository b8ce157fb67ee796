/*
 * Fake contacts content provider for tests. install fills a static entry list and registers the
 * provider under the contacts authority, and query then serves those entries as name and number
 * rows for phone-data queries. insert, delete and update throw, so the provider can only be read.
 */
package com.quanetia.contacts;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/**
 * The device's phone book for a test: Android's contacts provider (authority com.android.contacts) answering the
 * phone-number query with the entries a test adds. Robolectric has no contacts provider of its own.
 */
public final class PhoneBook extends ContentProvider {
    /**
     * Each entry is {name, number}; the list is static, so the provider instance that Robolectric
     * creates sees what install stored.
     */
    private static final List<String[]> ENTRIES = new ArrayList<>();

    /** Installs the provider with these {name, number} entries. */
    static void install(String[]... entries) {
        // Clearing first makes each install replace the entries of an earlier test rather than add
        // to them.
        ENTRIES.clear();
        for (String[] entry : entries) {
            ENTRIES.add(entry);
        }
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // With no projection, the cursor has the name column first and the number column second.
        String[] columns = projection != null ? projection
                : new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER};
        MatrixCursor cursor = new MatrixCursor(columns);
        // Any URI that does not start with the phone data URI gets an empty cursor with the
        // requested columns, so queries for other contact data find nothing instead of failing.
        if (!uri.toString().startsWith(ContactsContract.CommonDataKinds.Phone.CONTENT_URI.toString())) {
            return cursor;
        }
        for (String[] entry : ENTRIES) {
            Object[] row = new Object[columns.length];
            // Columns other than name and number stay null; for a projection of {number, _id},
            // each row holds the number and null.
            for (int i = 0; i < columns.length; i++) {
                if (ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME.equals(columns[i])) {
                    row[i] = entry[0];
                } else if (ContactsContract.CommonDataKinds.Phone.NUMBER.equals(columns[i])) {
                    row[i] = entry[1];
                }
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
