/*
 * Drives the consultancy request flow from the home screen, all inside one test. Home opens the
 * form, the form opens the village picker, and the picker's choice goes back to the form. The form
 * is checked for an empty address, then filled in and sent. The request is then read back from the
 * server's data. A fresh Host is made before the test and stopped after it, so no server data or
 * activity carries over.
 */
package com.evdevex.ershoufang.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.evdevex.ershoufang.Host;
import com.evdevex.ershoufang.MainActivity;
import com.evdevex.ershoufang.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.evdevex.ershoufang.home.Screens.shown;
import static com.evdevex.ershoufang.home.Screens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Requesting an adviser for a house in a village of the city. */
@RunWith(RobolectricTestRunner.class)
public class ConsultancyServicesActivityTest {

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
    public void aRequestForAVillagePickedFromTheCitysListIsStored() {
        MainActivity main = host.start(new Intent(host.app, MainActivity.class));
        // Home must list its five recommended rows before the consultancy entry is tapped.
        assertTrue(host.waitFor(shown(main.findViewById(R.id.rv_home_list), 5)));
        main.findViewById(R.id.ll_consultancy_services).performClick();
        Activity form = host.next();
        // the village picker opens once the city's villages have come
        assertTrue(host.waitFor(() -> {
            // The click sits inside the polled condition, so the tap is repeated on each check
            // until an activity start is queued, and host.next() then picks that start up.
            form.findViewById(R.id.tv_quarter_name).performClick();
            return shadowOf(host.app).peekNextStartedActivity() != null;
        }));
        Activity picker = host.next();
        RecyclerView villages = picker.findViewById(R.id.quarter_list);
        // The picker lists five villages before filtering; typing 汇翠 must leave exactly one, 汇翠花园,
        // which row 0 then picks.
        assertEquals(5, villages.getAdapter().getItemCount());
        ((EditText) picker.findViewById(R.id.et_search)).setText("汇翠");
        assertTrue(host.waitFor(shown(villages, 1)));
        tapRow(villages, 0);
        // Delivers the picker's result to the form; only after this does the form's village field
        // show the chosen name.
        host.result(form, picker);
        assertEquals("汇翠花园", ((TextView) form.findViewById(R.id.tv_quarter_name)).getText().toString());

        // Submitting while the address is still empty is refused with a toast, and the form stays
        // open.
        form.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请输入详细地址", ShadowToast.getTextOfLatestToast());
        // The two arrays pair by index, each field id taking the value at the same position, so a
        // change to one must be matched in the other.
        int[] fields = {R.id.edt_address, R.id.et_dong, R.id.et_danyuan, R.id.et_shi, R.id.edt_name, R.id.edt_phone, R.id.edt_remark};
        String[] values = {"漕溪北路500弄", "3", "2", "1201", "王女士", "13900000009", "想尽快出售"};
        for (int i = 0; i < fields.length; i++) ((EditText) form.findViewById(fields[i])).setText(values[i]);
        form.findViewById(R.id.tv_confirm).performClick();
        assertTrue(host.waitFor(form::isFinishing));
        assertEquals("提交成功，顾问会尽快与您联系", ShadowToast.getTextOfLatestToast());
        // The first entry of the server's advisers list is the request just sent; its village,
        // phone and room number are the values typed above.
        JsonObject request = host.server.data().getAsJsonArray("advisers").get(0).getAsJsonObject();
        assertEquals("汇翠花园", request.get("villagename").getAsString());
        assertEquals("13900000009", request.get("umobile").getAsString());
        assertEquals("1201", request.get("housenumber").getAsString());
    }
}
