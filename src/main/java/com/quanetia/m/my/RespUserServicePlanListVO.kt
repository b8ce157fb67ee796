/*
 * Holds one page of a paged list response on top of BaseVO: paging counters sit beside list, whose
 * entries of type X each carry a nested permission group list (ServicePermissionParent holding
 * ServicePermission) and a flat ServicePermissionX list. Every field has a default, so each type
 * can be built empty and filled in later.
 */
package com.quanetia.m.my

import com.quanetia.m.BaseVO

/**
 *      「服务方案」 列表 Response
 */
class RespUserServicePlanListVO : BaseVO() {

    var pageNo = 0
    var pageSize = 0
    var firstPage = false
    var lastPage = false
    var firstResult = 0
    /**
     * Defaults to an empty list, so a page with nothing set has no entries rather than a null
     * list.
     */
    var list: List<X> = emptyList()
    var totalCount = 0
    var totalPage = 0
    var nextPage = 0
    var prePage = 0


    /**
     * itemId is declared in the class body, so the generated equals, hashCode, toString and copy
     * ignore it. Two entries that differ only in itemId compare equal, and copy gives itemId 0.
     */
    data class X(
        var accountQuantity: Int = 0
        ,
        var applePayid: String = ""
        ,
        var applePrice: Double = 0.0
        ,
        var bought: Boolean = false//这个是不是已经买过
        ,
        var callDuration: Int = 0
        ,
        var createTime: Long = 0
        ,
        var creator: String = ""
        ,
        var id: String = ""
        ,
        var lastUpdateTime: Long = 0
        ,
        var lastUpdator: String = ""
        ,
        var name: String = ""
        ,
        var pageNo: Int = 0,
        var pageSize: Int = 0
        ,
        var peopleNumber: Int = 0
        ,
        var price: Double = 0.0,
        var remarks: String = ""
        ,
        var roomQuantity: Int = 0
        ,
        var servicePermissionIds : List<String> = emptyList()
        ,
        var servicePermissionParents: List<ServicePermissionParent> = emptyList()
        ,
        var servicePermissions: List<ServicePermissionX> = emptyList()
        ,
        var serviceStatus: Int = 0
        ,
        var validityPeriod: Int = 0
        ,
        var validityPeriodUnit: Int = 0
    ){
        /** Item 的唯一 id  **/
        var itemId :Long = 0L
    }

    data class ServicePermissionParent(
            var id: String = "",
            var name: String = "",
            var pageNo: Int = 0,
            var pageSize: Int = 0,
            var servicePermissions: List<ServicePermission> = emptyList()
    )

    data class ServicePermissionX(
            var createTime: Long = 0,
            var creator: String = "",
            var id: String = "",
            var lastUpdateTime: Long = 0,
            var lastUpdator: String = "",
            var name: String = "",
            var parentId: String = "",
            var status: Int = 0
    )

    /**
     * Only groupName is in the constructor, so equality, hashing and copy use groupName alone. Two
     * permissions with different id or name but the same groupName compare equal.
     */
    data class ServicePermission(
            var groupName : String = ""
    ) {
        var createTime: Long = 0
        var lastUpdateTime: Long = 0
        var status: Int = 0
        var creator: String = ""
        var id: String = ""
        var lastUpdator: String = ""
        var name: String = ""
        var parentId: String = ""
    }
}
