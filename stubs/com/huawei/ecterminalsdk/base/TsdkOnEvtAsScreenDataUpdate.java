/*
 * Stand-in for the vendor SDK's missing event class TsdkOnEvtAsScreenDataUpdate ("as screen data update").
 * AtomCallbackAdapt has an empty handler for it, so it carries only the TsdkNotifyBase envelope.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkOnEvtAsScreenDataUpdate extends TsdkNotifyBase
{
}
