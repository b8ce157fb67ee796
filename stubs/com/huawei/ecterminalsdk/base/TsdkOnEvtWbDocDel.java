/*
 * Stand-in for the vendor SDK's missing event class TsdkOnEvtWbDocDel ("wb doc del").
 * AtomCallbackAdapt has an empty handler for it, so it carries only the TsdkNotifyBase envelope.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkOnEvtWbDocDel extends TsdkNotifyBase
{
}
