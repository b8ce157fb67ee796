/*
 * A record of one past conference, holding its identifiers, passwords, times and paging values,
 * plus a list of staff. Each staff entry embeds one meeting account and one company record as
 * non-null nested values. The four properties declared in the class body start empty and can be
 * assigned after the object is constructed.
 */
package com.quanetia.m.video

import com.quanetia.m.BaseVO

/**
 * A plain class rather than a data class, so equality is by reference and there is no generated
 * copy.
 */
class RespHistoryConferenceInfoVO(
    val accessnumber: String,
    val chairpw: String,
    val conferenceid: String,
    val conferencestate: String,
    val confuuid: String,
    val createTime: Long,
    val dateType: Int,
    val endtime: Long,
    val generalpw: String,
    val id: String,
    val lastUpdateTime: Long,
    val length: Int,
    val maxSize: Int,
    val multistreamflag: Int,
    val pageNo: Int,
    val pageSize: Int,
    val percentage: Double,
    val schedusername: String,
    val size: Int,
    val time: Int,
    val userid: String,
    val useruuid: String
) : BaseVO() {
    /**
     * These sit outside the constructor, so an instance can be built without them; until assigned
     * they hold 0L, an empty list or an empty string.
     */
    var starttime: Long = 0L
    /**
     * The backing ArrayList is exposed as a read-only List, so changing the staff means assigning
     * a whole new list.
     */
    var staff: List<Staff> = arrayListOf()
    var subject: String = ""
    var mediatypes: String = ""

    /**
     * Building a Staff requires both a MeetingAccountVo and a PortalUserCompanyVo, because both
     * parameters are non-null.
     */
    data class Staff(
        val accessToken: String,
        val account: String,
        val actualCharge: Int,
        val averageSatisfaction: Double,
        val certification: String,
        val companyName: String,
        val consoleCustomerName: String,
        val createTime: Long,
        val creator: String,
        val customerName: String,
        val emailValidation: Int,
        val integralPresent: Int,
        val lastUpdateTime: Long,
        val lastUpdator: String,
        val logonTime: Long,
        val meetingAccountVo: MeetingAccountVo,
        val name: String,
        val openid: String,
        val ostype: Int,
        val pageNo: Int,
        val pageSize: Int,
        val parentId: String,
        val password: String,
        val phone: String,
        val phoneValidation: Int,
        val platformRole: Int,
        val portalUserCompanyVo: PortalUserCompanyVo,
        val punctual: Double,
        val quality: Double,
        val realName: Int,
        val roleId: String,
        val roleName: String,
        val satisfaction: Double,
        val shouldCharged: Int,
        val status: Int,
        val useCache: Int,
        val userName: String,
        val userCode: String,
        val userMoney: Int,
        val userMoneyWithdrawlOnApprove: Int,
        val userMoneyWithdrawlTotal: Int,
        val vip: String
    ) {
        /**
         * Body properties are left out of the generated equals, hashCode, toString and copy. Two
         * Staff that differ only in id are equal, and copy() resets id and icon to "".
         */
        var id: String = ""
        var icon: String = ""
    }

    data class MeetingAccountVo(
        val accessNumber: String,
        val account: String,
        val createTime: Long,
        val creator: String,
        val id: String,
        val lastUpdateTime: Long,
        val lastUpdator: String,
        val meetingHost: String,
        val meetingPort: String,
        val name: String,
        val pageNo: Int,
        val pageSize: Int,
        val password: String,
        val role: Int,
        val sip: String,
        val status: Int,
        val userId: String,
        val version: Int
    )

    data class PortalUserCompanyVo(
        val businessType: String,
        val companyProfile: String,
        val createTime: Long,
        val creator: String,
        val id: String,
        val lastUpdateTime: Long,
        val lastUpdator: String,
        val logo: String,
        val name: String,
        val ostype: Int,
        val pageNo: Int,
        val pageSize: Int,
        val service: String,
        val status: Int,
        val userFrom: Int,
        val userId: String
    )
}
