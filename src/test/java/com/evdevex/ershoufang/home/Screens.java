package com.evdevex.ershoufang.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.evdevex.ershoufang.Host;
import com.evdevex.ershoufang.MainActivity;
import com.evdevex.ershoufang.R;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the user does and sees on the house screens, for their tests. */
@SuppressWarnings("unchecked")
public final class Screens {

    private Screens() {
    }

    /** Drags the view's content down (dy > 0, refresh) or up (dy < 0, load more) by dy pixels. */
    public static void pull(View view, float dy) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 300, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10, 300 + dy / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 10, 300 + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 10, 300 + dy, 0));
    }

    /** Taps the row of a list at the position. */
    public static void tapRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The texts of all TextViews under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /** Holds once the list has that many rows. */
    public static Host.Condition shown(RecyclerView list, int count) {
        return () -> list.getAdapter() != null && list.getAdapter().getItemCount() == count;
    }

    /** The view with the id under root that is on screen now (menus keep hidden twins). */
    public static <T extends View> T onScreen(View root, int id) {
        if (root.getId() == id && root.isShown()) return (T) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = onScreen(((ViewGroup) root).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the item at the position of a list view. */
    public static void tapItem(ListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** The texts of each row of a list, joined. */
    public static List<String> rows(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            rows.add(String.join(" ", texts(list.findViewHolderForAdapterPosition(i).itemView)));
        }
        return rows;
    }

    /** From home, opens the row of its recommended houses (h1 h2 h3 h5 h9) and waits for the detail. */
    public static AppCompatActivity detail(Host host, int row) {
        MainActivity main = host.start(new Intent(host.app, MainActivity.class));
        RecyclerView list = main.findViewById(R.id.rv_home_list);
        assertTrue(host.waitFor(shown(list, 5)));
        tapRow(list, row);
        AppCompatActivity detail = (AppCompatActivity) host.next();
        ViewGroup actions = detail.findViewById(R.id.fl_lalbs);
        assertTrue(host.waitFor(() -> actions.getChildCount() > 0 && detail.findViewById(R.id.iv_collect).isEnabled()));
        return detail;
    }

    /** The detail's server-defined action of that name. */
    public static View action(Activity detail, String name) {
        ViewGroup actions = detail.findViewById(R.id.fl_lalbs);
        for (int i = 0; i < actions.getChildCount(); i++) {
            if (name.contentEquals(((TextView) actions.getChildAt(i)).getText())) return actions.getChildAt(i);
        }
        return null;
    }
}
