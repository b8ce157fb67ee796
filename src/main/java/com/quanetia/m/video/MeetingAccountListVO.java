/*
 * Holds a page of accounts as a two-level tree: the outer list holds ListBean entries, and each
 * ListBean may hold ChildListBean entries in childList, which have no list of their own. Paging
 * numbers appear on the outer object and again on every entry at both levels. The outer list
 * starts as an empty ArrayList, but childList and several string fields start null, so each needs
 * a check before use. Ids, role ids and parent ids are stored as strings.
 */
package com.quanetia.m.video;

import com.quanetia.m.BaseVO;

import java.util.ArrayList;
import java.util.List;

/*{
    "list": [
        {
            "id": 0,
            "name": "string",
            "password": "string",
            "account": "string",
            "description": "string",
            "phone": "string",
            "email": "string",
            "icon": "string",
            "roleId": 0,
            "roleName": "string",
            "parentId": 0,
            "userId": 0,
            "userName": "string",
            "sip": "string",
            "pageNo": 0,
            "pageSize": 0,
            "companyName": "string"
        }
    ],
    "totalCount": 0,
*}*/
public final class MeetingAccountListVO extends BaseVO {
    /**
     * Paging values for the whole reply; nothing ties them to the size of list.
     */
    public int pageNo;
    public int pageSize;
    public int totalCount;
    /**
     * Starts empty, so a fresh instance yields zero entries.
     */
    public List<ListBean> list = new ArrayList();

    /**
     * One top-level account; unlike the child type, it has sn but no description, phone or email
     * fields.
     */
    public static final class ListBean {
        public String account;
        /**
         * Not initialized, so it is null until set, and an entry with no children may keep it
         * null.
         */
        public List<ChildListBean> childList;
        /**
         * companyName and userName start as empty strings; every other reference field of ListBean
         * starts null.
         */
        public String companyName = "";
        public String icon;
        /**
         * A String even though the JSON sample shows a number, so ids are compared with equals
         * rather than ==.
         */
        public String id;
        public String name;
        /**
         * Per-entry paging values kept apart from the outer pageNo and pageSize; nothing here
         * keeps them in step.
         */
        public int pageNo;
        public int pageSize;
        /**
         * Held as a string like id; nothing here checks that it names another entry.
         */
        public String parentId;
        /**
         * Stored and returned as a plain String with no transformation.
         */
        public String password;
        public String roleId;
        public String roleName;
        public String sip;
        /**
         * Present only on ListBean; the JSON sample above has no such key.
         */
        public String sn;
        public String userId;
        public String userName = "";

        /**
         * Leaf account entry that adds description, phone and email to the fields ListBean has,
         * but has no sn or childList.
         */
        public static final class ChildListBean {
            public String account;
            public String companyName;
            public String description;
            public String email;
            public String icon;
            public String id;
            public String name;
            public int pageNo;
            public int pageSize;
            public String parentId;
            public String password;
            public String phone;
            public String roleId;
            public String roleName;
            public String sip;
            public String userId;
            public String userName;

            /**
             * Sets six fields to empty strings so their getters return "" rather than null;
             * companyName, email, icon, id, parentId, password, phone, roleId and userId still
             * start null.
             */
            public ChildListBean() {
                this.account = "";
                this.name = "";
                this.description = "";
                this.userName = "";
                this.sip = "";
                this.roleName = "";
            }

            /**
             * Returns "" on a fresh instance because of the constructor, unless setAccount later
             * stores null.
             */
            public final String getAccount() {
                return this.account;
            }

            /**
             * Null on a fresh child, unlike ListBean.companyName, which starts as an empty string.
             */
            public final String getCompanyName() {
                return this.companyName;
            }

            public final String getDescription() {
                return this.description;
            }

            public final String getEmail() {
                return this.email;
            }

            public final String getIcon() {
                return this.icon;
            }

            public final String getId() {
                return this.id;
            }

            public final String getName() {
                return this.name;
            }

            /**
             * Returns the per-entry page number, which is 0 when it was never set.
             */
            public final int getPageNo() {
                return this.pageNo;
            }

            public final int getPageSize() {
                return this.pageSize;
            }

            public final String getParentId() {
                return this.parentId;
            }

            public final String getPassword() {
                return this.password;
            }

            /**
             * Phone exists only at the child level; ListBean has no phone field.
             */
            public final String getPhone() {
                return this.phone;
            }

            public final String getRoleId() {
                return this.roleId;
            }

            /**
             * Starts as "" through the constructor, while roleId beside it starts null.
             */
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

            /**
             * Setters store the given reference as is, with no trimming or null check; setting
             * null undoes the constructor's empty-string default.
             */
            public final void setAccount(String account) {
                this.account = account;
            }

            public final void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public final void setDescription(String description) {
                this.description = description;
            }

            public final void setEmail(String email) {
                this.email = email;
            }

            public final void setIcon(String icon) {
                this.icon = icon;
            }

            public final void setId(String id) {
                this.id = id;
            }

            public final void setName(String name) {
                this.name = name;
            }

            public final void setPageNo(int pageNo) {
                this.pageNo = pageNo;
            }

            public final void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public final void setParentId(String parentId) {
                this.parentId = parentId;
            }

            public final void setPassword(String password) {
                this.password = password;
            }

            public final void setPhone(String phone) {
                this.phone = phone;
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
        }

        /**
         * May return null on a fresh ListBean, because account has no default at this level,
         * unlike in ChildListBean.
         */
        public final String getAccount() {
            return this.account;
        }

        /**
         * Returns the stored list itself, or null, so changes made through it change this entry
         * directly.
         */
        public final List<ChildListBean> getChildList() {
            return this.childList;
        }

        public final String getCompanyName() {
            return this.companyName;
        }

        public final String getIcon() {
            return this.icon;
        }

        public final String getId() {
            return this.id;
        }

        public final String getName() {
            return this.name;
        }

        public final int getPageNo() {
            return this.pageNo;
        }

        public final int getPageSize() {
            return this.pageSize;
        }

        public final String getParentId() {
            return this.parentId;
        }

        public final String getPassword() {
            return this.password;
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

        public final String getSn() {
            return this.sn;
        }

        public final String getUserId() {
            return this.userId;
        }

        public final String getUserName() {
            // Returns "" until set, like getCompanyName.
            return this.userName;
        }

        public final void setAccount(String account) {
            this.account = account;
        }

        /**
         * Replaces the whole child list reference; nothing is copied or merged.
         */
        public final void setChildList(List<ChildListBean> list) {
            this.childList = list;
        }

        public final void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public final void setIcon(String icon) {
            this.icon = icon;
        }

        public final void setId(String id) {
            this.id = id;
        }

        public final void setName(String name) {
            this.name = name;
        }

        public final void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public final void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public final void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public final void setPassword(String password) {
            this.password = password;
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

        /**
         * The only setter here with no counterpart in ChildListBean.
         */
        public final void setSn(String sn) {
            this.sn = sn;
        }

        public final void setUserId(String userId) {
            this.userId = userId;
        }

        public final void setUserName(String userName) {
            this.userName = userName;
        }
    }

    /**
     * Returns the live list, so changes made through it change this object.
     */
    public final List<ListBean> getList() {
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
     * Passing null replaces the empty default, and getList then returns null.
     */
    public final void setList(List<ListBean> list) {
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
}
