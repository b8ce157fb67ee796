/*
 * Wraps one mutable integer that is zero unless a value is given.
 */
package com.quanetia.m

data class RxNetworkChangedLoginingHuaWei(var item: Int = 0)
