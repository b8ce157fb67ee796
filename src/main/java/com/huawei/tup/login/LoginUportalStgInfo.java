/*
 * Holds stg account data: an account name and password, a main stg uri, a sip stg uri, eserver and
 * maa uris each with a backup, and a list of ms stg uris. Every field is public and is read and
 * written one to one by its getter and setter without checks, so a backup uri can be set without
 * its primary and the list can be null or empty.
 */
package com.huawei.tup.login;

import java.util.List;

public class LoginUportalStgInfo {
    public String account;
    public String eserver_stg_uri;
    public String eserver_stg_uri_backup;
    public String maa_stg_uri;
    public String maa_stg_uri_backup;
    public String password;
    public String sip_stg_uri;
    public String stg_uri;
    /**
     * Stored by reference; the getter hands back the same list, so edits made through it change
     * this object.
     */
    public List<String> ms_stg_uri_array;

    public LoginUportalStgInfo() {
    }

    /**
     * Eight of the nine parameters are Strings, so swapping a primary uri with its backup, or the
     * password with a uri, compiles without error; match arguments to the parameter names.
     */
    public LoginUportalStgInfo(List<String> msStgUriArray, String account, String stgUri, String eserverStgUri, String eserverStgUriBackup, String maaStgUri, String maaStgUriBackup, String password, String sipStgUri) {
        this.ms_stg_uri_array = msStgUriArray;
        this.account = account;
        this.stg_uri = stgUri;
        this.eserver_stg_uri = eserverStgUri;
        this.eserver_stg_uri_backup = eserverStgUriBackup;
        this.maa_stg_uri = maaStgUri;
        this.maa_stg_uri_backup = maaStgUriBackup;
        this.password = password;
        this.sip_stg_uri = sipStgUri;
    }

    public String getAccount() {
        return this.account;
    }

    public String getEserverStgUri() {
        return this.eserver_stg_uri;
    }

    public String getEserverStgUriBackup() {
        return this.eserver_stg_uri_backup;
    }

    public String getMaaStgUri() {
        return this.maa_stg_uri;
    }

    public String getMaaStgUriBackup() {
        return this.maa_stg_uri_backup;
    }

    public List<String> getMsStgUriArray() {
        return this.ms_stg_uri_array;
    }

    public String getPassword() {
        return this.password;
    }

    public String getSipStgUri() {
        return this.sip_stg_uri;
    }

    public String getStgUri() {
        return this.stg_uri;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setEserverStgUri(String eserverStgUri) {
        this.eserver_stg_uri = eserverStgUri;
    }

    public void setEserverStgUriBackup(String eserverStgUriBackup) {
        this.eserver_stg_uri_backup = eserverStgUriBackup;
    }

    public void setMaaStgUri(String maaStgUri) {
        this.maa_stg_uri = maaStgUri;
    }

    public void setMaaStgUriBackup(String maaStgUriBackup) {
        this.maa_stg_uri_backup = maaStgUriBackup;
    }

    public void setMsStgUriArray(List<String> msStgUriArray) {
        this.ms_stg_uri_array = msStgUriArray;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSipStgUri(String sipStgUri) {
        this.sip_stg_uri = sipStgUri;
    }

    public void setStgUri(String stgUri) {
        this.stg_uri = stgUri;
    }
}
