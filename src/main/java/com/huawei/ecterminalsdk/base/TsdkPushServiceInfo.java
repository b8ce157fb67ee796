package com.huawei.ecterminalsdk.base;

/**
 * 设置推送服务参数接口
 */
public class TsdkPushServiceInfo
{

    /**
     * Plain int with no range check here.
     */
    public int enableNoPushByTime;

    /**
     * 推送操作{@link TsdkPushOperationType}
     */
    public int pushOperation;

    /**
     * Both time strings are stored as given; their format is not checked here.
     */
    public String noPushStartTime;

    public String noPushEndTime;

    /**
     * Leaves both time strings null and both ints at 0.
     */
    public TsdkPushServiceInfo()
    {

    }

    /**
     * @param pushOperation pushOperation
     * @param noPushEndTime noPushEndTime
     * @param enableNoPushByTime enableNoPushByTime
     * @param noPushStartTime noPushStartTime
     */
    public TsdkPushServiceInfo(TsdkPushOperationType pushOperation, String noPushEndTime, int enableNoPushByTime, String noPushStartTime)
    {
        // Only the enum's index is kept, and a null pushOperation throws NullPointerException. The
        // parameter order puts the end time before the start time. Both are Strings, so swapping
        // them compiles.
        this.pushOperation = pushOperation.getIndex();
        this.noPushEndTime = noPushEndTime;
        this.enableNoPushByTime = enableNoPushByTime;
        this.noPushStartTime = noPushStartTime;
    }

    /**
     * @return the enableNoPushByTime
     */
    public int getEnableNoPushByTime()
    {
        return enableNoPushByTime;
    }

    /**
     * @return the noPushEndTime
     */
    public String getNoPushEndTime()
    {
        return noPushEndTime;
    }

    /**
     * @return the noPushStartTime
     */
    public String getNoPushStartTime()
    {
        return noPushStartTime;
    }

    /**
     * @return the pushOperation
     */
    public int getPushOperation()
    {
        // Returns the raw index. TsdkPushOperationType.enumOf turns it back into the enum, or into
        // null if no constant matches.
        return pushOperation;
    }

    /**
     * @param enableNoPushByTime the enableNoPushByTime to set
     */
    public void setEnableNoPushByTime(int enableNoPushByTime)
    {
        this.enableNoPushByTime = enableNoPushByTime;
    }

    /**
     * @param noPushEndTime the noPushEndTime to set
     */
    public void setNoPushEndTime(String noPushEndTime)
    {
        this.noPushEndTime = noPushEndTime;
    }

    /**
     * @param noPushStartTime the noPushStartTime to set
     */
    public void setNoPushStartTime(String noPushStartTime)
    {
        this.noPushStartTime = noPushStartTime;
    }

    /**
     * @param pushOperation the pushOperation to set
     */
    public void setPushOperation(TsdkPushOperationType pushOperation)
    {
        // Uses the same conversion as the constructor; null throws NullPointerException.
        this.pushOperation = pushOperation.getIndex();
    }
}
