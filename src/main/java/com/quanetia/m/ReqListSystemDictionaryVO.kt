/*
 * Request pairing a dictionary type and item name, each defaulting to a preset key string.
 */
package com.quanetia.m

data class ReqListSystemDictionaryVO(
    var type: String = "SEND_TEST_SWITCH",
    var itemName: String = "DELETE_USER_SWITCH"
)
