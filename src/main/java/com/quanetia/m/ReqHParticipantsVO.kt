/*
 * Request body pairing a conference id with a list of participant strings.
 */
package com.quanetia.m

data class ReqHParticipantsVO(
        /**会议id*/
        val conferenceid: String,
        /**参会人员*/
        val participants: List<String>)
