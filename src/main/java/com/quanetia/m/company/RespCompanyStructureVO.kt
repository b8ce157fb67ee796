/*
 * Paged response whose entries each hold a mutable list of Department records, plus paging
 * counters.
 */
package com.quanetia.m.company

import com.quanetia.m.BaseVO

data class RespCompanyStructureVO(
   var list: List<X> =listOf(),
   var pageNo: Int=0,
   var pageSize: Int=0,
   var totalCount: Int=0
): BaseVO(){
    data class X (
        var companyName: String="",
        var dataType: Int=0,
        var departmentList: ArrayList<Department> =ArrayList(),
        var pageNo: Int=0,
        var pageSize: Int=0,
        var userId: String=""
    )
    data class Department (
        var countNumber: Int=0,
        var departmentName: String="",
        var id: String="",
        var pageNo: Int=0,
        var pageSize: Int=0
    )
}
