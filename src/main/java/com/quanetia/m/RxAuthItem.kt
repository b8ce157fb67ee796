package com.quanetia.m

/**
 * Event of a WeChat authorization: code is the one-time code the back end exchanges for the user.
 */
data class RxAuthItem(var code: String = "")
