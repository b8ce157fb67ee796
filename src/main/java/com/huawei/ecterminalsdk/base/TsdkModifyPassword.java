/*
 * Password-change request command: the fixed command number 66540 and its name travel with a
 * parameter block holding a reference to the caller's password-change parameter object.
 */
package com.huawei.ecterminalsdk.base;

/** * 修改帐号密码请求命令<br> */
public class TsdkModifyPassword implements TsdkCmdBase {
    public int cmd = 66540 ;
    public String description = "tsdk_modify_password" ;
    public Param param = new Param() ;

    public TsdkModifyPassword(TsdkModifyPasswordParam modifyPasswordParam) {
        param.modifyPassword = modifyPasswordParam;
    }
	/** *
     *参数结构<br>
     *
     */
    public static class Param {
    	/**  *修改帐号密码参数*/
        public TsdkModifyPasswordParam modifyPassword;  // 修改帐号密码参数
    }
}
