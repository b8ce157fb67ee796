/*
 * Holds one contact's directory details as twenty-two independent String fields, each reachable
 * both directly as a public field and through a matching getter and setter. Nothing here
 * validates, trims or normalises a value, so any field may be null or empty and two fields may
 * hold the same text.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkContactsInfo {

    /**
     * Fields are public, so code that writes the field directly and code that calls the setter
     * change the same value; no setter logic can be relied on to run.
     */
    public String address;

    public String departmentName;

    public String email;

    public String gender;

    public String homePhone;

    public String mobile;

    public String officePhone;

    /**
     * officePhone through officePhone6 are six separate slots with no ordering or de-duplication
     * between them; filling officePhone3 does not require officePhone2 to be set.
     */
    public String officePhone2;

    public String officePhone3;

    public String officePhone4;

    public String officePhone5;

    public String officePhone6;

    /**
     * otherPhone and otherPhone2, like terminal and terminal2 below, are two plain slots that the
     * class treats as unrelated values.
     */
    public String otherPhone;

    public String otherPhone2;

    public String personName;

    public String signature;

    public String staffAccount;

    public String staffNo;

    public String terminal;

    public String terminal2;

    public String title;

    public String zipCode;

    /**
     * Leaves every field null; callers then fill only the fields they have through the setters or
     * by direct assignment.
     */
    public TsdkContactsInfo() {
    }

    /**
     * All twenty-two parameters are Strings and their order differs from the field declaration
     * order, starting terminal2, officePhone2 and ending gender, mobile, signature, so swapped
     * arguments compile silently; for example, passing an email in the eleventh position is
     * required, not in the third where the field list would suggest.
     */
    public TsdkContactsInfo(String terminal2, String officePhone2, String officePhone3, String officePhone4,
            String officePhone5, String officePhone6, String title, String departmentName, String terminal,
            String otherPhone2, String email, String officePhone, String staffAccount, String personName,
            String zipCode, String address, String otherPhone, String homePhone, String staffNo, String gender,
            String mobile, String signature) {
        this.terminal2 = terminal2;
        this.officePhone2 = officePhone2;
        this.officePhone3 = officePhone3;
        this.officePhone4 = officePhone4;
        this.officePhone5 = officePhone5;
        this.officePhone6 = officePhone6;
        this.title = title;
        this.departmentName = departmentName;
        this.terminal = terminal;
        this.otherPhone2 = otherPhone2;
        this.email = email;
        this.officePhone = officePhone;
        this.staffAccount = staffAccount;
        this.personName = personName;
        this.zipCode = zipCode;
        this.address = address;
        this.otherPhone = otherPhone;
        this.homePhone = homePhone;
        this.staffNo = staffNo;
        this.gender = gender;
        this.mobile = mobile;
        this.signature = signature;
    }

    /**
     * Each getter returns the stored reference as is, including null when the field was never set.
     */
    public String getAddress() {
        return this.address;
    }

    public String getDepartmentName() {
        return this.departmentName;
    }

    public String getEmail() {
        return this.email;
    }

    public String getGender() {
        return this.gender;
    }

    public String getHomePhone() {
        return this.homePhone;
    }

    public String getMobile() {
        return this.mobile;
    }

    public String getOfficePhone() {
        return this.officePhone;
    }

    public String getOfficePhone2() {
        return this.officePhone2;
    }

    public String getOfficePhone3() {
        return this.officePhone3;
    }

    public String getOfficePhone4() {
        return this.officePhone4;
    }

    public String getOfficePhone5() {
        return this.officePhone5;
    }

    public String getOfficePhone6() {
        return this.officePhone6;
    }

    public String getOtherPhone() {
        return this.otherPhone;
    }

    public String getOtherPhone2() {
        return this.otherPhone2;
    }

    public String getPersonName() {
        return this.personName;
    }

    public String getSignature() {
        return this.signature;
    }

    public String getStaffAccount() {
        return this.staffAccount;
    }

    public String getStaffNo() {
        return this.staffNo;
    }

    public String getTerminal() {
        return this.terminal;
    }

    public String getTerminal2() {
        return this.terminal2;
    }

    public String getTitle() {
        return this.title;
    }

    public String getZipCode() {
        return this.zipCode;
    }

    /**
     * Each setter replaces the field unconditionally, so passing null clears the previous value.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHomePhone(String homePhone) {
        this.homePhone = homePhone;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOfficePhone(String officePhone) {
        this.officePhone = officePhone;
    }

    public void setOfficePhone2(String officePhone2) {
        this.officePhone2 = officePhone2;
    }

    public void setOfficePhone3(String officePhone3) {
        this.officePhone3 = officePhone3;
    }

    public void setOfficePhone4(String officePhone4) {
        this.officePhone4 = officePhone4;
    }

    public void setOfficePhone5(String officePhone5) {
        this.officePhone5 = officePhone5;
    }

    public void setOfficePhone6(String officePhone6) {
        this.officePhone6 = officePhone6;
    }

    public void setOtherPhone(String otherPhone) {
        this.otherPhone = otherPhone;
    }

    public void setOtherPhone2(String otherPhone2) {
        this.otherPhone2 = otherPhone2;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setStaffAccount(String staffAccount) {
        this.staffAccount = staffAccount;
    }

    public void setStaffNo(String staffNo) {
        this.staffNo = staffNo;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public void setTerminal2(String terminal2) {
        this.terminal2 = terminal2;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }
}
