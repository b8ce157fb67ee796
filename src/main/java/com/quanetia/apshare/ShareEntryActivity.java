package com.quanetia.apshare;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.quanetia.R;
import com.quanetia.base.MApplication;

import h.a.d.a.b.a;
import h.a.d.a.b.d_2;
import h.a.d.a.b.e_2;
import h.a.d.a.b.f_2;
import h.a.d.a.b.g_2;
import zoom.toast.ToastUtils;

public class ShareEntryActivity extends Activity implements f_2
{
    public g_2 api;

    /**
     * Creates a new g_2 on every call and shows a toast whenever api.a() returns false, even if
     * the caller only wants to check.
     */
    public static boolean isAliPayInstalled(Context context)
    {
        g_2 api = a.a(context, MApplication.appId, false);
        boolean result = api.a();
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

        api = a.a(getApplicationContext(), MApplication.appId, false);

        Intent intent = getIntent();
        api.a(intent, this);
    }

    @Override
    public void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() pointing at the latest intent when this activity is reused.
        setIntent(intent);
        api.a(intent, this);
    }

    @Override
    public void onReq(d_2 req)
    {

    }

    @Override
    public void onResp(e_2 resp)
    {
        int result;

        // Codes 0, -2, -3 and -4 get their own messages. Every other code shows errcode_unknown.
        switch (resp.a_4)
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
    }
}
