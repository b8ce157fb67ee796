/*
 * Describes one user group with its id, name and members, together with paging counters; each
 * member is an X whose fields all start empty.
 */
package com.quanetia.m.group

import com.quanetia.m.BaseVO
import java.io.Serializable

/**
 * 功能：获取用户组列表对象
 */
class RespGroupVO:BaseVO(),Serializable{

    var pageNo = 0
    var pageSize = 0
    var totalCount = 0

    var id = ""   //用户组id
    var groupName = ""    //用户组名称
    var list = ArrayList<X>() //用户列表

    /**
     * Every X field has a default, so an X can be built with no arguments and filled in later.
     */
    data class X(
            var account: String = "",
            var description:String = "",         //描述
            var groupId :String = "",
            var icon: String = "",             //头像
            var id: String = "",
            var isRelation:Int = 0,
            var meetingAccount: String = "",
            var pageNo: Int = 0,
            var pageSize: Int = 0,
            var phone: String = "",
            var sip: String = "",
            var status: Int = 0,   //状态
            var userName: String = ""
    )
}
