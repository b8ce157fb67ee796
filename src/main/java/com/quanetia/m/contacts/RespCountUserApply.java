/*
 * Carries a single int count, total, in a BaseVO response; it is 0 until set.
 */
package com.quanetia.m.contacts;

import com.quanetia.m.BaseVO;

public final class RespCountUserApply extends BaseVO {
    public int total;
    
    public final int getTotal() {
        return this.total;
    }
    
    public final void setTotal(int total) {
        this.total = total;
    }
}
