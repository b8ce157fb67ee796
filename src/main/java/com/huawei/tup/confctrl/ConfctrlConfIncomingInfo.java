/*
 * Bundles five values, a media type int and four strings (conference id, group URI, number and
 * subject), with a getter and a setter for each.
 */
package com.huawei.tup.confctrl;

public class ConfctrlConfIncomingInfo {

    public int    media_type;
    public String conf_id;
    public String group_uri;
    public String number;
    public String subject;

    public ConfctrlConfIncomingInfo() {
    }

    /**
     * All strings are stored as given, null included, and no value is checked. An instance from
     * the no-argument constructor has a media_type of 0 and null strings.
     */
    public ConfctrlConfIncomingInfo(int media_type, String conf_id, String group_uri, String number, String subject) {
        this.media_type = media_type;
        this.conf_id = conf_id;
        this.group_uri = group_uri;
        this.number = number;
        this.subject = subject;
    }

    public String getConfId() {
        return conf_id;
    }

    public String getGroupUri() {
        return group_uri;
    }

    public int getMediaType() {
        return media_type;
    }

    public String getNumber() {
        return number;
    }

    public String getSubject() {
        return subject;
    }

    public void setConfId(String confId) {
        this.conf_id = confId;
    }

    public void setGroupUri(String groupUri) {
        this.group_uri = groupUri;
    }

    public void setMediaType(int mediaType) {
        this.media_type = mediaType;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
