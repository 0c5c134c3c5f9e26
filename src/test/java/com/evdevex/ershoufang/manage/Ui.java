package com.evdevex.ershoufang.manage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdevex.ershoufang.Host;
import com.evdevex.ershoufang.MainActivity;

import android.content.Intent;

/** What the Manage and Me tests read off the screens: the text a view shows, a list's rows. */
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
