/*
 * Exercises the released-house screens for the second user against the server's data. Its house
 * helper finds a house by id and returns null once it is gone, which is how deletions and edits
 * are checked. Tests reach the list through released, then drive sub-screens. open retries a tap
 * until an activity is queued, and each sub-screen's result must be handed back with host.result
 * before the next field is set. The publish test fills every field through pickers and dialogs,
 * checks the stored JSON, then reopens the house and its detail to see each value come back.
 * Gallery supplies the photos and video picked.
 */
package com.evdevex.ershoufang.manage;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.evdevex.ershoufang.Gallery;
import com.evdevex.ershoufang.Host;
import com.evdevex.ershoufang.MainActivity;
import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.databinding.ActivityReleasedHouseBinding;
import com.evdevex.ershoufang.home.activity.HouseInfoActivity;
import com.evdevex.ershoufang.manage.activity.HouseAttestationActivity;
import com.evdevex.ershoufang.manage.activity.MyReleasedHouseActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.stream.Collectors;
import java.util.stream.Stream;

import static com.evdevex.ershoufang.home.Screens.action;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The released houses, publishing one with its pickers, verifying one with photos. */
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

    /**
     * A linear scan of the server's houses array by id. It returns null when no house matches,
     * which the delete assertions rely on.
     */
    private JsonObject house(String id) {
        for (com.google.gson.JsonElement h : host.server.data().getAsJsonArray("houses")) {
            if (h.getAsJsonObject().get("id").getAsString().equals(id)) return h.getAsJsonObject();
        }
        return null;
    }

    /**
     * Opens the Manage tab and taps its released-houses entry, failing at once if another screen
     * starts.
     */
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
        // The user owns five houses, and row 0 is h2, the one later closed, verified and edited.
        assertTrue(Ui.rows(host, list, 5));
        assertTrue(Ui.text(list.getChildAt(0)).contains("世纪花园两房 近地铁"));
        assertTrue(Ui.text(list.getChildAt(0)).contains("在售"));
        // the publish button sits at the bottom, clear of the toolbar's 管理
        assertTrue(released.findViewById(R.id.fab_released_house).getTop() > released.findViewById(R.id.custom_toolbar).getBottom());

        shadowOf(released).clickMenuItem(R.id.menu_manage);
        released.findViewById(R.id.tv_close).performClick();
        assertEquals("请至少选择一项", ShadowToast.getTextOfLatestToast());
        // The never-true condition makes this a plain 50 ms pause before a checkbox is ticked.
        host.waitFor(() -> false, 50);
        ((CheckBox) list.getChildAt(0).findViewById(R.id.cb_item)).setChecked(true);
        released.findViewById(R.id.tv_close).performClick();
        assertTrue(host.waitFor(() -> "房源已下架".equals(ShadowToast.getTextOfLatestToast())));
        // Closing writes status "2" for h2 on the server, and the row's label changes to off-shelf
        // once the list refreshes.
        assertEquals("2", house("h2").get("status").getAsString());
        assertTrue(host.waitFor(() -> Ui.text(list.getChildAt(0)).contains("已下架")));

        // Manage mode is switched on again before rows 1 and 2 are ticked.
        shadowOf(released).clickMenuItem(R.id.menu_manage);
        host.waitFor(() -> false, 50);
        ((CheckBox) Ui.row(host, list, 1).findViewById(R.id.cb_item)).setChecked(true);
        ((CheckBox) Ui.row(host, list, 2).findViewById(R.id.cb_item)).setChecked(true);
        released.findViewById(R.id.tv_delete).performClick();
        assertTrue(host.waitFor(() -> "房源已删除".equals(ShadowToast.getTextOfLatestToast())));
        // Five rows minus the two checked leaves three. The checked houses were h4 and h7, and
        // both are now gone from the server's data.
        assertTrue(Ui.rows(host, list, 3));
        assertNull(house("h4"));
        assertNull(house("h7"));
    }

    @Test
    public void aVerificationUploadsThePickedPhotos() throws Exception {
        // The gallery offers pictures in these colours, and pick(0, 2) below chooses two of them.
        Gallery gallery = new Gallery(host, Color.RED, Color.BLUE, Color.GREEN);
        Activity released = released();
        RecyclerView list = released.findViewById(R.id.my_released_recycler_view);
        assertTrue(Ui.rows(host, list, 5));
        list.getChildAt(0).findViewById(R.id.tv_house_attestation).performClick();
        Activity verify = host.next();
        assertTrue(verify instanceof HouseAttestationActivity);
        // Submitting with no photos stops at the add-picture toast.
        verify.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请添加图片", ShadowToast.getTextOfLatestToast());

        RecyclerView pics = verify.findViewById(R.id.rv_pic);
        // Cell 0 of the grid opens the gallery. After two picks the grid shows the two photos plus
        // that cell, hence 3 rows.
        pics.getChildAt(0).performClick();
        gallery.pick(0, 2);
        assertTrue(Ui.rows(host, pics, 3));
        verify.findViewById(R.id.tv_confirm).performClick();
        assertTrue(host.waitFor(verify::isFinishing));
        assertEquals("提交成功，等待审核", ShadowToast.getTextOfLatestToast());
        JsonObject h2 = house("h2");
        // iscation "1" marks the verification as submitted, with both photos stored in
        // cation_pics.
        assertEquals("1", h2.get("iscation").getAsString());
        assertEquals(2, h2.getAsJsonArray("cation_pics").size());
        // Hands verify's result back to the list, whose refresh hides the verify button on h2's
        // row.
        host.result(released, verify);
        assertTrue(host.waitFor(() -> list.getChildAt(0).findViewById(R.id.tv_house_attestation).getVisibility() == View.GONE));
    }

    /** The activity the tap on the view opens, once the screen has loaded what the tap needs. */
    private Activity open(Activity screen, int view) {
        // The tap is repeated inside the poll because a tap made before the screen has loaded
        // starts nothing. peekNextStartedActivity looks without consuming, so host.next() still
        // receives the intent.
        host.waitFor(() -> {
            screen.findViewById(view).performClick();
            return shadowOf(host.app).peekNextStartedActivity() != null;
        });
        return host.next();
    }

    private static ActivityReleasedHouseBinding form(Activity form) {
        // The content root's first child is the inflated layout, and that is the view the data
        // binding is attached to.
        return DataBindingUtil.findBinding(((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Taps the row and the item of the list dialog it opens. */
    private static void choose(View row, int item) {
        // The row opens an AlertDialog list. performItemClick with the item as both position and
        // id selects it as a user's tap would.
        row.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, item, item);
    }

    @Test
    public void aHousePublishedWithItsPickersIsListedAsReleasedAndReopensWithAllItsFields() throws Exception {
        // One picture is on offer for the album.
        Gallery gallery = new Gallery(host, Color.YELLOW);
        Activity released = released();
        RecyclerView list = released.findViewById(R.id.my_released_recycler_view);
        assertTrue(Ui.rows(host, list, 5));
        Activity form = open(released, R.id.fab_released_house);
        ActivityReleasedHouseBinding binding = form(form);
        // Tab 1 of the form is the friend's house, which shows the friend fields. The reopened
        // form checks llFriend is visible.
        binding.ctlLayout.getChildAt(1).performClick();
        binding.edtFriendName.setText("王先生");
        binding.edtFriendPhone.setText("13900000009");

        Activity estate = open(form, R.id.rl_quarter_name);
        RecyclerView estates = estate.findViewById(R.id.quarter_list);
        assertTrue(Ui.rows(host, estates, 5));
        ((EditText) estate.findViewById(R.id.et_search)).setText("汇翠");
        // Typing in the search box filters the five estates down to one.
        assertTrue(Ui.rows(host, estates, 1));
        estates.getChildAt(0).performClick();
        // Picking fills the estate name at once and the detail address once it has loaded.
        host.result(form, estate);
        assertEquals("汇翠花园", binding.tvQuarterName.getText().toString());
        assertTrue(host.waitFor(() -> "徐汇区漕溪北路500弄".contentEquals(binding.edtDetailAddress.getText())));
        // an estate typed by hand
        Activity typed = open(form, R.id.rl_quarter_name);
        ((EditText) typed.findViewById(R.id.et_search)).setText("新桥小区");
        typed.findViewById(R.id.tv_confirm).performClick();
        host.result(form, typed);

        binding.rlHouseType.performClick();
        Dialog type = ShadowDialog.getLatestDialog();
        // Five wheels each set to item 1 read as two rooms and one of each other part. This is
        // stored as rooms [2,1,1,1,1], so item i means a count of i+1.
        for (int wheel : new int[]{R.id.options1, R.id.options2, R.id.options3, R.id.options4, R.id.options5}) {
            ((WheelView) type.findViewById(wheel)).setCurrentItem(1);
        }
        type.findViewById(R.id.btnSubmit).performClick();
        assertEquals("2室1厅1厨1卫1阳台", binding.tvHouseType.getText().toString());

        Activity plans = open(form, R.id.iv_add_layout_pattern);
        RecyclerView plan = plans.findViewById(R.id.select_recycler_view);
        assertTrue(Ui.rows(host, plan, 2));
        plans.findViewById(R.id.tv_confirm).performClick();
        // Confirming with no plan chosen toasts instead of closing. Row 1's plan is then taken.
        assertEquals("请选择一张户型", ShadowToast.getTextOfLatestToast());
        plan.getChildAt(1).performClick();
        plans.findViewById(R.id.tv_confirm).performClick();
        host.result(form, plans);

        Activity directions = open(form, R.id.rl_orientation);
        assertEquals("朝向", directions.getTitle());
        RecyclerView choices = directions.findViewById(R.id.my_choose_recycler_view);
        assertTrue(Ui.rows(host, choices, 5));
        choices.getChildAt(1).performClick();
        host.result(form, directions);
        // Orientation row 1 is stored as direction "2".
        assertEquals("南北", binding.tvOrientation.getText().toString());
        Activity relations = open(form, R.id.rl_relation);
        RecyclerView relation = relations.findViewById(R.id.my_choose_recycler_view);
        assertTrue(Ui.rows(host, relation, 3));
        // Relation row 2 comes back as friend on the reopened form.
        relation.getChildAt(2).performClick();
        host.result(form, relations);
        // Year type item 0, only-home item 0 (shown as yes) and viewing-time item 2 (weekends) are
        // chosen in their list dialogs.
        choose(binding.rlYearType, 0);
        choose(binding.rlOnlyone, 0);
        choose(binding.rlChoosetime, 2);

        binding.edtName.setText("李顾问");
        binding.etDong.setText("3");
        binding.etDanyuan.setText("2");
        binding.etShi.setText("501");
        binding.edtAreaSize.setText("80");
        binding.etFloors.setText("5");
        binding.etAllFloors.setText("18");
        binding.edtPrice.setText("700");
        binding.tvReleasedHouse.performClick();
        // With every other field set, a missing picture is what stops publishing.
        assertEquals("请添加图片", ShadowToast.getTextOfLatestToast());
        binding.picRecyclerView.getChildAt(0).performClick();
        gallery.pick(0);
        // One picture plus the add cell makes 2 rows.
        assertTrue(Ui.rows(host, binding.picRecyclerView, 2));
        gallery.video();
        binding.videoRecyclerView.getChildAt(0).performClick();
        gallery.pick(0);
        binding.tvReleasedHouse.performClick();
        assertTrue(host.waitFor(form::isFinishing));
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        JsonArray houses = host.server.data().getAsJsonArray("houses");
        // The new house is appended last to the server's houses array.
        JsonObject added = houses.get(houses.size() - 1).getAsJsonObject();
        assertEquals("新桥小区", added.get("village_name").getAsString());
        assertEquals("[2,1,1,1,1]", added.get("rooms").toString());
        assertEquals("2", added.get("direction").getAsString());
        assertEquals("/upload/style/s2_2.png", added.get("house_style_pic").getAsString());
        assertEquals(1, added.getAsJsonArray("album").size());
        assertTrue(added.get("video_path").getAsString().endsWith(".mp4"));
        assertTrue(added.get("cover_url").getAsString().endsWith(".jpg"));
        host.result(released, form);
        // After the form's result the list refreshes to six rows, with the new house last at
        // position 5.
        assertTrue(Ui.rows(host, list, 6));
        assertTrue(Ui.text(Ui.row(host, list, 5)).contains("2室1厅/80m2"));

        Ui.row(host, list, 5).performClick();
        ActivityReleasedHouseBinding again = form(host.next());
        assertTrue(host.waitFor(() -> "700".contentEquals(again.edtPrice.getText())));
        assertEquals(View.VISIBLE, again.llFriend.getVisibility());
        // The year text is read from the form rather than fixed, so the check holds whatever year
        // item 0 shows.
        String year = binding.tvYearType.getText().toString();
        // Seventeen field texts are joined with spaces and compared as one string, so a mismatch
        // shows every field at once.
        assertEquals("王先生 13900000009 朋友 李顾问 新桥小区 徐汇区漕溪北路500弄 3 2 501 2室1厅1厨1卫1阳台 80 5 18 " + year + " 南北 是 周末可看",
                Stream.of(again.edtFriendName, again.edtFriendPhone, again.tvRelation, again.edtName, again.tvQuarterName, again.edtDetailAddress,
                        again.etDong, again.etDanyuan, again.etShi, again.tvHouseType, again.edtAreaSize, again.etFloors, again.etAllFloors,
                        again.tvYearType, again.tvOrientation, again.tvOnlyone, again.tvChoosetime).map(v -> v.getText().toString())
                        .collect(Collectors.joining(" ")));

        // its detail shows it under the title made of its estate and rooms, with its own viewing times
        Activity detail = host.start(new Intent(host.app, HouseInfoActivity.class).putExtra("key", added.get("id").getAsString()));
        // The detail title combines the estate name and the rooms.
        assertTrue(host.waitFor(() -> Ui.text(detail.findViewById(R.id.include_houseinfo_top)).contains("新桥小区 2室1厅")));
        String facts = Ui.text(detail.findViewById(R.id.include_houseinfo_base_message));
        // Each fact is padded with spaces, so it must be a whole entry in Ui.text's space-joined
        // output. For example " 南北 " would not match inside a longer text.
        for (String fact : new String[]{"南北", "5楼/18楼", year + "年", "唯一"}) assertTrue(fact, facts.contains(" " + fact + " "));
        assertTrue(Ui.text(detail.findViewById(R.id.include_houseinfo_top)).contains("徐汇区漕溪北路500弄"));
        action(detail, "预约看房").performClick();
        // The chosen viewing time shows as the booking dialog's note title.
        assertEquals("周末可看", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_note_title)).getText().toString());
    }

    @Test
    public void aReleasedHouseOpensFilledInAndIsSavedEdited() {
        Activity released = released();
        RecyclerView list = released.findViewById(R.id.my_released_recycler_view);
        assertTrue(Ui.rows(host, list, 5));
        list.getChildAt(0).performClick();
        Activity form = host.next();
        ActivityReleasedHouseBinding binding = form(form);
        // Waiting for the stored price of 820 shows that h2 has loaded into the form.
        assertTrue(host.waitFor(() -> "820".contentEquals(binding.edtPrice.getText())));
        assertEquals("世纪花园", binding.tvQuarterName.getText().toString());
        assertEquals("2室1厅1厨1卫1阳台", binding.tvHouseType.getText().toString());
        binding.edtName.setText("李顾问");
        binding.edtPrice.setText("790");
        binding.tvReleasedHouse.performClick();
        assertTrue(host.waitFor(form::isFinishing));
        assertEquals("790", house("h2").get("price").getAsString());
        // h2 still counts 2 pictures, so saving the edit kept the house's existing photos.
        assertEquals(2, house("h2").get("pics").getAsInt());
    }
}
