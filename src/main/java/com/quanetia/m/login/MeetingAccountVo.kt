/*
 * Holds one meeting account record with paging values and connection defaults for access number,
 * host and port, which can be reassigned after construction.
 */
package com.quanetia.m.login

/**
 * The three defaulted vars can be left out by callers, while the other fifteen are required;
 * equals, hashCode and copy still cover all eighteen, including the two that toString omits.
 */
data class MeetingAccountVo(
    var accessNumber: String = "+991117",
    var meetingHost: String = "bmeeting.huaweicloud.com",
    var meetingPort: String = "8443",
    val account: String,
    val torvatixAccount: String,
    val pageNo: Int,
    val pageSize: Int,
    val password: String,
    val role: Int,
    val sip: String,
    val userId: String,
    val createTime: Long,
    val creator: String,
    val id: String,
    val lastUpdateTime: Long,
    val lastUpdator: String,
    val name: String,
    val sn: String
) {
    /**
     * Replaces the generated toString, listing fields alphabetically and leaving out role and
     * torvatixAccount.
     */
    override fun toString(): String {
        // String fields are wrapped in single quotes and Int or Long fields are not, giving for
        // example pageNo=1, sn='x'.
        return "MeetingAccountVo(accessNumber='$accessNumber', account='$account', createTime=$createTime, " +
                "creator='$creator', id='$id', lastUpdateTime=$lastUpdateTime, lastUpdator='$lastUpdator', " +
                "meetingHost='$meetingHost', meetingPort='$meetingPort', name='$name', pageNo=$pageNo, " +
                "pageSize=$pageSize, password='$password', sip='$sip', sn='$sn', userId='$userId')"
    }
}
