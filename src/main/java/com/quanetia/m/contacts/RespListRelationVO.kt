/*
 * Extends BaseVO with nullable paging counts and a list of X entries, each also carrying its own
 * page values.
 */
package com.quanetia.m.contacts

import com.quanetia.m.BaseVO

class RespListRelationVO : BaseVO() {
    var pageNo : Int? = null
    var pageSize : Int? = null
    /**
     * The private setter means only code in this class can assign it.
     */
    var totalCount : Int? = null
        private set
    var list = arrayListOf<X>()

    /**
     * Fields without defaults must all be passed when constructing X.
     */
    data class X(
        var account: String = "",
        val description: String,
        var icon: String = "",
        var id: String = "",
        val isRelation: Int,
        val meetingAccount: String,
        val pageNo: Int,
        val pageSize: Int,
        val phone: String,
        val email:String,
        var sip: String = "",
        var userName: String = "",
        var status : Int,
    )

}
