/*
 * Activity that receives WeChat SDK callbacks and turns a successful authorization into an in-app
 * broadcast. onCreate and onNewIntent pass the incoming intent to the shared IWXAPI, which calls
 * back onReq or onResp on this activity. A successful response with a code sends a "WeChatSuccess"
 * broadcast carrying that code, and every response then closes the activity.
 */
package com.evdevex.ershoufang.wxapi;

import android.content.Intent;
import android.os.Bundle;

import cn.sharesdk.wechat.utils.WechatHandlerActivity;

import com.evdevex.ershoufang.net.WxAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public  class WXEntryActivity extends WechatHandlerActivity implements IWXAPIEventHandler{

	private IWXAPI api;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		api = WxAPI.get();
		// Exceptions from handling the launch intent are caught and printed, so a bad intent does
		// not stop creation.
		try {
			api.handleIntent(getIntent(), this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	protected void onNewIntent(Intent paramIntent) {
		super.onNewIntent(paramIntent);
		// Storing the new intent means later getIntent calls see this delivery, not the launch
		// intent.
		setIntent(paramIntent);
		api.handleIntent(paramIntent, this);
	}

	@Override
	public void onReq(BaseReq paramBaseReq) {
		switch (paramBaseReq.getType()) {
		}
	}


	@Override
	public void onResp(BaseResp resp) {
		// Only type 1 responses are read, and they are cast to SendAuth.Resp; any other type goes
		// straight to finish.
		if(resp.getType()==1){
			SendAuth.Resp authResp=(SendAuth.Resp)resp;
			switch (resp.errCode) {
				case BaseResp.ErrCode.ERR_OK:                                //发送成功
					String code=authResp.code;
					if (code!=null){
						Intent intent=new Intent();
						intent.setAction("WeChatSuccess");
						// Restricting the broadcast to this package keeps the code from reaching
						// receivers in other apps.
						intent.setPackage(getPackageName());
						intent.putExtra("code",code);
						sendBroadcast(intent);
						finish();
					}
					break;
				// Cancelled, denied and other results send no broadcast; they fall through to
				// finish below.
				case BaseResp.ErrCode.ERR_USER_CANCEL:               //发送取消
					break;
				case BaseResp.ErrCode.ERR_AUTH_DENIED:              //发送被拒绝
					break;
				default:                                             //发送返回
					break;
			}

		}
		// Runs for every response, so the activity never stays on screen after a callback.
		finish();
	}
}
