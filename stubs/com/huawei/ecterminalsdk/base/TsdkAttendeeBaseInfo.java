/*
 * Stand-in for the vendor SDK's missing TsdkAttendeeBaseInfo: who an attendee is (number, name,
 * account, role). As in the SDK's other DTOs the enum-backed role is kept as its index: setRole
 * takes the TsdkConfRole, getRole returns the int.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkAttendeeBaseInfo {
    public String number;
    public String displayName;
    public String accountId;
    public int role;

    public TsdkAttendeeBaseInfo() {
    }

    public TsdkAttendeeBaseInfo(String number, String displayName, String accountId, TsdkConfRole role) {
        this.number = number;
        this.displayName = displayName;
        this.accountId = accountId;
        this.role = role.getIndex();
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public int getRole() {
        return role;
    }

    public void setRole(TsdkConfRole role) {
        this.role = role.getIndex();
    }
}
