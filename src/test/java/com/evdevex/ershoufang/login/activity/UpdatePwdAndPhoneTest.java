/*
 * Changes the password and the bound phone from the settings screen, which is reached through the
 * Me tab after logging in user 1. fromSettings opens a given settings row and returns the screen
 * it starts. code asks for a verification code with a button and reads the issued one through
 * Server.code. The password test proves the change with a failed login on the old password and a
 * good one on the new. The phone test reads the first user's mobile from the server data.
 */
package com.evdevex.ershoufang.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.evdevex.ershoufang.Host;
import com.evdevex.ershoufang.MainActivity;
import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.me.activity.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Changing the password and the phone from the settings. */
@RunWith(RobolectricTestRunner.class)
public class UpdatePwdAndPhoneTest {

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

    /** Logs in user 1 and opens the settings entry from the Me tab. */
    private Activity fromSettings(int entry) {
        // Logs in before MainActivity starts, so it opens with a session.
        host.login("13800000001", "123456");
        MainActivity main = host.start(new Intent(host.app, MainActivity.class));
        main.getTabLayout().getChildAt(3).performClick();
        // Waits out the bound of 100 so the Me tab's views exist before rl_setting is clicked.
        host.waitFor(() -> false, 100);
        main.findViewById(R.id.rl_setting).performClick();
        Activity settings = host.next();
        assertTrue(settings instanceof SettingActivity);
        settings.findViewById(entry).performClick();
        // Returns whatever activity the settings row started, and callers check its type.
        return host.next();
    }

    /** Asks for a code with the button and returns it once the countdown runs. */
    private String code(Activity activity, int button, String mobile) {
        TextView view = activity.findViewById(button);
        view.performClick();
        // Waits for the countdown before reading the code. Without this wait the server may not
        // have issued it yet and Server.code could return null.
        assertTrue(host.waitFor(() -> view.getText().toString().startsWith("等待")));
        return Server.code(mobile);
    }

    @Test
    public void theChangedPasswordIsTheOneTheNextLoginNeeds() {
        Activity update = fromSettings(R.id.rl_security_password);
        assertTrue(update instanceof UpdatePwdActivity);
        type(update, R.id.edt_phone, "13800000001");
        // The code is fetched while the argument is built, so the button is clicked and the
        // countdown awaited before anything is typed into edt_code.
        type(update, R.id.edt_code, code(update, R.id.tv_update_verify_code, "13800000001"));
        type(update, R.id.edt_new_pwd, "654321");
        update.findViewById(R.id.tv_confirm_update).performClick();
        // A new password without its confirmation is refused at once with a toast.
        assertEquals("请确认密码", ShadowToast.getTextOfLatestToast());
        type(update, R.id.edt_confirm_pwd, "654320");
        update.findViewById(R.id.tv_confirm_update).performClick();
        // A confirmation that is one digit off is refused, and the toast is awaited.
        assertTrue(host.waitFor(() -> "两次输入的密码不一致".equals(ShadowToast.getTextOfLatestToast())));
        type(update, R.id.edt_confirm_pwd, "654321");
        update.findViewById(R.id.tv_confirm_update).performClick();
        assertTrue(host.waitFor(update::isFinishing));
        assertEquals("密码已修改", ShadowToast.getTextOfLatestToast());

        // A fresh login screen checks the change against the server.
        Activity login = host.start(new Intent(host.app, LoginActivity.class));
        type(login, R.id.edt_username, "13800000001");
        type(login, R.id.edt_pwd, "123456");
        login.findViewById(R.id.tv_login).performClick();
        // The old password now fails.
        assertTrue(host.waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast())));
        type(login, R.id.edt_pwd, "654321");
        login.findViewById(R.id.tv_login).performClick();
        assertTrue(host.waitFor(login::isFinishing));
    }

    @Test
    public void theChangedPhoneIsTheOneTheServerHolds() {
        Activity update = fromSettings(R.id.rl_change_binding_phone);
        assertTrue(update instanceof UpdatePhoneActivity);
        type(update, R.id.edt_original_phone, "13800000001");
        type(update, R.id.edt_original_code, code(update, R.id.tv_update_original_verify_code, "13800000001"));
        type(update, R.id.edt_new_phone, "13900000007");
        // Confirming before the new phone's code is typed is refused with a toast.
        update.findViewById(R.id.tv_confirm_update).performClick();
        assertEquals("请输入新手机号验证码", ShadowToast.getTextOfLatestToast());
        // Each phone gets its own code through its own button.
        type(update, R.id.edt_new_code, code(update, R.id.tv_update_new_verify_code, "13900000007"));
        update.findViewById(R.id.tv_confirm_update).performClick();
        assertTrue(host.waitFor(update::isFinishing));
        assertEquals("手机号已更换", ShadowToast.getTextOfLatestToast());
        // The first entry of users is taken as user 1, and its mobile must now be the new number.
        assertEquals("13900000007", host.server.data().getAsJsonArray("users").get(0).getAsJsonObject().get("mobile").getAsString());
    }
}
