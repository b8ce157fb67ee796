/*
 * Carries payment data: an alipay string and a nested PayOutVo holding an app id, nonce string,
 * partner id, prepay id, signature and timestamp, all as strings. Both top-level fields start
 * null, so either getter returns null until its setter runs.
 */
package com.quanetia.m;

public final class PayMethodVO extends BaseVO {

    public String alipay;

    /**
     * Null until set, so calling getPayOutVo().getAppid() on an unset object throws
     * NullPointerException.
     */
    public PayOutVo payOutVo;

    public final String getAlipay() {
        return this.alipay;
    }

    public final PayOutVo getPayOutVo() {
        return this.payOutVo;
    }

    public final void setAlipay(String alipay) {
        this.alipay = alipay;
    }

    public final void setPayOutVo(PayOutVo payOutVo) {
        this.payOutVo = payOutVo;
    }

    /**
     * Every field is a string, timestamp included, and all start null; values are held as given,
     * with no checking or formatting here.
     */
    public static final class PayOutVo {
      public String appid;

      public String noncestr;

      public String partnerid;

      public String prepayid;

      public String sign;

      public String timestamp;

      public final String getAppid() {
         return this.appid;
      }

      public final String getNoncestr() {
         return this.noncestr;
      }

      public final String getPartnerid() {
         return this.partnerid;
      }

      public final String getPrepayid() {
         return this.prepayid;
      }

      public final String getSign() {
         return this.sign;
      }

      public final String getTimestamp() {
         return this.timestamp;
      }

      public final void setAppid(String appid) {
         this.appid = appid;
      }

      public final void setNoncestr(String noncestr) {
         this.noncestr = noncestr;
      }

      public final void setPartnerid(String partnerid) {
         this.partnerid = partnerid;
      }

      public final void setPrepayid(String prepayid) {
         this.prepayid = prepayid;
      }

      public final void setSign(String sign) {
         this.sign = sign;
      }

      public final void setTimestamp(String timestamp) {
         this.timestamp = timestamp;
      }
    }
}
