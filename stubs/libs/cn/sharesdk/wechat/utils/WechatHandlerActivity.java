// Part of the share SDK stand-in: the base of the app's WeChat callback activity.
package cn.sharesdk.wechat.utils;

import android.app.Activity;

public class WechatHandlerActivity extends Activity {
}
