/*
 * Stand-in for the vendor SDK's missing TsdkModifyPasswordParam (the tsdk_modify_password parameter).
 * Only that command names it, and nothing issues it, so it holds no field.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkModifyPasswordParam {
}
