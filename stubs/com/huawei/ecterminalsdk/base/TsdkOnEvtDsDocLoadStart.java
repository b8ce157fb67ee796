/*
 * Stand-in for the vendor SDK's missing event class TsdkOnEvtDsDocLoadStart ("ds doc load start").
 * AtomCallbackAdapt has an empty handler for it, so it carries only the TsdkNotifyBase envelope.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkOnEvtDsDocLoadStart extends TsdkNotifyBase
{
}
