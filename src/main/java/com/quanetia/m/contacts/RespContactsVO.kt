/*
 * Extends BaseVO with a mutable list of X entries, empty by default.
 */
package com.quanetia.m.contacts

import com.quanetia.m.BaseVO

class RespContactsVO : BaseVO() {
    var list: MutableList<X> = arrayListOf()
    /**
     * Every field has a default, so X() needs no arguments.
     */
    data class X(
        var isAvailable: Boolean = false,
        var isExist: Boolean = false,
        var phone: String = "",
        var icon: String = "",
        var userId: String = "",
        var userName: String = ""
    )
}
