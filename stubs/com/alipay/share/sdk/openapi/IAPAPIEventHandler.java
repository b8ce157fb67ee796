/*
 * Stand-in for the Alipay share SDK's IAPAPIEventHandler (libapshare.jar, not served by any
 * registry): receives what the Alipay app sends back.
 */
package com.alipay.share.sdk.openapi;

public interface IAPAPIEventHandler {

    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
