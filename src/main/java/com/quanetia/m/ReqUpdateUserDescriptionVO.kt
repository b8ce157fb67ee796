/*
 * Pairs a customer id with a description, both required non-null strings with no defaults.
 */
package com.quanetia.m

data class ReqUpdateUserDescriptionVO(var customerId: String, var description: String)
