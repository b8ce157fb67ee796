/*
 * Request payload: customer ID and description are required, and source defaults to "3".
 */
package com.quanetia.m.contacts

data class ReqsavePortalUserRelationVO(
    var customerId: String,
    var source: String = "3",
    var description: String
)
