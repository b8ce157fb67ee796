/*
 * Stand-in for the vendor SDK's missing event class TsdkOnEvtEaddrButt ("eaddr butt").
 * AtomCallbackAdapt has an empty handler for it, so it carries only the TsdkNotifyBase envelope.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkOnEvtEaddrButt extends TsdkNotifyBase
{
}
