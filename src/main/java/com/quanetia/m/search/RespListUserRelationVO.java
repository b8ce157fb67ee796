/*
 * Holds one page of entries together with pageNo, pageSize and totalCount for that page. The outer
 * class owns a list of X, and each X carries account, icon, id, phone, sip, userName and
 * description strings plus status and isRelation ints. Both classes start with non-null values, an
 * empty ArrayList and empty strings, and their reference setters reject null, so as long as values
 * arrive only through the setters, getList and the string getters do not return null. Writing the
 * public fields directly skips these checks.
 */
package com.quanetia.m.search;

import com.quanetia.m.BaseVO;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RespListUserRelationVO extends BaseVO {
    public List<X> list;
    public int pageNo;
    public int pageSize;
    public int totalCount;

    public RespListUserRelationVO() {
        super();
        // An empty ArrayList rather than null, so a caller can iterate or add to getList on a
        // fresh instance; the int fields start at 0.
        this.list = new ArrayList<>();
    }


    /**
     * Returns the stored list itself, not a copy, so any change the caller makes to it changes
     * this object.
     */
    public final List<X> getList() {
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

    /**
     * The list goes through Intrinsics.checkParameterIsNotNull and is then kept by reference. Later changes to the caller's
     * list show up here.
     */
    public final void setList(List<X> list) {
        Intrinsics.checkParameterIsNotNull(list, "<set-?>");
        this.list = list;
    }

    public final void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public final void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Stored as given, and nothing ties it to list.size(), so a page can hold fewer entries than
     * totalCount.
     */
    public final void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public static final class X {
        public String account;
        public String description;
        public String icon;
        public int isRelation;
        public String id;
        public String phone;
        public String sip;
        public int status;
        public String userName;


        /**
         * Every string field starts as an empty string, and the null-rejecting setters keep them
         * non-null; status and isRelation start at 0.
         */
        public X() {
            super();
            this.account = "";
            this.icon = "";
            this.id = "";
            this.phone = "";
            this.sip = "";
            this.userName = "";
            this.description = "";
        }


        public final String getAccount() {
            return this.account;
        }

        public final String getDescription() {
            return this.description;
        }

        public final String getIcon() {
            return this.icon;
        }

        public final String getId() {
            return this.id;
        }

        public final String getPhone() {
            return this.phone;
        }

        public final String getSip() {
            return this.sip;
        }

        public final int getStatus() {
            return this.status;
        }

        public final String getUserName() {
            return this.userName;
        }

        /**
         * Returns the int as stored, and its setter is named setRelation rather than
         * setIsRelation.
         */
        public final int isRelation() {
            return this.isRelation;
        }

        /**
         * Every string setter here sends the value through Intrinsics.checkParameterIsNotNull before storing it. The int
         * setters store their value directly.
         */
        public final void setAccount(String account) {
            Intrinsics.checkParameterIsNotNull(account, "<set-?>");
            this.account = account;
        }

        public final void setDescription(String description) {
            Intrinsics.checkParameterIsNotNull(description, "<set-?>");
            this.description = description;
        }

        public final void setIcon(String icon) {
            Intrinsics.checkParameterIsNotNull(icon, "<set-?>");
            this.icon = icon;
        }

        public final void setId(String id) {
            Intrinsics.checkParameterIsNotNull(id, "<set-?>");
            this.id = id;
        }

        public final void setPhone(String phone) {
            Intrinsics.checkParameterIsNotNull(phone, "<set-?>");
            this.phone = phone;
        }

        public final void setRelation(int isRelation) {
            this.isRelation = isRelation;
        }

        public final void setSip(String sip) {
            Intrinsics.checkParameterIsNotNull(sip, "<set-?>");
            this.sip = sip;
        }

        public final void setStatus(int status) {
            this.status = status;
        }

        public final void setUserName(String userName) {
            Intrinsics.checkParameterIsNotNull(userName, "<set-?>");
            this.userName = userName;
        }
    }
}
