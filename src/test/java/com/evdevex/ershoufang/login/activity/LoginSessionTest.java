package com.evdevex.ershoufang.login.activity;

import com.evdevex.ershoufang.bean.LoginInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginSessionTest {

    @Test
    public void savesLoadsAndClearsLogin() {
        LoginSession session = LoginSession.getDefault();
        LoginInfo info = new LoginInfo();
        info.uid = "7";
        info.mobile = "13800000000";
        info.token = "t0k";
        info.sign = "sig";
        session.saveLoginInfo(info);

        assertTrue(session.isLogin());
        LoginInfo loaded = session.loadLoginInfo();
        assertEquals("7", loaded.getUid());
        assertEquals("13800000000", loaded.getMobile());
        assertEquals("sig", loaded.getSign());

        session.clearSession();
        assertFalse(session.isLogin());
        assertNull(session.loadLoginInfo().uid);
    }
}
