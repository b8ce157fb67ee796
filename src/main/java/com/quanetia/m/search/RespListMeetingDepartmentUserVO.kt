/*
 * Models a response of departments, each holding its users in childList; both levels carry a
 * mutable check flag and paging fields.
 */
package com.quanetia.m.search

import com.quanetia.m.BaseVO

class RespListMeetingDepartmentUserVO : BaseVO() {
    var list: ArrayList<X> = ArrayList()

    /**
     * Only typeList is in the constructor, so equals, hashCode and copy ignore every body field
     * such as check or childList.
     */
    data class X(
        var typeList: Int = -1
    ) {
        var check: Boolean = false
        var pageNo: Int = 0
        var pageSize: Int = 0
        var id: String = ""
        var departmentName: String = ""
        var childList: ArrayList<Child> = ArrayList()
    }

    data class Child(
        val description: String,
        val account: String,
        val userName: String,
        val departmentId: String,
        val phone: String,
        val parentId: String,
        val icon: String,
        var sip: String = "",
        val id: String,
        val isRelation: Int,
        val status: Int,
        val pageNo: Int,
        val pageSize: Int,
        var check: Boolean = false
    )
}
