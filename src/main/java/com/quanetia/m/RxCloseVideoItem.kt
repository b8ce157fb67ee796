/*
 * Holds an integer item and hint text, defaulting to zero and an empty string.
 */
package com.quanetia.m

data class RxCloseVideoItem(
    var item: Int = 0,
    var hint: String = ""
)
