/*
 * Robolectric tests of the launcher activity. On a first run it shows a three-page welcome pager
 * whose button moves on only from the last page. Later runs show a splash that finishes by itself
 * and opens MainActivity. The launch helper answers every permission request, and a denial must
 * still lead to the main screen.
 */
package com.evdevex.ershoufang;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.evdevex.ershoufang.util.SPUtils;
import com.yanzhenjie.permission.PermissionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The launcher's welcome pager on a first run, its splash on later runs. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** Launches the app and answers its permission dialog. */
    private Activity launch(boolean allow) {
        Activity splash = host.launch();
        Activity permission;
        // Keeps answering while the app starts more activities, each of which must be the
        // permission library's activity. The loop ends when none is pending.
        while ((permission = host.next()) != null) {
            assertTrue(permission instanceof PermissionActivity);
            host.answerPermissions(permission, allow);
        }
        return splash;
    }

    @Test
    public void firstRunPagesTheWelcomeToItsButtonThenLaterRunsShowTheSplash() {
        Activity splash = launch(true);
        ViewPager pager = (ViewPager) splash.findViewById(R.id.vp_welcome);
        View ok = splash.findViewById(R.id.btn_ok);
        assertEquals(3, pager.getAdapter().getCount());
        // Lets 2.5 s of looper time pass on the first page; tapping the button afterwards must
        // still start nothing.
        host.waitFor(() -> false, 2500);
        ok.performClick();
        assertNull("only the last page goes on", host.next());

        // Page index 2 is the last of three, where the button shows and a tap opens MainActivity
        // and finishes the splash.
        pager.setCurrentItem(2);
        assertEquals(View.VISIBLE, ok.getVisibility());
        ok.performClick();
        assertTrue(host.next() instanceof MainActivity);
        assertTrue(splash.isFinishing());

        // The second launch in the same test finds the first run recorded, so no welcome pager is
        // inflated.
        Activity again = launch(true);
        assertNull(again.findViewById(R.id.vp_welcome));
        assertTrue(host.waitFor(() -> again.isFinishing(), 3000));
        assertTrue(host.next() instanceof MainActivity);
    }

    @Test
    public void aDeniedPermissionStillGoesOnToTheMainScreen() {
        // Stores false under the splash key in shared preferences, so this launch takes the splash
        // path rather than the welcome pager.
        SPUtils.put(host.app, "com.evdevex.ershoufang.splashactivity", false);
        Activity splash = launch(false);
        assertTrue(host.waitFor(() -> splash.isFinishing(), 3000));
        assertTrue(host.next() instanceof MainActivity);
    }
}
