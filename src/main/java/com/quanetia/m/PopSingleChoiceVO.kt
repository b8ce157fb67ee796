/*
 * Holds an id of any type, a display name and a choice flag that starts false.
 */
package com.quanetia.m

data class PopSingleChoiceVO(var id: Any,
                             var name: String,
                             var choice: Boolean = false)
