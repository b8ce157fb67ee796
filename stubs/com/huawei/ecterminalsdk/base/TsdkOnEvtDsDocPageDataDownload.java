/*
 * Stand-in for the vendor SDK's missing event class TsdkOnEvtDsDocPageDataDownload ("ds doc page data download").
 * AtomCallbackAdapt has an empty handler for it, so it carries only the TsdkNotifyBase envelope.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkOnEvtDsDocPageDataDownload extends TsdkNotifyBase
{
}
