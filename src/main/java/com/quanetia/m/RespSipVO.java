/*
 * Response carrying meeting accounts in a final list created empty; the getter returns that same
 * list, so callers fill it rather than replace it.
 */
package com.quanetia.m;

import com.quanetia.m.login.MeetingAccountVo;

import java.util.ArrayList;

public final class RespSipVO extends BaseVO {

    public final ArrayList<MeetingAccountVo> list = new ArrayList<>();

    public final ArrayList<MeetingAccountVo> getList() {
        return this.list;
    }
}
