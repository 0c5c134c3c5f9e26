package com.evdevex.ershoufang.base;

import android.os.Looper;

import com.evdevex.chatlibrary.IMUtils;
import com.evdevex.ershoufang.bean.CityBean;
import com.evdevex.ershoufang.bean.LoginInfo;
import com.evdevex.ershoufang.bean.SearchHistory;
import com.evdevex.ershoufang.database.AppDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * S1: the manifest's application starts, opens the "app_data" database, and the DAOs store and
 * read back rows (off the main thread, as Room requires).
 */
@RunWith(RobolectricTestRunner.class)
public class CustomApplictionTest {

    private static <T> T onWorker(Callable<T> work) throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            return executor.submit(work).get();
        } finally {
            executor.shutdown();
        }
    }

    @Test
    public void startsAndStoresCityHistoryAndLogin() throws Exception {
        CustomAppliction app = (CustomAppliction) RuntimeEnvironment.getApplication();
        assertSame(app, CustomAppliction.application);
        assertSame(app, IMUtils.getContext());
        assertNotNull(app.locationService);
        final AppDatabase db = CustomAppliction.getAppDatabase();

        List<CityBean> located = onWorker(() -> {
            CityBean city = new CityBean("杭州", "hz");
            city.setId("330100");
            city.setLocation_type(1);
            db.cityDao().saveCity(city);
            db.cityDao().saveCity(new CityBean("上海", "sh"));
            return db.cityDao().getLocationCity();
        });
        assertTrue(app.getDatabasePath("app_data").exists());
        assertEquals(1, located.size());
        assertEquals("杭州", located.get(0).getTitle());
        assertEquals("330100", located.get(0).getId());

        List<SearchHistory> history = onWorker(() -> {
            db.searchHistoryDao().insert(new SearchHistory("2018-06-01", "西湖"));
            db.searchHistoryDao().insert(new SearchHistory("2018-06-02", "滨江"));
            return db.searchHistoryDao().getAllByOrder();
        });
        assertEquals(2, history.size());
        assertEquals("滨江", history.get(0).getHistory());
        assertEquals("2018-06-01", history.get(1).getTime());

        final LoginInfo[] stored = new LoginInfo[1];
        db.loginInfoDao().load().observeForever(info -> stored[0] = info);
        onWorker(() -> {
            LoginInfo login = new LoginInfo();
            login.uid = "7";
            login.token = "t0k";
            db.loginInfoDao().saveLoginInfo(login);
            return null;
        });
        // The LiveData computes on Room's thread and delivers on the main looper.
        for (int i = 0; i < 500 && stored[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(stored[0]);
        assertEquals("7", stored[0].getUid());
        assertEquals("t0k", stored[0].token);
    }
}
