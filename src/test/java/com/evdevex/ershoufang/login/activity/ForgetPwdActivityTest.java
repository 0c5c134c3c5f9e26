/*
 * Walks the password reset that starts from the login screen. The user asks for a code, submits
 * without it, then submits with the code the server issued and a new password. Back on the
 * original login screen, the old password must fail and the new one must log in user 2.
 * Server.code supplies the code the server sent to the phone, so the test types the code that was
 * actually issued.
 */
package com.evdevex.ershoufang.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.evdevex.ershoufang.Host;
import com.evdevex.ershoufang.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A forgotten password is reset with a code, and the new one is what the next login needs. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPwdActivityTest {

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
     * Sets the text of the view with the given id, which is cast to EditText and throws
     * ClassCastException if it is something else.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void theResetPasswordIsTheOneTheNextLoginNeeds() {
        Activity login = host.start(new Intent(host.app, LoginActivity.class));
        login.findViewById(R.id.tv_forget_pwd).performClick();
        Activity forget = host.next();
        assertTrue(forget instanceof ForgetPwdActivity);

        TextView code = forget.findViewById(R.id.tv_forget_verify_code);
        type(forget, R.id.edt_forget_phone, "13800000002");
        code.performClick();
        // The code button's text starting with the waiting prefix shows that its countdown has
        // begun.
        assertTrue(host.waitFor(() -> code.getText().toString().startsWith("等待")));
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        forget.findViewById(R.id.tv_forget_submit).performClick();
        // Submitting before a code is typed is refused with a toast, and this is checked without
        // waiting.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // Server.code returns the code that was sent to that number.
        type(forget, R.id.edt_forget_code, Server.code("13800000002"));
        type(forget, R.id.edt_forget_pwd, "newpass");
        forget.findViewById(R.id.tv_forget_submit).performClick();
        assertTrue(host.waitFor(forget::isFinishing));
        assertEquals("密码已重置", ShadowToast.getTextOfLatestToast());

        // The first login activity stays open under the reset screen and is reused here.
        type(login, R.id.edt_username, "13800000002");
        type(login, R.id.edt_pwd, "123456");
        login.findViewById(R.id.tv_login).performClick();
        // The old password is refused, which shows that the reset took effect on the server.
        assertTrue(host.waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast())));
        type(login, R.id.edt_pwd, "newpass");
        login.findViewById(R.id.tv_login).performClick();
        assertTrue(host.waitFor(login::isFinishing));
        // User 2 is the account of 13800000002.
        assertEquals("2", LoginSession.getDefault().loadLoginInfo().getUid());
    }
}
