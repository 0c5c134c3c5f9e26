package com.evdevex.ershoufang.manage;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;

import com.evdevex.ershoufang.Gallery;
import com.evdevex.ershoufang.Host;
import com.evdevex.ershoufang.MainActivity;
import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.manage.activity.HouseAttestationActivity;
import com.evdevex.ershoufang.manage.activity.MyReleasedHouseActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** M3–M5: the released houses, publishing one with its pickers, verifying one with photos. */
@RunWith(RobolectricTestRunner.class)
public class ReleasedHousesTest {

    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host();
        host.login("13800000002", "123456");
    }

    @After
    public void tearDown() {
        host.stop();
    }

    private JsonObject house(String id) {
        for (com.google.gson.JsonElement h : host.server.data().getAsJsonArray("houses")) {
            if (h.getAsJsonObject().get("id").getAsString().equals(id)) return h.getAsJsonObject();
        }
        return null;
    }

    private Activity released() {
        MainActivity main = Ui.tab(host, 2);
        main.findViewById(R.id.tv_released_house).performClick();
        Activity released = host.next();
        assertTrue(released instanceof MyReleasedHouseActivity);
        return released;
    }

    @Test
    public void releasedHousesListAndTheCheckedOnesAreClosedOrDeleted() {
        Activity released = released();
        RecyclerView list = released.findViewById(R.id.my_released_recycler_view);
        assertTrue(Ui.rows(host, list, 5));
        assertTrue(Ui.text(list.getChildAt(0)).contains("世纪花园两房 近地铁"));
        assertTrue(Ui.text(list.getChildAt(0)).contains("在售"));

        shadowOf(released).clickMenuItem(R.id.menu_manage);
        released.findViewById(R.id.tv_close).performClick();
        assertEquals("请至少选择一项", ShadowToast.getTextOfLatestToast());
        host.waitFor(() -> false, 50);
        ((CheckBox) list.getChildAt(0).findViewById(R.id.cb_item)).setChecked(true);
        released.findViewById(R.id.tv_close).performClick();
        assertTrue(host.waitFor(() -> "房源已下架".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("2", house("h2").get("status").getAsString());
        assertTrue(host.waitFor(() -> Ui.text(list.getChildAt(0)).contains("已下架")));

        shadowOf(released).clickMenuItem(R.id.menu_manage);
        host.waitFor(() -> false, 50);
        ((CheckBox) Ui.row(host, list, 1).findViewById(R.id.cb_item)).setChecked(true);
        ((CheckBox) Ui.row(host, list, 2).findViewById(R.id.cb_item)).setChecked(true);
        released.findViewById(R.id.tv_delete).performClick();
        assertTrue(host.waitFor(() -> "房源已删除".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(Ui.rows(host, list, 3));
        assertNull(house("h4"));
        assertNull(house("h7"));
    }

    @Test
    public void aVerificationUploadsThePickedPhotos() throws Exception {
        Gallery gallery = new Gallery(host, Color.RED, Color.BLUE, Color.GREEN);
        Activity released = released();
        RecyclerView list = released.findViewById(R.id.my_released_recycler_view);
        assertTrue(Ui.rows(host, list, 5));
        list.getChildAt(0).findViewById(R.id.tv_house_attestation).performClick();
        Activity verify = host.next();
        assertTrue(verify instanceof HouseAttestationActivity);
        verify.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请添加图片", ShadowToast.getTextOfLatestToast());

        RecyclerView pics = verify.findViewById(R.id.rv_pic);
        pics.getChildAt(0).performClick();
        gallery.pick(0, 2);
        assertTrue(Ui.rows(host, pics, 3));
        verify.findViewById(R.id.tv_confirm).performClick();
        assertTrue(host.waitFor(verify::isFinishing));
        assertEquals("提交成功，等待审核", ShadowToast.getTextOfLatestToast());
        JsonObject h2 = house("h2");
        assertEquals("1", h2.get("iscation").getAsString());
        assertEquals(2, h2.getAsJsonArray("cation_pics").size());
        host.result(released, verify);
        assertTrue(host.waitFor(() -> list.getChildAt(0).findViewById(R.id.tv_house_attestation).getVisibility() == View.GONE));
    }
}
