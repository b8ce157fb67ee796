/*
 * Stand-in for the Alipay share SDK's BaseReq (libapshare.jar, not served by any registry): a
 * request from the Alipay app.
 */
package com.alipay.share.sdk.openapi;

public abstract class BaseReq {
}
