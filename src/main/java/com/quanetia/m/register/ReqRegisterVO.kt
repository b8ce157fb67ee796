package com.quanetia.m.register

/**
 * <p>用户注册时的请求</p>
 */
data class ReqRegisterVO(val account: String, val password: String, val verifyCode: String)
