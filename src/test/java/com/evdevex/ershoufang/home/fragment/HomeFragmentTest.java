/*
 * Exercises the home tab of MainActivity against Host's server. After the first load it checks the
 * list, the city label, the scrolling news text and the banner pager. It then edits the server
 * data in place, and a pull refresh must pick up the change. A tapped row must open the house
 * detail. The second test opens the city switcher, uses its side index and its search box, and
 * passes the picked city back through host.result, after which home must reload for that city.
 */
package com.evdevex.ershoufang.home.fragment;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evdevex.ershoufang.Host;
import com.evdevex.ershoufang.MainActivity;
import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.home.activity.CitySwitchActivity;
import com.evdevex.ershoufang.home.activity.HouseInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.evdevex.ershoufang.home.Screens.pull;
import static com.evdevex.ershoufang.home.Screens.shown;
import static com.evdevex.ershoufang.home.Screens.tapRow;
import static com.evdevex.ershoufang.home.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The home tab, and switching the city. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void homeShowsTheCitysBannersNewsAndRecommendedHousesRefreshesAndOpensARow() {
        MainActivity main = host.start(new Intent(host.app, MainActivity.class));
        RecyclerView list = main.findViewById(R.id.rv_home_list);
        // Five rows are what the server data yields for the default city on the first load.
        assertTrue(host.waitFor(shown(list, 5)));
        assertEquals("上海", ((TextView) main.findViewById(R.id.tv_address)).getText().toString());
        assertTrue(texts(main.findViewById(R.id.xmv_scroll)).contains("陆家嘴板块挂牌均价稳定"));
        ViewGroup banner = main.findViewById(R.id.banner_view_pager);
        // Counts the children of the first child of the banner's second child, where the three
        // banner pages are expected to sit.
        assertEquals(3, ((ViewGroup) ((ViewGroup) banner.getChildAt(1)).getChildAt(0)).getChildCount());

        // Marks the fourth house as recommended directly in the server data, so only a fresh
        // request can show it. The list growing from five to six rows proves that the pull fetched
        // again.
        host.server.data().getAsJsonArray("houses").get(3).getAsJsonObject().addProperty("recommend", 1);
        pull(main.findViewById(R.id.srl_refresh_layout), 400);
        assertTrue(host.waitFor(shown(list, 6)));

        // Row 0 is expected to be house h1, which is passed to the detail screen under the extra
        // "key".
        tapRow(list, 0);
        Activity detail = host.next();
        assertTrue(detail instanceof HouseInfoActivity);
        assertEquals("h1", detail.getIntent().getStringExtra("key"));
    }

    @Test
    public void aCityPickedInTheSwitcherReloadsHome() {
        MainActivity main = host.start(new Intent(host.app, MainActivity.class));
        RecyclerView list = main.findViewById(R.id.rv_home_list);
        assertTrue(host.waitFor(shown(list, 5)));
        // The address row opens the switcher, and host.next() returns the activity that this click
        // started.
        main.findViewById(R.id.ll_address).performClick();
        Activity switcher = host.next();
        assertTrue(switcher instanceof CitySwitchActivity);
        RecyclerView cities = switcher.findViewById(R.id.cp_city_recyclerview);
        // the location, the hot cities, then 北京 上海 杭州 by initial
        assertTrue(host.waitFor(shown(cities, 5)));
        View index = switcher.findViewById(R.id.cp_side_index_bar);
        // A down-touch at x 5 and at 21.5/30 of the bar's height. The overlay then shows the
        // letter under the finger, which is expected to be S.
        index.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, index.getHeight() * 21.5f / 30, 0));
        assertEquals("S", ((TextView) switcher.findViewById(R.id.cp_overlay)).getText().toString());
        ((EditText) switcher.findViewById(R.id.cp_search_box)).setText("hangz");
        // Typing a pinyin prefix filters the cities to one. This is checked through the adapter
        // count, not through the laid-out children.
        assertEquals(1, cities.getAdapter().getItemCount());
        tapRow(cities, 0);
        assertTrue(host.waitFor(switcher::isFinishing));
        // The switcher's result is passed to main through host.result before the label is checked.
        host.result(main, switcher);
        assertTrue(host.waitFor(() -> "杭州".contentEquals(((TextView) main.findViewById(R.id.tv_address)).getText())));
        // After the switch, home shows one row and the news for the new city, so both must have
        // been requested again.
        assertTrue(host.waitFor(shown(list, 1)));
        assertTrue(texts(main.findViewById(R.id.xmv_scroll)).contains("杭州西湖区新增学区房源"));
    }
}
