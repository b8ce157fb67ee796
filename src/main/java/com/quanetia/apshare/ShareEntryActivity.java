/*
 * Receives share results from the Alipay share SDK and reports them to the user. onCreate builds
 * the SDK api and hands it the launching intent with this activity as the event handler;
 * onNewIntent does the same for intents delivered to an already running instance. The SDK then
 * calls onResp, which turns the result code into a string resource, shows it as a toast and closes
 * the activity. isAliPayInstalled is a standalone static check that builds its own api instance.
 */
package com.quanetia.apshare;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.quanetia.R;
import com.quanetia.base.MApplication;

import com.alipay.share.sdk.openapi.APAPIFactory;
import com.alipay.share.sdk.openapi.BaseReq;
import com.alipay.share.sdk.openapi.BaseResp;
import com.alipay.share.sdk.openapi.IAPAPIEventHandler;
import com.alipay.share.sdk.openapi.IAPApi;
import zoom.toast.ToastUtils;

public class ShareEntryActivity extends Activity implements IAPAPIEventHandler
{
    /**
     * Assigned in onCreate; onNewIntent dereferences it, which relies on onCreate having run
     * first.
     */
    public IAPApi api;

    /**
     * Creates a new IAPApi on every call and shows a toast whenever api.isZFBAppInstalled() returns
     * false, even if the caller only wants to check.
     */
    public static boolean isAliPayInstalled(Context context)
    {
        IAPApi api = APAPIFactory.createZFBApi(context, MApplication.appId, false);
        boolean result = api.isZFBAppInstalled();
        if (!result)
        {
            ToastUtils.showShort("请先安装支付宝");
        }
        return result;
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);

        api = APAPIFactory.createZFBApi(getApplicationContext(), MApplication.appId, false);

        Intent intent = getIntent();
        api.handleIntent(intent, this);
    }

    @Override
    public void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the new intent rather than the
        // launching one.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req)
    {

    }

    @Override
    public void onResp(BaseResp resp)
    {
        int result;

        // Codes 0, -2, -3 and -4 map to success, cancel, send failure and deny; any other value,
        // for example -1, falls to the default and shows the unknown message.
        switch (resp.errCode)
        {
            case 0:
                result = R.string.errcode_success;
                break;
            case -2:
                result = R.string.errcode_cancel;
                break;
            case -3:
                result = R.string.errcode_send_fail;
                break;
            case -4:
                result = R.string.errcode_deny;
                break;
            default:
                result = R.string.errcode_unknown;
                break;
        }

        ToastUtils.showShort(getResources().getString(result));
        // The activity is closed after every response, whatever the code.
        finish();
    }
}
