/*
 * Stand-in for the vendor SDK's missing event class TsdkOnEvtDsDocPageLoaded ("ds doc page loaded").
 * AtomCallbackAdapt has an empty handler for it, so it carries only the TsdkNotifyBase envelope.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkOnEvtDsDocPageLoaded extends TsdkNotifyBase
{
}
