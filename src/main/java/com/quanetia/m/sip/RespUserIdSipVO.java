/*
 * Holds one page of user records, each a SipUserInfo, along with the paging numbers pageNo,
 * pageSize and totalCount, whose keys match the JSON sample above. The outer list starts as an
 * empty ArrayList and every SipUserInfo string starts as an empty string, so no field reads null
 * unless a setter or deserializer writes null. The class only stores values: nothing here checks
 * that the list size agrees with pageSize or totalCount.
 */
package com.quanetia.m.sip;

import com.quanetia.m.BaseVO;

import java.util.ArrayList;
import java.util.List;

/*
{
  "list": [
    {
      "realUserName": "string",
      "userId": "string",
      "account": "string",
      "torvatixAccount": "string",
      "sip": "string",
      "role": 1
    }
  ],
  "pageNo": 0,
  "pageSize": 0,
  "totalCount": 0
}
 */
public final class RespUserIdSipVO extends BaseVO {
    public int pageNo;
    public int pageSize;
    public int totalCount;
    /**
     * Starts empty rather than null, so iterating a fresh instance yields zero items.
     */
    public List<SipUserInfo> list = new ArrayList();

    public final List<SipUserInfo> getList() {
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
     * Replaces the list reference itself; passing null drops the empty default, and getList then
     * returns null.
     */
    public final void setList(List<SipUserInfo> list) {
        this.list = list;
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

    /**
     * One user row; a fresh instance has role 0 and empty strings, so getSip() returns an empty
     * string until it is set.
     */
    public static final class SipUserInfo {
        public int role;
        public String realUserName = "";
        public String userId = "";
        public String account = "";
        public String torvatixAccount = "";
        public String sip = "";

        public final String getAccount() {
            return this.account;
        }

        public final String getTorvatixAccount() {
            return this.torvatixAccount;
        }

        public final String getRealUserName() {
            return this.realUserName;
        }

        public final int getRole() {
            return this.role;
        }

        public final String getSip() {
            return this.sip;
        }

        public final String getUserId() {
            return this.userId;
        }

        public final void setAccount(String account) {
            this.account = account;
        }

        public final void setTorvatixAccount(String torvatixAccount) {
            this.torvatixAccount = torvatixAccount;
        }

        public final void setRealUserName(String realUserName) {
            this.realUserName = realUserName;
        }

        public final void setRole(int role) {
            this.role = role;
        }

        public final void setSip(String sip) {
            this.sip = sip;
        }

        public final void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
