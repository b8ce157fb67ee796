/*
 * Command for tup_login_get_mediax_access_addr. Unlike the commands with a nested Param class, it
 * holds the LoginGetMediaxAccessAddrParam directly, so its fields sit one level under param.
 */
package com.huawei.tup.login;

public class LoginGetMediaxAccessAddr implements LoginCmdBase  {

  /**
   * 命令
   */
  public int cmd;
  /**
   * 描述
   */
  public String description;
  /**
   * 参数
   */
  public LoginGetMediaxAccessAddrParam param;


  public LoginGetMediaxAccessAddr(LoginGetMediaxAccessAddrParam param){
    this.cmd = 327719;
    this.description = "tup_login_get_mediax_access_addr";
    this.param = param;
  }
}
