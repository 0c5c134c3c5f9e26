package com.evdevex.ershoufang.base;

import com.evdevex.ershoufang.login.activity.LoginSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The manifest's application starts: its Room database opens as the file "app_data" on first
 * use (off the main thread, as Room requires), and the session starts logged out.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomApplictionTest {

    @Test
    public void startsWithItsDatabaseAndSession() throws Exception {
        CustomAppliction app = (CustomAppliction) RuntimeEnvironment.getApplication();
        ExecutorService worker = Executors.newSingleThreadExecutor();
        worker.submit(() -> CustomAppliction.getAppDatabase().searchHistoryDao().getAllByOrder()).get();
        worker.shutdown();
        assertTrue(app.getDatabasePath("app_data").exists());
        assertFalse(LoginSession.getDefault().isLogin());
    }
}
