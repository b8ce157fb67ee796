package com.quanetia.m.msg;

import com.quanetia.m.BaseVO;

/**
 * Number of unread messages.
 */
public final class RespMsgCountVO extends BaseVO {
    public int totalCount;

    public final int getTotalCount() {
        return this.totalCount;
    }
}
