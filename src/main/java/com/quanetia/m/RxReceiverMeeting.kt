/*
 * Groups four required, mutable strings: template, title, message and chair.
 */
package com.quanetia.m

data class RxReceiverMeeting(
    var messageTemplate: String,
    var title: String,
    var message: String,
    var chair: String
)
