/*
 * Request parameters for a paged query with an optional status filter.
 */
package com.quanetia.m.company

data class ReqJoinCompanyApplyVO (
    var status: Int? = null,
    var pageNo:Int = 1,
    var pageSize:Int = 100
)
