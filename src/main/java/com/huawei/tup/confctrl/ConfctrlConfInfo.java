/*
 * Describes one conference with eleven values: URIs, ids, a password, a subject, a media type, an
 * svc flag, and the svc_lable list with its String count. Every field is public and has a matching
 * getter and setter. None of them checks or changes its input, so the object is a plain mutable
 * holder.
 */
package com.huawei.tup.confctrl;

import java.util.List;

public class ConfctrlConfInfo {

    public String conf_uri;
    public int    is_svc_conf;
    public String group_uri;
    public String conf_id;
    public String dateconf_uri;
    public int    media_type;
    public List<Integer>    svc_lable;
    /**
     * Held as a plain String and returned unchanged by getPassword.
     */
    public String password;
    public String svc_lable_count;
    public String data_random;
    public String subject;

    /**
     * Leaves the ints at 0 and every reference, the list included, at null, so getSvcLable can
     * return null.
     */
    public ConfctrlConfInfo() {
    }

    /**
     * Parameters follow the field declaration order exactly. Several neighbouring ones are all
     * String (for example group_uri, conf_id and dateconf_uri), so swapped arguments still
     * compile.
     */
    public ConfctrlConfInfo(String conf_uri, int is_svc_conf, String group_uri, String conf_id, String dateconf_uri, int media_type, List<Integer> svc_lable, String password, String svc_lable_count, String data_random, String subject) {
        this.conf_uri        = conf_uri;
        this.is_svc_conf     = is_svc_conf;
        this.group_uri       = group_uri;
        this.conf_id         = conf_id;
        this.dateconf_uri    = dateconf_uri;
        this.media_type      = media_type;
        // Keeps the list by reference, not a copy. svc_lable_count is a separate String, and
        // nothing ties it to the list's size.
        this.svc_lable       = svc_lable;
        this.password        = password;
        this.svc_lable_count = svc_lable_count;
        this.data_random     = data_random;
        this.subject         = subject;
    }

    public String getConfId() {
        return conf_id;
    }

    public String getConfUri() {
        return conf_uri;
    }

    public String getDataRandom() {
        return data_random;
    }

    public String getDateconfUri() {
        return dateconf_uri;
    }

    public String getGroupUri() {
        return group_uri;
    }

    public int getIsSvcConf() {
        return is_svc_conf;
    }

    public int getMediaType() {
        return media_type;
    }

    public String getPassword() {
        return password;
    }

    public String getSubject() {
        return subject;
    }

    public List<Integer> getSvcLable() {
        return svc_lable;
    }

    public String getSvcLableCount() {
        return svc_lable_count;
    }

    public void setConfId(String confId) {
        this.conf_id = confId;
    }

    public void setConfUri(String confUri) {
        this.conf_uri = confUri;
    }

    public void setDataRandom(String dataRandom) {
        this.data_random = dataRandom;
    }

    public void setDateconfUri(String dateconfUri) {
        this.dateconf_uri = dateconfUri;
    }

    public void setGroupUri(String groupUri) {
        this.group_uri = groupUri;
    }

    public void setIsSvcConf(int isSvcConf) {
        this.is_svc_conf = isSvcConf;
    }

    public void setMediaType(int mediaType) {
        this.media_type = mediaType;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setSvcLable(List<Integer> svcLable) {
        this.svc_lable = svcLable;
    }

    public void setSvcLableCount(String svcLableCount) {
        this.svc_lable_count = svcLableCount;
    }
}
