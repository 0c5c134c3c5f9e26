package com.evdevex.ershoufang.manage;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdevex.ershoufang.Host;
import com.evdevex.ershoufang.MainActivity;

import static org.robolectric.Shadows.shadowOf;

/** What the Manage and Me tests do on the screens: read a view's text and a list's rows, tap, pick a tab. */
public class Ui {

    /** All text the view and its visible children show, joined by spaces. */
    public static String text(View view) {
        if (view.getVisibility() != View.VISIBLE) return "";
        StringBuilder text = new StringBuilder();
        if (view instanceof TextView) text.append(((TextView) view).getText()).append(' ');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }

    /** A finger's tap on the middle of the view, going through the views above it. */
    public static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View root = view.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the list holds the number of rows and shows them as far as the screen goes. */
    public static boolean rows(Host host, RecyclerView list, int count) {
        return host.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count
                && !list.hasPendingAdapterUpdates() && !list.isLayoutRequested() && (count == 0 || list.getChildCount() > 0));
    }

    /** The row at the position, scrolled into view. */
    public static View row(Host host, RecyclerView list, int position) {
        list.scrollToPosition(position);
        host.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The main screen with the tab chosen, as the user taps it. */
    public static MainActivity tab(Host host, int tab) {
        MainActivity main = host.start(new Intent(host.app, MainActivity.class));
        main.getTabLayout().getChildAt(tab).performClick();
        host.waitFor(() -> false, 100);
        return main;
    }
}
