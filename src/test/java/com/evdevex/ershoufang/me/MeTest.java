/*
 * Drives the Me tab of MainActivity through Robolectric against the test server held by Host. It
 * covers logging in from the locked entries, editing the profile and avatar, the settings screen,
 * the complaint form, and the paged lists of gold keys, help items and notices. Each test gets a
 * fresh Host in setUp, which tearDown stops. Most steps reach a screen by clicking a view and then
 * taking the activity that host.next() reports as started next. Server state is read and changed
 * through host.server.data(), and the locally saved profile through the app database's
 * UserInfoDao, so a test can check both ends of a change.
 */
package com.evdevex.ershoufang.me;

import android.app.Activity;
import android.app.AlertDialog;
import android.arch.lifecycle.LiveData;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.evdevex.ershoufang.Gallery;
import com.evdevex.ershoufang.Host;
import com.evdevex.ershoufang.MainActivity;
import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.base.CustomAppliction;
import com.evdevex.ershoufang.bean.UserInfo;
import com.evdevex.ershoufang.clip.ClipImageActivity;
import com.evdevex.ershoufang.login.activity.LoginActivity;
import com.evdevex.ershoufang.login.activity.LoginSession;
import com.evdevex.ershoufang.manage.Ui;
import com.evdevex.ershoufang.me.activity.HelpCenterDetailActivity;
import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.imsdk.TIMManager;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static com.evdevex.ershoufang.home.Screens.pull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Me tab's profile and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class MeTest {

    /**
     * Made anew for every test, so no login, server data or activity carries over from one test to
     * the next.
     */
    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host();
    }

    @After
    public void tearDown() {
        // Runs even when a test fails, so what the Host started is always stopped.
        host.stop();
    }

    /** What UserInfoDao holds, once it holds the nickname. */
    private UserInfo saved(String nickname) {
        LiveData<UserInfo> saved = CustomAppliction.getAppDatabase().userInfoDao().load();
        // A LiveData from a Room DAO loads only while it has an active observer, so this no-op
        // observer keeps it loading for the wait below.
        saved.observeForever(info -> { });
        // Waits for the given nickname rather than any row, so a profile saved earlier cannot
        // satisfy it. The result of waitFor is not asserted here; a timeout shows up as a null or
        // stale value at the caller.
        host.waitFor(() -> saved.getValue() != null && nickname.equals(saved.getValue().getNickname()));
        return saved.getValue();
    }

    @Test
    public void loggedOutTheEntriesOpenTheLoginAfterWhichTheProfileShowsAndIsSaved() {
        // Tab index 3 is the Me tab. No login has happened yet, so the entries below are locked.
        MainActivity main = Ui.tab(host, 3);
        // Each of the four entries must start LoginActivity while logged out. host.next() takes
        // the started activity, so every pass checks a newly started one.
        for (int entry : new int[]{R.id.rl_notice, R.id.rl_gold_key_management, R.id.rl_user_info, R.id.iv_release_house}) {
            main.findViewById(entry).performClick();
            assertTrue(host.next() instanceof LoginActivity);
        }
        main.findViewById(R.id.tv_dologin).performClick();
        Activity login = host.next();
        ((EditText) login.findViewById(R.id.edt_username)).setText("13800000001");
        ((EditText) login.findViewById(R.id.edt_pwd)).setText("123456");
        // The login screen finishes once the test server accepts these credentials. Only then is
        // its result handed to main by host.result, after which the tab is expected to show the
        // profile.
        login.findViewById(R.id.tv_login).performClick();
        assertTrue(host.waitFor(login::isFinishing));
        host.result(main, login);
        TextView name = main.findViewById(R.id.tv_username);
        // The nickname comes from the server's record for this mobile number, not from anything
        // typed here.
        assertTrue(host.waitFor(() -> name.isShown() && "张先生".contentEquals(name.getText())));
        assertEquals(View.GONE, main.findViewById(R.id.tv_dologin).getVisibility());
        // saved waits until the DAO holds the same nickname, which shows the profile was also
        // written locally.
        assertEquals("13800000001", saved("张先生").getMobile());
    }

    @Test
    public void theAvatarPickedAndCroppedAndTheGenderAreSaved() throws Exception {
        // Created before the picker is opened; gallery.pick(0) below chooses its first item.
        Gallery gallery = new Gallery(host, Color.MAGENTA);
        host.login("13800000001", "123456");
        MainActivity main = Ui.tab(host, 3);
        main.findViewById(R.id.rl_user_info).performClick();
        Activity personal = host.next();
        TextView sex = personal.findViewById(R.id.tv_sex);
        // The shown gender starts at the server's stored value, so the change below is measured
        // from a known state.
        assertTrue(host.waitFor(() -> "男".contentEquals(sex.getText())));

        personal.findViewById(R.id.rl_user_sex).performClick();
        // Item 1 of the gender dialog gives "女". The label changes at once, before anything is
        // sent.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("女", sex.getText().toString());
        personal.findViewById(R.id.rl_user_head).performClick();
        gallery.pick(0);
        // Picking the photo leads to the crop screen, and its confirm finishes that screen.
        // host.result then hands the cropped picture back to the personal screen.
        Activity clip = host.next();
        assertTrue(clip instanceof ClipImageActivity);
        clip.findViewById(R.id.tv_confirm).performClick();
        assertTrue(clip.isFinishing());
        host.result(personal, clip);

        // Only this confirm sends the avatar and gender to the server; the toast marks the
        // server's reply.
        personal.findViewById(R.id.tv_confirm).performClick();
        assertTrue(host.waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast())));
        JsonObject user = host.server.data().getAsJsonArray("users").get(0).getAsJsonObject();
        // The server stores gender as a code, and "2" is the "女" chosen above.
        assertEquals("2", user.get("gender").getAsString());
        // The uploaded head image is stored under a name that starts with the user's id, 1.
        assertTrue(user.get("icon").getAsString().matches(".*/upload/head/1_.*\\.jpg"));
        // The local profile is updated as well, possibly after the toast, hence the wait.
        assertTrue(host.waitFor(() -> "2".equals(saved("张先生").getGender())));
    }

    @Test
    public void settingsShowTheVersionAndCacheClearItCheckForUpdatesAndLogOut() throws Exception {
        // A 3000-byte file in the cache directory makes the shown size non-zero. At about 2.9 KB,
        // the label ends in KB.
        File cached = new File(host.app.getCacheDir(), "page.html");
        Files.write(cached.toPath(), new byte[3000]);
        host.login("13800000001", "123456");
        MainActivity main = Ui.tab(host, 3);
        assertTrue(host.waitFor(() -> main.findViewById(R.id.tv_username).isShown()));
        main.findViewById(R.id.rl_setting).performClick();
        Activity settings = host.next();
        // The app's own version name, which the server's version below is compared against.
        assertEquals("1.0.0", ((TextView) settings.findViewById(R.id.tv_version_code)).getText().toString());
        TextView cache = settings.findViewById(R.id.tv_cachesize);
        assertTrue(cache.getText().toString().endsWith("KB"));

        settings.findViewById(R.id.rl_clear_cache).performClick();
        // Clearing asks for confirmation first, and the positive button gives it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(host.waitFor(() -> "缓存已清除".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("0B", cache.getText().toString());
        // The file itself must be gone, not just the label reset to 0B.
        assertFalse(cached.exists());

        settings.findViewById(R.id.rl_version_update).performClick();
        assertTrue(host.waitFor(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast())));
        // Raising the server's version above the app's 1.0.0 turns the next check into an upgrade
        // offer.
        host.server.data().getAsJsonObject("version").addProperty("number", "1.1.0");
        settings.findViewById(R.id.rl_version_update).performClick();
        assertTrue(host.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).getText().equals("立即升级")));
        // Declining closes the optional offer before the forced case is tried.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // a forced upgrade can't be put off
        host.server.data().getAsJsonObject("version").addProperty("forces", 1);
        // With forces set, the offer hides its negative button.
        settings.findViewById(R.id.rl_version_update).performClick();
        assertTrue(host.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility() == View.GONE));
        AlertDialog forced = ShadowAlertDialog.getLatestAlertDialog();
        // Neither the upgrade button nor Back dismisses the forced dialog.
        forced.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        forced.onBackPressed();
        assertTrue(forced.isShowing());

        // Waits for the saved profile first. The null checked after logout then shows the profile
        // was deleted, rather than never written.
        saved("张先生");
        // The IM service is logged in as user id 1 before the exit, so the empty user afterwards
        // shows that the logout reached it.
        assertTrue(host.waitFor(() -> "1".equals(TIMManager.getInstance().getLoginUser())));
        settings.findViewById(R.id.tv_exit).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(host.waitFor(settings::isFinishing));
        assertFalse(LoginSession.getDefault().isLogin());
        assertEquals("", TIMManager.getInstance().getLoginUser());
        LiveData<UserInfo> saved = CustomAppliction.getAppDatabase().userInfoDao().load();
        saved.observeForever(info -> { });
        // The condition never holds, so this only lets 300 ms pass for the deletion to reach the
        // observed LiveData.
        host.waitFor(() -> false, 300);
        assertNull(saved.getValue());
        // Logging out finishes the settings screen and starts MainActivity.
        assertTrue(host.next() instanceof MainActivity);
    }

    /** The screen the Me tab's entry opens for user 1. */
    private Activity entry(int view) {
        host.login("13800000001", "123456");
        MainActivity main = Ui.tab(host, 3);
        // Clicked on the Me tab after the login, so the entry opens its own screen rather than the
        // login.
        main.findViewById(view).performClick();
        return host.next();
    }

    @Test
    public void aComplaintGoesToTheServerWithItsTypesAndText() {
        Activity complaint = entry(R.id.rl_complaint);
        // The complaint form's field and button are found by position under the content root:
        // child 2 is the text field and child 3 is the submit button.
        ViewGroup form = (ViewGroup) ((ViewGroup) complaint.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup tags = complaint.findViewById(R.id.flexbox);
        // The five problem types come from the server and fill the flexbox before anything can be
        // chosen.
        assertTrue(host.waitFor(() -> tags.getChildCount() == 5));
        View submit = form.getChildAt(3);
        // The type is checked before the text. With neither, the type message shows; with types
        // but no text, the text message shows.
        submit.performClick();
        assertEquals("请选择问题类型", ShadowToast.getTextOfLatestToast());
        tags.getChildAt(0).performClick();
        tags.getChildAt(2).performClick();
        submit.performClick();
        assertEquals("请输入问题描述", ShadowToast.getTextOfLatestToast());
        ((EditText) form.getChildAt(2)).setText("房源照片与实际不符");
        submit.performClick();
        assertTrue(host.waitFor(complaint::isFinishing));
        assertEquals("投诉已提交，我们会尽快处理", ShadowToast.getTextOfLatestToast());
        JsonObject filed = host.server.data().getAsJsonArray("complaints").get(0).getAsJsonObject();
        // The chosen types reach the server as their labels joined by a comma, here those of the
        // first and third tags.
        assertEquals("乱收费,虚假房源", filed.get("types").getAsString());
        assertEquals("房源照片与实际不符", filed.get("content").getAsString());
    }

    @Test
    public void goldKeysListWhatTheServerHolds() {
        // Appends ten copies of the last gold key, giving the list a page beyond the first ten
        // rows.
        more("goldkeys", "name", "金钥匙");
        Activity screen = entry(R.id.rl_gold_key_management);
        RecyclerView keys = screen.findViewById(R.id.goldkey_recycler_view);
        assertTrue(Ui.rows(host, keys, 10));
        assertTrue(Ui.text(keys.getChildAt(1)).contains("汇翠花园 金钥匙"));
        // loading more, at the list's end, adds the next page below the first
        Ui.row(host, keys, 9);
        pull(screen.findViewById(R.id.swipe_refresh_layout), -400);
        // The second page brings the count to 12.
        assertTrue(Ui.rows(host, keys, 12));
    }

    @Test
    public void helpItemsListAndOpenTheirPage() {
        // Adds titles 问题1 to 问题10 after the server's own help items.
        more("helps", "title", "问题");
        Activity center = entry(R.id.rl_help_center);
        RecyclerView helps = center.findViewById(R.id.help_recycler_view);
        assertTrue(Ui.rows(host, helps, 10));
        assertTrue(Ui.text(helps.getChildAt(1)).contains("服务费怎么收？"));
        // Row 1 is the item with id 2, and its detail page loads the help URL carrying that id.
        helps.getChildAt(1).performClick();
        Activity detail = host.next();
        assertTrue(detail instanceof HelpCenterDetailActivity);
        assertEquals("http://www.app-host.example/app/wap/help?id=2",
                shadowOf((WebView) detail.findViewById(R.id.webView)).getLastLoadedUrl());
        // loading more adds the next page below the first
        pull(center.findViewById(R.id.swipe_refresh_layout), -400);
        // The second page brings the count to 13, and row 12, the last, is the tenth copy, 问题10.
        assertTrue(Ui.rows(host, helps, 13));
        assertTrue(Ui.text(Ui.row(host, helps, 12)).contains("问题10"));
    }

    @Test
    public void noticesListHouseAndSystemMessagesByTab() {
        more("notices", "title", "房源消息");
        FragmentActivity notices = (FragmentActivity) entry(R.id.rl_notice);
        // The notice screen has one fragment per tab, and shownList picks the list of the tab in
        // view.
        RecyclerView house = shownList(notices);
        assertTrue(Ui.rows(host, house, 10));
        assertTrue(Ui.text(house).contains("您收藏的房源降价了"));
        // loading more, at the list's end, adds the next page below the first
        Ui.row(host, house, 9);
        pull((View) house.getParent(), -400);
        assertTrue(Ui.rows(host, house, 12));
        ((CommonTabLayout) notices.findViewById(R.id.ctl_layout)).getChildAt(1).performClick();
        RecyclerView system = shownList(notices);
        assertTrue(Ui.rows(host, system, 2));
        assertTrue(Ui.text(system).contains("系统升级通知"));
    }

    /** Ten more copies of the server's last item, the field numbered 1 to 10, so that the list has a second page. */
    private void more(String items, String field, String text) {
        JsonArray all = host.server.data().getAsJsonArray(items);
        JsonObject first = all.get(all.size() - 1).getAsJsonObject();
        for (int i = 1; i <= 10; i++) {
            // deepCopy keeps each copy independent, so setting the field on it leaves the source
            // and the other copies unchanged. For example, more("goldkeys", "name", "金钥匙") adds
            // names 金钥匙1 to 金钥匙10.
            JsonObject copy = first.deepCopy();
            copy.addProperty(field, text + i);
            all.add(copy);
        }
    }

    /** The list of the notice tab shown, once its page is there. */
    private RecyclerView shownList(FragmentActivity screen) {
        // A one-element array lets the lambda hand back the list it finds, since a lambda can only
        // read effectively final locals.
        RecyclerView[] list = new RecyclerView[1];
        host.waitFor(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                // Only a fragment marked visible and with a created view counts, so a tab not in
                // view is skipped. If several qualify, the last one wins.
                if (f.getUserVisibleHint() && f.getView() != null) list[0] = f.getView().findViewById(R.id.house_source_recycler_view);
            }
            // The result of waitFor is not checked, so this returns null if no visible list
            // appears in time.
            return list[0] != null;
        });
        return list[0];
    }
}
