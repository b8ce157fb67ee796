/*
 * Command object for booking a conference. Each of three constructors accepts one kind of booking
 * info and fills only the matching Param field, leaving the other two null.
 */
package com.huawei.tup.confctrl;

/**
 * 预约会议。
 * <p>
 * 
 */
public class ConfctrlBookConf implements ConfctrlCmdBase {
    /**
     * Exactly one of these fields is set per instance, so code that reads a Param must check which
     * one is non-null.
     */
    public static class Param{
        public ConfctrlBookConfInfo book_conf_info;
        public ConfctrlBookConfInfoUPortal book_conf_info_uportal;
        public ConfctrlBookConfInfoMediax book_conf_info_mediax;
    }

    public int cmd = 0x0007001a;
    public String description = "tup_confctrl_book_conf";
    /**
     * Param is created when the fields initialize, before any constructor body runs, so each
     * constructor can write into it without creating it.
     */
    public Param param = new Param();

    /**
     * 构造函数。
     * <p>
     * 和会议控制服务Confctrl的控制及查询还有具体的会议消息事件交互用到的数据结构。
     *
     * @param bookConfInfo 预约会议的信息
     */
    public ConfctrlBookConf(ConfctrlBookConfInfo bookConfInfo) {
        param.book_conf_info = bookConfInfo ;
    }

    /**
     * 构造函数。
     * <p>
     * 和会议控制服务Confctrl的控制及查询用到的数据结构。
     *
     * @param bookConfInfoUPortal 预约会议的信息
     */
    public ConfctrlBookConf(ConfctrlBookConfInfoUPortal bookConfInfoUPortal) {
        param.book_conf_info_uportal = bookConfInfoUPortal ;
    }

    /**
     * 构造函数。
     * <p>
     * 和会议控制服务Confctrl的控制及查询用到的数据结构。
     *
     * @param bookConfInfoMediax 预约会议的信息
     */
    public ConfctrlBookConf(ConfctrlBookConfInfoMediax bookConfInfoMediax) {
        param.book_conf_info_mediax = bookConfInfoMediax ;
    }
}
