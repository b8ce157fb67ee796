/*
 * Stand-in for the vendor SDK's missing event class TsdkOnEvtJoinDataConfResult ("join data conf result").
 * AtomCallbackAdapt has an empty handler for it, so it carries only the TsdkNotifyBase envelope.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkOnEvtJoinDataConfResult extends TsdkNotifyBase
{
}
