/*
 * Carries an optional message type and paging values, all null by default, and is
 * java.io.Serializable.
 */
package com.quanetia.m

import java.io.Serializable

data class ReqMsgVO(
    var messageType: String? = null,
    var pageNo: Int? = null,
    var pageSize: Int? = null
) : Serializable
