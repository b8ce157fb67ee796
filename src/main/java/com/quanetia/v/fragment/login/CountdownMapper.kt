package com.quanetia.v.fragment.login

import io.reactivex.functions.Function

/**
 * 把已经过去的秒数换算成剩余秒数
 *
 * Turns an elapsed count into a remaining one: with total 59, 0 gives 59 and 58 gives 1.
 */
class CountdownMapper(private val total: Long) : Function<Long, Long> {

    /**
     * Turns elapsed seconds into remaining seconds. With countdown 59, 0 gives 59, 10 gives 49 and
     * 59 gives 0.
     */
    override fun apply(t: Long): Long {
        return  total - t
    }

}
