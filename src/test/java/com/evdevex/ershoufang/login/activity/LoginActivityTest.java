/*
 * Tests the login screen in three ways: phone login from the Me tab, WeChat login with a known and
 * with an unknown openid, and the forced re-login when the server no longer knows a saved session.
 * WeChat is stubbed through the system properties stubs.wechat.id and stubs.wechat.name, which
 * weChatLogin sets only around its tap. Results are read from LoginSession.getDefault(), from the
 * activities each step starts and from the users array of Host's server data.
 */
package com.evdevex.ershoufang.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evdevex.ershoufang.Host;
import com.evdevex.ershoufang.MainActivity;
import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.bean.LoginInfo;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Logging in by phone or WeChat, binding a phone, the forced re-login. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** MainActivity on the Me tab. */
    private MainActivity meTab() {
        MainActivity main = host.start(new Intent(host.app, MainActivity.class));
        // Child 3 of the tab layout is the Me tab. The wait below never succeeds and so holds for
        // its bound of 100, which lets the tab's views be built before use.
        main.getTabLayout().getChildAt(3).performClick();
        host.waitFor(() -> false, 100);
        return main;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void loginFromTheMeTabSavesTheSessionThatLaterCallsCarry() {
        MainActivity main = meTab();
        main.findViewById(R.id.tv_dologin).performClick();
        // The intent is peeked, not taken, so host.next() can still open it. It is kept so the
        // login's result can be handed back to main later.
        Intent request = shadowOf(host.app).peekNextStartedActivity();
        Activity login = host.next();
        assertTrue(login instanceof LoginActivity);

        login.findViewById(R.id.tv_login).performClick();
        // Empty fields are checked in order, phone first and then password, each with its own
        // toast.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.edt_username, "13800000001");
        login.findViewById(R.id.tv_login).performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        type(login, R.id.edt_pwd, "654321");
        login.findViewById(R.id.tv_login).performClick();
        assertTrue(host.waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast())));
        // A wrong password leaves no session saved.
        assertFalse(LoginSession.getDefault().isLogin());

        type(login, R.id.edt_pwd, "123456");
        login.findViewById(R.id.tv_login).performClick();
        assertTrue(host.waitFor(login::isFinishing));
        assertEquals("1", LoginSession.getDefault().loadLoginInfo().getUid());
        // Delivers the login's result code to main for the request kept above, so the Me tab
        // reloads with the user's name.
        shadowOf(main).receiveResult(request, shadowOf(login).getResultCode(), null);
        TextView name = main.findViewById(R.id.tv_username);
        assertTrue(host.waitFor(() -> "张先生".contentEquals(name.getText())));
    }

    /** Taps the WeChat button of a new login screen, WeChat signing in the given user. */
    private LoginActivity weChatLogin(String openid, String name) {
        LoginActivity login = host.start(new Intent(host.app, LoginActivity.class));
        // The properties are cleared in finally, so even a failing tap does not leave a WeChat
        // identity behind for the next test.
        try {
            System.setProperty("stubs.wechat.id", openid);
            System.setProperty("stubs.wechat.name", name);
            login.findViewById(R.id.iv_wxlogin).performClick();
            // The condition never holds, so this waits the full bound for the WeChat reply.
            host.waitFor(() -> false, 100);
        } finally {
            System.clearProperty("stubs.wechat.id");
            System.clearProperty("stubs.wechat.name");
        }
        return login;
    }

    @Test
    public void weChatSignsInTheAccountOfItsOpenid() {
        // wx-openid-3 belongs to user 3, whose account has no areas, so the chooser opens after
        // this login.
        LoginActivity login = weChatLogin("wx-openid-3", "微信用户");
        assertTrue(host.waitFor(login::isFinishing));
        LoginInfo info = LoginSession.getDefault().loadLoginInfo();
        assertEquals("3", info.getUid());
        assertEquals("weixin", info.getType());
        assertTrue("no areas yet", host.next() instanceof ChooseAreaActivity);
    }

    @Test
    public void aNewWeChatAccountBindsAPhoneAndIsLoggedIn() {
        LoginActivity login = weChatLogin("wx-new", "小王");
        // For an unknown openid the app opens a bind screen instead of finishing. That screen is
        // UpdatePwdActivity with its new-password section hidden.
        assertTrue(host.waitFor(() -> shadowOf(host.app).peekNextStartedActivity() != null));
        Activity bind = host.next();
        assertTrue(bind instanceof UpdatePwdActivity);
        assertFalse(login.isFinishing());
        // Nothing is saved until a phone is bound.
        assertFalse(LoginSession.getDefault().isLogin());
        assertEquals(View.GONE, bind.findViewById(R.id.ll_new_pass).getVisibility());

        type(bind, R.id.edt_phone, "13900000009");
        bind.findViewById(R.id.tv_update_verify_code).performClick();
        // Polls until the server has issued a code for the new number.
        assertTrue(host.waitFor(() -> Server.code("13900000009") != null));
        type(bind, R.id.edt_code, Server.code("13900000009"));
        bind.findViewById(R.id.tv_confirm_update).performClick();
        // Binding finishes both the bind screen and the login, and the saved session carries the
        // bound phone.
        assertTrue(host.waitFor(login::isFinishing));
        assertTrue(bind.isFinishing());
        LoginInfo info = LoginSession.getDefault().loadLoginInfo();
        assertEquals("13900000009", info.getMobile());
        // The server record of the new user holds both the bound phone and the openid.
        JsonObject user = user(info.getUid());
        assertEquals("13900000009", user.get("mobile").getAsString());
        assertEquals("wx-new", user.get("openid").getAsString());
    }

    @Test
    public void aLapsedSessionSendsToTheLoginWhichClearsItThenStartsAfresh() throws Exception {
        host.login("13800000001", "123456");
        // The session saved by host.login outlives host.stop(), so the new Host starts with a
        // stored session that its server does not accept.
        host.stop();
        host = new Host(); // the server restarted: the session it gave is gone
        meTab();
        // The Me tab's request fails, and the app starts the login screen with a toast asking the
        // user to log in again.
        assertTrue(host.waitFor(() -> shadowOf(host.app).peekNextStartedActivity() != null));
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        Activity login = host.next();
        assertTrue(login instanceof LoginActivity);
        // The stale session is cleared after the login screen opens, hence the wait.
        assertTrue(host.waitFor(() -> !LoginSession.getDefault().isLogin()));

        type(login, R.id.edt_username, "13800000001");
        type(login, R.id.edt_pwd, "123456");
        login.findViewById(R.id.tv_login).performClick();
        assertTrue(host.waitFor(login::isFinishing));
        // After a forced re-login the login screen starts MainActivity with
        // FLAG_ACTIVITY_CLEAR_TASK, so the task it opens in is cleared first.
        Intent main = shadowOf(host.app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("1", LoginSession.getDefault().loadLoginInfo().getUid());
    }

    /**
     * Returns the user object with that uid from the server's users array, or null when none
     * matches.
     */
    private JsonObject user(String uid) {
        for (JsonElement u : host.server.data().getAsJsonArray("users")) {
            if (u.getAsJsonObject().get("uid").getAsString().equals(uid)) return u.getAsJsonObject();
        }
        return null;
    }
}
