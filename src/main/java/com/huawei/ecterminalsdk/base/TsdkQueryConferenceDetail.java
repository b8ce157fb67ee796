/*
 * Builds the command that queries one conference's details, wrapping in Param a
 * TsdkQueryConfDetailReq that holds the conference id, the sub-conference id and the paging
 * values.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 查询会议详细信息，调用时传入查询条件
 */
public class TsdkQueryConferenceDetail implements TsdkCmdBase
{
    public static class Param 
    {
        public TsdkQueryConfDetailReq queryReq;
    }

    public int    cmd;
    public String description;
    public Param param;

    public TsdkQueryConferenceDetail(TsdkQueryConfDetailReq queryReq)
    {
        this.cmd = 68539;
        this.description = "tsdk_query_conference_detail";
        this.param = new Param();
        this.param.queryReq = queryReq;
    }

}
