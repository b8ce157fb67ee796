/*
 * Carries the summary of one conference: identity, subject, schedule times, scheduler, passwords,
 * join URIs, access number and token, plus three enum-typed settings. The setters and the full
 * constructor take TsdkConfState, TsdkConfRecordMode and TsdkConfMediaType but store only their
 * integer codes. The getters return those ints, so reading back an enum needs a separate
 * conversion. TsdkConfDetailInfo embeds one of these objects as its confInfo.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkConfBaseInfo {
    /**
     * Stored and returned as given; nothing in this class sets or derives it.
     */
    public long size;

    public int confState;/**会议状态*/

    public String guestJoinUri;/**来宾加入会议的URI*/

    /**
     * endTime and startTime are free-form Strings. No parsing or ordering check happens here, so
     * an end time earlier than the start time is stored without complaint.
     */
    public String endTime;/**会议结束时间*/

    public String scheduserAccount;/**预约人号码*/

    /**
     * A plain int: any value is accepted, and the 1/0 meaning is not enforced.
     */
    public int isHdConf;/**是否是高清会议，1：是；0：不是*/

    public String chairmanPwd;/**主席密码*/

    public int recordMode;/**录播模式*/

    public String chairJoinUri;/**主席加入会议的URI*/

    public String token;/**来宾加入页面所需的会议参数集*/

    public String startTime;/**会议开始时间*/

    public String guestPwd;/**来宾密码*/

    public String accessNumber;/**多点会议接入号*/

    public String subject;/**会议主题*/

    public String scheduserName;/**预约人名字*/

    public int confMediaType;/**会议类型*/

    public String confId;/**会议号码/会议ID*/

    /**
     * All Strings stay null and all numeric fields stay 0 until set. A 0 in confState, recordMode
     * or confMediaType is the same value an enum constant with code 0 would store.
     */
    public TsdkConfBaseInfo() {
    }

    /**
     * Takes seventeen positional arguments, twelve of them Strings, so transposing a pair such as
     * chairmanPwd and guestPwd compiles silently. A null confState, recordMode or confMediaType
     * throws NullPointerException at getIndex().
     */
    public TsdkConfBaseInfo(long size, TsdkConfState confState, String guestJoinUri, String endTime, String scheduserAccount, int isHdConf, String chairmanPwd, TsdkConfRecordMode recordMode, String chairJoinUri, String token, String startTime, String guestPwd, String accessNumber, String subject, String scheduserName, TsdkConfMediaType confMediaType, String confId) {
        this.size = size;
        this.confState = confState.getIndex();
        this.guestJoinUri = guestJoinUri;
        this.endTime = endTime;
        this.scheduserAccount = scheduserAccount;
        this.isHdConf = isHdConf;
        this.chairmanPwd = chairmanPwd;
        this.recordMode = recordMode.getIndex();
        this.chairJoinUri = chairJoinUri;
        this.token = token;
        this.startTime = startTime;
        this.guestPwd = guestPwd;
        this.accessNumber = accessNumber;
        this.subject = subject;
        this.scheduserName = scheduserName;
        this.confMediaType = confMediaType.getIndex();
        this.confId = confId;
    }

    public String getAccessNumber() {
        return accessNumber;
    }

    public String getChairJoinUri() {
        return chairJoinUri;
    }

    public String getChairmanPwd() {
        return chairmanPwd;
    }

    public String getConfId() {
        return confId;
    }

    /**
     * Returns the TsdkConfMediaType code as an int; the enum itself is not kept.
     */
    public int getConfMediaType() {
        return confMediaType;
    }

    /**
     * Returns the TsdkConfState code as an int, not the enum.
     */
    public int getConfState() {
        return confState;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getGuestJoinUri() {
        return guestJoinUri;
    }

    public String getGuestPwd() {
        return guestPwd;
    }

    public int getIsHdConf() {
        return isHdConf;
    }

    public int getRecordMode() {
        return recordMode;
    }

    public String getScheduserAccount() {
        return scheduserAccount;
    }

    public String getScheduserName() {
        return scheduserName;
    }

    public long getSize() {
        return size;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getSubject() {
        return subject;
    }

    public String getToken() {
        return token;
    }

    public void setAccessNumber(String accessNumber) {
        this.accessNumber = accessNumber;
    }

    public void setChairJoinUri(String chairJoinUri) {
        this.chairJoinUri = chairJoinUri;
    }

    public void setChairmanPwd(String chairmanPwd) {
        this.chairmanPwd = chairmanPwd;
    }

    public void setConfId(String confId) {
        this.confId = confId;
    }

    /**
     * Accepts only the enum, so this path stores only codes that exist in TsdkConfMediaType; a
     * direct write to the public field bypasses that.
     */
    public void setConfMediaType(TsdkConfMediaType confMediaType) {
        this.confMediaType = confMediaType.getIndex();
    }

    public void setConfState(TsdkConfState confState) {
        this.confState = confState.getIndex();
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setGuestJoinUri(String guestJoinUri) {
        this.guestJoinUri = guestJoinUri;
    }

    public void setGuestPwd(String guestPwd) {
        this.guestPwd = guestPwd;
    }

    /**
     * Unlike the enum setters, takes a raw int, so values other than 1 and 0 are stored as given.
     */
    public void setIsHdConf(int isHdConf) {
        this.isHdConf = isHdConf;
    }

    public void setRecordMode(TsdkConfRecordMode recordMode) {
        this.recordMode = recordMode.getIndex();
    }

    public void setScheduserAccount(String scheduserAccount) {
        this.scheduserAccount = scheduserAccount;
    }

    public void setScheduserName(String scheduserName) {
        this.scheduserName = scheduserName;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
