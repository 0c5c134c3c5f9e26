/*
 * Keeps three five-field arrays, start, end and selected, in the order year, month, day, hour,
 * minute. show fills selected from a time string and refresh rebuilds the wheels. Turning a wheel
 * updates its field and refreshes only the fields below it, since a lower field's range depends on
 * the higher choices. Each wheel index is an offset from the value stored in mins, so the listener
 * and setCurrentItem both translate through it. Confirming formats selected back into the start
 * and end format.
 */
package com.evdevex.ershoufang.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.evdevex.ershoufang.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * A bottom dialog with wheels for year, month, day, hour and minute that only offer times from
 * the start to the end time (both "yyyy-MM-dd HH:mm"); confirming hands the chosen time, in the
 * same format, to the handler.
 */
public class CustomDatePicker {

    private static final String FORMAT = "yyyy-MM-dd HH:mm";
    /**
     * Natural lower limits per field; the year entry is never used, because field 0 always takes
     * its range from start and end.
     */
    private static final int[] LOWEST = {0, 1, 1, 0, 0};
    /**
     * Each label resource is formatted with the field's value as its argument.
     */
    private static final int[] UNITS = {R.string.date_picker_year, R.string.date_picker_month,
            R.string.date_picker_day, R.string.date_picker_hour, R.string.date_picker_minute};

    public interface ResultHandler {
        void handle(String time);
    }

    private final Context context;
    private final ResultHandler handler;
    private final Dialog dialog;
    private final WheelView[] wheels = new WheelView[5];
    private final View noteLayout;
    private final TextView tvNoteTitle;
    private final TextView tvNote;

    /** year, month (1-12), day, hour and minute of the start, the end and the current choice */
    private final int[] start;
    private final int[] end;
    private final int[] selected = new int[5];
    /** the value each wheel's first item stands for */
    private final int[] mins = new int[5];

    public CustomDatePicker(Context context, ResultHandler handler, String startDate, String endDate) {
        this.context = context;
        this.handler = handler;
        this.start = fields(startDate);
        this.end = fields(endDate);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.custom_date_picker);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        int[] ids = {R.id.year_pv, R.id.month_pv, R.id.day_pv, R.id.hour_pv, R.id.minute_pv};
        for (int i = 0; i < wheels.length; i++) {
            final int field = i;
            wheels[i] = (WheelView) dialog.findViewById(ids[i]);
            wheels[i].setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    // Index plus the wheel's lowest value gives the field value; the lower wheels
                    // are then re-clamped to ranges that fit it.
                    selected[field] = mins[field] + index;
                    refresh(field + 1);
                }
            });
        }
        noteLayout = dialog.findViewById(R.id.ll_note);
        tvNoteTitle = (TextView) dialog.findViewById(R.id.tv_note_title);
        tvNote = (TextView) dialog.findViewById(R.id.tv_note);
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Zero-padded, so {2024, 3, 5, 9, 7} becomes 2024-03-05 09:07.
                CustomDatePicker.this.handler.handle(String.format(Locale.CHINA, "%04d-%02d-%02d %02d:%02d",
                        selected[0], selected[1], selected[2], selected[3], selected[4]));
                dialog.dismiss();
            }
        });
    }

    /**
     * Shows or hides the hour and minute wheels.
     */
    public void showSpecificTime(boolean show) {
        // Hidden wheels still hold clamped values, which the confirmed string includes.
        wheels[3].setVisibility(show ? View.VISIBLE : View.GONE);
        wheels[4].setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setIsLoop(boolean isLoop) {
        for (WheelView wheel : wheels) {
            wheel.setCyclic(isLoop);
        }
    }

    /**
     * Shows a note over the wheels: a title and its text; with both empty there is none.
     */
    public void setVisbleNote(String title, String note) {
        tvNoteTitle.setText(title);
        tvNote.setText(note);
        noteLayout.setVisibility(TextUtils.isEmpty(title) && TextUtils.isEmpty(note) ? View.GONE : View.VISIBLE);
    }

    /**
     * Opens the dialog with time chosen, moved into the allowed range.
     */
    public void show(String time) {
        // The parsed time may lie outside the range; refresh(0) clamps every field into it.
        System.arraycopy(fields(time), 0, selected, 0, selected.length);
        refresh(0);
        dialog.show();
    }

    /**
     * Rebuilds the wheels from field on: each offers the values its higher fields allow, and keeps
     * its choice when still allowed, else the nearest allowed value.
     */
    private void refresh(int from) {
        // Ascending order matters: each field's bounds, and the day count, read selected values of
        // higher fields that this loop has already clamped.
        for (int i = from; i < wheels.length; i++) {
            // Example: start 2024-01-15 08:30, end 2024-03-10 18:00, selected 2024-01-20. Months
            // run 1 to 3, since the year matches both bounds. Days run 15 to 31, since January
            // matches start but not end. Hours run 0 to 23, since day 20 differs from 15.
            int min = prefixEquals(start, i) ? start[i] : LOWEST[i];
            int max = prefixEquals(end, i) ? end[i] : highest(i);
            // Clamping: day 31 after switching to February 2024 becomes 29.
            selected[i] = Math.max(min, Math.min(max, selected[i]));
            mins[i] = min;
            List<String> items = new ArrayList<>();
            for (int value = min; value <= max; value++) {
                items.add(context.getString(UNITS[i], value));
            }
            wheels[i].setAdapter(new ArrayWheelAdapter<>(items));
            wheels[i].setCurrentItem(selected[i] - min);
        }
    }

    private boolean prefixEquals(int[] bound, int field) {
        for (int j = 0; j < field; j++) {
            // For field 0 the loop is empty and returns true, so the year range is always start
            // year to end year.
            if (selected[j] != bound[j]) return false;
        }
        return true;
    }

    private int highest(int field) {
        switch (field) {
            case 1:
                return 12;
            case 2:
                Calendar calendar = Calendar.getInstance();
                calendar.clear();
                // Calendar months start at 0, hence the minus one; clear drops leftover time
                // fields and the day is fixed at 1 before asking for the month's length, so
                // February 2024 gives 29.
                calendar.set(selected[0], selected[1] - 1, 1);
                return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3:
                return 23;
            default:
                // Field 4, minutes.
                return 59;
        }
    }

    private static int[] fields(String time) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat(FORMAT, Locale.CHINA).parse(time));
        } catch (ParseException e) {
            // On a parse failure the calendar keeps the current time, so a bad string falls back
            // to now.
            e.printStackTrace();
        }
        // Calendar.MONTH is 0-based, so one is added to give 1 to 12.
        return new int[]{calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE)};
    }
}
