package com.quanetia.m.my

import com.quanetia.m.BaseVO

/**
 * <p>企业服务套餐 购买记录响应</p>
 */
data class RespServicePlanbuyHistory(var list: List<X> = emptyList(),
                                     var pageNo: Int = 0,
                                     var pageSize: Int = 0,
                                     var totalCount: Int = 0) : BaseVO() {

    /**
     * 只有 typeList 参与 equals / hashCode / toString / copy
     */
    data class X(
        /**
         * 购买模式
         */
        var typeList: Int = -1
    ) {
        /**
         * 服务开始时间戳
         */
        var createTime: Long = 0
        /**
         * 购买人数
         */
        var peopleNumber: Int = 0
        /**
         * 购买套餐名称
         */
        var name: String = ""
        /**
         * 服务时长
         */
        var timeExpires: Long = 0
        /**
         * 实际服务时长
         */
        var maxExpires: Int = 0
        /**
         * 服务剩余天数
         */
        var expires: Int = 0
        /**
         * 剩余购买人数
         */
        var peopleNumberAll: Int = 0
        /**
         * 合作时长
         */
        var validityPeriod: Int = 0
        /**
         * 通话时长
         */
        var callDuration: Int = 0
        /**
         * 空间人数
         */
        var roomQuantity: Int = 0
        /**
         * 账号数量
         */
        var accountQuantity: Int = 0
        /**
         * 剩余通话时长
         */
        var callDurationAll: Int = 0
        /**
         * 剩余空间人数
         */
        var roomQuantityAll: Int = 0
        /**
         * 剩余账号数量
         */
        var accountQuantityAll: Int = 0
        /**
         * 当前分页页码
         */
        var pageNo: Int = 0
        /**
         * 当前分页大小
         */
        var pageSize: Int = 0
        /**
         * 套, 价格
         */
        var price: Double = 0.0
    }
}
