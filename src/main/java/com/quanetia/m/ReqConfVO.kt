/*
 * Request body carrying a single conference id string.
 */
package com.quanetia.m

data class ReqConfVO(
        /** 会议id*/
        var conferenceid: String)
