/*
 * Holds one attendee-info record of an SVC report: a lable_id with an MCU count and a terminal
 * count, all ints.
 */
package com.huawei.tup.confctrl;

/**
 * @description tup_confctrl_get_svc_report返回S_SvcReportIEInfo_T的attendee_info的结构体进行了如下适配
 *              1.原有U32类型均在底层进行相应的适配
 */
public class ConfctrlSvcAttendeeInfo
{
    public int lable_id;
    public int mcu_num;
    public int terminal_num;

    /**
     * Leaves all three fields 0.
     */
    public ConfctrlSvcAttendeeInfo(){}

    /**
     * The argument order is mcu_num, lable_id, terminal_num, which matches neither the field order
     * nor the getters. Since all three are ints, a misordered call compiles and stores values in
     * the wrong fields.
     */
    public ConfctrlSvcAttendeeInfo(int mcu_num, int lable_id, int terminal_num)
    {
        this.lable_id = lable_id;
        this.mcu_num = mcu_num;
        this.terminal_num = terminal_num;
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
     * 获取mcu_num
     * @return mcu_num
     */
    public int getMcuNum()
    {
        return mcu_num;
    }

    /**
     * 获取terminal_num
     * @return terminal_num
     */
    public int getTerminalNum()
    {
        return terminal_num;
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
     * 设置mcu_num
     * @param mcu_num
     */
    public void setMcuNum(int mcu_num)
    {
        this.mcu_num = mcu_num;
    }

    /**
     * 设置terminal_num
     * @param terminal_num
     */
    public void setTerminalNum(int terminal_num)
    {
        this.terminal_num = terminal_num;
    }
}
