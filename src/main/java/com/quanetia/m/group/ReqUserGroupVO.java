/*
 * Carries a user-group request: a group id, an owner user id, a group name and a list of nested
 * reference entries, each with its own refId, userId and description. Both classes are
 * Serializable. Every String and list field starts non-null, as an empty string or an empty list,
 * and each setter throws through Intrinsics.checkNotNullParameter on a null argument. The fields
 * are public, so assigning one directly bypasses that check and can leave a getter returning null.
 */
package com.quanetia.m.group;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ReqUserGroupVO implements Serializable {
    public String id = "";
    public String userId = "";
    public String groupName = "";
    /**
     * The setter stores the caller's list itself, so later changes to that list show up here, and
     * changes made here show up in the caller's list.
     */
    public ArrayList<PortalUserGroupRefVo> groupRefList = new ArrayList<>();

    public final String getGroupName() {
        return this.groupName;
    }

    public final ArrayList<PortalUserGroupRefVo> getGroupRefList() {
        return this.groupRefList;
    }

    public final String getId() {
        return this.id;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final void setGroupName(String groupName) {
        Intrinsics.checkNotNullParameter(groupName, "<set-?>");
        this.groupName = groupName;
    }

    public final void setGroupRefList(ArrayList<PortalUserGroupRefVo> groupRefList) {
        Intrinsics.checkNotNullParameter(groupRefList, "<set-?>");
        this.groupRefList = groupRefList;
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setUserId(String userId) {
        Intrinsics.checkNotNullParameter(userId, "<set-?>");
        this.userId = userId;
    }

    /**
     * Entry in groupRefList. Its userId is a separate field from the outer userId, and nothing
     * here keeps the two equal.
     */
    public static final class PortalUserGroupRefVo implements Serializable {
        public String description = "";
        public String refId = "";
        public String userId = "";

        public final String getDescription() {
            return this.description;
        }

        public final String getRefId() {
            return this.refId;
        }

        public final String getUserId() {
            return this.userId;
        }

        public final void setDescription(String description) {
            Intrinsics.checkNotNullParameter(description, "<set-?>");
            this.description = description;
        }

        public final void setRefId(String refId) {
            Intrinsics.checkNotNullParameter(refId, "<set-?>");
            this.refId = refId;
        }

        public final void setUserId(String userId) {
            Intrinsics.checkNotNullParameter(userId, "<set-?>");
            this.userId = userId;
        }
    }
}
