/*
 * Login request command: the fixed command number 66537 and its name travel with a parameter block
 * that wraps the caller's login parameter object.
 */
package com.huawei.ecterminalsdk.base;

/** * 登录请求命令<br> */
public class TsdkLogin implements TsdkCmdBase {
    public int cmd = 66537 ;
    public String description = "tsdk_login" ;
    public Param param = new Param() ;

    public TsdkLogin(TsdkLoginParam loginParam) {
        param.loginParam = loginParam;
    }
	/** *
     *参数结构<br>
     *
     */
    public static class Param {
    	/**  *登录初始化参数<br>*/
        public TsdkLoginParam loginParam;  // 登录参数数据
    }
}
