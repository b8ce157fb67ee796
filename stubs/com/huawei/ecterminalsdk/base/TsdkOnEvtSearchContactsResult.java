/*
 * Stand-in for the vendor SDK's missing event class TsdkOnEvtSearchContactsResult ("search contacts result").
 * TsdkNotifyManager parses it from {notify, description, param}; AtomCallbackAdapt reads the param.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkOnEvtSearchContactsResult extends TsdkNotifyBase
{
    public static class Param
    {
        public long seqNo;
        public long result;
        public String reasonDescription;
        public TsdkSearchContactsResult searchContactResult;
    }

    public Param param;
}
