package com.quanetia.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quanetia.base.MApplication;
import com.quanetia.m.RxWeChatPayItem;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.common.EventBus;
import zoom.toast.ToastUtils;

/**
 * WeChat pay result: a paid order is posted as an RxWeChatPayItem, which the buy screens take as
 * payment success; any other result leaves the order unpaid.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler
{
    public IWXAPI api;

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);

        api = WXAPIFactory.createWXAPI(getApplicationContext(), MApplication.Companion.getWechatAppId(), false);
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
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX)
        {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK)
            {
                EventBus.instance.post(new RxWeChatPayItem());
            }
            else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL)
            {
                ToastUtils.showShort("支付已取消");
            }
            else
            {
                ToastUtils.showShort("支付失败");
            }
        }
        finish();
    }
}
