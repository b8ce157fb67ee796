/*
 * Stand-in for the vendor SDK's missing TsdkRectangular (an annotation rectangle).
 * Only the annotation DTOs name it, and nothing issues those commands, so it holds no field.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkRectangular {
}
