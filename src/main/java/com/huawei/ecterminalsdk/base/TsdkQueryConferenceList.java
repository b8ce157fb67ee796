/*
 * Builds the command that queries the conference list, wrapping in Param a TsdkQueryConfListReq
 * that holds the paging values, the conference right and the include-end flag.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 查询会议列表，调用时传入查询条件
 */
public class TsdkQueryConferenceList implements TsdkCmdBase
{
    public static class Param 
    {
        public TsdkQueryConfListReq queryReq;
    }

    public int    cmd;
    public String description;
    public Param param;

    public TsdkQueryConferenceList(TsdkQueryConfListReq queryReq)
    {
        this.cmd = 68538;
        this.description = "tsdk_query_conference_list";
        this.param = new Param();
        this.param.queryReq = queryReq;
    }
}
