package com.huawei.opensdk.ec_sdk_demo.logic.conference.mvp;

/**
 * A shared file of the data conference as the conference screen's document views take it. The
 * screen's callbacks name the type but read nothing from it.
 */
public class NativeFileData {
}
