/*
 * Holds one page of address-book users: paging counters plus a list of entries, each field
 * defaulting to empty or zero.
 */
package com.quanetia.m.search

import com.quanetia.m.BaseVO

class RespListAddressBookAllUserVO : BaseVO() {

    var pageNo : Int = 0
    var pageSize: Int = 0
    var totalCount: Int = 0
    var list: List<X> = emptyList()


    /**
     * All fields are constructor properties, so equals, hashCode and copy compare every one.
     */
    data class X(
        var account: String = "",
        var departmentId: String = "",
        var icon: String = "",
        var id: String = "",
        var isRelation: Int = 0,
        var meetingAccount: String = "",
        var pageNo: Int = 0,
        var pageSize: Int = 0,
        var status : Int = 0 ,
        var parentId : String = "",
        var phone : String  = "",
        var email : String = "",
        var sip: String = "",
        var description: String = "",
        var userName: String = ""
    )
}
