/*
 * Checks the footprint and collection lists from the Manage tab against four records that setUp
 * adds to the server's data for user 1: two browse records and two collection records. Because the
 * records go in before login, the app's first fetches already see them. Each test reads rows by
 * their text, then deletes through manage mode and checks which records remain in the server's
 * array.
 */
package com.evdevex.ershoufang.manage;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;

import com.evdevex.ershoufang.Host;
import com.evdevex.ershoufang.MainActivity;
import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.home.activity.HouseInfoActivity;
import com.evdevex.ershoufang.manage.activity.MyRecordsActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The footprints on the Manage tab, all footprints and collections with their delete. */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {

    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host();
        // what user 1 looked at and collected before, oldest first
        host.server.data().add("records", new JsonParser().parse("["
                + "{'a_id':'r1','uid':'1','houseid':'h3','kind':'browse','ctime':1767000000},"
                + "{'a_id':'r2','uid':'1','houseid':'h5','kind':'browse','ctime':1767000100},"
                + "{'a_id':'r3','uid':'1','houseid':'h9','kind':'collection','ctime':1767000200},"
                + "{'a_id':'r4','uid':'1','houseid':'h6','kind':'collection','ctime':1767000300}]"));
        host.login("13800000001", "123456");
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void theManageTabShowsTheLatestFootprintsAndARowOpensItsHouse() {
        MainActivity main = Ui.tab(host, 2);
        RecyclerView list = main.findViewById(R.id.foot_recycler);
        // Only the two browse records appear here. The collections are left out even though they
        // are newer.
        assertTrue(Ui.rows(host, list, 2));
        assertTrue(Ui.text(list.getChildAt(0)).contains("徐家汇汇翠花园 南北通透"));
        assertTrue(Ui.text(list.getChildAt(1)).contains("张江汤臣豪园 精装三房"));
        list.getChildAt(0).performClick();
        Activity house = host.next();
        assertTrue(house instanceof HouseInfoActivity);
        // Row 0 is r2, the newest browse record, so it opens house h5.
        assertEquals("h5", house.getIntent().getStringExtra("key"));

        main.findViewById(R.id.rl_more_footprints).performClick();
        Activity all = host.next();
        assertEquals("我的足迹", all.getTitle());
        // The full footprint page uses the collection list id and shows the same two browse rows.
        assertTrue(Ui.rows(host, all.findViewById(R.id.my_collection_recycler_view), 2));
    }

    @Test
    public void collectionsListAndTheCheckedOnesAreDeleted() {
        MainActivity main = Ui.tab(host, 2);
        main.findViewById(R.id.tv_my_collection).performClick();
        Activity records = host.next();
        assertTrue(records instanceof MyRecordsActivity);
        assertEquals("我的收藏", records.getTitle());
        RecyclerView list = records.findViewById(R.id.my_collection_recycler_view);
        // Row 0 is r4's house, h6, the newer collection.
        assertTrue(Ui.rows(host, list, 2));
        assertTrue(Ui.text(list.getChildAt(0)).contains("汇翠花园大三房"));

        shadowOf(records).clickMenuItem(R.id.menu_manage);
        records.findViewById(R.id.tv_delete).performClick();
        assertEquals("请至少选择一项", ShadowToast.getTextOfLatestToast());
        // A never-true condition makes this a plain 50 ms pause before the checkbox is ticked.
        host.waitFor(() -> false, 50);
        ((CheckBox) list.getChildAt(0).findViewById(R.id.cb_item)).setChecked(true);
        records.findViewById(R.id.tv_delete).performClick();
        assertTrue(host.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(Ui.rows(host, list, 1));
        assertTrue(Ui.text(list.getChildAt(0)).contains("静安豪景 高区景观房"));
        JsonArray left = host.server.data().getAsJsonArray("records");
        // Three of the four records remain. The checked row was r4, while r3 and both browse
        // records stay.
        assertEquals(3, left.size());
        assertTrue(left.toString().contains("r3") && !left.toString().contains("r4"));
    }
}
