/*
 * Sends login commands to the TUP service as JSON and turns each JSON reply into a
 * TUPCommonResponse. The constructor stores the service, registers the callback on it and builds
 * one pretty-printing Gson that every method shares. Each command method takes the same three
 * steps: serialize the command object's public fields, pass the string to ifService.CallCMD, and
 * parse the string it returns. The methods differ only in the command type they accept, so the cmd
 * and description fields inside each object are what tell one request from another.
 */
package com.huawei.tup.login;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.huawei.tup.TUPCommonResponse;
import com.huawei.tup.TUPInterfaceService;

/**
 * ifService and ifGson are public fields, so outside code can replace them after construction, and
 * every later call then uses the new objects.
 */
public class LoginInterface{
    /**
    * 接口服务 
    */
    public TUPInterfaceService ifService;
    /**
     * Used for both directions. Pretty printing only adds line breaks and indentation to the
     * outgoing JSON, and by default Gson leaves null fields out.
     */
    public Gson ifGson;

    
    /**
     * service must be non-null, because setLoginCallback is called on it at once and a null value
     * throws NullPointerException here.
     */
    public LoginInterface(TUPInterfaceService service, LoginNotifyCallback callback) {
        this.ifService = service;
        this.ifService.setLoginCallback(callback);
        GsonBuilder builder = new GsonBuilder();
        builder.setPrettyPrinting();
        ifGson = builder.create();
    }
    

    /**
    * 激活
    */
    public TUPCommonResponse Active(LoginActive loginActive) {
        // Gson uses field names as JSON keys, so renaming a public field such as cmd or param
        // changes the request. For example, new LoginGetNonce("abc") becomes an object with cmd
        // 327697, description tup_login_get_nonce and param.auth_token abc.
        String json = ifGson.toJson(loginActive);
        // The whole request goes out as one string; this method adds no retry or error handling
        // around the call.
        String ret = this.ifService.CallCMD(json);
        // If CallCMD returns null, Gson's fromJson returns null and so does this method. A reply
        // that is not valid JSON makes Gson throw JsonSyntaxException.
        return ifGson.fromJson(ret, TUPCommonResponse.class);
    }

    /**
    * 申请license
    */
    public TUPCommonResponse ApplyLicense(LoginApplyLicense loginApplyLicense) {
        String json = ifGson.toJson(loginApplyLicense);
        String ret = this.ifService.CallCMD(json);
        return ifGson.fromJson(ret, TUPCommonResponse.class);
    }

    /**
    * 获取认证参数
    */
    public TUPCommonResponse Authorize(LoginAuthorize loginAuthorize) {
        String json = ifGson.toJson(loginAuthorize);
        String ret = this.ifService.CallCMD(json);
        return ifGson.fromJson(ret, TUPCommonResponse.class);
    }

    /**
    * 构造安全传输隧道
    */
    public TUPCommonResponse BuildStgTunnel(LoginBuildStgTunnel loginBuildStgTunnel) {
        String json = ifGson.toJson(loginBuildStgTunnel);
        String ret = this.ifService.CallCMD(json);
        return ifGson.fromJson(ret, TUPCommonResponse.class);
    }

    /**
     * 修改注册密码
     */
    public TUPCommonResponse ChangeRegisterPassword(LoginChangeRegisterPassword loginChangeRegisterPassword) {
		String json = ifGson.toJson(loginChangeRegisterPassword);
        String ret = this.ifService.CallCMD(json);
        return ifGson.fromJson(ret, TUPCommonResponse.class);
    }

    /**
    * 删除安全传输隧道
    */
    public TUPCommonResponse DestoryStgTunnel(LoginDestoryStgTunnel loginDestoryStgTunnel) {
		// LoginDestoryStgTunnel has only cmd and description, so the JSON sent has those two keys
		// and no param.
		String json = ifGson.toJson(loginDestoryStgTunnel);
        String ret = this.ifService.CallCMD(json);
        return ifGson.fromJson(ret, TUPCommonResponse.class);
    }

    /**
    * 防火墙探测
    */
    public TUPCommonResponse FirewallDetect(LoginFirewallDetect loginFirewallDetect) {
        // The server data ends up at param.detect_server.server_num and
        // param.detect_server.servers; server_num is sent as stored, not recounted from the list.
        String json = ifGson.toJson(loginFirewallDetect);
        String ret = this.ifService.CallCMD(json);
        return ifGson.fromJson(ret, TUPCommonResponse.class);
    }
    /**
     * 获取license类型
     */
    public TUPCommonResponse GetLicenseType(LoginGetLicenseType loginGetLicenseType) {
        String json = ifGson.toJson(loginGetLicenseType);
        String ret = this.ifService.CallCMD(json);
        return ifGson.fromJson(ret, TUPCommonResponse.class);
    }


    /**
     * 获取nonce
     */
    public TUPCommonResponse GetNonce(LoginGetNonce loginGetNonce) {
        // A null auth token is dropped from the JSON by Gson's default, which leaves param as an
        // empty object.
        String json = ifGson.toJson(loginGetNonce);
        String ret = this.ifService.CallCMD(json);
        return ifGson.fromJson(ret, TUPCommonResponse.class);
    }

    /**
     * 从会议信息获取临时用户
     */
    public TUPCommonResponse GetTempuserinfoFromConfinfo(LoginGetTempuserinfoFromConfinfo loginGetTempuserinfoFromConfinfo) {
		String json = ifGson.toJson(loginGetTempuserinfoFromConfinfo);
        String ret = this.ifService.CallCMD(json);
        return ifGson.fromJson(ret, TUPCommonResponse.class);
    }

    /**
     * 从随机会议号获取临时用户
     */
    public TUPCommonResponse GetTempuserinfoFromRandom(LoginGetTempuserinfoFromRandom loginGetTempuserinfoFromRandom) {
		String json = ifGson.toJson(loginGetTempuserinfoFromRandom);
        String ret = this.ifService.CallCMD(json);
        return ifGson.fromJson(ret, TUPCommonResponse.class);
    }

    /**
    * 初始化
    */
    public TUPCommonResponse Init(LoginInit loginInit) {
		// The verify mode was turned into its integer index when the LoginInit was built, so the
		// JSON carries a number, not the enum.
		String json = ifGson.toJson(loginInit);
        String ret = this.ifService.CallCMD(json);
        return ifGson.fromJson(ret, TUPCommonResponse.class);
    }
    /**
    * 日志开始导出接口
    */
    public TUPCommonResponse LogStart(LoginLogStart loginLogStart) {
		String json = ifGson.toJson(loginLogStart);
        String ret = this.ifService.CallCMD(json);
        return ifGson.fromJson(ret, TUPCommonResponse.class);
    }
    /**
    * 日志结束导出接口
    */
    public TUPCommonResponse LogStop(LoginLogStop loginLogStop) {
		String json = ifGson.toJson(loginLogStop);
        String ret = this.ifService.CallCMD(json);
        return ifGson.fromJson(ret, TUPCommonResponse.class);
    }

    /**
     * 刷新token
     */
    public TUPCommonResponse RefreshToken(LoginRefreshToken loginRefreshToken) {
        String json = ifGson.toJson(loginRefreshToken);
        String ret = this.ifService.CallCMD(json);
        return ifGson.fromJson(ret, TUPCommonResponse.class);
    }

    /**
    * 释放license
    */
    public TUPCommonResponse ReleaseLicense(LoginReleaseLicense loginReleaseLicense) {
        String json = ifGson.toJson(loginReleaseLicense);
        String ret = this.ifService.CallCMD(json);
        return ifGson.fromJson(ret, TUPCommonResponse.class);
    }

    /**
    * 查询服务器
    */
    public TUPCommonResponse SearchServer(LoginSearchServer loginSearchServer) {
		String json = ifGson.toJson(loginSearchServer);
        String ret = this.ifService.CallCMD(json);
        return ifGson.fromJson(ret, TUPCommonResponse.class);
    }

    /**
    * 设置初始化参数
    */
    public TUPCommonResponse SetInitParam(LoginSetInitParam loginSetInitParam) {
		String json = ifGson.toJson(loginSetInitParam);
        String ret = this.ifService.CallCMD(json);
        return ifGson.fromJson(ret, TUPCommonResponse.class);
    }

    /**
     * 设置license的管理服务器参数
     */
    public TUPCommonResponse SetLicenseManageParam(LoginSetLicenseManagerParam loginSetLicenseManagerParam) {
        String json = ifGson.toJson(loginSetLicenseManagerParam);
        String ret = this.ifService.CallCMD(json);
        return ifGson.fromJson(ret, TUPCommonResponse.class);
    }

    /**
    * 设置代理服务器
    */
    public TUPCommonResponse SetProxy(LoginSetProxy loginSetProxy) {
		String json = ifGson.toJson(loginSetProxy);
        String ret = this.ifService.CallCMD(json);
        return ifGson.fromJson(ret, TUPCommonResponse.class);
    }

    /**
     * 订阅配置
     */
    public TUPCommonResponse SubscribeConfig(LoginSubscribeConfig loginSubscribeConfig) {
        String json = ifGson.toJson(loginSubscribeConfig);
        String ret = this.ifService.CallCMD(json);
        return ifGson.fromJson(ret, TUPCommonResponse.class);
    }

    /**
    * 反初始化
    */
    public TUPCommonResponse Uninit(LoginUninit loginUninit) {
		// Goes through the same ifService instance that received the callback in the constructor.
		String json = ifGson.toJson(loginUninit);
        String ret = this.ifService.CallCMD(json);
        return ifGson.fromJson(ret, TUPCommonResponse.class);
    }

}
