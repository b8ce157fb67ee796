package com.quanetia.m.search;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ReqListMeetingUserVO {
    public String dataType;
    public String name;
    public int pageNo;
    public int pageSize;


    /**
     * dataType goes through Intrinsics.checkParameterIsNotNull before any field is assigned, while name can be null. With no
     * no-argument constructor here, pageNo is always supplied by the caller.
     */
    public ReqListMeetingUserVO(int pageNo, int pageSize, String name, String dataType) {
        super();
        Intrinsics.checkParameterIsNotNull(dataType, "dataType");
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.name = name;
        this.dataType = dataType;
    }

    // each set bit of defaultsMask replaces the matching argument with its default value
    public ReqListMeetingUserVO(int pageNo, int pageSize, String name, String dataType, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 0 is never tested, so pageNo is always the given value. For example, mask 14 gives
        // pageSize 10, name null and dataType "3".
        this(pageNo, (defaultsMask & 2) != 0 ? 10 : pageSize, (defaultsMask & 4) != 0 ? null : name, (defaultsMask & 8) != 0 ? "3" : dataType);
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
        Intrinsics.checkParameterIsNotNull(dataType, "<set-?>");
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
