/*
 * Response carrying a single param string, initialised empty; the setter rejects null, so values
 * set through it are non-null.
 */
package com.quanetia.m;

import kotlin.jvm.internal.Intrinsics;

public final class ZhiFuBaoInfoVo extends BaseVO {
    public String param = "";

    public final String getParam() {
        return this.param;
    }

    public final void setParam(String param) {
        Intrinsics.checkParameterIsNotNull(param, "<set-?>");
        this.param = param;
    }
}
