package com.huawei.tup.confctrl;

/**
 * @description tup_confctrl_get_conf_list接口中S_GetMeetingInfoList_T结构体进行了如下适配
 *              1.所有const char*均转化为String类型
 *              2.原有U32类型均在底层进行相应的适配
 */
public class ConfctrlSGetConfList
{
    //accountID
    public String account_id;

    //会议ID
    public String conf_id;

    //包括已结束的会议(inludeEnd = 0,过滤已结束会议;inludeEnd = 1,不过滤已结束会议)
    public int include_end;

    //用于分页显示的每页个数
    public int page_size;

    //会议权限的枚举值
    public int conf_right;

    //主题过滤
    public String subject;

    //用于分页显示的页码
    public int page_index;

    /**
     * Ints start at 0, so include_end defaults to filtering ended conferences. Strings start null.
     */
    public ConfctrlSGetConfList(){}

    /**
     * Argument order differs from field order. include_end and page_size are adjacent ints, and
     * page_index follows conf_right, so a swap still compiles. conf_right is stored as its
     * getIndex() number, and null throws NullPointerException.
     */
    public ConfctrlSGetConfList(String account_id, int include_end, int page_size, ConfctrlConfRight conf_right
            ,int page_index, String conf_id, String subject)
    {
        this.account_id = account_id;
        this.include_end = include_end;
        this.page_size = page_size;
        this.conf_right = conf_right.getIndex();
        this.page_index = page_index;
        this.conf_id = conf_id;
        this.subject = subject;
    }

    /**
     * 获取accountID
     * @return account_id
     */
    public String getAccountId()
    {
        return account_id;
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
     * 获取会议权限的枚举值
     * @return conf_right
     */
    public int getConfRight()
    {
        return conf_right;
    }

    /**
     * 获取是否包括已结束的会议(0代表过滤，1代表不过滤)
     * @return include_end
     */
    public int getIncludeEnd()
    {
        return include_end;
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
     * 获取主题过滤
     * @return subject
     */
    public String getSubject()
    {
        return subject;
    }

    /**
     * 设置accountID
     * @param account_id
     */
    public void setAccountId(String account_id)
    {
        this.account_id = account_id;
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
     * 设置会议权限的枚举值
     * @param conf_right
     */
    public void setConfRight(ConfctrlConfRight conf_right)
    {
        // Converts the enum to its index, and null throws. The getter returns that int, not the
        // enum.
        this.conf_right = conf_right.getIndex();
    }

    /**
     * 设置是否包括已结束的会议(0代表过滤，1代表不过滤)
     * @param include_end
     */
    public void setIncludeEnd(int include_end)
    {
        // Per the field comment, 0 filters out ended conferences and 1 keeps them. Other values
        // are passed on unchecked.
        this.include_end = include_end;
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
     * 设置主题过滤
     * @param subject
     */
    public void setSubject(String subject)
    {
        this.subject = subject;
    }
}
