/*
 * Login parameters handed to the login command: credentials, the authorization server's address,
 * port, version and type, and application identity and ticket fields. The authorization type and
 * server type are taken as enums but stored as their integer indexes, so getters return ints while
 * the matching setters require enum constants. The all-fields constructor takes its twelve
 * arguments in an order that differs from the field order.
 */
package com.huawei.ecterminalsdk.base;

/** * 登录初始化参数<br> */
public class TsdkLoginParam {
    /**  * 用户名，登录UMS时user的实体名称<br>*/
    public String userName ;	  		// 用户名，登录UMS时就是user的实体名称
    /** * 用户密码<br>*/
    public String password ; 			// 用户密码
    /** * 业务授权类型<br>*/
    public int authType ;        	// 业务授权类型
    /** * 业务授权服务器地址，IP<br>*/
    public String serverAddr ;  	// 业务授权服务器地址，IP或者SIP域名
    /** * 业务授权服务器端口<br>*/
    public int serverPort ;       	// 业务授权服务器端口
    /** * 业务授权服务器版本号<br>*/
    public String serverVersion ; 	// 业务授权服务器版本号
    /** * 业务授权服务器类型<br>*/
    public int serverType ;      	// 业务授权服务器类型
    /** * 用户ID<br>*/
    public long userId;
    /** * 应用Key<br>*/
    public String appKey;
    /** * 应用ID<br>*/
    public String appId;
    /** * 创会者的账号<br>*/
    public String appAccount;
    /** * 鉴权和建会的凭证ticket<br>*/
    public String userTicket;

    public TsdkLoginParam() {
        super();
    }

    /**
     * Positional arguments are easy to swap: several neighbours are Strings, e.g. userTicket,
     * serverAddr and appId come one after another, so a call with them out of order still
     * compiles.
     */
    public TsdkLoginParam(String userName, String appKey, TsdkAuthType authType, int serverPort, String serverVersion, TsdkServerType serverType, long userId, String appAccount, String userTicket, String serverAddr, String appId, String password){
        this.userName = userName;
        this.appKey = appKey;
        // authType.getIndex() and serverType.getIndex() throw NullPointerException when either
        // enum argument is null; the String and numeric fields accept anything.
        this.authType = authType.getIndex();
        this.serverPort = serverPort;
        this.serverVersion = serverVersion;
        this.serverType = serverType.getIndex();
        this.userId = userId;
        this.appAccount = appAccount;
        this.userTicket = userTicket;
        this.serverAddr = serverAddr;
        this.appId = appId;
        this.password = password;
    }

    public String getAppAccount() {
        return appAccount;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }

    /**
     * Returns the stored index rather than a TsdkAuthType constant.
     */
    public int getAuthType() {
        return authType;
    }

    public String getPassword() {
        return password;
    }

    public String getServerAddr() {
        return serverAddr;
    }

    public int getServerPort() {
        return serverPort;
    }

    public int getServerType() {
        return serverType;
    }

    public String getServerVersion() {
        return serverVersion;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserTicket() {
        return userTicket;
    }

    public void setAppAccount(String appAccount) {
        this.appAccount = appAccount;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    /**
     * Takes the enum and keeps only its index, so the getter and setter differ in type.
     */
    public void setAuthType(TsdkAuthType authType) {
        this.authType = authType.getIndex();
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setServerAddr(String serverAddr) {
        this.serverAddr = serverAddr;
    }

    public void setServerPort(int serverPort) {
        this.serverPort = serverPort;
    }

    /**
     * Same enum-to-index conversion as setAuthType; a null argument throws.
     */
    public void setServerType(TsdkServerType serverType) {
        this.serverType = serverType.getIndex();
    }

    public void setServerVersion(String serverVersion) {
        this.serverVersion = serverVersion;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserTicket(String userTicket) {
        this.userTicket = userTicket;
    }


}
