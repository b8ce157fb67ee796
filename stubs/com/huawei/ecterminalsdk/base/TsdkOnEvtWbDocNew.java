/*
 * Stand-in for the vendor SDK's missing event class TsdkOnEvtWbDocNew ("wb doc new").
 * AtomCallbackAdapt has an empty handler for it, so it carries only the TsdkNotifyBase envelope.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkOnEvtWbDocNew extends TsdkNotifyBase
{
}
