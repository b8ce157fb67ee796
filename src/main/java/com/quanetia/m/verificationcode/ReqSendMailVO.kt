/*
 * Request holding mail recipients and a title that defaults to a fixed string.
 */
package com.quanetia.m.verificationcode

data class ReqSendMailVO(
    var listSendee: List<String>,
    val title: String = "VERIFICATION CODE"
    )
