/*
 * Stand-in for the vendor SDK's missing TsdkPoint (a point of an annotation).
 * Only the annotation commands name it, and nothing issues them, so it holds no field.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkPoint {
}
