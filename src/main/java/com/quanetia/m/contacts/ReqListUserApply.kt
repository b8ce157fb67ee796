/*
 * Request payload with one integer status, zero unless the caller sets it.
 */
package com.quanetia.m.contacts

data class ReqListUserApply(
    var status: Int = 0
)
