/*
 * Covers the area chooser, which is reached in two ways: right after a login whose account has no
 * areas, and from the choose-area row of the Me tab. Each test ticks check boxes in the chooser's
 * list. It then reads the user's areas array straight from Host's server data through serverAreas
 * to see what was saved. The first test checks that leaving or confirming with nothing ticked is
 * refused with a toast. The second adds four areas to the server before login and checks that a
 * sixth pick is not taken.
 */
package com.evdevex.ershoufang.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.evdevex.ershoufang.Host;
import com.evdevex.ershoufang.MainActivity;
import com.evdevex.ershoufang.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Choosing the service areas, after a first login and from the Me tab. */
@RunWith(RobolectricTestRunner.class)
public class ChooseAreaActivityTest {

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
     * Returns the areas array of the user with the given uid from the server's users array, or
     * null when no user matches.
     */
    private JsonArray serverAreas(String uid) {
        for (JsonElement u : host.server.data().getAsJsonArray("users")) {
            if (u.getAsJsonObject().get("uid").getAsString().equals(uid)) return u.getAsJsonObject().getAsJsonArray("areas");
        }
        return null;
    }

    /**
     * Reaches the check box through the view holder at adapter position i. If that row is not laid
     * out, the holder is null and the call throws.
     */
    private static CheckBox box(Activity choose, int i) {
        RecyclerView list = choose.findViewById(R.id.rv_item_content_list);
        return list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.cb_label);
    }

    /** A tap, and the next frame that shows it. */
    private void tap(CheckBox box) {
        box.performClick();
        // The condition never holds, so this only waits out the bound of 50 and gives the click
        // time to show before the next box is read.
        host.waitFor(() -> false, 50);
    }

    @Test
    public void anAccountWithoutAreasChoosesThemRightAfterLogin() {
        // Account 13800000003 is user 3, who has no areas, which is why the chooser follows this
        // login.
        Activity login = host.start(new Intent(host.app, LoginActivity.class));
        ((EditText) login.findViewById(R.id.edt_username)).setText("13800000003");
        ((EditText) login.findViewById(R.id.edt_pwd)).setText("123456");
        login.findViewById(R.id.tv_login).performClick();
        assertTrue(host.waitFor(login::isFinishing));
        Activity choose = host.next();
        assertTrue(choose instanceof ChooseAreaActivity);
        RecyclerView list = choose.findViewById(R.id.rv_item_content_list);
        // Three rows, one for each area in the server data.
        assertTrue(host.waitFor(() -> list.getChildCount() == 3));

        // Back is refused while nothing is ticked: the toast appears and the activity keeps
        // running.
        choose.onBackPressed();
        assertEquals("至少选择一个区域", ShadowToast.getTextOfLatestToast());
        assertFalse(choose.isFinishing());
        // Reset so that the next assertion sees the toast from the confirm button, not the one
        // left over from back.
        ShadowToast.reset();
        choose.findViewById(R.id.tv_confirm).performClick();
        assertEquals("至少选择一个区域", ShadowToast.getTextOfLatestToast());

        tap(box(choose, 0));
        tap(box(choose, 2));
        choose.findViewById(R.id.tv_confirm).performClick();
        assertTrue(host.waitFor(choose::isFinishing));
        // Boxes 0 and 2 are area ids 11 and 13, so the saved array holds only those, in list
        // order.
        assertEquals(new JsonParser().parse("['11','13']"), serverAreas("3"));
    }

    @Test
    public void atMostFiveAreasFromTheMeTab() {
        JsonArray areas = host.server.data().getAsJsonArray("areas");
        // Adds areas 14 to 17 to city 1, which gives seven areas in all.
        for (int i = 4; i <= 7; i++) {
            areas.add(new JsonParser().parse("{'id':'1" + i + "','city':'1','title':'区" + i + "'}"));
        }
        host.login("13800000001", "123456");
        MainActivity main = host.start(new Intent(host.app, MainActivity.class));
        // Child 3 of the tab layout is the Me tab. The fixed wait lets it load before its views
        // are read.
        main.getTabLayout().getChildAt(3).performClick();
        host.waitFor(() -> false, 100);
        TextView name = main.findViewById(R.id.tv_username);
        assertTrue(host.waitFor(() -> "张先生".contentEquals(name.getText())));
        main.findViewById(R.id.rl_choosearea).performClick();
        Activity choose = host.next();
        RecyclerView list = choose.findViewById(R.id.rv_item_content_list);
        assertTrue(host.waitFor(() -> list.getChildCount() == 7));
        // User 1 already holds the first two areas, so their boxes open ticked.
        assertTrue("the areas held are checked", box(choose, 0).isChecked() && box(choose, 1).isChecked());
        assertFalse(box(choose, 2).isChecked());

        // Taps the five unticked rows, 2 to 6. With two areas already held, rows 2, 3 and 4 bring
        // the total to five, and rows 5 and 6 must be refused.
        for (int i = 2; i < 7; i++) tap(box(choose, i));
        assertTrue(box(choose, 4).isChecked());
        assertFalse("a sixth is refused", box(choose, 5).isChecked() || box(choose, 6).isChecked());
        choose.findViewById(R.id.tv_confirm).performClick();
        assertTrue(host.waitFor(choose::isFinishing));
        // The saved list is exactly the five ticked ids, 11 to 15.
        assertEquals(new JsonParser().parse("['11','12','13','14','15']"), serverAreas("1"));
    }
}
