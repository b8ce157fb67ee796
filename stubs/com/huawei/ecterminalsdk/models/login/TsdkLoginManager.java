/*
 * Stand-in for the vendor SDK's missing TsdkLoginManager: logs the account in and out
 * (tsdk_login, tsdk_logout); the outcome arrives as notifications (auth, login success or failure,
 * VoIP account, logout) through TsdkNotify.
 */
package com.huawei.ecterminalsdk.models.login;

import com.huawei.ecterminalsdk.TsdkCommonResponse;
import com.huawei.ecterminalsdk.base.TsdkLogin;
import com.huawei.ecterminalsdk.base.TsdkLoginParam;
import com.huawei.ecterminalsdk.base.TsdkLogout;
import com.huawei.ecterminalsdk.models.AdaptJsonInterface;
import com.huawei.ecterminalsdk.models.common.util.TsdkLogUtil;

public class TsdkLoginManager {
    public static final String TAG = "TsdkLoginManager";

    public static TsdkLoginManager object = null;

    public AdaptJsonInterface jsonIf = AdaptJsonInterface.getIns();

    public static synchronized TsdkLoginManager getObject() {
        if (null == object) {
            object = new TsdkLoginManager();
        }
        return object;
    }

    public int login(TsdkLoginParam loginParam) {
        TsdkLogUtil.i(TAG, "login, user: " + TsdkLogUtil.getMaskingNumber(loginParam.getUserName()));
        String retJson = jsonIf.getIfService().callJniCMD(jsonIf.getIfGson().toJson(new TsdkLogin(loginParam)));
        TsdkCommonResponse response = jsonIf.getIfGson().fromJson(retJson, TsdkCommonResponse.class);
        if (response.getResult() != 0) {
            TsdkLogUtil.e(TAG, "login failed. result = " + response.getResult());
        }
        return response.getResult();
    }

    public int logout() {
        TsdkLogUtil.i(TAG, "logout");
        String retJson = jsonIf.getIfService().callJniCMD(jsonIf.getIfGson().toJson(new TsdkLogout()));
        TsdkCommonResponse response = jsonIf.getIfGson().fromJson(retJson, TsdkCommonResponse.class);
        if (response.getResult() != 0) {
            TsdkLogUtil.e(TAG, "logout failed. result = " + response.getResult());
        }
        return response.getResult();
    }
}
