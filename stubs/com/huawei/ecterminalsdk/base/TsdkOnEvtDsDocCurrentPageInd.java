/*
 * Stand-in for the vendor SDK's missing event class TsdkOnEvtDsDocCurrentPageInd ("ds doc current page ind").
 * AtomCallbackAdapt has an empty handler for it, so it carries only the TsdkNotifyBase envelope.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkOnEvtDsDocCurrentPageInd extends TsdkNotifyBase
{
}
