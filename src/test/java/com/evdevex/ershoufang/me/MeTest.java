package com.evdevex.ershoufang.me;

import android.app.Activity;
import android.arch.lifecycle.LiveData;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evdevex.ershoufang.Host;
import com.evdevex.ershoufang.MainActivity;
import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.base.CustomAppliction;
import com.evdevex.ershoufang.bean.UserInfo;
import com.evdevex.ershoufang.login.activity.LoginActivity;
import com.evdevex.ershoufang.manage.Ui;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** E1–E7: the Me tab's profile and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class MeTest {

    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** What UserInfoDao holds, once it holds the nickname. */
    private UserInfo saved(String nickname) {
        LiveData<UserInfo> saved = CustomAppliction.getAppDatabase().userInfoDao().load();
        saved.observeForever(info -> { });
        host.waitFor(() -> saved.getValue() != null && nickname.equals(saved.getValue().getNickname()));
        return saved.getValue();
    }

    @Test
    public void loggedOutTheEntriesOpenTheLoginAfterWhichTheProfileShowsAndIsSaved() {
        MainActivity main = Ui.tab(host, 3);
        for (int entry : new int[]{R.id.rl_notice, R.id.rl_gold_key_management, R.id.rl_user_info, R.id.iv_release_house}) {
            main.findViewById(entry).performClick();
            assertTrue(host.next() instanceof LoginActivity);
        }
        main.findViewById(R.id.tv_dologin).performClick();
        Activity login = host.next();
        ((EditText) login.findViewById(R.id.edt_username)).setText("13800000001");
        ((EditText) login.findViewById(R.id.edt_pwd)).setText("123456");
        login.findViewById(R.id.tv_login).performClick();
        assertTrue(host.waitFor(login::isFinishing));
        host.result(main, login);
        TextView name = main.findViewById(R.id.tv_username);
        assertTrue(host.waitFor(() -> name.isShown() && "张先生".contentEquals(name.getText())));
        assertEquals(View.GONE, main.findViewById(R.id.tv_dologin).getVisibility());
        assertEquals("13800000001", saved("张先生").getMobile());
    }
}
