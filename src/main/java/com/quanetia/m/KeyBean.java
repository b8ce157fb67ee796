/*
 * Carries a keyword with a page number and page size for a paged search, plus the inherited result
 * fields.
 */
package com.quanetia.m;

public final class KeyBean extends BaseVO{

    /**
     * pageNo and pageSize are primitive ints, so both default to 0 until set.
     */
    public int pageNo;

    public int pageSize;

    public String keyword;

    public final String getKeyword() {
        return this.keyword;
    }

    public final int getPageNo() {
        return this.pageNo;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    public final void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public final void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public final void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
