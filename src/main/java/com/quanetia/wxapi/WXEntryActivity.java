package com.quanetia.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.quanetia.base.MApplication;
import com.quanetia.m.RxAuthItem;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.common.EventBus;
import zoom.toast.ToastUtils;

/**
 * WeChat calls back here after a login authorization: a granted SendAuth response is posted as
 * an RxAuthItem carrying its code, which the login and bind screens exchange with the back end.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler
{
    public IWXAPI api;

    /**
     * Shows a toast when WeChat is not installed, like ShareEntryActivity.isAliPayInstalled.
     */
    public static boolean isWxAppInstalled(Context context)
    {
        IWXAPI api = WXAPIFactory.createWXAPI(context, MApplication.Companion.getWechatAppId(), false);
        boolean result = api.isWXAppInstalled();
        if (!result)
        {
            ToastUtils.showShort("请先安装微信");
        }
        return result;
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);

        api = WXAPIFactory.createWXAPI(getApplicationContext(), MApplication.Companion.getWechatAppId(), false);
        // An intent WeChat did not send is not handled, and the screen closes.
        if (!api.handleIntent(getIntent(), this))
        {
            finish();
        }
    }

    @Override
    public void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req)
    {
        finish();
    }

    @Override
    public void onResp(BaseResp resp)
    {
        // Only a granted authorization carries a code; a refusal or cancel posts nothing.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK)
        {
            EventBus.instance.post(new RxAuthItem(((SendAuth.Resp) resp).code));
        }
        finish();
    }
}
