/*
 * Stand-in for the vendor SDK's missing event class TsdkOnEvtDsDocLoadFinish ("ds doc load finish").
 * AtomCallbackAdapt has an empty handler for it, so it carries only the TsdkNotifyBase envelope.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkOnEvtDsDocLoadFinish extends TsdkNotifyBase
{
}
