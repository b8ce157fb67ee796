package com.torvatix.sjoem.download.db;

import org.litepal.crud.LitePalSupport;

/**
 * Stored row: a phone-book number found on the platform, for the signed-in account that found it.
 * An empty one is also posted as the event that the new-contact count changed.
 */
public class PhoneNumberVO extends LitePalSupport {
    public String phone = "";
    public String account = "";

    public PhoneNumberVO() {
    }

    public PhoneNumberVO(String phone, String account) {
        this.phone = phone;
        this.account = account;
    }

    public String getPhone() {
        return phone;
    }

    public String getAccount() {
        return account;
    }
}
