/*
 * Holds one required customer ID as a request payload.
 */
package com.quanetia.m.contacts

data class ReqDeletePortalUserRelationVO(
    var customerId: String
)
