/*
 * An empty lambda, used as a dialog action that does nothing.
 */
package com.quanetia.v.fragment.video

val DeleteCancelAction: () -> Unit = {

}
