/*
 * Holds one page of a department listing: the rows in list plus pageNo, pageSize and totalCount.
 * Each row is an X that describes either a person or a sub-department, as its department flag
 * marks.
 */
package com.quanetia.m.company

import com.quanetia.m.BaseVO

data class RespDepartmentUserVO(
    var list: List<X> = listOf(),
    var pageNo: Int = 0,
    var pageSize: Int = 0,
    var totalCount: Int = 0,
) : BaseVO() {
    /**
     * X is a plain class, so rows compare by identity and print as default object text inside the
     * list.
     */
    class X(
        var typeList: Int = -1
    ) {
        var account: String = ""
        /** true for a sub-department row, which carries departmentId, departmentName, countNumber. */
        var department: Boolean = false
        var departmentId: String = ""
        var departmentName: String = ""
        var countNumber: Int = 0
        var description: String = ""
        var email: String = ""
        var icon: String = ""
        var id: String = ""
        var isRelation: Int = 0
        var meetingAccount: String = ""
        var pageNo: Int = 0
        var pageSize: Int = 0
        var parentId: String = ""
        var phone: String = ""
        var sip: String = ""
        var status: Int = 0
        var userName: String = ""
    }

    override fun toString(): String {
        return "RespDepartmentUserVO(list=$list, pageNo=$pageNo, pageSize=$pageSize, totalCount=$totalCount)"
    }
}
