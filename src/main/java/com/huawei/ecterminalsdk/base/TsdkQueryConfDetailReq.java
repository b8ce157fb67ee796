package com.huawei.ecterminalsdk.base;

/**
 * 会议详细信息查询请求
 */
public class TsdkQueryConfDetailReq
{

    /**
     * 页面索引
     */
    public long pageIndex;

    /**
     * Stored as given; null or empty is not checked here.
     */
    public String subConfId;

    /**
     * 页面大小
     */
    public long pageSize;

    public String confId;

    /**
     * Leaves confId and subConfId null and both page values at 0.
     */
    public TsdkQueryConfDetailReq()
    {

    }

    /**
     * @param pageIndex pageIndex
     * @param subConfId subConfId
     * @param pageSize pageSize
     * @param confId confId
     */
    public TsdkQueryConfDetailReq(long pageIndex, String subConfId, long pageSize, String confId)
    {
        // The parameters alternate long and String. pageIndex and pageSize are both longs, and
        // subConfId and confId are both Strings, so swapped arguments compile silently.
        this.pageIndex = pageIndex;
        this.subConfId = subConfId;
        this.pageSize = pageSize;
        this.confId = confId;
    }
    
    /**
     * @return the confId
     */
    public String getConfId()
    {
        return confId;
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
     * @return the subConfId
     */
    public String getSubConfId()
    {
        return subConfId;
    }

    /**
     * @param confId the confId to set
     */
    public void setConfId(String confId)
    {
        this.confId = confId;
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

    /**
     * @param subConfId the subConfId to set
     */
    public void setSubConfId(String subConfId)
    {
        this.subConfId = subConfId;
    }
}
