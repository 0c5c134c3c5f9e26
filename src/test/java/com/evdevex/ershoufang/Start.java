package com.evdevex.ershoufang;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.yanzhenjie.permission.PermissionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start (README: mvn test -Dtest=Start): with the backend replacement running, the app starts
 * from its launcher activity; the user allows what it asks and, on a first run, pages the welcome
 * pager to its end and taps its button; the app goes on into MainActivity, whose screen is saved
 * to target/screen.png. Not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Host host = new Host();
        Activity activity = host.launch();
        while (!(activity instanceof MainActivity)) {
            host.waitFor(() -> false, 300);
            Activity next = host.next();
            if (next instanceof PermissionActivity) {
                host.answerPermissions(next, true);
            } else if (next != null) {
                activity = next;
            } else if (activity.findViewById(R.id.vp_welcome) != null) {
                ViewPager pager = (ViewPager) activity.findViewById(R.id.vp_welcome);
                pager.setCurrentItem(pager.getAdapter().getCount() - 1);
                activity.findViewById(R.id.btn_ok).performClick();
            }
        }
        host.waitFor(() -> false, 3000);
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        host.stop();
    }
}
