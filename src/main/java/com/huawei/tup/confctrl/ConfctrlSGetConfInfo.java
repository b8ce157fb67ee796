package com.huawei.tup.confctrl;

/**
 * @description tup_confctrl_get_conf_info接口中S_GetConfInfo_T结构体进行了如下适配
 *              1.所有const char*均转化为String类型
 *              2.原有U32类型均在底层进行相应的适配
 */
public class ConfctrlSGetConfInfo
{
    //用于分页显示的页码
    public int page_index;

    //会议ID
    public String conf_id;

    //用于分页显示的每页个数
    public int page_size;

    //子会议id
    public String sub_conf_id;

    /**
     * Ints start at 0 and both ids start null.
     */
    public ConfctrlSGetConfInfo(){}

    /**
     * sub_conf_id is not a parameter here, so it stays null until setSubConfId is called.
     * page_index and page_size are both int, so swapping them still compiles.
     */
    public ConfctrlSGetConfInfo(int page_index, String conf_id, int page_size)
    {
        this.page_index = page_index;
        this.conf_id = conf_id;
        this.page_size = page_size;
    }

    /**
     * 获取会议ID
     * @return conf_id
     */
    public String getConfId()
    {
        return conf_id;
    }

    /**
     * 获取用于分页显示的页码
     * @return page_index
     */
    public int getPageIndex()
    {
        return page_index;
    }

    /**
     * 获取用于分页显示的每页个数
     * @return page_size
     */
    public int getPageSize()
    {
        return page_size;
    }

    /**
     * 获取子会议信息id
     * @return sub_conf_id
     */
    public String getSubConfId()
    {
        return sub_conf_id;
    }

    /**
     * 设置会议ID
     * @param conf_id
     */
    public void setConfId(String conf_id)
    {
        this.conf_id = conf_id;
    }

    /**
     * 设置用于分页显示的页码
     * @param page_index
     */
    public void setPageIndex(int page_index)
    {
        this.page_index = page_index;
    }

    /**
     * 设置用于分页显示的每页个数
     * @param page_size
     */
    public void setPageSize(int page_size)
    {
        this.page_size = page_size;
    }

    /**
     * 设置子会议信息id
     * @param sub_conf_id
     */
    public void setSubConfId(String sub_conf_id)
    {
        this.sub_conf_id = sub_conf_id;
    }
}
