/*
 * Stand-in for the vendor SDK's missing TsdkSize (a canvas size).
 * Only tsdk_doc_share_set_canvas_size names it, and nothing issues it, so it holds no field.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkSize {
}
