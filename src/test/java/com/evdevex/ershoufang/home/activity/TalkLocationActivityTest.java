/*
 * Drives the meeting-place flow from start to end. A logged-in user opens a house detail and taps
 * the meeting-place action, which shows a list of places. The user searches, opens one place's
 * page and picks a time. The test then reads the orders array of Host's server data to check what
 * was stored. The location comes from the system properties stubs.location.lat and
 * stubs.location.lng, which are set before each test and cleared after it, so a test that clears
 * one of them runs without a location.
 */
package com.evdevex.ershoufang.home.activity;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;

import com.evdevex.ershoufang.Host;
import com.evdevex.ershoufang.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.evdevex.ershoufang.home.Screens.action;
import static com.evdevex.ershoufang.home.Screens.detail;
import static com.evdevex.ershoufang.home.Screens.pull;
import static com.evdevex.ershoufang.home.Screens.rows;
import static com.evdevex.ershoufang.home.Screens.shown;
import static com.evdevex.ershoufang.home.Screens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Meeting places near the user, one added to a house with a time. */
@RunWith(RobolectricTestRunner.class)
public class TalkLocationActivityTest {

    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host();
        // Set before any screen is opened. tearDown clears both, so one test's coordinates do not
        // reach the next.
        System.setProperty("stubs.location.lat", "31.204");
        System.setProperty("stubs.location.lng", "121.591");
    }

    @After
    public void tearDown() {
        System.clearProperty("stubs.location.lat");
        System.clearProperty("stubs.location.lng");
        host.stop();
    }

    @Test
    public void thePlacesNearestFirstSearchAndOneAddedWithATimeIsStored() {
        host.login("13800000001", "123456");
        Activity detail = detail(host, 1);
        action(detail, "洽谈地点").performClick();
        Activity places = host.next();
        RecyclerView list = places.findViewById(R.id.rv_location);
        // Four rows mean the nearby list has loaded, and the tea-room name in row 0 is how the
        // test checks the nearest-first order.
        assertTrue(host.waitFor(shown(list, 4)));
        assertTrue(rows(list).get(0).contains("张江创业茶室"));

        EditText box = places.findViewById(R.id.et_search);
        box.setText("静安");
        // The search runs from the keyboard's search action, not from a button, and narrows the
        // list to a single row.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(host.waitFor(shown(list, 1)));
        tapRow(list, 0);
        Activity place = host.next();
        WebView page = place.findViewById(R.id.webView);
        // The place page URL carries the place id p4 and that place's own coordinates, which
        // differ from the stubbed user location of 31.204 and 121.591.
        assertEquals("http://www.app-host.example/app/wap/place?id=p4&lat=31.229&lng=121.455", shadowOf(page).getLastLoadedUrl());
        // the page has loaded
        shadowOf(page).getWebChromeClient().onProgressChanged(page, 100);
        View choose = place.findViewById(R.id.tv_choosetime);
        // Checked only after the progress callback has reported 100.
        assertEquals(View.VISIBLE, choose.getVisibility());
        choose.performClick();
        // The latest dialog is the time picker opened by the click above. Its select button
        // confirms the time and should finish the place screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_select).performClick();
        assertTrue(host.waitFor(place::isFinishing));
        assertEquals("洽谈地点已添加", ShadowToast.getTextOfLatestToast());
        JsonObject order = null;
        // Scans every order and keeps the last one whose houseid is h2. If no such order was
        // written, order stays null and the next line throws.
        for (JsonElement e : host.server.data().getAsJsonArray("orders")) {
            if (e.getAsJsonObject().get("houseid").getAsString().equals("h2")) order = e.getAsJsonObject();
        }
        assertEquals("p4", order.get("place").getAsString());
        assertEquals("1", order.get("uid").getAsString());
    }

    @Test
    public void withoutAFixAPullEndsAtOnce() {
        // Only the latitude is cleared, and that is enough for the screen to report that it has no
        // location.
        System.clearProperty("stubs.location.lat");
        host.login("13800000001", "123456");
        Activity detail = detail(host, 1);
        action(detail, "洽谈地点").performClick();
        Activity places = host.next();
        // waitFor polls until the failure toast appears, which is the sign that no location was
        // obtained.
        assertTrue(host.waitFor(() -> "获取定位信息失败".equals(ShadowToast.getTextOfLatestToast())));
        SmartRefreshLayout refresh = places.findViewById(R.id.srl_refresh_layout);
        // pull drags the refresh layout by 400. With no location the refresh should end at once
        // instead of staying in the refreshing state.
        pull(refresh, 400);
        // the pull has ended, so a search can start the next one
        assertTrue(refresh.autoRefresh());
    }
}
