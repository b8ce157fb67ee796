/*
 * Carries only the id of the user group to delete.
 */
package com.quanetia.m.group

data class ReqDeleteUserGroupVO(var id:String) {
}
