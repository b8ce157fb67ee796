/*
 * Builds the command that turns a two-party call into a conference, storing the callId and the
 * booking details in Param.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 将双方通话转换为会议，预约会议参数见{@link TsdkBookConfInfo}
 */
public class TsdkP2pTransferToConference implements TsdkCmdBase
{
    public static class Param 
    {
        public long callId;
        public TsdkBookConfInfo bookConfInfo;
    }

    public int cmd;
    public String description;
    public Param param;

    public TsdkP2pTransferToConference(long callId, TsdkBookConfInfo bookConfInfo)
    {
        cmd = 68613;
        description = "tsdk_p2p_transfer_to_conference";
        this.param = new Param();
        this.param.callId = callId;
        // The booking object is stored by reference, so later edits to it show through this
        // command.
        this.param.bookConfInfo = bookConfInfo;
    }
}
