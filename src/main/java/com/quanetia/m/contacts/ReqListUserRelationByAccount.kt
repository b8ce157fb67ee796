/*
 * Request payload whose account is nullable but starts as an empty string.
 */
package com.quanetia.m.contacts

data class ReqListUserRelationByAccount(
    var account: String? = ""
)
