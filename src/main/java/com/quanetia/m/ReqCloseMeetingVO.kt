/*
 * Request body carrying one integer operation, which is zero unless set.
 */
package com.quanetia.m

data class ReqCloseMeetingVO(var operation: Int = 0)
