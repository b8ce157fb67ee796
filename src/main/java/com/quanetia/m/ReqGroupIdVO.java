/*
 * Wraps one group id, given to the sole constructor and stored as is, null included.
 */
package com.quanetia.m;

public final class ReqGroupIdVO {

    public String groupId;

    public ReqGroupIdVO(String groupId) {
        this.groupId = groupId;
    }

    public final String getGroupId() {
        return this.groupId;
    }

    public final void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
