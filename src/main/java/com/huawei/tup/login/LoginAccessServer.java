/*
 * Holds one access server's addresses as public fields: mostly URI strings, plus a list of
 * media-service URIs, a LoginUportalStgInfo object, a priority and three int flags. Values enter
 * through the all-argument constructor, the setters or direct field writes, and come back
 * unchanged from the getters; nothing is validated, derived or copied. LoginAuthorizeSiteInfo
 * keeps a list of these for each site.
 */
package com.huawei.tup.login;

import java.util.List;

/* 获取服务器地址列表接口权限服务器的相关信息 */
public class LoginAccessServer {
    /**
     * Neither constructor assigns this, so it stays 0 until setPriority or a direct write gives it
     * a value.
     */
    public int priority;
    public String server_name;
    public String httpsproxy_uri; /* https proxy uri */
    /**
     * Not a constructor parameter, so after either constructor it stays null until setHttpProxyUri
     * or a direct write sets it.
     */
    public String http_proxy_uri; /* http proxy uri */
    public String svn_uri; /* svn服务器uri */
    public String eserver_uri;
    public String eserver_uri_backup;
    public String conf_uri;
    public String sip_uri;
    public String maa_proxy_uri;
    public String onebox_address_uri;
    /**
     * Held by reference: the constructor and setMsUriArray store the caller's list itself, so
     * later changes to that list show through getMsUriArray, and a null list is kept as null.
     */
    public List<String> ms_uri_array;
    /**
     * Also shared by reference with whoever passed it to the constructor or setStgInfo.
     */
    public LoginUportalStgInfo stg_info;
    public String androidpush_uri;
    public String conf_type; /* 服务器的conf_type */
    public String prophoto_uri;
    public String tms_server;
    public String maa_uri;
    public String maa_uri_backup;
    public String eab_uri;
    public String ms_param_path_uri;
    public String ms_param_uri;
    /**
     * The three flags are ints, not booleans; no code here limits their values, so the getters
     * return whatever int was stored.
     */
    public int is_srtp;
    public int is_siptls;
    public int is_mainsite;

    /**
     * Leaves every reference field null and every int 0, for callers that fill fields one at a
     * time.
     */
    public LoginAccessServer()
    {
        
    }
    /**
     * Arguments are positional and mostly Strings, in an order that differs from the field order:
     * httpsproxy_uri comes first and androidpush_uri second, and maaProxyUri and oneboxAddressUri
     * come last, after the three int flags. Swapping two String arguments still compiles and
     * silently stores each value in the other field. priority and http_proxy_uri are not
     * parameters, so they keep their defaults of 0 and null.
     */
    public LoginAccessServer(
        String httpsproxy_uri, String androidpush_uri, String server_name,String eserver_uri, String eserver_uri_backup,
        String conf_uri, String conf_type,String svn_uri, String prophoto_uri, String sip_uri,
        List<String> ms_uri_array, LoginUportalStgInfo stg_info,String eab_uri, String ms_param_path_uri, 
        String maa_uri,
        String maa_uri_backup, String ms_param_uri, String tms_server, int is_srtp, int is_siptls, int is_mainsite,
        String maaProxyUri,String oneboxAddressUri) 
    {
        /* 该位置为构造函数，需要为服务器地址列表各个参数赋值 */
        this.httpsproxy_uri = httpsproxy_uri;
        this.androidpush_uri = androidpush_uri;
        this.server_name =  server_name;
        this.eserver_uri = eserver_uri;
        this.eserver_uri_backup = eserver_uri_backup;
        this.conf_uri = conf_uri;
        this.conf_type = conf_type;
        this.svn_uri = svn_uri;
        this.prophoto_uri = prophoto_uri; 
        this.sip_uri = sip_uri;
        this.ms_uri_array = ms_uri_array;
        this.stg_info = stg_info;
        this.eab_uri=eab_uri;
        this.ms_param_path_uri=ms_param_path_uri;
        this.maa_uri = maa_uri;
        this.maa_uri_backup =  maa_uri_backup;
        this.ms_param_uri = ms_param_uri;
        this.tms_server = tms_server;
        this.is_srtp = is_srtp;
        this.is_siptls = is_siptls;
        this.is_mainsite = is_mainsite;
        // The last two parameters have camelCase names but feed the snake_case fields
        // maa_proxy_uri and onebox_address_uri.
        this.maa_proxy_uri = maaProxyUri;
        this.onebox_address_uri = oneboxAddressUri;
    }
  
    /* 以下是get函数 */
    public String getAndroidpushUri( ) 
    {
        return androidpush_uri;
    }
    
    public String getConfType( ) 
    {
        return conf_type;
    }
    
    public String getConfUri( ) 
    {
        return conf_uri;
    }
    
    public String getEabUri( ) 
    {
        return eab_uri;
    }
    
    public String getEserverUri( ) 
    {
        return eserver_uri;
    }
    
    public String getEserverUriBackup( ) 
    {
        return eserver_uri_backup;
    }
    
    /**
     * Returns null for an object built by either constructor unless setHttpProxyUri was called
     * first.
     */
    public String getHttpProxyUri( ) 
    {
        return http_proxy_uri;
    }
    
    public String getHttpsproxyUri( ) 
    {
        return httpsproxy_uri;
    }
    
    public int getIsMainSite( ) 
    {
        return is_mainsite;
    }

    public int getIsSiptls( ) 
    {
        return is_siptls;
    }
    
    public int getIsSrtp( ) 
    {
        return is_srtp;
    }
    
    public String getMaaProxyUri( ) 
    {
        return maa_proxy_uri;
    }
    
    public String getMaaUri( ) 
    {
        return maa_uri;
    }
    
    public String getMaaUriBackup( ) 
    {
        return maa_uri_backup;
    }
    
    public String getMsParamPathUri( ) 
    {
        return ms_param_path_uri;
    }
    
    public String getMsParamUri( ) 
    {
        return ms_param_uri;
    }
    
    /**
     * Returns the stored list itself, so edits the caller makes to it change this object's state.
     */
    public List<String> getMsUriArray( ) 
    {
        return ms_uri_array;
    }
    
    public String getOneboxAddressUri( ) 
    {
        return onebox_address_uri;
    }

    /**
     * Returns 0 unless setPriority or a direct write has run.
     */
    public int getPriority( ) 
    {
        return priority;
    }
    
    public String getProphotoUri( ) 
    {
        return prophoto_uri;
    }
    
    public String getServerName( ) 
    {
        return server_name;
    }
    
    public String getSipUri( ) 
    {
        return sip_uri;
    }
   
    public LoginUportalStgInfo getStgInfo( ) 
    {
        return stg_info;
    }
    
    public String getSvnUri( ) 
    {
        return svn_uri;
    }
    
    public String getTmsServer( ) 
    {
        return tms_server;
    }
    
    /* 以下是set函数 */
    public void setAndroidpushUri( String androidpushUri) 
    {
        this.androidpush_uri = androidpushUri;
    }
    
    public void setConfType( String confType) 
    {
        this.conf_type = confType;
    }
    
    public void setConfUri( String confUri) 
    {
        this.conf_uri = confUri;
    }
    
    public void setEabUri( String eabUri ) 
    {
        this.eab_uri = eabUri;
    }
    
    public void setEserverUri( String eserverUri) 
    {
        this.eserver_uri = eserverUri;
    }
    
    public void setEserverUriBackup( String eserverUriBackup) 
    {
        this.eserver_uri_backup = eserverUriBackup;
    }
                   
    public void setHttpProxyUri( String httpProxyUri ) 
    {
        this.http_proxy_uri = httpProxyUri;
    }
    
    public void setHttpsproxyUri( String httpsproxyUri) 
    {
        this.httpsproxy_uri = httpsproxyUri;
    }
    
    public void setIsMainSite( int isMainSite ) 
    {
        this.is_mainsite = isMainSite;
    }
    
    public void setIsSiptls( int isSiptls) 
    {
        this.is_siptls = isSiptls;
    }
    
    public void setIsSrtp( int isSrtp) 
    {
        this.is_srtp = isSrtp;
    }
    
    public void setMaaProxyUri( String maaProxyUri ) 
    {
        this.maa_proxy_uri = maaProxyUri;
    }
    
    public void setMaaUri( String maaUri) 
    {
        this.maa_uri = maaUri;
    }
                   
    public void setMaaUriBackup( String maaUriBackup) 
    {
        this.maa_uri_backup = maaUriBackup;
    }
                   
    public void setMsParamPathUri( String msParamPathUri ) 
    {
        this.ms_param_path_uri = msParamPathUri;
    }
    
    public void setMsParamUri( String msParamUri ) 
    {
        this.ms_param_uri = msParamUri;
    }
    
    /**
     * Stores the reference as given; no copy is made.
     */
    public void setMsUriArray( List<String> msUriArray ) 
    {
        this.ms_uri_array = msUriArray;
    }
    
    public void setOneboxAddressUri( String oneboxAddressUri ) 
    {
        this.onebox_address_uri = oneboxAddressUri;
    }
                   
    public void setPriority( int priority ) 
    {
        this.priority = priority;
    }
    
    /**
     * The parameter is named photoUri but the value lands in prophoto_uri.
     */
    public void setProphotoUri( String photoUri) 
    {
        this.prophoto_uri = photoUri;
    }
    
    public void setServerName( String serName ) 
    {
        this.server_name = serName;
    }
    
    public void setSipUri( String sipUri ) 
    {
        this.sip_uri = sipUri;
    }
    
    public void setStgInfo( LoginUportalStgInfo stgInfo ) 
    {
        this.stg_info = stgInfo;
    }
    
    public void setSvnUri( String svnUri) 
    {
        this.svn_uri = svnUri;
    }
                   
    public void setTmsServer( String tmsServer ) 
    {
        this.tms_server = tmsServer;
    }
}
