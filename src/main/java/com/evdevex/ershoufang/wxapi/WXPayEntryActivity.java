package com.evdevex.ershoufang.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.evdevex.ershoufang.manage.fragment.PayBottomSheetDialogFragment;
import com.evdevex.ershoufang.net.WxAPI;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * Receives WeChat's pay result and hands it to the listener PayBottomSheetDialogFragment.weChatPay
 * left here; every response finishes this activity.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	public static PayBottomSheetDialogFragment.AppPayResultListener appPayResultListener;

	private IWXAPI api;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		api = WxAPI.get();
		api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			// errCode 0 is success; -1 is an error and -2 a cancel, both reported as failure.
			if (appPayResultListener != null) {
				appPayResultListener.onPayResult(resp.errCode == BaseResp.ErrCode.ERR_OK, resp.errStr);
			}
		}
		finish();
	}
}
