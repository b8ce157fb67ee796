/*
 * Holds one attendee's conference state as a flat record of public fields: two strings, number and
 * name, and twenty-two int fields. Callers either use the all-arguments constructor or start from
 * the empty one and call the setters. Each getter returns its field unchanged, and each setter
 * overwrites it with no checks, so any int, including a negative one, is accepted. Because the
 * fields are public, other code can also read and write them directly instead of going through the
 * accessors.
 */
package com.huawei.tup.confctrl;

/**
 * 用户信息 类
 */
public class ConfctrlTEAttendeeDataInList {
    public int reqtalk;
    public int autoview_seq;
    public int mute;
    public int is_pstn;
    public String number;
    public int autobroad;
    public int has_refresh;
    public int chair;
    public int silent;
    public int unjoin_reason;
    public int get_number;
    public int type;
    public int local_mute;
    public int tpm_ain;
    public int M;
    public int autobroad_seq;
    public int T;
    public int site_num;
    public int screen_num;
    public String name;
    public int get_name;
    public int is_used;
    public int join_conf;
    public int autoview;

    /**
     * Leaves every int field at 0 and both number and name at null, so a record built this way
     * reports zero for every int until setters fill it.
     */
    public ConfctrlTEAttendeeDataInList() {
    }

    /**
     * Takes the twenty-four values in the same order as the field declarations and stores each one
     * unchanged. Twenty-two of them are ints, so swapping two arguments still compiles and
     * silently puts a value in the wrong field; match positions carefully when adding or
     * reordering fields.
     */
    public ConfctrlTEAttendeeDataInList(int reqtalk, int autoview_seq, int mute, int is_pstn, String number, int autobroad, int has_refresh, int chair, int silent, int unjoin_reason, int get_number, int type, int local_mute, int tpm_ain, int mediaMode, int autobroad_seq, int titleIndex, int site_num, int screen_num, String name, int get_name, int is_used, int join_conf, int autoview) {
        this.reqtalk = reqtalk;
        this.autoview_seq = autoview_seq;
        this.mute = mute;
        this.is_pstn = is_pstn;
        this.number = number;
        this.autobroad = autobroad;
        this.has_refresh = has_refresh;
        this.chair = chair;
        this.silent = silent;
        this.unjoin_reason = unjoin_reason;
        this.get_number = get_number;
        this.type = type;
        this.local_mute = local_mute;
        this.tpm_ain = tpm_ain;
        // The argument named mediaMode is stored in M, which getM and setM read and write.
        this.M = mediaMode;
        this.autobroad_seq = autobroad_seq;
        // Likewise, the titleIndex argument lands in T, which is read and written through getT and
        // setT.
        this.T = titleIndex;
        this.site_num = site_num;
        this.screen_num = screen_num;
        this.name = name;
        this.get_name = get_name;
        this.is_used = is_used;
        this.join_conf = join_conf;
        this.autoview = autoview;
    }

    public int getReqtalk() {
        return reqtalk;
    }

    public void setReqtalk(int reqtalk) {
        this.reqtalk = reqtalk;
    }

    public int getAutoviewSeq() {
        return autoview_seq;
    }

    public void setAutoviewSeq(int autoview_seq) {
        this.autoview_seq = autoview_seq;
    }

    public int getMute() {
        return mute;
    }

    public void setMute(int mute) {
        this.mute = mute;
    }

    public int getIsPstn() {
        return is_pstn;
    }

    public void setIsPstn(int is_pstn) {
        this.is_pstn = is_pstn;
    }

    public String getNumber() {
        return number;
    }

    /**
     * Stores the given reference as is; null is accepted and is later returned by getNumber.
     */
    public void setNumber(String number) {
        this.number = number;
    }

    public int getAutobroad() {
        return autobroad;
    }

    public void setAutobroad(int autobroad) {
        this.autobroad = autobroad;
    }

    public int getHasRefresh() {
        return has_refresh;
    }

    public void setHasRefresh(int has_refresh) {
        this.has_refresh = has_refresh;
    }

    public int getChair() {
        return chair;
    }

    public void setChair(int chair) {
        this.chair = chair;
    }

    public int getSilent() {
        return silent;
    }

    public void setSilent(int silent) {
        this.silent = silent;
    }

    public int getUnjoinReason() {
        return unjoin_reason;
    }

    public void setUnjoinReason(int unjoin_reason) {
        this.unjoin_reason = unjoin_reason;
    }

    /**
     * Accessor names drop the underscore from the field name, so the int field get_number is read
     * by getGetNumber, while getNumber returns the string field number.
     */
    public int getGetNumber() {
        return get_number;
    }

    public void setGetNumber(int get_number) {
        this.get_number = get_number;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getLocalMute() {
        return local_mute;
    }

    public void setLocalMute(int local_mute) {
        this.local_mute = local_mute;
    }

    public int getTpmAin() {
        return tpm_ain;
    }

    public void setTpmAin(int tpm_ain) {
        this.tpm_ain = tpm_ain;
    }

    public int getM() {
        return M;
    }

    public void setM(int mediaMode) {
        this.M = mediaMode;
    }

    public int getAutobroadSeq() {
        return autobroad_seq;
    }

    public void setAutobroadSeq(int autobroad_seq) {
        this.autobroad_seq = autobroad_seq;
    }

    public int getT() {
        return T;
    }

    public void setT(int titleIndex) {
        this.T = titleIndex;
    }

    public int getSiteNum() {
        return site_num;
    }

    public void setSiteNum(int site_num) {
        this.site_num = site_num;
    }

    public int getScreenNum() {
        return screen_num;
    }

    public void setScreenNum(int screen_num) {
        this.screen_num = screen_num;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Same pattern: getGetName returns the int get_name, while getName returns the string name.
     */
    public int getGetName() {
        return get_name;
    }

    public void setGetName(int get_name) {
        this.get_name = get_name;
    }

    public int getIsUsed() {
        return is_used;
    }

    public void setIsUsed(int is_used) {
        this.is_used = is_used;
    }

    public int getJoinConf() {
        return join_conf;
    }

    public void setJoinConf(int join_conf) {
        this.join_conf = join_conf;
    }

    public int getAutoview() {
        return autoview;
    }

    public void setAutoview(int autoview) {
        this.autoview = autoview;
    }
}
