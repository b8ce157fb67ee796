/*
 * An empty lambda, for use where a callback must do nothing.
 */
package com.quanetia.v.fragment.video

val TranslateNoOpAction1: () -> Unit = {}
