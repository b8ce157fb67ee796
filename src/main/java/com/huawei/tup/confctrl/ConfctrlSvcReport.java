/*
 * Ties an SVC report lable_id to a ConfctrlAttendeeVc object, which is kept in te_attendees.
 */
package com.huawei.tup.confctrl;

/**
 * @description tup_confctrl_get_svc_report接口中S_SvcReportIEInfo_T结构体进行了如下适配
 *              1.所有const char*均转化为String类型
 *              2.原有U32类型均在底层进行相应的适配
 */
public class ConfctrlSvcReport
{
    public int lable_id;
    public ConfctrlAttendeeVc te_attendees;

    /**
     * Leaves lable_id 0 and te_attendees null.
     */
    public ConfctrlSvcReport(){};

    public ConfctrlSvcReport(int lable_id, ConfctrlAttendeeVc conf_attendee_vc)
    {
        this.lable_id = lable_id;
        // The ConfctrlAttendeeVc is stored by reference, so the caller and this report share one
        // object; setTeAttendees does the same.
        te_attendees = conf_attendee_vc;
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
     * 获取te_attendees
     * @return te_attendees
     */
    public ConfctrlAttendeeVc getTeAttendees()
    {
        return te_attendees;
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
     * 设置te_attendees
     * @param conf_attendee_vc
     */
    public void setTeAttendees(ConfctrlAttendeeVc conf_attendee_vc)
    {
        // Replaces the reference without touching lable_id.
        te_attendees = conf_attendee_vc;
    }
}
