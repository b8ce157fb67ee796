/*
 * Wraps one mutable integer that is zero unless a value is given.
 */
package com.quanetia.m

data class RxLogoutItem(var item: Int = 0)
