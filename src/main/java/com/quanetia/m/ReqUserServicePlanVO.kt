/*
 * Carries a single optional conference id string that stays null unless set.
 */
package com.quanetia.m

data class ReqUserServicePlanVO (
    var conferenceid: String? = null
)
