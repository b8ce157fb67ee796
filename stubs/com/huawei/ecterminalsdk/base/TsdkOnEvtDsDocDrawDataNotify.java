/*
 * Stand-in for the vendor SDK's missing event class TsdkOnEvtDsDocDrawDataNotify ("ds doc draw data notify").
 * AtomCallbackAdapt has an empty handler for it, so it carries only the TsdkNotifyBase envelope.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkOnEvtDsDocDrawDataNotify extends TsdkNotifyBase
{
}
