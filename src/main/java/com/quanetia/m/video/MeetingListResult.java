/*
 * Wraps a paged list of MeetingItem in a DataResult, together with a status code and a
 * description. Both data and its inner list start non-null, so getData().getData() yields an empty
 * list on a fresh instance. It extends BaseVO rather than ConfCreateResult, so ConfCreateObserver,
 * which needs a ConfCreateResult, cannot take it.
 */
package com.quanetia.m.video;

import com.quanetia.m.BaseVO;
import com.quanetia.m.MeetingItem;

import java.util.ArrayList;
import java.util.List;

public final class MeetingListResult extends BaseVO {
    public DataResult data = new DataResult();
    public String returnCode;
    public String returnDesc;

    public static final class DataResult {
        public List<MeetingItem> data = new ArrayList();
        public int totalCount;
        /**
         * Stored next to totalCount as received; nothing here derives one from the other.
         */
        public int totalPages;

        public final List<MeetingItem> getData() {
            return this.data;
        }

        public final int getTotalCount() {
            return this.totalCount;
        }

        public final int getTotalPages() {
            return this.totalPages;
        }

        public final void setData(List<MeetingItem> list) {
            this.data = list;
        }

        public final void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public final void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }
    }

    public final DataResult getData() {
        return this.data;
    }

    public final String getReturnCode() {
        return this.returnCode;
    }

    public final String getReturnDesc() {
        return this.returnDesc;
    }

    /**
     * Passing null replaces the default DataResult, after which getData() returns null.
     */
    public final void setData(DataResult dataResult) {
        this.data = dataResult;
    }

    public final void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public final void setReturnDesc(String returnDesc) {
        this.returnDesc = returnDesc;
    }
}
