/*
 * Holds a paged list of user groups, each with id, name and user count.
 */
package com.quanetia.m.group

import com.quanetia.m.BaseVO

class RespListUserGroupVO : BaseVO() {
    var pageNo = 0
    var pageSize = 0
    var totalCount = 0

    var list = ArrayList<X>()

    // only typeList takes part in equals/hashCode/toString/copy
    data class X(
            var typeList:Int = -1
    ) {
        // So two X with equal typeList are equal whatever their ids.
        var pageNo:Int = 0
        var pageSize: Int = 0
        var userCount: Int = 0
        var groupName: String = ""
        var id: String = ""           //用户组id
    }
}
