/*
 * Paging request keyed by pageNo, with a page size that defaults to ten.
 */
package com.quanetia.m

data class ReqEmptyListVO(var pageNo: Int,
                          var pageSize: Int = 10)
