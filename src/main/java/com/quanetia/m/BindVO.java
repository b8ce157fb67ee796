/*
 * Carries a code, openid and password on top of the inherited result code and message, through
 * public fields and final accessors. All three start null.
 */
package com.quanetia.m;

public final class BindVO  extends BaseVO{

   public String code;

   public String openid;

   public String password;

   public final String getCode() {
      return this.code;
   }

   public final String getOpenid() {
      return this.openid;
   }

   public final String getPassword() {
      return this.password;
   }

   public final void setCode(String code) {
      this.code = code;
   }

   public final void setOpenid(String openid) {
      this.openid = openid;
   }

   public final void setPassword(String password) {
      this.password = password;
   }
}
