/*
 * Holds a list of function ids, which starts as an empty list.
 */
package com.quanetia.m

class ProtalRoleFunctionVO : BaseVO() {
    var list: List<X> = ArrayList()

    data class X(val functionId: String)
}
