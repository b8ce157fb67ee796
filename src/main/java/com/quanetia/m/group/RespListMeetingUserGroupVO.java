/*
 * Holds a paged listing of user groups: paging counters plus a list of X group entries, each
 * carrying its own X.Child entries with account, contact and status fields. Both nested classes
 * are Serializable and are filled by assigning fields or calling setters; no method here computes
 * anything. Every X constructor ends in X(int), which is what makes childList, groupName and id
 * non-null. Child's only constructor sets all of its String fields to empty strings.
 */
package com.quanetia.m.group;

import com.quanetia.m.BaseVO;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RespListMeetingUserGroupVO extends BaseVO {
    /**
     * pageNo, pageSize and totalCount default to 0, and their setters take any int, negatives
     * included, without checks.
     */
    public int pageNo;
    public int pageSize;
    public int totalCount;
    /**
     * Final with no setter, so the list object stays the same for the life of this response.
     * Callers add or remove entries through getList(), which returns this same list.
     */
    public final ArrayList<X> list = new ArrayList<>();

    public final ArrayList<X> getList() {
        return this.list;
    }

    public final int getPageNo() {
        return this.pageNo;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    public final int getTotalCount() {
        return this.totalCount;
    }

    public final void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public final void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public final void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public static final class X implements Serializable {
        /**
         * These fields have no initializers. They are non-null only because every constructor path
         * runs X(int), which assigns them; a new constructor that skips X(int) would leave them
         * null.
         */
        public ArrayList<Child> childList;
        public String groupName;
        public String id;
        public int pageNo;
        public int pageSize;
        public int typeList;

        /**
         * Delegates with typeList 0 and mask 1. Bit 0 is set, so the 0 is discarded and the entry
         * gets typeList -1, an empty childList, an empty groupName and id, and pageNo and pageSize
         * of 0.
         */
        public X() {
            this(0, 1, (DefaultConstructorMarker) null);
        }

        // Bit 0 of the mask selects the default typeList of -1
        public X(int typeList, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // Trace: mask 1 with typeList 7 gives 1 & 1 = 1, so -1 is used. Mask 0 or 2 gives 0
            // for bit 0, so 7 is passed through. The marker argument is never read.
            this((mask & 1) != 0 ? -1 : typeList);
        }

        public final ArrayList<Child> getChildList() {
            return this.childList;
        }

        public final String getGroupName() {
            return this.groupName;
        }

        public final String getId() {
            return this.id;
        }

        public final int getPageNo() {
            return this.pageNo;
        }

        public final int getPageSize() {
            return this.pageSize;
        }

        public final int getTypeList() {
            return this.typeList;
        }

        /**
         * Throws on null through Intrinsics.checkNotNullParameter. The list passed in is stored as
         * is, so the caller and this entry share it.
         */
        public final void setChildList(ArrayList<Child> childList) {
            Intrinsics.checkNotNullParameter(childList, "<set-?>");
            this.childList = childList;
        }

        public final void setGroupName(String groupName) {
            Intrinsics.checkNotNullParameter(groupName, "<set-?>");
            this.groupName = groupName;
        }

        public final void setId(String id) {
            Intrinsics.checkNotNullParameter(id, "<set-?>");
            this.id = id;
        }

        public final void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public final void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public final void setTypeList(int typeList) {
            this.typeList = typeList;
        }


        /**
         * Every other X constructor ends here, so the default for any new reference field belongs
         * in this body. typeList is stored unchecked, and pageNo and pageSize stay 0.
         */
        public X(int typeList) {
            this.typeList = typeList;
            this.childList = new ArrayList<>();
            this.groupName = "";
            this.id = "";
        }

        /**
         * Member of an X's childList. Its groupId and id are plain strings that nothing here links
         * to the enclosing X.
         */
        public static final class Child implements Serializable {
            public String account;
            public String description;
            public String groupId;
            public String icon;
            public String id;
            public String torvatixAccount;
            public int pageNo;
            public int pageSize;
            public String phone;
            public String sip;
            public String sn;
            /**
             * status, pageNo and pageSize are ints that the constructor leaves at 0.
             */
            public int status;
            public String userId;
            public String userName;

            /**
             * Sets all eleven String fields to empty strings, so every String getter returns
             * non-null unless a field is later assigned null directly. The public fields bypass
             * the setter checks.
             */
            public Child() {
                this.account = "";
                this.groupId = "";
                this.icon = "";
                this.id = "";
                this.torvatixAccount = "";
                this.sip = "";
                this.phone = "";
                this.sn = "";
                this.userId = "";
                this.userName = "";
                this.description = "";
            }

            public final String getAccount() {
                return this.account;
            }

            public final String getDescription() {
                return this.description;
            }

            public final String getGroupId() {
                return this.groupId;
            }

            public final String getIcon() {
                return this.icon;
            }

            public final String getId() {
                return this.id;
            }

            public final String getTorvatixAccount() {
                return this.torvatixAccount;
            }

            public final int getPageNo() {
                return this.pageNo;
            }

            public final int getPageSize() {
                return this.pageSize;
            }

            public final String getPhone() {
                return this.phone;
            }

            public final String getSip() {
                return this.sip;
            }

            public final String getSn() {
                return this.sn;
            }

            public final int getStatus() {
                return this.status;
            }

            public final String getUserId() {
                return this.userId;
            }

            public final String getUserName() {
                return this.userName;
            }

            public final void setAccount(String account) {
                Intrinsics.checkNotNullParameter(account, "<set-?>");
                this.account = account;
            }

            public final void setDescription(String description) {
                Intrinsics.checkNotNullParameter(description, "<set-?>");
                this.description = description;
            }

            public final void setGroupId(String groupId) {
                Intrinsics.checkNotNullParameter(groupId, "<set-?>");
                this.groupId = groupId;
            }

            public final void setIcon(String icon) {
                Intrinsics.checkNotNullParameter(icon, "<set-?>");
                this.icon = icon;
            }

            public final void setId(String id) {
                Intrinsics.checkNotNullParameter(id, "<set-?>");
                this.id = id;
            }

            public final void setTorvatixAccount(String torvatixAccount) {
                Intrinsics.checkNotNullParameter(torvatixAccount, "<set-?>");
                this.torvatixAccount = torvatixAccount;
            }

            public final void setPageNo(int pageNo) {
                this.pageNo = pageNo;
            }

            public final void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public final void setPhone(String phone) {
                Intrinsics.checkNotNullParameter(phone, "<set-?>");
                this.phone = phone;
            }

            public final void setSip(String sip) {
                Intrinsics.checkNotNullParameter(sip, "<set-?>");
                this.sip = sip;
            }

            public final void setSn(String sn) {
                Intrinsics.checkNotNullParameter(sn, "<set-?>");
                this.sn = sn;
            }

            /**
             * Stores any int; no status values are checked here.
             */
            public final void setStatus(int status) {
                this.status = status;
            }

            public final void setUserId(String userId) {
                Intrinsics.checkNotNullParameter(userId, "<set-?>");
                this.userId = userId;
            }

            /**
             * Like the other String setters of Child, throws on null and otherwise overwrites the
             * field.
             */
            public final void setUserName(String userName) {
                Intrinsics.checkNotNullParameter(userName, "<set-?>");
                this.userName = userName;
            }
        }
    }
}
