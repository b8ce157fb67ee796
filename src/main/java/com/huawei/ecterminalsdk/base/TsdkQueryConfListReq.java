package com.huawei.ecterminalsdk.base;

/**
 * 会议列表查询请求
 */
public class TsdkQueryConfListReq
{

    /**
     * Plain int with no range check here.
     */
    public int isIncludeEnd;

    /**
     * 页面索引
     */
    public long pageIndex;

    /**
     * 会议权限{@link TsdkConfRight}
     */
    public int confRight;

    /**
     * 页面大小
     */
    public long pageSize;

    /**
     * Leaves all fields at 0, including confRight, whatever constant 0 maps to.
     */
    public TsdkQueryConfListReq()
    {

    }

    /**
     * @param pageIndex pageIndex
     * @param confRight confRight
     * @param pageSize pageSize
     * @param isIncludeEnd isIncludeEnd
     */
    public TsdkQueryConfListReq(long pageIndex, TsdkConfRight confRight, long pageSize, int isIncludeEnd)
    {
        // pageIndex and pageSize are both longs, so swapping them compiles silently.
        this.pageIndex = pageIndex;
        // Only the index is stored, and a null confRight throws NullPointerException.
        this.confRight = confRight.getIndex();
        this.pageSize = pageSize;
        this.isIncludeEnd = isIncludeEnd;
    }

    /**
     * @return the confRight
     */
    public int getConfRight()
    {
        // Returns the raw index, not a TsdkConfRight.
        return confRight;
    }

    /**
     * @return the isIncludeEnd
     */
    public int getIsIncludeEnd()
    {
        return isIncludeEnd;
    }

    /**
     * @return the pageIndex
     */
    public long getPageIndex()
    {
        return pageIndex;
    }

    /**
     * @return the pageSize
     */
    public long getPageSize()
    {
        return pageSize;
    }

    /**
     * @param confRight the confRight to set
     */
    public void setConfRight(TsdkConfRight confRight)
    {
        // Uses the same index conversion as the constructor; null throws NullPointerException.
        this.confRight = confRight.getIndex();
    }

    /**
     * @param isIncludeEnd the isIncludeEnd to set
     */
    public void setIsIncludeEnd(int isIncludeEnd)
    {
        this.isIncludeEnd = isIncludeEnd;
    }

    /**
     * @param pageIndex the pageIndex to set
     */
    public void setPageIndex(long pageIndex)
    {
        this.pageIndex = pageIndex;
    }

    /**
     * @param pageSize the pageSize to set
     */
    public void setPageSize(long pageSize)
    {
        this.pageSize = pageSize;
    }
}
