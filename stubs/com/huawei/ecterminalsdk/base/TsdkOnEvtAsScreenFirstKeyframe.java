/*
 * Stand-in for the vendor SDK's missing event class TsdkOnEvtAsScreenFirstKeyframe ("as screen first keyframe").
 * AtomCallbackAdapt has an empty handler for it, so it carries only the TsdkNotifyBase envelope.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkOnEvtAsScreenFirstKeyframe extends TsdkNotifyBase
{
}
