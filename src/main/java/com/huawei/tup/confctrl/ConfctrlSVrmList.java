/*
 * Carries the paging request for a VRM list: page number, page size and an is_ascend flag, all
 * plain ints with getters and setters.
 */
package com.huawei.tup.confctrl;

/**
 * @description tup_confctrl_get_vrm_list接口中S_GetVrmList_T结构体进行了如下适配
 *              1.所有const char*均转化为String类型
 *              2.原有U32类型均在底层进行相应的适配
 */
public class ConfctrlSVrmList
{
    /**
     * Stored as an int rather than a boolean, so any int value passes through unchecked.
     */
    public int is_ascend;

    //要请求的页码
    public int page_index;

    //每页请求数量
    public int page_size;

    public ConfctrlSVrmList(){}

    /**
     * Arguments come in the order page_index, is_ascend, page_size, which differs from the field
     * order. All three are ints, so a misordered call compiles and stores values in the wrong
     * fields.
     */
    public ConfctrlSVrmList(int page_index, int is_ascend, int page_size)
    {
        this.page_index = page_index;
        this.is_ascend = is_ascend;
        this.page_size = page_size;
    }

    /**
     * 获取is_ascend
     * @return is_ascend
     */
    public int getIsAscend()
    {
        return is_ascend;
    }

    /**
     * 获取要请求的页码
     * @return page_index
     */
    public int getPageIndex()
    {
        return page_index;
    }

    /**
     * 获取每页请求数量
     * @return page_size
     */
    public int getPageSize()
    {
        return page_size;
    }

    /**
     * 设置is_ascend
     * @param is_ascend
     */
    public void setIsAscend(int is_ascend)
    {
        this.is_ascend = is_ascend;
    }

    /**
     * 设置要请求的页码
     * @param page_index
     */
    public void setPageIndex(int page_index)
    {
        this.page_index = page_index;
    }

    /**
     * 设置每页请求数量
     * @param page_size
     */
    public void setPageSize(int page_size)
    {
        this.page_size = page_size;
    }
}
