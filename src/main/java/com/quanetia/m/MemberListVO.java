/*
 * Holds a response's list of members. Each member has an account, company id, icon, id, a
 * torvatixAccount, real and display user names, a numeric role, a role id and name, a sip and a
 * user id. The list starts as an empty ArrayList and every text field starts empty, so a new
 * object holds no nulls until a setter or a public field stores one.
 */
package com.quanetia.m;

import java.util.ArrayList;
import java.util.List;

public final class MemberListVO extends BaseVO {

    /**
     * setList replaces this list wholesale and accepts null, after which getList() returns null
     * rather than an empty list.
     */
    public List<MemberList> list = new ArrayList<>();

    public final List<MemberList> getList() {
        return this.list;
    }

    public final void setList(List<MemberList> list) {
        this.list = list;
    }

    /**
     * One member entry; role is a plain int that defaults to 0, while roleId and roleName carry
     * the role as text.
     */
    public static final class MemberList {
       public String account = "";

      public String companyId = "";

      public String icon = "";

      public String id = "";

      public String torvatixAccount = "";

      public String realUserName = "";

      public int role;

      public String roleId = "";

      public String roleName = "";

      public String sip = "";

      public String userId = "";

      public String userName = "";

      public final String getAccount() {
         return this.account;
      }

      public final String getCompanyId() {
         return this.companyId;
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

      public final String getRealUserName() {
         return this.realUserName;
      }

      public final int getRole() {
         return this.role;
      }

      public final String getRoleId() {
         return this.roleId;
      }

      public final String getRoleName() {
         return this.roleName;
      }

      public final String getSip() {
         return this.sip;
      }

      public final String getUserId() {
         return this.userId;
      }

      public final String getUserName() {
         return this.userName;
      }

      public final void setAccount(String account) {
         this.account = account;
      }

      public final void setCompanyId(String companyId) {
         this.companyId = companyId;
      }

      public final void setIcon(String icon) {
         this.icon = icon;
      }

      public final void setId(String id) {
         this.id = id;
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

      public final void setRoleId(String roleId) {
         this.roleId = roleId;
      }

      public final void setRoleName(String roleName) {
         this.roleName = roleName;
      }

      public final void setSip(String sip) {
         this.sip = sip;
      }

      public final void setUserId(String userId) {
         this.userId = userId;
      }

      public final void setUserName(String userName) {
         this.userName = userName;
      }

      @Override
      public String toString() {
         // Builds one line with every field as name=value, putting single quotes around the text
         // fields but not around role. For example, a role of 2 renders as role=2 and an empty sip
         // renders as sip=''. A null text field prints as null inside the quotes.
         return "MemberList{account='" + this.account + "', companyId='" + this.companyId + "', icon='" + this.icon + "', id='" + this.id + "', torvatixAccount='" + this.torvatixAccount + "', realUserName='" + this.realUserName + "', role=" + this.role + ", roleId='" + this.roleId + "', roleName='" + this.roleName + "', sip='" + this.sip + "', userId='" + this.userId + "', userName='" + this.userName + "'}";
      }
    }
}
