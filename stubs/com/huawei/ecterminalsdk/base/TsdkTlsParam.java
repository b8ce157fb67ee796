/*
 * Stand-in for the vendor SDK's missing TsdkTlsParam (the TLS setting of tsdk_set_config_param).
 * TsdkManager passes it through as given; no caller fills a field, so it holds none.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkTlsParam {
}
