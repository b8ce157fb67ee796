/*
 * Holds the query for a company's structure: a user, a department, a name filter and paging
 * numbers. Every field is a nullable boxed value that is set as given, with no checks. The mask
 * constructor nulls each omitted argument, and the no-argument constructor uses it to build an
 * instance with all five fields null.
 */
package com.quanetia.m.company;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ReqCompanyStructure {
    public String departmentId;
    public String name;
    /**
     * Boxed Integer rather than int, so an unset page number can stay null instead of defaulting
     * to 0.
     */
    public Integer pageNo;
    public Integer pageSize;
    public String userId;
    
    public ReqCompanyStructure(String userId, String departmentId, String name, Integer pageNo, Integer pageSize) {
        this.userId = userId;
        this.departmentId = departmentId;
        this.name = name;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }
    
    public final String getName() {
        return this.name;
    }
    
    public final Integer getPageNo() {
        return this.pageNo;
    }
    
    public final Integer getPageSize() {
        return this.pageSize;
    }

    public final String getDepartmentId() {
        return this.departmentId;
    }
    
    // Default-arguments constructor: each set bit of the mask leaves that argument null.
    public ReqCompanyStructure(String userId, String departmentId, String name, Integer pageNo, Integer pageSize, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : userId, (mask & 2) != 0 ? null : departmentId, (mask & 4) != 0 ? null : name, (mask & 8) != 0 ? null : pageNo,
                (mask & 16) != 0 ? null : pageSize);
    }
    
    public final String getUserId() {
        return this.userId;
    }
    
    public final void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }
    
    public final void setName(String name) {
        this.name = name;
    }
    
    public final void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }
    
    public final void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
    
    public final void setUserId(String userId) {
        this.userId = userId;
    }
    
    public ReqCompanyStructure() {
        // Mask 31 is 1+2+4+8+16, so every bit is set and all five fields end up null, whatever
        // arguments are passed.
        this(null, null, null, null, null, 31, null);
    }
}
