/*
 * Request body holding user id strings; the list starts empty, and setUserIdList replaces it as a
 * whole.
 */
package com.quanetia.m.sip;

import java.util.ArrayList;
import java.util.List;

/*
{
	"userIdList": [

	]
}
 */
public final class ReqUserIdSipVO {
    public List<String> userIdList = new ArrayList();

    public final List<String> getUserIdList() {
        return this.userIdList;
    }

    public final void setUserIdList(List<String> list) {
        this.userIdList = list;
    }
}
