/*
 * Describes one entry of a conference list: start and end times, scheduler name and number,
 * passwords, an access number, a token, a size, a media type and a conference state. The state is
 * kept as an int. The constructor and setConfState take a ConfctrlConfState and store its getIndex
 * value, while getConfState hands back that int rather than the enum.
 */
package com.huawei.tup.confctrl;

public class ConfctrlConfListInfo {

    public String           cycle_conf_id;
    public String           chairman_pwd;
    public String           general_pwd;
    /**
     * Start and end times are plain strings with no parsing or ordering check, so an end_time
     * earlier than start_time is accepted.
     */
    public String           start_time;
    public String           access_number;
    public String           end_time;
    public String           scheduser_name;
    public String           conf_id;
    public String           scheduser_number;
    public int              media_type;
    public String           conf_subject;
    /**
     * Holds the int from ConfctrlConfState.getIndex when set through the constructor or the
     * setter. Assigning the public field directly skips that conversion, so any int can end up
     * here.
     */
    public int              conf_state;
    public int              size;
    public String           token;

    public ConfctrlConfListInfo () {
    }

    /**
     * Takes fourteen arguments, most of them Strings in a row, so a swapped pair compiles
     * unnoticed. A null conf_state throws NullPointerException from the getIndex call, so no
     * object is returned.
     */
    public ConfctrlConfListInfo(String cycle_conf_id, String chairman_pwd, String general_pwd, String start_time, String access_number, String end_time, String scheduser_name, String conf_id, String scheduser_number, int media_type, String conf_subject, ConfctrlConfState conf_state, int size, String token) {
        this.cycle_conf_id    = cycle_conf_id;
        this.chairman_pwd     = chairman_pwd;
        this.general_pwd      = general_pwd;
        this.start_time       = start_time;
        this.access_number    = access_number;
        this.end_time         = end_time;
        this.scheduser_name   = scheduser_name;
        this.conf_id          = conf_id;
        this.scheduser_number = scheduser_number;
        this.media_type       = media_type;
        this.conf_subject     = conf_subject;
        this.conf_state       = conf_state.getIndex();
        this.size             = size;
        this.token            = token;
    }

    public String getAccessNumber() {
        return access_number;
    }

    public String getChairmanPwd() {
        return chairman_pwd;
    }

    public String getConfId() {
        return conf_id;
    }

    /**
     * Returns the stored index, not a ConfctrlConfState, so mapping it back to the enum is up to
     * the caller.
     */
    public int getConfState() {
        return conf_state;
    }

    public String getConfSubject() {
        return conf_subject;
    }

    public String getCycleConfId() {
        return cycle_conf_id;
    }

    public String getEndTime() {
        return end_time;
    }

    public String getGeneralPwd() {
        return general_pwd;
    }

    public int getMediaType() {
        return media_type;
    }

    public String getScheduserName() {
        return scheduser_name;
    }

    public String getScheduserNumber() {
        return scheduser_number;
    }

    public int getSize() {
        return size;
    }

    public String getStartTime() {
        return start_time;
    }

    public String getToken() {
        return token;
    }

    public void setAccessNumber(String accessNumber) {
        this.access_number = accessNumber;
    }

    public void setChairmanPwd(String chairmanPwd) {
        this.chairman_pwd = chairmanPwd;
    }

    public void setConfId(String confId) {
        this.conf_id = confId;
    }

    /**
     * Unlike the other setters, this one dereferences its argument, so passing null throws
     * NullPointerException and leaves conf_state unchanged.
     */
    public void setConfState(ConfctrlConfState confState) {
        this.conf_state = confState.getIndex();
    }

    public void setConfSubject(String confSubject) {
        this.conf_subject = confSubject;
    }

    public void setCycleConfId(String cycleConfId) {
        this.cycle_conf_id = cycleConfId;
    }

    public void setEndTime(String endTime) {
        this.end_time = endTime;
    }

    public void setGeneralPwd(String generalPwd) {
        this.general_pwd = generalPwd;
    }

    public void setMediaType(int mediaType) {
        this.media_type = mediaType;
    }

    public void setScheduserName(String scheduserName) {
        this.scheduser_name = scheduserName;
    }

    public void setScheduserNumber(String scheduserNumber) {
        this.scheduser_number = scheduserNumber;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setStartTime(String startTime) {
        this.start_time = startTime;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
