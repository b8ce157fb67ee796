/*
 * Plain participant record whose public fields can also be read and written through matching
 * getters and setters. It adds no validation or defaults, so every field starts null. The flag and
 * role fields use Integer, which keeps an unset value apart from zero. The class is not final, and
 * AttendeeInfo stores lists typed as extending it.
 */
package com.quanetia.m.video;

public class Attendee {
    /***
     * 账号
     */
    public String account;

    /***
     * 账号ID
     */
    public String accountId;

    /***
     * 邮箱
     */
    public String email;

    /***
     * 是否自动邀请
     */
    public Integer isAutoInvite;

    /***
     * 是否禁言
     */
    public Integer isMute;

    /***
     * 昵称
     */
    public String name;

    /**
     * Unlike the fields around it, this one carries no Javadoc; it is a plain String that also
     * starts null.
     */
    public String quanetiaUserId;

    /***
     * 参会者ID
     */
    public String participantID;

    /***
     * 手机号
     */
    public String phone;

    /***
     * 参会者角色
     */
    public Integer role;

    /***
     * 短信通知
     */
    public String sms;

    public String getAccount() {
        return account;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Returns the boxed value; assigning a null result to an int throws NullPointerException, and
     * getIsMute and getRole behave the same way.
     */
    public Integer getIsAutoInvite() {
        return isAutoInvite;
    }

    public Integer getIsMute() {
        return isMute;
    }

    public String getName() {
        return name;
    }

    public String getQuanetiaUserId() {
        return quanetiaUserId;
    }

    public String getParticipantID() {
        return participantID;
    }

    public String getPhone() {
        return phone;
    }

    public Integer getRole() {
        return role;
    }

    public String getSms() {
        return sms;
    }


    public void setAccount(String account) {
        this.account = account;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIsAutoInvite(Integer isAutoInvite) {
        this.isAutoInvite = isAutoInvite;
    }

    public void setIsMute(Integer isMute) {
        this.isMute = isMute;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQuanetiaUserId(String quanetiaUserId) {
        this.quanetiaUserId = quanetiaUserId;
    }

    /**
     * The field and its accessor keep the capital ID spelling, unlike accountId.
     */
    public void setParticipantID(String participantID) {
        this.participantID = participantID;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRole(Integer role) {
        this.role = role;
    }

    public void setSms(String sms) {
        this.sms = sms;
    }
}
