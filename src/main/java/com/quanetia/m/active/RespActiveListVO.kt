/*
 * Holds a mutable list of entries, and each entry extends the same base type as the outer class.
 */
package com.quanetia.m.active

import com.quanetia.m.BaseVO
import java.util.ArrayList

class RespActiveListVO : BaseVO() {
    /**
     * Starts empty, so a new instance has no entries until some are added or the list is replaced.
     */
    var list: ArrayList<X> = ArrayList();

    /**
     * Only effective can change after construction, and no field has a default, so every value
     * must be passed in.
     */
    data class X(
        var effective: Boolean,
        val activityImg: String,
        val activityName: String,
        val activityStatus: Int,
        val activityTimeEnd: Long,
        val activityTimeStart: Long,
        val activityType: String,
        val createTime: Long,
        val creator: String,
        val id: String,
        val introduction: String,
        val inviteCallDuration: Int,
        val inviteQuantity: Int,
        val inviteUrl: String,
        val inviteUrlIntact: String,
        val lastUpdateTime: Long,
        val lastUpdator: String,
        val pageNo: Int,
        val pageSize: Int,
        val registeredCallDuration: Int,
        val sort: Int,
        val validityPeriod: Int,
        val weixinCallDuration: Int
    ) : BaseVO()
}
