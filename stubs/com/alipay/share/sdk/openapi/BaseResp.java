/*
 * Stand-in for the Alipay share SDK's BaseResp (libapshare.jar, not served by any registry): the
 * outcome of a share sent to the Alipay app; errCode 0 is success.
 */
package com.alipay.share.sdk.openapi;

public abstract class BaseResp {
    public int errCode;
}
