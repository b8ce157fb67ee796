package com.quanetia.m.video

/**
 * A conference joined from the join screen, kept (as JSON) in the recent-joins list; two entries
 * with the same values count as the same conference.
 */
data class IDHistory(var confId: String = "", var subject: String = "", var password: String? = "")
