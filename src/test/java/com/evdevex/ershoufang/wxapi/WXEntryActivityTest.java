/*
 * Robolectric tests that feed WeChat SDK replies into the app's two entry activities, sending them
 * through MMessageActV2. The sign-in test checks that a cancelled reply only finishes
 * WXEntryActivity, while a successful one also broadcasts its code to the app's own package. The
 * payment test opens an order and picks WeChat pay in its pending-payment sheet, where the send
 * fails. It then sets the order as WXPayEntryActivity's static listener and replays a cancel and
 * then a success. It checks each toast and the final paid label.
 */
package com.evdevex.ershoufang.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.evdevex.ershoufang.Host;
import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.manage.activity.OrderDetailActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** WeChat hands its replies to WXEntryActivity (sign-in) and WXPayEntryActivity (payment). */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    private Host host;

    @Before
    public void setUp() throws Exception {
        // Only the payment test signs in; the sign-in replies are sent without a session.
        host = new Host();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** What WeChat does with its reply: starts the app's entry activity with it, through the SDK's channel. */
    private Activity reply(BaseResp resp, String entry) {
        Bundle bundle = new Bundle();
        // The reply is written in the SDK's bundle form, so the entry activity can rebuild a
        // response of the same type from it.
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = host.app.getPackageName();
        // The target class is built as the package name plus .wxapi. plus entry, which is where
        // the WeChat SDK looks for these activities. Entry must therefore be a simple class name
        // such as WXEntryActivity.
        args.targetClassName = host.app.getPackageName() + ".wxapi." + entry;
        args.bundle = bundle;
        MMessageActV2.send(host.app, args);
        return host.next();
    }

    @Test
    public void anAuthorisationBroadcastsItsCodeInTheApp() {
        SendAuth.Resp cancelled = new SendAuth.Resp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        Activity entry = reply(cancelled, "WXEntryActivity");
        assertTrue(entry instanceof WXEntryActivity);
        assertTrue(entry.isFinishing());
        // A cancelled sign-in must finish the activity without any broadcast. This also guarantees
        // that the list is empty before the second reply, so the size of 1 checked below counts
        // only the successful reply.
        assertTrue(shadowOf(host.app).getBroadcastIntents().isEmpty());

        SendAuth.Resp ok = new SendAuth.Resp();
        ok.errCode = BaseResp.ErrCode.ERR_OK;
        ok.code = "auth-code-1";
        entry = reply(ok, "WXEntryActivity");
        assertTrue(entry.isFinishing());
        List<Intent> sent = shadowOf(host.app).getBroadcastIntents();
        assertEquals(1, sent.size());
        assertEquals("WeChatSuccess", sent.get(0).getAction());
        // The broadcast is limited to the app's own package and carries the reply's code under the
        // extra named code.
        assertEquals(host.app.getPackageName(), sent.get(0).getPackage());
        assertEquals("auth-code-1", sent.get(0).getStringExtra("code"));
    }

    @Test
    public void aWeChatPaymentReportsToTheOrderThatAskedForIt() {
        host.login("13800000001", "123456");
        // The detail screen opens order o2. The server entry edited later (orders index 1, its
        // first item) is the one the test treats as this order.
        OrderDetailActivity order = host.start(OrderDetailActivity.startGoIntent(host.app, "o2"));
        TextView advance = order.findViewById(R.id.do_advance_charge);
        // the pay buttons answer once the order has loaded (its adviser's name is bound)
        assertTrue(host.waitFor(() -> ((TextView) order.findViewById(R.id.tv_consultant_name)).getText().toString().contains("李顾问")));
        // This is the label before paying; after the success reply it must change to 已付款, which
        // the last assertion checks.
        assertEquals("立即付款", advance.getText().toString());
        advance.performClick();
        // The sheet is a DialogFragment, so its buttons are reached through getDialog() rather
        // than the fragment's own view.
        assertTrue(host.waitFor(() -> order.getSupportFragmentManager().findFragmentByTag("pending_payment") != null));
        DialogFragment sheet = (DialogFragment) ((AppCompatActivity) order).getSupportFragmentManager().findFragmentByTag("pending_payment");
        sheet.getDialog().findViewById(R.id.tv_wxpay).performClick();
        // no WeChat is installed here to take the request, so the order is told it failed
        assertTrue(host.waitFor(() -> "支付失败微信支付请求发送失败".equals(ShadowToast.getTextOfLatestToast())));
        // with WeChat installed the request goes out and the order waits for its reply
        WXPayEntryActivity.appPayResultListener = order;

        // From here on, each reply goes straight to WXPayEntryActivity, which passes the result to
        // the static appPayResultListener set just above.
        PayResp cancelled = new PayResp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        cancelled.errStr = "用户取消";
        assertTrue(reply(cancelled, "WXPayEntryActivity").isFinishing());
        // The toast joins the failure prefix with the reply's errStr: 支付失败 plus 用户取消 gives
        // 支付失败用户取消. The earlier send failure follows the same pattern.
        assertEquals("支付失败用户取消", ShadowToast.getTextOfLatestToast());

        // WeChat tells the server, then the app
        host.server.data().getAsJsonArray("orders").get(1).getAsJsonObject()
                .getAsJsonArray("items").get(0).getAsJsonObject().addProperty("status", "1");
        // The server item is set to status 1 before the success reply, so whatever the order reads
        // back afterwards already shows it as paid.
        PayResp paid = new PayResp();
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        assertTrue(reply(paid, "WXPayEntryActivity").isFinishing());
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // contentEquals compares the CharSequence returned by getText without turning it into a
        // String first.
        assertTrue(host.waitFor(() -> "已付款".contentEquals(advance.getText())));
    }
}
