/*
 * Checks the house detail screen that Screens.detail opens from a home row: row 0 is the platform
 * house h1 and row 1 is h2. The tests cover what the screen shows, collecting and sharing, and the
 * server-defined actions. They also cover the photo and video pager, and the calculator and info
 * web pages with their results coming back. Server-side effects are checked by searching the fake
 * server's JSON lists through find(). A new Host per test keeps records, orders and login from
 * leaking between tests.
 */
package com.evdevex.ershoufang.home.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.VideoView;

import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.TextureMapView;
import com.evdevex.ershoufang.Host;
import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.manage.activity.ReleasedHouseActivity;
import com.evdevex.ershoufang.message.activity.ChatActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import static com.evdevex.ershoufang.home.Screens.action;
import static com.evdevex.ershoufang.home.Screens.detail;
import static com.evdevex.ershoufang.home.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The house detail: collect and share, its actions, photos and video, calculators and info pages. */
@RunWith(RobolectricTestRunner.class)
public class HouseInfoActivityTest {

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
     * Joins every text under the view with spaces, so a whole block can be checked with contains()
     * instead of one TextView at a time.
     */
    private static String text(Activity activity, int id) {
        return String.join(" ", texts(activity.findViewById(id)));
    }

    /**
     * Returns the first object in the server's named list whose key and key2 hold value and
     * value2. It returns null when the list doesn't exist yet, which is the state before anything
     * has been collected.
     */
    private JsonObject find(String list, String key, String value, String key2, String value2) {
        if (!host.server.data().has(list)) return null;
        for (JsonElement e : host.server.data().getAsJsonArray(list)) {
            JsonObject o = e.getAsJsonObject();
            if (value.equals(o.get(key).getAsString()) && value2.equals(o.get(key2).getAsString())) return o;
        }
        return null;
    }

    /**
     * Depth-first search for the first view of the given type, the view itself included. It
     * returns null when none is found.
     */
    private static <T extends View> T child(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = child(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void theDetailShowsTheServersHouse() {
        Activity detail = detail(host, 0);
        assertTrue(text(detail, R.id.include_houseinfo_top).contains("陆家嘴江景三房 满五唯一"));
        assertTrue(text(detail, R.id.include_houseinfo_top).contains("3室2厅"));
        String facts = text(detail, R.id.include_houseinfo_base_message);
        for (String fact : new String[]{"98438元/平方", "南北", "18楼/32楼", "精装", "满五", "浦东新区 陆家嘴", "2号线陆家嘴站"}) {
            assertTrue(fact, facts.contains(fact));
        }
        assertEquals(3, ((RecyclerView) detail.findViewById(R.id.rv_situation)).getAdapter().getItemCount());
        assertTrue(text(detail, R.id.include_houseinfo_village_message).contains("世纪花园"));
        // no income or business tax after five years as the only home: the deed tax of 1.5% and other fees of 1%
        assertTrue(text(detail, R.id.include_houseinfo_taxes).contains("个人所得税 0.00万 税费合计 31.50万 其他费用 12.60万 契税 18.90万 营业税 0.00万"));
        // 30% down, the rest a commercial loan; 月供 is the monthly payment
        assertTrue(text(detail, R.id.include_houseinfo_loans).contains(
                "房屋总价 1260万 首付 378.00万 30% 商业贷款 882.00万 4.90% 30年 公积金贷款 0.00万 0% 0年 支付利息 803.16万 月供 46810.1元"));
        // The house's own marker is the map's first overlay, placed at the house's latitude.
        Marker marker = (Marker) ((TextureMapView) detail.findViewById(R.id.tmv_map)).getMap().getOverlays().get(0);
        assertEquals(31.236, marker.getPosition().latitude, 1e-9);
        assertEquals("平台房源", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rg_button).getVisibility());
    }

    @Test
    public void aCollectedHouseIsReadBackAndASharedOneIsSent() {
        host.login("13800000001", "123456");
        Activity detail = detail(host, 0);
        // Collecting needs the login above; success shows up both as a toast and as a collection
        // record for h1 on the server.
        detail.findViewById(R.id.iv_collect).performClick();
        assertTrue(host.waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast())));
        assertNotNull(find("records", "houseid", "h1", "kind", "collection"));

        Activity again = detail(host, 0);
        // A second detail for the same house reads the collected state back: the star shows the
        // collected drawable.
        assertEquals(R.drawable.headsc02, shadowOf(((android.widget.ImageView) again.findViewById(R.id.iv_collect)).getDrawable()).getCreatedFromResId());
        again.findViewById(R.id.iv_collect).performClick();
        assertTrue(host.waitFor(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast())));
        // Tapping again removes the server record, so find() returns null.
        assertNull(find("records", "houseid", "h1", "kind", "collection"));

        again.findViewById(R.id.iv_more).performClick();
        // Share is reached through the overflow popup; the share dialog opens from there.
        shadowOf(host.app).getLatestPopupWindow().getContentView().findViewById(R.id.ll_more_share).performClick();
        assertTrue(host.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        ShadowDialog.getLatestDialog().findViewById(R.id.share_wechat_friend).performClick();
        assertTrue(host.waitFor(() -> !ShareSDK.getPlatform(Wechat.NAME).getShareRecords().isEmpty()));
        Platform.ShareParams shared = ShareSDK.getPlatform(Wechat.NAME).getShareRecords().get(0);
        // ShareSDK's records keep what was sent; the page address and title must be the house's.
        assertEquals("http://www.house-site.example/app/wap/house?id=h1", shared.toMap().get("url"));
        assertEquals("陆家嘴江景三房 满五唯一", shared.toMap().get("title"));
    }

    @Test
    public void theServersActionsBookConsultMeetAndClaim() {
        host.login("13800000001", "123456");
        Activity detail = detail(host, 1);
        // Booking a viewing opens a time picker dialog, and confirming it sends the order.
        action(detail, "预约看房").performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        picker.findViewById(R.id.tv_select).performClick();
        assertTrue(host.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("预约成功")));
        JsonObject order = find("orders", "houseid", "h2", "uid", "1");
        // The order's stored time must have the form year-month-day hour:minute, for example
        // 2024-05-01 14:30 in shape.
        assertTrue(order.get("mtime").getAsString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));

        action(detail, "在线咨询").performClick();
        Activity chat = host.next();
        assertTrue(chat instanceof ChatActivity);
        // The chat is opened for the house's contact, with id 2 as its extra.
        assertEquals(2, chat.getIntent().getIntExtra("id", 0));

        action(detail, "洽谈地点").performClick();
        // Only the started intent is checked; it is taken from Robolectric's queue instead of
        // going through host.next().
        Intent meeting = shadowOf(host.app).getNextStartedActivity();
        assertEquals(TalkLocationActivity.class.getName(), meeting.getComponent().getClassName());

        AppCompatActivity platform = detail(host, 0);
        // The platform house offers no online consult action, so action() finds no view of that
        // name.
        assertNull(action(platform, "在线咨询"));
        action(platform, "独家认领").performClick();
        assertTrue(host.waitFor(() -> platform.getSupportFragmentManager().findFragmentByTag("protocol") != null));
        // Confirming the protocol fragment starts the release form in claim mode for h1.
        platform.getSupportFragmentManager().findFragmentByTag("protocol").getView().findViewById(R.id.tv_comfirm).performClick();
        Intent claim = shadowOf(host.app).getNextStartedActivity();
        assertEquals(ReleasedHouseActivity.class.getName(), claim.getComponent().getClassName());
        assertEquals("h1", claim.getStringExtra("houseid"));
        assertTrue(claim.getBooleanExtra("isClaim", false));
    }

    @Test
    public void aPhotoOpensThePreviewAndTheVideoPlays() {
        Activity detail = detail(host, 0);
        ViewPager top = detail.findViewById(R.id.vp_top);
        detail.findViewById(R.id.rb_pic).performClick();
        // A never-true condition, so the call only lets 50 ms of queued work run before the page
        // is checked.
        host.waitFor(() -> false, 50);
        // The photo button moves the top pager to page 1; the video button below moves it back to
        // page 0.
        assertEquals(1, top.getCurrentItem());
        ViewPager pics = top.findViewById(R.id.vp_pic);
        assertEquals(3, pics.getAdapter().getCount());
        // Tapping the first of the three photos opens the preview with the same three images.
        pics.getChildAt(0).performClick();
        Activity preview = host.next();
        assertTrue(preview instanceof HouseImagePreviewActivity);
        assertEquals(3, ((ViewPager) preview.findViewById(R.id.view_pager)).getAdapter().getCount());

        detail.findViewById(R.id.rb_video).performClick();
        host.waitFor(() -> false, 50);
        assertEquals(0, top.getCurrentItem());
        View play = top.findViewById(R.id.play_btn);
        play.performClick();
        // Once playing starts, the play button hides.
        assertFalse(play.isShown());
        VideoView video = child(top.findViewById(R.id.video_player), VideoView.class);
        assertEquals("http://www.houses.example/upload/video/h1.mp4", shadowOf(video).getVideoPath());
    }

    @Test
    public void theCalculatorsReturnTheirResultsAndTheInfoPagesOpenTheirAddresses() {
        Activity detail = detail(host, 0);
        // Each row holds the view id name and the page address suffix. Calculator rows also hold
        // the page's JSON reply, the result block's id name and the text expected there. For
        // example, "12.34" for taxation1 must appear as 12.34万 in the taxes block.
        String[][] pages = {{"tv_go_taxes", "taxation?id=h1", "{\"taxation1\":\"12.34\"}", "include_houseinfo_taxes", "12.34万"},
                {"tv_go_loans", "loan?id=h1", "{\"shoufu_price\":\"400.00\"}", "include_houseinfo_loans", "400.00万"},
                {"ll_taxes_introduce", "rule_taxation"}, {"ll_loans_introduce", "rule_loan"},
                {"tv_show_serviceprice", "rule_service"}, {"tv_go_village", "village?id=v1"}};
        for (String[] page : pages) {
            // Ids are looked up by name so the table can hold plain strings.
            detail.findViewById(detail.getResources().getIdentifier(page[0], "id", detail.getPackageName())).performClick();
            Activity web = host.next();
            assertTrue(web instanceof ContentWebActivity);
            WebView view = web.findViewById(R.id.webView);
            assertEquals("http://www.house-site.example/app/wap/" + page[1], shadowOf(view).getLastLoadedUrl());
            // Two-element rows are plain info pages; checking their address is all.
            if (page.length == 2) continue;
            // Back is pressed first because that is what makes the activity evaluate the page's
            // script. The callback fed below exists only after that call.
            web.onBackPressed();
            // the page's jsobj() answers with the calculator's result
            shadowOf(view).getLastEvaluatedJavascriptCallback().onReceiveValue(page[2]);
            assertTrue(web.isFinishing());
            // Hands the web activity's result to the detail, which fills the block named in the
            // row.
            host.result(detail, web);
            int block = detail.getResources().getIdentifier(page[3], "id", detail.getPackageName());
            host.waitFor(() -> false, 50);
            assertTrue(text(detail, block).contains(page[4]));
        }
    }
}
