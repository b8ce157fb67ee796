/*
 * Holds one page of user applications returned to the client, extending BaseVO. It carries the
 * page number and size, a total count and a list of UserData entries. The list starts as an empty
 * ArrayList and setList rejects null, so getList returns a list unless the public field is
 * assigned null directly. Each UserData entry has String fields that start as "" and setters that
 * throw on null.
 */
package com.quanetia.m.contacts;

import com.quanetia.m.BaseVO;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class RespListUserApply extends BaseVO {
    public int pageNo;
    public int pageSize;
    /**
     * Nothing here ties totalCount to list.size(); each is set on its own.
     */
    public int totalCount;
    
    /**
     * Returns the stored list itself, not a copy, so adding to the result changes this object.
     */
    public final ArrayList<UserData> getList() {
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
     * Declared after the getters, but initialized with the other fields before the constructor
     * body runs, so a new instance always has an empty, non-null list.
     */
    public ArrayList<UserData> list = new ArrayList<>();
    
    public final void setList(ArrayList<UserData> list) {
        // Rejects null. The list passed in is stored by reference, so later changes by the caller
        // show through getList.
        Intrinsics.checkParameterIsNotNull(list, "<set-?>");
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
     * One application entry: an application id, type and status, user fields such as id, account,
     * name, phone, email, sip and icon, a relation flag, a creation time and attached messages. As
     * a static nested class it has no link to an enclosing page and can be built on its own.
     */
    public static final class UserData {
        public String account = "";
        public String applyId = "";
        /**
         * applyStatus and applyType are int codes; this class gives their values no meaning and
         * stores any int.
         */
        public int applyStatus;
        public int applyType;
        public long createTime;
        public String description = "";
        public String email = "";
        public String icon = "";
        public String id = "";
        /**
         * isRelation is an int, not a boolean; setRelation accepts any int and isRelation()
         * returns it unchanged.
         */
        public int isRelation;
        /**
         * Each entry carries its own pageNo and pageSize, independent of the enclosing page's
         * fields.
         */
        public int pageNo;
        public int pageSize;
        public String phone = "";
        public String sip = "";
        public int status;
        public String userName = "";
        public String validationMessage = "";
        
        public final String getDescription() {
            return this.description;
        }
        
        public final int getPageNo() {
            return this.pageNo;
        }
        
        public final int getPageSize() {
            return this.pageSize;
        }
        
        public final String getApplyId() {
            return this.applyId;
        }
        
        public final String getAccount() {
            return this.account;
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
        
        public final String getEmail() {
            return this.email;
        }
        
        public final String getIcon() {
            return this.icon;
        }
        
        public final long getCreateTime() {
            return this.createTime;
        }
        
        public final String getUserName() {
            return this.userName;
        }
        
        public final int getStatus() {
            return this.status;
        }
        
        public final int getApplyStatus() {
            return this.applyStatus;
        }
        
        public final int getApplyType() {
            return this.applyType;
        }
        
        public final String getValidationMessage() {
            return this.validationMessage;
        }
        
        /**
         * Returns the int field as it is, so callers compare it to a value themselves.
         */
        public final int isRelation() {
            return this.isRelation;
        }

        public final void setAccount(String account) {
            Intrinsics.checkParameterIsNotNull(account, "<set-?>");
            this.account = account;
        }
        
        public final void setApplyId(String applyId) {
            Intrinsics.checkParameterIsNotNull(applyId, "<set-?>");
            this.applyId = applyId;
        }
        
        public final void setApplyStatus(int applyStatus) {
            this.applyStatus = applyStatus;
        }
        
        public final void setApplyType(int applyType) {
            this.applyType = applyType;
        }
        
        public final void setCreateTime(long createTime) {
            this.createTime = createTime;
        }
        
        public final void setDescription(String description) {
            Intrinsics.checkParameterIsNotNull(description, "<set-?>");
            this.description = description;
        }
        
        public final void setEmail(String email) {
            Intrinsics.checkParameterIsNotNull(email, "<set-?>");
            this.email = email;
        }
        
        public final void setIcon(String icon) {
            Intrinsics.checkParameterIsNotNull(icon, "<set-?>");
            this.icon = icon;
        }
        
        public final void setId(String id) {
            Intrinsics.checkParameterIsNotNull(id, "<set-?>");
            this.id = id;
        }
        
        public final void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }
        
        public final void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
        
        public final void setPhone(String phone) {
            Intrinsics.checkParameterIsNotNull(phone, "<set-?>");
            this.phone = phone;
        }
        
        /**
         * Setter for isRelation; its name drops the "is" prefix and pairs with isRelation() above.
         */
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
        
        public final void setValidationMessage(String validationMessage) {
            // Unlike ReqApplyFriend, validationMessage here throws on null.
            Intrinsics.checkParameterIsNotNull(validationMessage, "<set-?>");
            this.validationMessage = validationMessage;
        }

    }
}
