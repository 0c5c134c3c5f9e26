/*
 * Tests the map search reached from home and the village house list it leads to. Each server
 * marker on the map carries a MapHouse in its extra info, and markers() reads those as "title
 * count". The zoom level and centre set through zoom() decide which level the server answers with:
 * districts, streets or single villages. sheet() zooms onto one village and opens its bottom
 * sheet. Both tests go through that path to the village's houses.
 */
package com.evdevex.ershoufang.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;
import com.evdevex.ershoufang.Host;
import com.evdevex.ershoufang.MainActivity;
import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.bean.MapHouse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static com.evdevex.ershoufang.home.Screens.onScreen;
import static com.evdevex.ershoufang.home.Screens.pull;
import static com.evdevex.ershoufang.home.Screens.rows;
import static com.evdevex.ershoufang.home.Screens.shown;
import static com.evdevex.ershoufang.home.Screens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The map search and the houses of a village it opens. */
@RunWith(RobolectricTestRunner.class)
public class MapFindHouseActivityTest {

    private Host host;
    /**
     * The map activity opened in setUp; its fragment manager holds the bottom sheet.
     */
    private AppCompatActivity map;
    /**
     * The map behind the MapView; overlays are read from it and marker taps are sent to it.
     */
    private BaiduMap baidu;

    @Before
    public void setUp() throws Exception {
        host = new Host();
        MainActivity main = host.start(new Intent(host.app, MainActivity.class));
        assertTrue(host.waitFor(shown(main.findViewById(R.id.rv_home_list), 5)));
        main.findViewById(R.id.ll_mapfindhouse).performClick();
        map = (AppCompatActivity) host.next();
        baidu = ((MapView) map.findViewById(R.id.bmapView)).getMap();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** The titles and house counts of the markers on the map. */
    private List<String> markers() {
        List<String> markers = new ArrayList<>();
        for (Overlay overlay : baidu.getOverlays()) {
            // Every overlay is expected to carry a MapHouse under "house"; the title and house
            // count give strings such as "世纪花园 3".
            MapHouse house = (MapHouse) overlay.getExtraInfo().getSerializable("house");
            markers.add(house.getTitle() + " " + house.getHousenum());
        }
        return markers;
    }

    /** The user pinches the map to the zoom over the point. */
    private void zoom(double lat, double lng, float zoom) {
        // Sets the centre and zoom directly; the map's status change is what makes the screen ask
        // for new markers.
        baidu.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(new LatLng(lat, lng)).zoom(zoom).build()));
    }

    /** Zooms in on 世纪花园 and taps its marker: the sheet of its houses. */
    private DialogFragment sheet() {
        // the markers asked for at the start come first, so a late reply can't replace the village's
        assertTrue(host.waitFor(() -> !markers().isEmpty()));
        zoom(31.236, 121.505, 17);
        assertTrue(host.waitFor(() -> markers().contains("世纪花园 3")));
        // At zoom 17 over this point only the one village is shown, so overlay 0 is its marker.
        assertEquals(1, markers().size());
        baidu.performMarkerClick((Marker) baidu.getOverlays().get(0));
        host.waitFor(() -> false, 50);
        // The sheet is found by its "bottom" tag once the tap has had 50 ms to open it.
        DialogFragment sheet = (DialogFragment) map.getSupportFragmentManager().findFragmentByTag("bottom");
        assertTrue(host.waitFor(shown(sheet.getView().findViewById(R.id.rv_bottom_list), 3)));
        return sheet;
    }

    @Test
    public void theMapShowsTheServersMarkersForItsLevelAndAVillageMarkerOpensItsHouses() {
        // the city: its districts
        assertTrue(host.waitFor(() -> markers().size() == 3));
        // At the starting level the map shows three districts, and 浦东新区 holds six houses.
        assertEquals("浦东新区 6", markers().get(0));
        // a street level view over 徐汇: its streets
        zoom(31.185, 121.432, 14);
        assertTrue(host.waitFor(() -> markers().contains("徐家汇 2")));
        assertTrue(markers().contains("田林 2"));
        // panned over 浦东 at the same level: its streets
        zoom(31.238, 121.502, 14);
        assertTrue(host.waitFor(() -> markers().contains("陆家嘴 3")));

        View sheet = sheet().getView();
        assertEquals("世纪花园", ((TextView) sheet.findViewById(R.id.tv_bottom_name)).getText().toString());
        tapRow(sheet.findViewById(R.id.rv_bottom_list), 0);
        // A sheet row opens the house with its id as the "key" extra: row 0 is h1.
        assertEquals("h1", host.next().getIntent().getStringExtra("key"));
    }

    @Test
    public void aVillagesHousesNarrowByPriceAndRefreshInPlace() {
        // Tapping the sheet's header opens the full list of the village's houses.
        sheet().getView().findViewById(R.id.rl_bottom_content).performClick();
        Activity village = host.next();
        assertTrue(village instanceof VillageHouseActivity);
        RecyclerView list = village.findViewById(R.id.rv_house_list);
        assertTrue(host.waitFor(shown(list, 3)));
        assertEquals("世纪花园", ((TextView) village.findViewById(R.id.tv_village_name)).getText().toString());

        pull(village.findViewById(R.id.srl_refresh_layout), 400);
        // A never-true condition, so this only waits 500 ms. After that the count must still be
        // three: a refresh replaces the rows instead of adding to them.
        host.waitFor(() -> false, 500);
        assertEquals(3, list.getAdapter().getItemCount());

        ((ViewGroup) village.findViewById(R.id.fixedTabIndicator)).getChildAt(0).performClick();
        host.waitFor(() -> false, 50);
        RecyclerView prices = onScreen(village.findViewById(R.id.dropDownMenu), R.id.rv_price);
        // Checks price option 3 in the dropdown, which has to be read with onScreen because of the
        // menu's hidden copy. Confirming leaves two houses, all still in 世纪花园.
        prices.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.cb_label).performClick();
        onScreen(village.findViewById(R.id.dropDownMenu), R.id.tv_confirm).performClick();
        assertTrue(host.waitFor(shown(list, 2)));
        for (String row : rows(list)) assertTrue(row, row.contains("世纪花园"));
    }
}
