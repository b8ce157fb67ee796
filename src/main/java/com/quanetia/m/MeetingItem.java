/*
 * Describes one row of a multi-type list. A row may be a conference (id, subject, media types,
 * state, start time, access number), a person (account, email, phone, sip, role, chair and check
 * flags) or a department (id, name, member count). Being Serializable lets it be passed whole,
 * provided the PasswordEntry list and DepartmentItem can be serialized too. The adapter library
 * reads getItemType() to pick a layout, and that value is fixed, so the row kind is carried in
 * fields such as typeList instead.
 */
package com.quanetia.m;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.quanetia.m.video.PasswordEntry;
import com.quanetia.m.video.DepartmentItem;

import java.io.Serializable;
import java.util.List;

public class MeetingItem implements MultiItemEntity, Serializable {

    /**
     * Left null until set, unlike the text fields further down that start as empty strings.
     */
    public String conferenceID;

    public String subject;

    public String mediaTypes;

    public String department;

    public String conferencestate;

    public String icon = "";

    public String userUUID;

    public String userName;

    public String accessNumber;

    public String description = "";

    public String id = "";

    public String startTime = "";

    public String roleId;

    public List<PasswordEntry> passwordEntry;

    public DepartmentItem departmentItem;

    public int isRelation;

    public int oprType;

    public int position = 0;

    public String account = "";

    public String email = "";

    /**
     * Boxed Boolean starting false; setCheck(null) is accepted, so unboxing getCheck() can still
     * throw NullPointerException.
     */
    public Boolean check = false;

    public String phone = "";

    public String sip = "";

    public int role;

    public Boolean ischair = false;

    public int status = 0;

    /**
     * Starts at -1 in every constructor; other values, such as -2 for a department row, have to be
     * stored through setTypeList or the public field.
     */
    public int typeList = -1;

    public Boolean end = false;

    /**
     * A department row (typeList -2) of the company picker: its id, name and member count.
     */
    public String departmentId = "";

    public String departmentName = "";

    /**
     * Like departmentId and departmentName, it has no getter or setter, so it is read and written
     * only through the public field.
     */
    public int countNumber;

    public MeetingItem() {
    }

    /**
     * Sets only oprType; every other field keeps its declared default.
     */
    public MeetingItem(int oprType) {
        this.oprType =oprType;
    }

    /**
     * Stores name in description, not in userName or subject, so code that reads description shows
     * it; id is kept as given, even when null.
     */
    public MeetingItem(String id, String name) {
        this.id = id;
        this.description = name;
    }

    public String getAccessNumber() {
        return accessNumber;
    }

    public String getAccount() {
        return account;
    }

    public Boolean getCheck() {
        return check;
    }

    public String getConferenceID() {
        return conferenceID;
    }

    public String getConferencestate() {
        // Replaces a null state with an empty string and stores it, so later reads of the public
        // field also see "" instead of null. For example, a null state returns "" and leaves
        // conferencestate holding "".
        if (conferencestate == null) {
            conferencestate = "";
        }
        return conferencestate;
    }

    public String getDepartment() {
        return department;
    }

    public DepartmentItem getDepartmentItem() {
        return departmentItem;
    }

    public String getDescription() {
        return description;
    }

    public String getEmail() {
        return email;
    }

    public Boolean getEnd() {
        return end;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public int getIsRelation() {
        return isRelation;
    }

    public Boolean getIschair() {
        return ischair;
    }

    @Override
    public int getItemType() {
        return 2;
    }

    public String getMediaTypes() {
        return mediaTypes;
    }

    public int getOprType() {
        return oprType;
    }

    public List<PasswordEntry> getPasswordEntry() {
        return passwordEntry;
    }

    public String getPhone() {
        return phone;
    }

    public int getPosition() {
        return position;
    }

    public int getRole() {
        return role;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getSip() {
        return sip;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public String getSubject() {
        return subject;
    }

    public int getTypeList() {
        return typeList;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserUUID() {
        return userUUID;
    }

    public void setAccessNumber(String accessNumber) {
        this.accessNumber = accessNumber;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setCheck(Boolean check) {
        this.check = check;
    }

    public void setConferenceID(String conferenceID) {
        this.conferenceID = conferenceID;
    }

    public void setConferencestate(String conferencestate) {
        this.conferencestate = conferencestate;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setDepartmentItem(DepartmentItem departmentItem) {
        this.departmentItem = departmentItem;
    }

    public void setDescription(String description) {
        // Ignores null so description stays a non-null string (initially empty);
        // setDescription(null) leaves the old text in place.
        if (description != null) {
            this.description = description;
        }
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEnd(Boolean end) {
        this.end = end;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsRelation(int isRelation) {
        this.isRelation = isRelation;
    }

    public void setIschair(Boolean ischair) {
        this.ischair = ischair;
    }

    public void setMediaTypes(String mediaTypes) {
        this.mediaTypes = mediaTypes;
    }

    public void setOprType(int oprType) {
        this.oprType = oprType;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through this
     * item.
     */
    public void setPasswordEntry(List<PasswordEntry> list) {
        this.passwordEntry = list;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setSip(String sip) {
        this.sip = sip;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTypeList(int typeList) {
        this.typeList = typeList;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserUUID(String userUUID) {
        this.userUUID = userUUID;
    }
}
