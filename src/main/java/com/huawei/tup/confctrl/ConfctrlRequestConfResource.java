/*
 * Data holder for the details used to request conference resources: user id, nick name, URL,
 * number, conference and participant ids, server address and type, password, PIN code and
 * language. It offers an empty constructor and a full one, plus a getter and a setter for each
 * field.
 */
package com.huawei.tup.confctrl;

public class ConfctrlRequestConfResource {
    public String user_id;
    /**
     * Holds the getIndex() value of a ConfctrlLanguage, not the enum itself.
     */
    public int language;
    public int server_type;
    public String nick_name;
    public String conf_url;
    public String number;
    public String conf_id;
    public String server_ip;
    public String participant_id;
    public String password;
    public String pin_code;

    /**
     * Leaves every String null and both ints 0; the fields are then set one by one through the
     * setters.
     */
    public ConfctrlRequestConfResource() {

    }

    /**
     * The parameters follow field order. language is an enum converted with getIndex(), so passing
     * null for it throws NullPointerException. The String arguments are stored as given, null
     * included.
     */
    public ConfctrlRequestConfResource(String user_id, ConfctrlLanguage language, int server_type, String nick_name, String conf_url, String number, String conf_id, String server_ip, String participant_id, String password, String pin_code) {
        this.user_id = user_id;
        this.language = language.getIndex();
        this.server_type = server_type;
        this.nick_name = nick_name;
        this.conf_url = conf_url;
        this.number = number;
        this.conf_id = conf_id;
        this.server_ip = server_ip;
        this.participant_id = participant_id;
        this.password = password;
        this.pin_code = pin_code;
    }

    public String getUserId() {
        return user_id;
    }

    public void setUserId(String user_id) {
        this.user_id = user_id;
    }

    /**
     * Returns the stored index. setLanguage accepts only the enum, so an int read here cannot be
     * written back directly.
     */
    public int getLanguage() {
        return language;
    }

    public void setLanguage(ConfctrlLanguage language) {
        this.language = language.getIndex();
    }

    public int getServerType() {
        return server_type;
    }

    /**
     * Unlike language, server_type is taken as a raw int, with no range check.
     */
    public void setServerType(int server_type) {
        this.server_type = server_type;
    }

    public String getNickName() {
        return nick_name;
    }

    public void setNickName(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getConfUrl() {
        return conf_url;
    }

    public void setConfUrl(String conf_url) {
        this.conf_url = conf_url;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getConfId() {
        return conf_id;
    }

    public void setConfId(String conf_id) {
        this.conf_id = conf_id;
    }

    public String getServerIp() {
        return server_ip;
    }

    public void setServerIp(String server_ip) {
        this.server_ip = server_ip;
    }
    public String getParticipantId() {
        return participant_id;
    }

    public void setParticipantId(String participant_id) {
        this.participant_id = participant_id;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPinCode() {
        return pin_code;
    }

    public void setPinCode(String pin_code) {
        this.pin_code = pin_code;
    }
}
