/*
 * Robolectric tests of MainActivity against the backend replacement that Host runs. They cover tab
 * switching and the gohome intent, the unread badge on the messages tab, the version-check dialog,
 * and the double back press that exits. Each test gets a fresh Host in setUp and stops its server
 * in tearDown.
 */
package com.evdevex.ershoufang;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;

import com.evdevex.ershoufang.home.fragment.HomeFragment;
import com.evdevex.ershoufang.manage.ManageFragment;
import com.evdevex.ershoufang.me.MeFragment;
import com.evdevex.ershoufang.message.fragment.MessageFragment;
import com.flyco.tablayout.widget.MsgView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import gorden.rxbus2.RxBus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The main screen's tabs, unread badge, version check and exit. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host();
    }

    @After
    public void tearDown() {
        // Stops this test's backend; the next test's Host starts its own on a new free port.
        host.stop();
    }

    /**
     * host.start reuses a live MainActivity if its launch mode is singleTask, passing the intent
     * to onNewIntent; otherwise it builds a new one.
     */
    private MainActivity main() {
        return host.start(new Intent(host.app, MainActivity.class));
    }

    /**
     * The visible tab is the fragment that is added and not hidden; if no fragment is, this
     * returns null.
     */
    private Fragment shown(MainActivity main) {
        for (Fragment tab : main.getTabs()) {
            if (tab.isAdded() && !tab.isHidden()) return tab;
        }
        return null;
    }

    @Test
    public void theFourTabsShowTheirScreensAndGohomeGoesBackToTheFirst() {
        host.login("13800000001", "123456");
        MainActivity main = main();
        assertTrue(shown(main) instanceof HomeFragment);
        Class<?>[] screens = {HomeFragment.class, MessageFragment.class, ManageFragment.class, MeFragment.class};
        // Clicking from the last tab back to the first makes every click change tabs, since Home
        // is already showing at the start.
        for (int i = 3; i >= 0; i--) {
            main.getTabLayout().getChildAt(i).performClick();
            // A condition that never holds just runs the looper for 100 ms, so the tab's fragment
            // transaction commits.
            host.waitFor(() -> false, 100);
            assertTrue(screens[i].isInstance(shown(main)));
        }
        // Leaves the third tab current, so the gohome intent has to switch back to Home.
        main.getTabLayout().getChildAt(2).performClick();
        // what the empty order list sends to find a house
        assertTrue(host.start(new Intent(host.app, MainActivity.class).putExtra("gohome", true)) == main);
        assertEquals(0, main.getTabLayout().getCurrentTab());
        assertTrue(shown(main) instanceof HomeFragment);
    }

    @Test
    public void theMessagesTabCountsTheUnreadChatsAndRefreshesOnNewOnes() {
        // Before login, the badge stays GONE even after 300 ms of looper time.
        MainActivity guest = main();
        host.waitFor(() -> false, 300);
        assertEquals(View.GONE, guest.getTabLayout().getMsgView(1).getVisibility());

        host.login("13800000001", "123456");
        MainActivity main = main();
        MsgView badge = main.getTabLayout().getMsgView(1);
        // waitFor allows up to 10 s for the badge to read 1 after login.
        assertTrue(host.waitFor(() -> "1".contentEquals(badge.getText())));
        assertEquals(View.VISIBLE, badge.getVisibility());

        // the adviser writes again: the server counts it, the IM service brings it
        host.server.data().getAsJsonArray("chats").add(new JsonParser().parse(
                "{'from':'2','to':'1','ctime':1767600180,'read':false,'content':[]}"));
        TIMMessage message = new TIMMessage();
        TIMTextElem text = new TIMTextElem();
        text.setText("在吗？");
        message.addElement(text);
        TIMManager.getInstance().receiveMessage("2", message);
        assertTrue(host.waitFor(() -> "2".contentEquals(badge.getText())));

        // Marks the chat at index 2 as read on the server, then sends 45 on RxBus. The assertion
        // expects the badge to fall back to 1.
        host.server.data().getAsJsonArray("chats").get(2).getAsJsonObject().addProperty("read", true);
        RxBus.get().send(45);
        assertTrue(host.waitFor(() -> "1".contentEquals(badge.getText())));
    }

    @Test
    public void aDifferentVersionOffersTheUpgradeOncePerProcess() {
        // Setting the server's version number to 1.1.0 makes it differ from the app's, so the app
        // offers the upgrade.
        JsonObject version = host.server.data().getAsJsonObject("version");
        version.addProperty("number", "1.1.0");
        main();
        assertTrue(host.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        // A normal offer has a cancel button, and clicking it closes the dialog.
        assertNotNull(offer.getButton(AlertDialog.BUTTON_NEGATIVE));
        offer.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertFalse(offer.isShowing());

        // reset clears the last dialog, so a null after the second main() proves no new offer was
        // made.
        ShadowAlertDialog.reset();
        main();
        host.waitFor(() -> false, 500);
        assertNull("checked once per process", ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void aForcedUpgradeHasNoCancelAndStaysOpen() {
        JsonObject version = host.server.data().getAsJsonObject("version");
        // forces set to 1 makes the offer forced: the cancel button is GONE, and the positive
        // button leaves the dialog showing.
        version.addProperty("number", "2.0.0");
        version.addProperty("forces", 1);
        main();
        assertTrue(host.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        AlertDialog forced = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(View.GONE, forced.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        forced.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(forced.isShowing());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        MainActivity main = main();
        // The first back press only shows the exit hint toast. The second one, sent at once and
        // well within two seconds, finishes the activity.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }
}
