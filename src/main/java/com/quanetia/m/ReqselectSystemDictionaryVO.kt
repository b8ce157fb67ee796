/*
 * Holds a single required type string; unlike the list request, it has no default.
 */
package com.quanetia.m

data class ReqselectSystemDictionaryVO(
    var type: String
)
