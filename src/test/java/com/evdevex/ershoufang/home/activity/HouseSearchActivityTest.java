/*
 * Tests the house list reached from home's "more" link: paging, refresh, keyword search and the
 * dropdown filter tabs. setUp leaves the search activity with its first page of ten rows, and
 * every test starts from there. The tab() helper waits for the filters to arrive, opens tab i and
 * returns the dropdown's root. Panels are then found with onScreen, because the menu keeps hidden
 * twins of its views. The row counts after each filter are read after the earlier ones, so each
 * assertion depends on what was set before it.
 */
package com.evdevex.ershoufang.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.evdevex.ershoufang.Host;
import com.evdevex.ershoufang.MainActivity;
import com.evdevex.ershoufang.R;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.evdevex.ershoufang.home.Screens.onScreen;
import static com.evdevex.ershoufang.home.Screens.pull;
import static com.evdevex.ershoufang.home.Screens.rows;
import static com.evdevex.ershoufang.home.Screens.shown;
import static com.evdevex.ershoufang.home.Screens.tapItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The house list and search, and its filters. */
@RunWith(RobolectricTestRunner.class)
public class HouseSearchActivityTest {

    private Host host;
    /**
     * The list activity opened in setUp; shared by the tab and check helpers.
     */
    private Activity search;
    /**
     * The house list of that activity; the row counts of every test are read from it.
     */
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        host = new Host();
        MainActivity main = host.start(new Intent(host.app, MainActivity.class));
        assertTrue(host.waitFor(shown(main.findViewById(R.id.rv_home_list), 5)));
        main.findViewById(R.id.tv_more).performClick();
        search = host.next();
        list = search.findViewById(R.id.rv_content_list);
        // The first page holds ten rows.
        assertTrue(host.waitFor(shown(list, 10)));
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** Opens the filter tab, once the filters have come, and returns its panel. */
    private View tab(int i) {
        View menu = search.findViewById(R.id.dropDownMenu);
        // The price grid appears only once the filter options have come from the server; tapping a
        // tab earlier would open an empty panel.
        assertTrue(host.waitFor(() -> menu.findViewById(R.id.rv_price) != null));
        ((ViewGroup) search.findViewById(R.id.fixedTabIndicator)).getChildAt(i).performClick();
        host.waitFor(() -> false, 50);
        return menu;
    }

    private void check(RecyclerView grid, int position) {
        grid.scrollToPosition(position);
        // Lets the scroll lay the row out; the view holder is null for a position that isn't
        // bound.
        host.waitFor(() -> false, 50);
        ((CheckBox) grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.cb_label)).performClick();
    }

    @Test
    public void theListLoadsMoreRefreshesAndSearchesAKeyword() {
        // Dragging up loads the next page, which brings the list to twelve rows.
        pull(search.findViewById(R.id.srl_refresh_layout), -400);
        assertTrue(host.waitFor(shown(list, 12)));
        // These edits to the server's data mean the next full reload must give 13 rows where 12
        // were shown. A list kept from before would still show 12.
        host.server.data().getAsJsonArray("houses").get(13).getAsJsonObject().addProperty("status", "1");
        host.server.data().getAsJsonArray("houses").get(12).getAsJsonObject().addProperty("village", "v1");
        // The list is scrolled back to the top so that the drag down refreshes instead of
        // scrolling content.
        list.scrollToPosition(0);
        host.waitFor(() -> false, 100);
        pull(search.findViewById(R.id.srl_refresh_layout), 400);
        // Refresh goes back to the first page of ten, and loading more then shows the edited data.
        assertTrue(host.waitFor(shown(list, 10)));
        pull(search.findViewById(R.id.srl_refresh_layout), -400);
        assertTrue(host.waitFor(shown(list, 13)));

        EditText box = search.findViewById(R.id.et_search);
        box.setText("陆家嘴");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(host.waitFor(shown(list, 4)));
        box.setText("没有这样的房子");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A keyword with no match empties the list and shows the not-found toast.
        assertTrue(host.waitFor(shown(list, 0)));
        assertEquals("未找到相关数据", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void areaAndMetroNarrowTheList() {
        View menu = tab(0);
        FrameLayout lists = onScreen(menu, R.id.fl_area);
        // The area panel's first child holds two lists side by side: the district on the left,
        // then its sub-areas.
        ListView areas = (ListView) ((ViewGroup) lists.getChildAt(0)).getChildAt(0);
        tapItem(areas, 1);
        tapItem((ListView) ((ViewGroup) lists.getChildAt(0)).getChildAt(1), 0);
        assertTrue(host.waitFor(shown(list, 3)));
        for (String row : rows(list)) assertTrue(row, row.contains("陆家嘴"));

        menu = tab(0);
        ((CommonTabLayout) onScreen(menu, R.id.ctab_tabs)).getChildAt(1).performClick();
        // The metro panel is the area frame's second child and is shown only after its tab is
        // picked. Its two lists choose a line, then a station.
        ViewGroup metro = (ViewGroup) lists.getChildAt(1);
        assertTrue(metro.isShown());
        tapItem((ListView) metro.getChildAt(0), 2);
        tapItem((ListView) metro.getChildAt(1), 0);
        assertTrue(host.waitFor(shown(list, 2)));
        for (String row : rows(list)) assertTrue(row, row.contains("徐家汇"));
    }

    @Test
    public void priceSizeMoreAndSortNarrowTheList() {
        View menu = tab(1);
        // The second price option alone leaves three rows.
        check(onScreen(menu, R.id.rv_price), 1);
        onScreen(menu, R.id.tv_confirm).performClick();
        assertTrue(host.waitFor(shown(list, 3)));

        menu = tab(1);
        ((EditText) onScreen(menu, R.id.et_minprice)).setText("900");
        ((EditText) onScreen(menu, R.id.et_maxprice)).setText("800");
        onScreen(menu, R.id.tv_confirm).performClick();
        // A minimum above the maximum is refused with a toast. The same bounds the other way round
        // are then accepted, and the list again shows three rows.
        assertEquals(search.getString(R.string.price_range_error), ShadowToast.getTextOfLatestToast());
        ((EditText) onScreen(menu, R.id.et_minprice)).setText("800");
        ((EditText) onScreen(menu, R.id.et_maxprice)).setText("900");
        onScreen(menu, R.id.tv_confirm).performClick();
        assertTrue(host.waitFor(shown(list, 3)));

        menu = tab(2);
        check(onScreen(menu, R.id.rv_acreage), 3);
        onScreen(menu, R.id.tv_confirm).performClick();
        // The size option is added to the price filter still set, which leaves two rows.
        assertTrue(host.waitFor(shown(list, 2)));

        menu = tab(4);
        tapItem(onScreen(menu, R.id.lv_sort), 3);
        // Sort option 3 puts a low-floor house first.
        assertTrue(host.waitFor(() -> rows(list).get(0).contains("低楼层")));

        tab(3);
        // The "more" tab opens its own activity instead of a dropdown panel.
        Activity more = host.next();
        RecyclerView groups = more.findViewById(R.id.rv_content_list);
        // property, direction, decoration, production: 朝向 北
        host.waitFor(() -> false, 50);
        // Group row 1 holds its own grid of options.
        RecyclerView direction = groups.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rv_item_content_list);
        check(direction, 4);
        more.findViewById(R.id.tv_confirm).performClick();
        assertTrue(more.isFinishing());
        // The choices reach the list only when the more activity's result is handed back. With it
        // the filters leave a single low-floor house.
        host.result(search, more);
        assertTrue(host.waitFor(shown(list, 1)));
        assertTrue(rows(list).get(0).contains("低楼层"));
    }
}
