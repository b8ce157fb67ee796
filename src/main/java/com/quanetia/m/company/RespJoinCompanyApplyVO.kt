/*
 * Holds one page of join-company applications, each an X row with the applicant, status,
 * validation message and creation time.
 */
package com.quanetia.m.company

import com.quanetia.m.BaseVO

data class RespJoinCompanyApplyVO(
    var list: List<X> = listOf(),
    var pageNo: Int = 0,
    var pageSize: Int = 0,
    var totalCount: Int = 0
) : BaseVO() {
    /**
     * As a data class, X builds equals, hashCode and copy from typeList alone, because every other
     * field is declared in the body.
     */
    data class X(
        var typeList: Int = -1
    ){
        var userName: String = ""
        var account: String = ""
        var applyId: String = ""
        var id: String = ""
        var validationMessage: String = ""
        var applyStatus: Int = 0
        var createTime: Long = 0
        var isRelation: Int = 0
        var pageNo: Int = 0
        var pageSize: Int = 0

        override fun toString(): String {
            return "X(typeList=$typeList)"
        }
    }

    override fun toString(): String {
        return "RespJoinCompanyApplyVO(list=$list, pageNo=$pageNo, pageSize=$pageSize, totalCount=$totalCount)"
    }

}
