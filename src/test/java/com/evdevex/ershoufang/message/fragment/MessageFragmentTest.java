/*
 * Robolectric tests of the second tab of MainActivity against the host's server data. setUp signs
 * in, opens the tab and waits until its list holds exactly one row, and both tests build on that
 * state. The first test reads the row, taps it, and follows the conversation to its read state on
 * screen and in the server's chats array. The second test taps the online and protocol icons and
 * checks the URLs their web views loaded. It then checks that agreeing removes the rules dialog.
 */
package com.evdevex.ershoufang.message.fragment;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.evdevex.ershoufang.Host;
import com.evdevex.ershoufang.MainActivity;
import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.message.activity.ChatActivity;
import com.evdevex.ershoufang.message.activity.StaffServiceActivity;
import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Messages tab lists the conversations and opens the staff service and the rules. */
@RunWith(RobolectricTestRunner.class)
public class MessageFragmentTest {

    private Host host;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        host = new Host();
        host.login("13800000001", "123456");
        main = host.start(new Intent(host.app, MainActivity.class));
        // Index 1 in the tab layout and index 1 in getTabs() must name the same tab, because tab()
        // and list() read the fragment at getTabs().get(1).
        main.getTabLayout().getChildAt(1).performClick();
        // Waiting for exactly one row fixes the data both tests use: row 0 is then the only
        // conversation, so getChildAt(0) in the first test is that conversation.
        assertTrue(host.waitFor(() -> tab() != null && list().getChildCount() == 1));
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /**
     * Returns the view of the second tab's fragment, which is null until that fragment has built
     * its view, so the wait in setUp checks it before touching the list.
     */
    private View tab() {
        return main.getTabs().get(1).getView();
    }

    private RecyclerView list() {
        return tab().findViewById(R.id.rv_message_list);
    }

    /**
     * Reads a TextView's text as a String; a view of another type under that id throws
     * ClassCastException.
     */
    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void theListShowsEachConversationAndATapMarksItReadAndOpensTheChat() {
        View row = list().getChildAt(0);
        assertEquals("李顾问", text(row, R.id.tv_message_name));
        assertEquals("周六下午可以吗？", text(row, R.id.tv_message_content));
        // The badge must show 1 and be visible before the tap, so that its later GONE state proves
        // the tap changed it.
        assertEquals("1", text(row, R.id.tv_unread_message));
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_unread_message).getVisibility());

        row.performClick();
        // The tap is expected to start ChatActivity next; the id extra 2 and the toolbar name tie
        // that screen to the tapped conversation.
        ChatActivity chat = (ChatActivity) host.next();
        assertEquals(2, chat.getIntent().getIntExtra("id", 0));
        assertEquals("李顾问", ((TextView) chat.findViewById(R.id.toolbar_title)).getText().toString());
        // the server marks it read, and bus code 45 reloads the list
        assertTrue(host.waitFor(() -> list().getChildAt(0).findViewById(R.id.tv_unread_message).getVisibility() == View.GONE));
        // Every entry in the server's chats array must be read now, not only the one shown; an
        // empty array passes this loop without checking anything.
        for (JsonElement message : host.server.data().getAsJsonArray("chats")) {
            assertTrue(message.getAsJsonObject().get("read").getAsBoolean());
        }
    }

    @Test
    public void theStaffServiceAndTheInteractionRulesOpenWithTheirPages() {
        tab().findViewById(R.id.iv_online).performClick();
        StaffServiceActivity staff = (StaffServiceActivity) host.next();
        WebView page = staff.findViewById(R.id.webView);
        // The Robolectric WebView shadow records the last URL passed to loadUrl without loading
        // it, so the test compares the exact string, uid query included.
        assertEquals("http://www.housing-app.example/app/wap/complain?uid=1", shadowOf(page).getLastLoadedUrl());

        tab().findViewById(R.id.iv_protocol).performClick();
        host.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("protocol") != null);
        // The dialog is found by the tag protocol, so the code that shows it must use that same
        // tag.
        DialogFragment rules = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("protocol");
        View dialog = rules.getView();
        assertEquals("互动协议", text(dialog, R.id.tv_title));
        assertEquals("http://www.housing-app.example/app/wap/protocol?type=rule_interact",
                shadowOf((WebView) dialog.findViewById(R.id.webView)).getLastLoadedUrl());
        // agreeing asks the server for the rule and closes the dialog on its answer
        dialog.findViewById(R.id.tv_agree).performClick();
        // isAdded turns false once the fragment is dismissed and removed; the next assertion also
        // requires that no dialog window is left showing.
        assertTrue(host.waitFor(() -> !rules.isAdded()));
        assertFalse(rules.getDialog() != null && rules.getDialog().isShowing());
    }
}
