/*
 * Holds one page of attendees plus its paging numbers; pageIndex defaults to 1 and pageSize to 20
 * until they are set.
 */
package com.quanetia.m.video;

import java.util.List;

/*
{
  "data": [
    {
    }
  ],
  "pageIndex": 1,
  "pageSize": 20,
  "totalCount": 1
}
*/

public final class AttendeeInfo {
    public List<? extends Attendee> data;
    public int pageIndex = 1;
    public int pageSize = 20;
    public int totalCount;

    /**
     * Returns the stored list itself through a raw cast, so no copy is made and the caller sees it
     * as List<Attendee>; it is null if setData was never called.
     */
    public final List<Attendee> getData() {
        return (List) this.data;
    }

    public final int getPageIndex() {
        return this.pageIndex;
    }

    public final int getPageSize() {
        return this.pageSize;
    }
    public final int getTotalCount() {
        return this.totalCount;
    }
    public final void setData(List<? extends Attendee> list) {
        this.data = list;
    }

    public final void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public final void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public final void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
