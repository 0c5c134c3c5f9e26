package com.evdevex.ershoufang;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.EditText;

import com.evdevex.ershoufang.login.activity.LoginActivity;
import com.evdevex.ershoufang.login.activity.LoginSession;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import backend.Server;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part, done as Android does it, for the start and the tests: it runs the backend
 * replacement and points the app at it with the proxy setting, starts the activities the app asks
 * for from its intents, answers the permission dialogs, and runs the main looper while the app
 * waits for the network.
 */
public class Host {

    public final Server server;
    public final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<?>> started = new ArrayList<>();

    public Host() throws IOException {
        server = Server.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
    }

    public void stop() {
        server.stop();
    }

    /** Starts the manifest's launcher activity, as the home screen does. */
    public Activity launch() {
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /**
     * Creates, starts and resumes the activity the intent names; a singleTask activity that is
     * still there gets the intent through onNewIntent instead.
     */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T start(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityInfo info = app.getPackageManager().getActivityInfo(intent.getComponent(), 0);
            for (ActivityController<?> running : started) {
                Activity activity = running.get();
                if (info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK && type.isInstance(activity)
                        && !activity.isFinishing() && !activity.isDestroyed()) {
                    running.newIntent(intent);
                    return (T) activity;
                }
            }
            ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
            started.add(controller);
            return controller.get();
        } catch (ClassNotFoundException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Starts the next activity the app asked for, or returns null when it asked for none. The
     * system's permission dialog is not one: answerPermissions stands for it.
     */
    public Activity next() {
        Intent intent;
        do {
            intent = shadowOf(app).getNextStartedActivity();
        } while (intent != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction()));
        return intent == null ? null : start(intent);
    }

    /** Hands the result the finished activity set to the activity that started it for a result. */
    public void result(Activity caller, Activity finished) {
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
    }

    /** The user's answer to the permission dialog that the activity asked for, if it asked. */
    public void answerPermissions(Activity activity, boolean allow) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null) return;
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (allow) shadowOf(app).grantPermissions(request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /** Logs the user in through the login screen, as the user does, and waits for the session. */
    public void login(String mobile, String password) {
        Activity login = start(new Intent(app, LoginActivity.class));
        ((EditText) login.findViewById(R.id.edt_username)).setText(mobile);
        ((EditText) login.findViewById(R.id.edt_pwd)).setText(password);
        login.findViewById(R.id.tv_login).performClick();
        if (!waitFor(() -> LoginSession.getDefault().isLogin())) {
            throw new IllegalStateException("no login for " + mobile);
        }
        shadowOf(app).clearNextStartedActivities();
    }

    /** Runs the main looper, letting the clock go on, until the condition holds or 10 s have passed. */
    public boolean waitFor(Condition condition) {
        return waitFor(condition, 10000);
    }

    /** Runs the main looper, letting the clock go on, until the condition holds or the time has passed. */
    public boolean waitFor(Condition condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.holds()) return true;
            if (System.currentTimeMillis() > end) return false;
            shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
    }

    public interface Condition {
        boolean holds();
    }
}
