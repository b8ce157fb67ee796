/*
 * Stand-in for the vendor SDK's missing event class TsdkOnEvtSearchDeptResult ("search dept result").
 * TsdkNotifyManager parses it from {notify, description, param}; AtomCallbackAdapt reads the param.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkOnEvtSearchDeptResult extends TsdkNotifyBase
{
    public static class Param
    {
        public long seqNo;
        public long result;
        public String reasonDescription;
        public TsdkSearchDepartmentResult searchDeptResult;
    }

    public Param param;
}
