/*
 * Drives the order screens of a logged-in user under Robolectric against the in-process server
 * that Host holds, and reads that server's JSON data back to confirm what the app changed. The
 * helper orders logs a user in and taps from the Manage tab to MyOrderActivity. The helper list
 * then polls the fragment manager for whichever order tab is on screen and hands back its
 * RecyclerView. detail builds on both to reach the unpaid order's detail screen, and dialog waits
 * for a tagged DialogFragment before returning its Dialog for clicks. Each test gets a fresh Host
 * in setUp and stops it in tearDown.
 */
package com.evdevex.ershoufang.manage;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.evdevex.ershoufang.Host;
import com.evdevex.ershoufang.MainActivity;
import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.home.activity.TalkLocationActivity;
import com.evdevex.ershoufang.manage.activity.MyOrderActivity;
import com.evdevex.ershoufang.manage.activity.OrderDetailActivity;
import com.evdevex.ershoufang.manage.fragment.BaseProtocolFragment;
import com.evdevex.ershoufang.wxapi.WXPayEntryActivity;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The orders by tab, their detail, the pay sheet and the protocol dialog. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    /**
     * The app under test and its server for one test, rebuilt in setUp and stopped in tearDown.
     */
    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /**
     * Logs in with the given mobile and the shared password, opens the Manage tab (index 2) and
     * taps its orders entry. host.next() returns the activity that tap started, so a button
     * leading elsewhere fails the assertion at once. The cast lets callers reach the support
     * FragmentManager.
     */
    private FragmentActivity orders(String mobile) {
        host.login(mobile, "123456");
        MainActivity main = Ui.tab(host, 2);
        main.findViewById(R.id.tv_my_order).performClick();
        Activity orders = host.next();
        assertTrue(orders instanceof MyOrderActivity);
        return (FragmentActivity) orders;
    }

    /** The list of the order tab shown, once its page is there. */
    private RecyclerView list(FragmentActivity orders) {
        // A one-slot array lets the lambda, which may only capture effectively final locals, pass
        // the found list back out.
        RecyclerView[] list = new RecyclerView[1];
        host.waitFor(() -> {
            for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
                // Several tab fragments can have views at once, and only the one whose
                // user-visible hint is set is the tab on screen. Searching anew on each poll picks
                // that tab up as soon as its view exists.
                if (f.getUserVisibleHint() && f.getView() != null) list[0] = f.getView().findViewById(R.id.my_order_recycler_view);
            }
            // If the wait ends without a match, the still-null slot is what the caller receives.
            return list[0] != null;
        });
        return list[0];
    }

    @Test
    public void ordersListByTabOpenTheirHouseOrMeetingPlaceAndTheCheckedOnesAreDeleted() {
        // The first user has orders, and the first tab lists those in service.
        FragmentActivity orders = orders("13800000001");
        RecyclerView service = list(orders);
        assertTrue(Ui.rows(host, service, 1));
        assertTrue(Ui.text(service.getChildAt(0)).contains("服务中"));
        assertTrue(Ui.text(service.getChildAt(0)).contains("张江创业茶室 2026-01-10 14:00"));
        // Tapping the row body opens the order's house, with house id h3 in the key extra.
        service.getChildAt(0).performClick();
        assertEquals("h3", host.next().getIntent().getStringExtra("key"));

        // The meeting-place cell first shows a protocol dialog. Only its confirm button starts
        // TalkLocationActivity, carrying the order id o1.
        service.getChildAt(0).findViewById(R.id.ll_talk_place).performClick();
        assertTrue(host.waitFor(() -> orders.getSupportFragmentManager().findFragmentByTag("protocol") != null));
        BaseProtocolFragment protocol = (BaseProtocolFragment) orders.getSupportFragmentManager().findFragmentByTag("protocol");
        assertEquals("预约地点", ((TextView) protocol.getDialog().findViewById(R.id.tv_title)).getText());
        protocol.getDialog().findViewById(R.id.tv_comfirm).performClick();
        Intent place = shadowOf(host.app).getNextStartedActivity();
        assertEquals(TalkLocationActivity.class.getName(), place.getComponent().getClassName());
        assertEquals("o1", place.getStringExtra("orderId"));

        // Manage mode shows the checkboxes and the delete bar. Deleting with nothing checked must
        // stop at the select-at-least-one toast.
        shadowOf(orders).clickMenuItem(R.id.menu_manage);
        orders.findViewById(R.id.tv_delete).performClick();
        assertEquals("请至少选择一项", ShadowToast.getTextOfLatestToast());
        // A condition that is never true turns waitFor into a plain 50 ms pause before the
        // checkbox is ticked.
        host.waitFor(() -> false, 50);
        ((CheckBox) service.getChildAt(0).findViewById(R.id.cb_item)).setChecked(true);
        orders.findViewById(R.id.tv_delete).performClick();
        // The delete goes through the server, so the success toast is polled for rather than read
        // at once.
        assertTrue(host.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(Ui.rows(host, service, 0));
        // The server's orders array now holds 2 of the user's 3 orders, so the order was removed
        // from the data and not just hidden from the list.
        assertEquals(2, host.server.data().getAsJsonArray("orders").size());

        ((CommonTabLayout) orders.findViewById(R.id.ctl_layout)).getChildAt(1).performClick();
        // Tab 1 lists the unpaid orders. list is called again because each tab has its own
        // fragment and RecyclerView.
        assertTrue(Ui.rows(host, list(orders), 1));
        assertTrue(Ui.text(list(orders).getChildAt(0)).contains("待付款"));
    }

    @Test
    public void noOrdersShowTheEmptyViewThatLeadsHome() {
        // The second user has no orders, so the order screen shows its empty view.
        FragmentActivity orders = orders("13800000002");
        View empty = orders.findViewById(R.id.tv_find_house);
        assertTrue(host.waitFor(() -> empty.isShown()));
        // Ui.tap sends a real touch through the root view instead of performClick, so any view
        // covering the button would swallow the touch and fail the test.
        Ui.tap(empty);
        Activity home = host.next();
        assertTrue(home instanceof MainActivity);
        // The screen that opens is the home screen on its first tab.
        assertEquals(0, ((MainActivity) home).getTabLayout().getCurrentTab());
    }

    @Test
    public void everyOrderOpensItsDetail() {
        FragmentActivity orders = orders("13800000001");
        ((CommonTabLayout) orders.findViewById(R.id.ctl_layout)).getChildAt(2).performClick();
        RecyclerView all = list(orders);
        assertTrue(Ui.rows(host, all, 3));
        for (int i = 0; i < 3; i++) {
            // Ui.row scrolls each position into view first, since a row off screen has no child
            // view to click.
            Ui.row(host, all, i).performClick();
            Activity detail = host.next();
            // Each detail loads its order asynchronously, and the consultant's name appearing
            // shows the load finished. isFinishing being false shows the screen did not close
            // itself.
            assertTrue(host.waitFor(() -> Ui.text(detail.findViewById(R.id.tv_consultant_name)).contains("李顾问")));
            assertFalse(detail.isFinishing());
        }
    }

    /** The order detail of the payment tab's order o2. */
    private FragmentActivity detail() {
        FragmentActivity orders = orders("13800000001");
        ((CommonTabLayout) orders.findViewById(R.id.ctl_layout)).getChildAt(1).performClick();
        RecyclerView pay = list(orders);
        assertTrue(Ui.rows(host, pay, 1));
        pay.getChildAt(0).performClick();
        FragmentActivity detail = (FragmentActivity) host.next();
        assertTrue(detail instanceof OrderDetailActivity);
        // the pay buttons answer once the order has loaded (its adviser's name is bound)
        assertTrue(host.waitFor(() -> Ui.text(detail.findViewById(R.id.tv_consultant_name)).contains("李顾问")));
        // An unpaid order offers the advance-payment button labelled pay-now.
        assertEquals("立即付款", ((TextView) detail.findViewById(R.id.do_advance_charge)).getText().toString());
        return detail;
    }

    /**
     * Shown fragments are added asynchronously, so the tag is polled for before the Dialog is
     * taken from the DialogFragment.
     */
    private Dialog dialog(FragmentActivity screen, String tag) {
        assertTrue(host.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag(tag) != null));
        return ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
    }

    @Test
    public void theOrderDetailShowsTheOrderCallsTheConsultantAndShowsItsRules() {
        FragmentActivity detail = detail();
        View page = detail.findViewById(android.R.id.content);
        assertTrue(host.waitFor(() -> Ui.text(page).contains("李顾问")));
        assertTrue(Ui.text(page).contains("带看房源"));
        assertTrue(Ui.text(page).contains("¥500"));
        // The pending-payment button stays disabled on this order.
        assertFalse(detail.findViewById(R.id.do_pending_payment).isEnabled());

        // A dialer activity is registered for exactly the consultant's tel: intent, so the started
        // intent can be checked. The number here must match the one the detail dials.
        ResolveInfo dialer = new ResolveInfo();
        dialer.activityInfo = new ActivityInfo();
        dialer.activityInfo.packageName = "com.android.dialer";
        dialer.activityInfo.name = "Dialer";
        shadowOf(host.app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_DIAL, Uri.parse("tel:13800000002")), dialer);
        detail.findViewById(R.id.tv_consultant_name).performClick();
        assertEquals("tel:13800000002", shadowOf(host.app).getNextStartedActivity().getDataString());

        // the fee rules close on 确定; the e-protocol's agree fetches its rule first
        detail.findViewById(R.id.tv_introduce).performClick();
        Dialog fee = dialog(detail, "protocol");
        assertEquals("收费介绍", ((TextView) fee.findViewById(R.id.tv_title)).getText());
        ((TextView) fee.findViewById(R.id.tv_agree)).performClick();
        assertTrue(host.waitFor(() -> !fee.isShowing()));
        detail.findViewById(R.id.tv_electronic_protocol).performClick();
        Dialog protocol = dialog(detail, "protocol");
        // The e-protocol dialog hides its confirm button, which leaves agree as the only way to
        // close it.
        assertEquals(View.GONE, protocol.findViewById(R.id.tv_comfirm).getVisibility());
        protocol.findViewById(R.id.tv_agree).performClick();
        // Straight after agree the dialog is still up. It closes only once the rule has been
        // fetched.
        assertTrue(protocol.isShowing());
        assertTrue(host.waitFor(() -> !protocol.isShowing()));
    }

    @Test
    public void theAdvanceIsPaidThroughAlipayOrWeChat() {
        FragmentActivity detail = detail();
        // The payment sheet is opened afresh for each method.
        detail.findViewById(R.id.do_advance_charge).performClick();
        dialog(detail, "pending_payment").findViewById(R.id.tv_alipay).performClick();
        // Alipay's stand-in answers unpaid
        assertTrue(host.waitFor(() -> "支付失败支付未完成".equals(ShadowToast.getTextOfLatestToast())));

        detail.findViewById(R.id.do_advance_charge).performClick();
        dialog(detail, "pending_payment").findViewById(R.id.tv_wxpay).performClick();
        // the reply parses into a PayReq, which the WeChat SDK can't send with no WeChat installed here:
        // the order is told at once and waits for no reply
        assertTrue(host.waitFor(() -> "支付失败微信支付请求发送失败".equals(ShadowToast.getTextOfLatestToast())));
        // The static listener on WXPayEntryActivity is null, so nothing is left waiting for a
        // WeChat callback.
        assertNull(WXPayEntryActivity.appPayResultListener);
    }
}
