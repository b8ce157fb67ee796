/*
 * Carries a conference ID together with a video flag that defaults to true.
 */
package com.quanetia.m

data class RxJoinVideoConfSuccessItem(var confID: String, var isVideoConf: Boolean = true)
