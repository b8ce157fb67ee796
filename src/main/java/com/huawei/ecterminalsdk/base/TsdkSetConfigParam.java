/*
 * Command for one configuration call. Param has thirteen setting slots, and each of the thirteen
 * constructors fills exactly one slot and leaves the other twelve null. To apply several settings,
 * build one command for each setting, because no constructor fills more than one slot. All
 * instances share one command code and name.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkSetConfigParam implements TsdkCmdBase
{
    /**
     * A stored type tag is absent, so the setting an instance carries can be known only from which
     * field is non-null.
     */
    public static class Param
    {
        public TsdkAndroidPushParam androidPushParam;
        
        public TsdkAppFilePathInfo filePathInfo;
        
        public TsdkAvcCapsLevelInfo avcCapsLevelInfo;
        
        public TsdkConfCtrlParam confCtrlParam;
        
        public TsdkDeviceDpiInfo deviceDpiInfo;
        
        public TsdkDisplayLocalInfo displayInfo;
        
        public TsdkIptServiceConfigParam iptServiceConfigParam;
        
        public TsdkLocalAddress localAddress;
        
        public TsdkLogParam logParam;
        
        public TsdkNetworkInfoParam networkInfo;
        
        public TsdkProxyParam proxyParam;
        
        public TsdkServiceSecurityParam serviceSecurityParam;
        
        public TsdkTlsParam tlsParam;
    }
    
    /**
     * Every constructor shares this command code, so cmd does not tell which setting the command
     * holds.
     */
    public int cmd = 65537;
    
    public String description = "tsdk_set_config_param";
    
    public Param param = new Param();
    
    /**
     * A bare null literal does not compile here, because all thirteen overloads match it. A typed
     * null variable selects one overload and leaves every slot null. The overload is chosen at
     * compile time from the argument's static type.
     */
    public TsdkSetConfigParam(TsdkAndroidPushParam androidPushParam)
    {
        this.param.androidPushParam = androidPushParam;
    }
    
    public TsdkSetConfigParam(TsdkAppFilePathInfo filePathInfo)
    {
        this.param.filePathInfo = filePathInfo;
    }
    
    public TsdkSetConfigParam(TsdkAvcCapsLevelInfo avcCapsLevelInfo)
    {
        this.param.avcCapsLevelInfo = avcCapsLevelInfo;
    }
    
    public TsdkSetConfigParam(TsdkConfCtrlParam confCtrlParam)
    {
        this.param.confCtrlParam = confCtrlParam;
    }
    
    public TsdkSetConfigParam(TsdkDeviceDpiInfo deviceDpiInfo)
    {
        this.param.deviceDpiInfo = deviceDpiInfo;
    }
    
    public TsdkSetConfigParam(TsdkDisplayLocalInfo displayInfo)
    {
        this.param.displayInfo = displayInfo;
    }
    
    public TsdkSetConfigParam(TsdkIptServiceConfigParam iptServiceConfigParam)
    {
        this.param.iptServiceConfigParam = iptServiceConfigParam;
    }
    
    public TsdkSetConfigParam(TsdkLocalAddress localAddress)
    {
        this.param.localAddress = localAddress;
    }
    
    public TsdkSetConfigParam(TsdkLogParam logParam)
    {
        this.param.logParam = logParam;
    }
    
    public TsdkSetConfigParam(TsdkNetworkInfoParam networkInfo)
    {
        this.param.networkInfo = networkInfo;
    }
    
    public TsdkSetConfigParam(TsdkProxyParam proxyParam)
    {
        this.param.proxyParam = proxyParam;
    }
    
    public TsdkSetConfigParam(TsdkServiceSecurityParam serviceSecurityParam)
    {
        this.param.serviceSecurityParam = serviceSecurityParam;
    }
    
    public TsdkSetConfigParam(TsdkTlsParam tlsParam)
    {
        this.param.tlsParam = tlsParam;
    }
}
