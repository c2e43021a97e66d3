/*
 * Receives the result of a WeChat payment that the WeChat SDK delivers through an intent. A
 * successful pay response posts an event on the shared event bus.
 */
package cn.tellazo.weishunyoupin.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.tellazo.base.utils.EventBusCenter;
import cn.tellazo.weishunyoupin.common.ShareConstant;
import cn.tellazo.weishunyoupin.event.WXPaySuccessEvent;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付结果回调页：支付成功时发出 WXPaySuccessEvent（PayPresent 接收），随后关闭。
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SDK handle must exist before handleIntent, which dispatches the intent to onReq or
        // onResp.
        api = WXAPIFactory.createWXAPI(this, ShareConstant.WECHAT_APP_ID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent up to date when the activity is reused for a new result.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // errCode 0 means success. Other codes and other response types post nothing.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && resp.errCode == 0) {
            EventBusCenter.getInstance().post(new WXPaySuccessEvent());
        }
        // Finishes on every response, successful or not.
        finish();
    }
}
