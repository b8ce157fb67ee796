/*
 * Request body pairing the id of the user to delete with a verifyCode string.
 */
package com.quanetia.m

data class ReqDeleteuserbyidVO(
        //要删除的用户id
        var userId: String,
        //手机号
        var verifyCode: String
)
