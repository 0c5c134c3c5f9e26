package com.evdevex.ershoufang.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.evdevex.ershoufang.Host;
import com.evdevex.ershoufang.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.evdevex.ershoufang.home.Screens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** H16: the more-houses list (no screen of the app opens it; the manifest declares it). */
@RunWith(RobolectricTestRunner.class)
public class MoreHouseActivityTest {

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
    public void itListsTenRowsAndARowOpensTheDetail() {
        Activity more = host.start(new Intent(host.app, MoreHouseActivity.class));
        RecyclerView list = more.findViewById(R.id.rv_content_list);
        assertEquals(10, list.getAdapter().getItemCount());
        tapRow(list, 3);
        assertTrue(host.next() instanceof HouseInfoActivity);
    }
}
