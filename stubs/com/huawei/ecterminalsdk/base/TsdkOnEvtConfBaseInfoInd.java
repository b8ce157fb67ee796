/*
 * Stand-in for the vendor SDK's missing event class TsdkOnEvtConfBaseInfoInd ("conf base info ind").
 * AtomCallbackAdapt has an empty handler for it, so it carries only the TsdkNotifyBase envelope.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkOnEvtConfBaseInfoInd extends TsdkNotifyBase
{
}
