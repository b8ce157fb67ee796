/*
 * Stand-in for the vendor SDK's missing event class TsdkOnEvtSecurityTunnelInfoInd ("security tunnel info ind").
 * TsdkNotifyManager parses it from {notify, description, param}; AtomCallbackAdapt reads the param.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkOnEvtSecurityTunnelInfoInd extends TsdkNotifyBase
{
    public static class Param
    {
        public long userId;
        public int firewallMode;
        public TsdkSecurityTunnelInfo securityTunnelInfo;
    }

    public Param param;
}
