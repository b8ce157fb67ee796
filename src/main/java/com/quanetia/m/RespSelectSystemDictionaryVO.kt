/*
 * Response extending BaseVO with a list of dictionary entries, each able to hold nested
 * sub-entries.
 */
package com.quanetia.m

class RespSelectSystemDictionaryVO : BaseVO() {
    /**
     * Defaults to an empty mutable list instead of null.
     */
    var list: List<X> = mutableListOf()

    class X {
        var itemValue: String = ""
        var description: String = ""
        var itemName: String = ""
        var id: String = ""
        // Sub entries carry more fields than X, including paging, status and update data, and
        // their own subList is typed as Any.
        var subList: List<Sub> = mutableListOf()

        data class Sub(
            val description: String,
            val id: String,
            val itemName: String,
            val itemValue: String,
            val lastUpdateTime: Long,
            val lastUpdator: String,
            val orderInType: Int,
            val pageNo: Int,
            val pageSize: Int,
            val resultMessage: String,
            val status: Int,
            val subList: List<Any>,
            val type: String
        )
    }
}
