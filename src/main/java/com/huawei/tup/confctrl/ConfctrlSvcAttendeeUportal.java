/*
 * Holds one uportal attendee entry of an SVC report: a lable_id paired with a number string. It
 * offers plain getters and setters and checks neither value.
 */
package com.huawei.tup.confctrl;

/**
 * @description tup_confctrl_get_svc_report返回S_SvcReportIEInfo_T的attendee_uportal的结构体进行了如下适配
 *              1.原有U32类型均在底层进行相应的适配
 *              2.原有字符数组类型均转换为String类型
 */
public class ConfctrlSvcAttendeeUportal
{
    public int lable_id;
    public String number;

    /**
     * Leaves lable_id 0 and number null.
     */
    public ConfctrlSvcAttendeeUportal(){}

    /**
     * Unlike ConfctrlSvcAttendeeInfo, the argument order here matches the field order.
     */
    public ConfctrlSvcAttendeeUportal(int lable_id, String number)
    {
        this.lable_id = lable_id;
        this.number = number;
    }

    /**
     * 获取lable_id
     * @return lable_id
     */
    public int getLableId()
    {
        return lable_id;
    }

    /**
     * 获取number
     * @return number
     */
    public String getNumber()
    {
        return number;
    }

    /**
     * 设置lable_id
     * @param lable_id
     */
    public void setLableId(int lable_id)
    {
        this.lable_id = lable_id;
    }

    /**
     * 设置number
     * @param number
     */
    public void setNumber(String number)
    {
        this.number = number;
    }
}
