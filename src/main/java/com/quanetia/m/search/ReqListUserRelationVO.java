/*
 * Holds a page number, a page size, a name and a data type for a list request. Nothing is checked:
 * name and dataType may be null and the int fields take any value.
 */
package com.quanetia.m.search;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ReqListUserRelationVO {
    public String dataType;
    public String name;
    public int pageNo;
    public int pageSize;

    public ReqListUserRelationVO() {
        // Mask 15 sets all four bits, so every argument is replaced, giving pageNo 1, pageSize 10,
        // and name and dataType null.
        this(0, 0, null, null, 15, null);
    }

    public ReqListUserRelationVO(int pageNo, int pageSize, String name, String dataType) {
        super();
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.name = name;
        this.dataType = dataType;
    }

    // each set bit of defaultsMask replaces the matching argument with its default value
    public ReqListUserRelationVO(int pageNo, int pageSize, String name, String dataType, int defaultsMask, DefaultConstructorMarker marker) {
        // For example, mask 4 with the arguments (3, 20, "a", "b") keeps pageNo 3, pageSize 20 and
        // dataType "b", and replaces name with null.
        this((defaultsMask & 1) != 0 ? 1 : pageNo, (defaultsMask & 2) != 0 ? 10 : pageSize, (defaultsMask & 4) != 0 ? null : name, (defaultsMask & 8) != 0 ? null : dataType);
    }

    public final String getDataType() {
        return this.dataType;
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

    public final void setDataType(String dataType) {
        this.dataType = dataType;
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

}
