/*
 * Wraps a required list of strings named sipList, which has no default value.
 */
package com.quanetia.m

data class ReqSipVO(var sipList: List<String>)
