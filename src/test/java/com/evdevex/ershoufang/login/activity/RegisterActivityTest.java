/*
 * Follows registration from the login screen through the agreement dialog and a code request that
 * is refused for a phone already taken. It then gets a code for a new phone, hits the nickname
 * check and finishes the registration. The result is delivered to the login screen by hand, which
 * fills in the phone so the new user can log in with the chosen password.
 */
package com.evdevex.ershoufang.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Registering from the login screen, then logging in as the new user. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void aRegisteredUserIsBackAtTheLoginWithThePhoneFilledAndLogsIn() {
        Activity login = host.start(new Intent(host.app, LoginActivity.class));
        login.findViewById(R.id.tv_doregister).performClick();
        // Peeked so that host.next() still opens the register screen, and kept so the register's
        // result can be routed back to login.
        Intent request = shadowOf(host.app).peekNextStartedActivity();
        Activity register = host.next();
        assertTrue(register instanceof RegisterActivity);

        register.findViewById(R.id.tv_house_user_agreement).performClick();
        // The agreement is a DialogFragment found by its tag "agreement". The wait covers the
        // moment the fragment is added.
        assertTrue(host.waitFor(() -> ((AppCompatActivity) register).getSupportFragmentManager().findFragmentByTag("agreement") != null));
        DialogFragment agreement = (DialogFragment) ((AppCompatActivity) register).getSupportFragmentManager().findFragmentByTag("agreement");
        assertEquals("二手房用户协议", ((TextView) agreement.getDialog().findViewById(R.id.tv_title)).getText().toString());
        WebView page = agreement.getDialog().findViewById(R.id.webView);
        // The dialog's web view loads the agreement page, whose URL ends with the rule_agree
        // protocol query.
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("protocol?type=rule_agree"));
        agreement.getDialog().findViewById(R.id.tv_agree).performClick();
        // Waits out the bound so the dismissal takes effect before isAdded is checked.
        host.waitFor(() -> false, 100);
        assertFalse(agreement.isAdded());

        TextView code = register.findViewById(R.id.tv_register_verify_code);
        type(register, R.id.edt_phone, "13800000002");
        code.performClick();
        // 13800000002 is already registered, so the server refuses the code request for it.
        assertTrue(host.waitFor(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast())));
        // After the error the code button is enabled again, so another number can be tried.
        assertTrue("asked again after an error", code.isEnabled());

        type(register, R.id.edt_phone, "13900000001");
        code.performClick();
        // The button is disabled at once on click, before the server answers.
        assertFalse(code.isEnabled());
        assertTrue(host.waitFor(() -> code.getText().toString().startsWith("等待")));
        register.findViewById(R.id.tv_register).performClick();
        // Name, code and password are all empty here and the toast is about the nickname, so the
        // nickname is checked first.
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        type(register, R.id.edt_name, "赵女士");
        type(register, R.id.edt_code, Server.code("13900000001"));
        type(register, R.id.edt_pwd, "secret");
        register.findViewById(R.id.tv_register).performClick();
        assertTrue(host.waitFor(register::isFinishing));

        // Hands the register's result code and intent to login for the peeked request. The intent
        // is where the new phone comes from.
        shadowOf(login).receiveResult(request, shadowOf(register).getResultCode(), shadowOf(register).getResultIntent());
        assertEquals("13900000001", ((EditText) login.findViewById(R.id.edt_username)).getText().toString());
        type(login, R.id.edt_pwd, "secret");
        login.findViewById(R.id.tv_login).performClick();
        assertTrue(host.waitFor(login::isFinishing));
        // The saved session belongs to the newly registered phone.
        assertEquals("13900000001", LoginSession.getDefault().loadLoginInfo().getMobile());
    }
}
