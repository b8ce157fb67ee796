/*
 * Holds a decision on an application: which application (id), the decision (status), and
 * optionally a department and a refusal reason. The constructor and the setters for id and status
 * throw on null, while departmentId and refusalReason may be null. The mask constructor lets
 * callers leave those last two out.
 */
package com.quanetia.m.company;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ReqExamineApplyVO {
    public String departmentId;
    public String id;
    public String refusalReason;
    public String status;
    
    public ReqExamineApplyVO(String id, String status, String departmentId, String refusalReason) {
        // Both required fields are checked before any assignment, so a null in either throws and
        // no half-filled object is built.
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(status, "status");
        this.id = id;
        this.status = status;
        this.departmentId = departmentId;
        this.refusalReason = refusalReason;
    }
    
    public final String getStatus() {
        return this.status;
    }

    public final String getRefusalReason() {
        return this.refusalReason;
    }

    public final String getDepartmentId() {
        return this.departmentId;
    }
    
    public final String getId() {
        return this.id;
    }
    
    // Default-arguments constructor: bits 4 and 8 of the mask leave departmentId and refusalReason null.
    public ReqExamineApplyVO(String id, String status, String departmentId, String refusalReason, int mask, DefaultConstructorMarker marker) {
        // Bits 1 and 2 are not read, so id and status are always passed through and still checked
        // by the main constructor.
        this(id, status, (mask & 4) != 0 ? null : departmentId, (mask & 8) != 0 ? null : refusalReason);
    }
    
    public final void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }
    
    public final void setId(String id) {
        Intrinsics.checkParameterIsNotNull(id, "<set-?>");
        this.id = id;
    }
    
    public final void setRefusalReason(String refusalReason) {
        this.refusalReason = refusalReason;
    }
    
    public final void setStatus(String status) {
        Intrinsics.checkParameterIsNotNull(status, "<set-?>");
        this.status = status;
    }
    
}
