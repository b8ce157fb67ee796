/*
 * Carries the answer of a conference-info query: the attendee list, a separate attendee count and
 * the conference's list info. Each of the three can be read and replaced through a getter and
 * setter pair.
 */
package com.huawei.tup.confctrl;

import java.util.List;

/**
 * @description tup_confctrl_get_conf_info接口中S_GetConfInfoResult_T结构体进行了如下适配
 *              1.所有const char*均转化为String类型
 *              2.原有U32类型均在底层进行相应的适配
 */
public class ConfctrlSGetConfInfoResult
{
    //与会者列表.数组
    public List<ConfctrlAttendee> attendee;

    //与会者人数.
    public int num_of_addendee;

    /**
     * Stored by reference as passed in; its contents are defined by ConfctrlConfListInfo.
     */
    public ConfctrlConfListInfo conf_list_info;

    public ConfctrlSGetConfInfoResult(){}

    public ConfctrlSGetConfInfoResult(List<ConfctrlAttendee> attendee,
                                      int num_of_addendee, ConfctrlConfListInfo conf_list_info)
    {
        // The list is stored by reference, not copied, so later changes the caller makes to it
        // show through getAttendee.
        this.attendee = attendee;
        // The count is kept apart from the list, and nothing here sets it from attendee.size();
        // setAttendee and setNumOfAddendee each change only their own field.
        this.num_of_addendee = num_of_addendee;
        this.conf_list_info = conf_list_info;
    }

    /**
     * 获取与会者列表.数组
     * @return attendee
     */
    public List<ConfctrlAttendee> getAttendee()
    {
        return attendee;
    }

    /**
     * 获取会议列表信息
     * @return conf_list_info
     */
    public ConfctrlConfListInfo getConfListInfo()
    {
        return conf_list_info;
    }

    /**
     * 获取与会者人数.
     * @return num_of_addendee
     */
    public int getNumOfAddendee()
    {
        return num_of_addendee;
    }

    /**
     * 设置与会者列表.数组
     * @param attendee
     */
    public void setAttendee(List<ConfctrlAttendee> attendee)
    {
        this.attendee = attendee;
    }

    /**
     * 设置会议列表信息
     * @param conf_list_info
     */
    public void setConfListInfo(ConfctrlConfListInfo conf_list_info)
    {
        this.conf_list_info = conf_list_info;
    }

    /**
     * 设置与会者人数.
     * @param num_of_addendee
     */
    public void setNumOfAddendee(int num_of_addendee)
    {
        this.num_of_addendee = num_of_addendee;
    }
}
