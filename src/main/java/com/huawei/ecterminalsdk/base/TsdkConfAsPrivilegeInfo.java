/*
 * Describes a sharing-privilege change for one attendee: an action code from TsdkConfAsActionType,
 * the attendee, and a privilege code from TsdkConfSharePrivilegeType. Enum arguments are flattened
 * to ints on the way in and are returned as ints.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkConfAsPrivilegeInfo {
    public int action;       /** < 共享操作*/
    public TsdkAttendee attendee;        /** < 被赋权者*/
    public int privilegeType;         /** < 共享权限*/

    /**
     * Fields keep Java defaults. An action of 0 is the code of TSDK_E_CONF_AS_ACTION_DELETE, so an
     * unset action reads as delete.
     */
    public TsdkConfAsPrivilegeInfo() {
    }

    /**
     * A null action or privilegeType throws NullPointerException at getIndex().
     */
    public TsdkConfAsPrivilegeInfo(TsdkConfAsActionType action, TsdkAttendee attendee, TsdkConfSharePrivilegeType privilegeType) {
        this.action = action.getIndex();
        this.attendee = attendee;
        this.privilegeType = privilegeType.getIndex();
    }

    /**
     * Returns the raw code; TsdkConfAsActionType.enumOf converts it back, for example 3 gives
     * REQUEST.
     */
    public int getAction() {
        return action;
    }

    public TsdkAttendee getAttendee() {
        return attendee;
    }

    public int getPrivilegeType() {
        return privilegeType;
    }

    public void setAction(TsdkConfAsActionType action) {
        this.action = action.getIndex();
    }

    public void setAttendee(TsdkAttendee attendee) {
        this.attendee = attendee;
    }

    public void setPrivilegeType(TsdkConfSharePrivilegeType privilegeType) {
        this.privilegeType = privilegeType.getIndex();
    }
}
