/*
 * Holds a response list of groups. Each group has an id and a sub-list of account records carrying
 * IM ids, a meeting account and sip, timestamps, a status, a type and two extension fields. The
 * outer list starts as an empty ArrayList, but each group's subList starts null until set. The IM
 * id returned by getImId() is derived from id rather than read from the stored imId field.
 */
package com.quanetia.m;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

public final class OrderAccountIMVO extends BaseVO {

    public List<OrderAccountIMList> list = new ArrayList<>();

    public final List<OrderAccountIMList> getList() {
        return this.list;
    }

    /**
     * Replaces the outer list; passing null makes getList() return null.
     */
    public final void setList(List<OrderAccountIMList> list) {
        this.list = list;
    }

    /**
     * One account record; every field starts as an empty string.
     */
    public static final class OrderAccountIM {
        public String createTime = "";
        public String ext1 = "";
        public String ext2 = "";
        public String icon = "";
        public String id = "";
        /**
         * Written by setImId and through the public field, but getImId() ignores it and derives
         * its value from id, so writing here does not change what that getter returns.
         */
        public String imId = "";
        public String lastUpdateTime = "";
        public String meetingAccount = "";
        public String meetingSip = "";
        public String neteaseAppId = "";
        public String openIM = "";
        public String serviceImTmpId = "";
        public String status = "";
        public String type = "";

       public final String getCreateTime() {
          return this.createTime;
       }

       public final String getExt1() {
          return this.ext1;
       }

       public final String getExt2() {
          return this.ext2;
       }

       public final String getIcon() {
          return this.icon;
       }

       public final String getId() {
          return this.id;
       }

       // The IM id is the id with all dashes removed.
       public final String getImId() {
          // Example: an id of "a1-b2-c3" yields "a1b2c3", and an id with no dashes comes back
          // unchanged; the false argument turns ignoreCase off, which makes no difference for a
          // dash.
          return StringsKt.replace(this.id, "-", "", false);
       }

       public final String getLastUpdateTime() {
          return this.lastUpdateTime;
       }

       public final String getMeetingAccount() {
          return this.meetingAccount;
       }

       public final String getMeetingSip() {
          return this.meetingSip;
       }

       public final String getNeteaseAppId() {
          return this.neteaseAppId;
       }

       public final String getOpenIM() {
          return this.openIM;
       }

       public final String getServiceImTmpId() {
          return this.serviceImTmpId;
       }

       public final String getStatus() {
          return this.status;
       }

       public final String getType() {
          return this.type;
       }

       public final void setCreateTime(String createTime) {
          this.createTime = createTime;
       }

       public final void setExt1(String ext1) {
          this.ext1 = ext1;
       }

       public final void setExt2(String ext2) {
          this.ext2 = ext2;
       }

       public final void setIcon(String icon) {
          this.icon = icon;
       }

       public final void setId(String id) {
          this.id = id;
       }

       public final void setImId(String imId) {
          this.imId = imId;
       }

       public final void setLastUpdateTime(String lastUpdateTime) {
          this.lastUpdateTime = lastUpdateTime;
       }

       public final void setMeetingAccount(String meetingAccount) {
          this.meetingAccount = meetingAccount;
       }

       public final void setMeetingSip(String meetingSip) {
          this.meetingSip = meetingSip;
       }

       public final void setNeteaseAppId(String neteaseAppId) {
          this.neteaseAppId = neteaseAppId;
       }

       public final void setOpenIM(String openIM) {
          this.openIM = openIM;
       }

       public final void setServiceImTmpId(String serviceImTmpId) {
          this.serviceImTmpId = serviceImTmpId;
       }

       public final void setStatus(String status) {
          this.status = status;
       }

       public final void setType(String type) {
          this.type = type;
       }
    }

    /**
     * One group keyed by id; its subList is null until set, so iterating getSubList() before
     * setSubList throws NullPointerException.
     */
    public static final class OrderAccountIMList {
        public String id = "";

        public List<OrderAccountIM> subList;

        public final String getId() {
            return this.id;
        }

        public final List<OrderAccountIM> getSubList() {
            return this.subList;
        }

        public final void setId(String id) {
            this.id = id;
        }

        /**
         * Keeps the given list reference, so later changes to that list show through getSubList().
         */
        public final void setSubList(List<OrderAccountIM> list) {
            this.subList = list;
        }
    }
}
