package com.quanetia.m;

import app.contact.Contact;

/**
 * A phone-book contact in the contacts list, with the platform user it matched (isTop) if any.
 */
public class ContactsTorvatixVO extends Contact {

    public String userId = "";
    public String userName = "";
    public String icon = "";
    public boolean isAvailable;

    /**
     * Copies the contact and its index data; a null contact gives an empty entry.
     */
    public ContactsTorvatixVO(Contact contact) {
        if (contact != null) {
            name = contact.name;
            phone = contact.phone;
            note = contact.note;
            isTop = contact.isTop;
            baseIndexTag = contact.baseIndexTag;
            baseIndexPinyin = contact.baseIndexPinyin;
        }
    }
}
