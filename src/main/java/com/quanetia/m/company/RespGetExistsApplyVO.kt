/*
 * Carries an access token, the current operator's session details, and paging and client-type
 * fields. Only the nested CurOperator is a data class, so only it gets generated equality and
 * text.
 */
package com.quanetia.m.company

import com.quanetia.m.BaseVO

class RespGetExistsApplyVO(
    var accessToken: String = "",
    var curOperator: CurOperator = CurOperator(),
    var ostype: Int = 0,
    var pageNo: Int = 0,
    var pageSize: Int = 0,
    var userFrom: Int = 0
) : BaseVO(){
    data class CurOperator(
        var accessToken: String = "",
        var account: String = "",
        var id: String = "",
        var lastActiveTime: Long = 0,
        var logonTime: Long = 0,
        var ostype: Int = 0,
        var roleId: String = "",
        var userName: String = ""
    )
}
