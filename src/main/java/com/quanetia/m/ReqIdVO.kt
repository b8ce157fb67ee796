/*
 * Request body whose fields are all nullable and default to null, so each caller sets only the
 * fields its request needs.
 */
package com.quanetia.m

data class ReqIdVO(
        var id: Any? = null,
        var orderId: String? = null,
        var orderState: String? = null,
        var ext1: String? = null,
        var pageNo: Int? = null,
        var pageSize: Int? = null,
        var fileState: Int? = null
)
