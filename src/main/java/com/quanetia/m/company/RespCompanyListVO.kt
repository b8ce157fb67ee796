/*
 * Paged list response: entries plus page number, page size and total count.
 */
package com.quanetia.m.company

import com.quanetia.m.BaseVO

data class RespCompanyListVO(
   var list: List<X> =listOf(),
   var pageNo: Int=0,
   var pageSize: Int=0,
   var totalCount: Int=0
):BaseVO(){
    data class X (
        var typeList: Int=-1
    ) {
        /**
         * These properties sit in the class body, so equals, hashCode, copy and toString use only
         * typeList.
         */
        var pageNo: Int=0
        var pageSize: Int=0
        var account: String=""
        var companyName: String=""
        var logo: String=""
        var userCode: String=""
        var userId: String=""
    }

}
