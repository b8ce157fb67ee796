package com.quanetia.v.fragment.login

import j.a.z.n_2

/**
 * Turns an elapsed count into a remaining one: with total 59, 0 gives 59 and 58 gives 1.
 */
class CountdownMapper(private val total: Long) : n_2<Long, Long> {
    override fun a(t: Long): Long {
        return  total - t
    }
}
