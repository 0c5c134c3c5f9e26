/*
 * Checks the surroundings map reached from the house detail. Each tab runs a point-of-interest
 * search and draws markers next to the house's own position marker. pois() drops that marker, so
 * the counts and icons refer only to search results. The test waits for the school results, then
 * switches to the traffic tab, then taps a marker to get its info window.
 */
package com.evdevex.ershoufang.home.activity;

import android.app.Activity;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.evdevex.ershoufang.Host;
import com.evdevex.ershoufang.R;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static com.evdevex.ershoufang.home.Screens.detail;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The surroundings of a house, a POI search per tab. */
@RunWith(RobolectricTestRunner.class)
public class HouseRoundActivityTest {

    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** The POI markers' icons (the house's own marker is the position icon). */
    private static List<Marker> pois(BaiduMap map) {
        List<Marker> pois = new ArrayList<>();
        for (Overlay overlay : map.getOverlays()) {
            // A marker whose icon is R.drawable.position is the house itself; every other overlay
            // counts as a point of interest.
            if (((Marker) overlay).getIcon().getResourceId() != R.drawable.position) pois.add((Marker) overlay);
        }
        return pois;
    }

    @Test
    public void eachTabShowsThePoisNearTheHouseAndATapShowsOnesName() {
        Activity detail = detail(host, 0);
        detail.findViewById(R.id.tv_school).performClick();
        Activity round = host.next();
        assertTrue(round instanceof HouseRoundActivity);
        BaiduMap map = ((MapView) round.findViewById(R.id.mv_map)).getMap();
        // the schools within 5 km of 世纪花园, 31.236,121.505
        assertTrue(host.waitFor(() -> pois(map).size() == 3));
        // The icon tells which tab's results are drawn; school results use poi_school.
        assertEquals(R.drawable.poi_school, pois(map).get(0).getIcon().getResourceId());

        ((CommonTabLayout) round.findViewById(R.id.ctl_layout)).getChildAt(1).performClick();
        // Waiting on the icon rather than the count is needed because both tabs give three
        // results. A size check alone could pass while the school markers were still on the map.
        assertTrue(host.waitFor(() -> !pois(map).isEmpty() && pois(map).get(0).getIcon().getResourceId() == R.drawable.poi_traffic));
        assertEquals(3, pois(map).size());

        // The tapped marker's name shows in an info window whose view is a TextView.
        map.performMarkerClick(pois(map).get(0));
        assertTrue(host.waitFor(() -> map.getInfoWindow() != null));
        assertEquals("南京东路地铁站", ((TextView) map.getInfoWindow().getBitmapDescriptor().getView()).getText().toString());
    }
}
