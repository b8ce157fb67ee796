/*
 * Stand-in for the vendor SDK's missing event class TsdkOnEvtWbDocDrawDataNotify ("wb doc draw data notify").
 * AtomCallbackAdapt has an empty handler for it, so it carries only the TsdkNotifyBase envelope.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkOnEvtWbDocDrawDataNotify extends TsdkNotifyBase
{
}
