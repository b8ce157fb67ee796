package com.quanetia.wxapi;

import com.quanetia.m.RxWeChatPayItem;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import app.common.EventBus;
import zoom.toast.ToastUtils;

/**
 * WeChat pay result: a paid order is posted as an RxWeChatPayItem, which the buy screens take as
 * payment success; any other result leaves the order unpaid. WeChat hands the result to it as
 * to WXEntryActivity, whose intent handling it shares.
 */
public class WXPayEntryActivity extends WXEntryActivity
{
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
