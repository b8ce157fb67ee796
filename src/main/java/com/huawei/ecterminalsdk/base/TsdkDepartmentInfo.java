/*
 * Describes one department by id, name and parent id, all plain Strings with accessors and no
 * checks.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkDepartmentInfo {

    public String departmentId;

    public String departmentName;

    public String parentId;

    public TsdkDepartmentInfo() {
    }

    /**
     * Argument order is name, id, parent id; as all are Strings, passing the id first compiles and
     * silently swaps the name and id fields.
     */
    public TsdkDepartmentInfo(String departmentName, String departmentId, String parentId) {
        this.departmentName = departmentName;
        this.departmentId = departmentId;
        this.parentId = parentId;
    }

    public String getDepartmentId() {
        return this.departmentId;
    }

    public String getDepartmentName() {
        return this.departmentName;
    }

    public String getParentId() {
        return this.parentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }
}
