/*
 * Paging request with a page index and a page size that defaults to ten.
 */
package com.quanetia.m

data class ReqConfListVO(var pageIndex: Int,
                         var pageSize: Int = 10)
