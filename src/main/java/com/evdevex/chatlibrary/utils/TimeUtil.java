/*
 * Formats a timestamp given in seconds (tm 90 becomes 90000 ms) as a short label relative to the
 * current local time, using localized year, month, day and yesterday strings from the app's
 * resources. getTimeStr yields a bare label, getChatTimeStr adds a clock time in most cases; both
 * return an empty string for 0.
 */
package com.evdevex.chatlibrary.utils;

import com.evdevex.chatlibrary.IMUtils;
import com.evdevex.chatlibrary.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtil {

    private TimeUtil() {

    }

    public static String getTimeStr(long tm) {
        if (tm == 0) {
            return "";
        }
        Calendar msgCal = Calendar.getInstance();
        msgCal.setTimeInMillis(tm * 1000);
        Date msgDate = msgCal.getTime();

        Calendar cal = Calendar.getInstance();
        // Only hour and minute are set, so seconds and milliseconds keep their current values;
        // anything after this point gets the full year-month-day form.
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        //大于今天最后一秒
        if (cal.before(msgCal)) {
            return new SimpleDateFormat("yyyy"+IMUtils.getContext().getResources().getString(R.string.time_year)+"MM"+IMUtils.getContext().getResources().getString(R.string.time_month)+"dd"+IMUtils.getContext().getResources().getString(R.string.time_day))
                    .format(msgDate);
        }

        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        //大于今天0点
        if (cal.before(msgCal)) {
            return new SimpleDateFormat("HH:mm")
                    .format(msgDate);
        }
        // Moves the midnight mark back one day, so a message after yesterday 00:00 and up to today
        // 00:00 returns the yesterday label.
        cal.add(Calendar.DATE, -1);

        if (cal.before(msgCal)) {
            return IMUtils.getContext().getResources().getString(R.string.time_yesterday);
        }
        // This is 1 January of the current year.
        cal.add(Calendar.DATE, 1);
        // Messages after this mark but before yesterday get month and day only; older ones get the
        // full date.
        cal.set(Calendar.DATE, 1);
        cal.set(Calendar.MONTH, Calendar.JANUARY);
        if (cal.before(msgCal)) {
            return new SimpleDateFormat("M"+IMUtils.getContext().getResources().getString(R.string.time_month)+"d"+IMUtils.getContext().getResources().getString(R.string.time_day))
                    .format(msgDate);
        }
        return new SimpleDateFormat("yyyy"+IMUtils.getContext().getResources().getString(R.string.time_year)+"MM"+IMUtils.getContext().getResources().getString(R.string.time_month)+"dd"+IMUtils.getContext().getResources().getString(R.string.time_day))
                .format(msgDate);

    }


    public static String getChatTimeStr(long tm) {
        if (tm == 0) {
            return "";
        }
        Calendar msgCal = Calendar.getInstance();
        msgCal.setTimeInMillis(tm * 1000);
        Date msgDate = msgCal.getTime();

        // A message stamped now or later fails the after() test below and falls through to the
        // date-only form at the end, without a clock time.
        Calendar cal = Calendar.getInstance();
        //早于当前时间
        if (cal.after(msgCal)) {
            //大于今天0点
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND, 0);
            if (cal.before(msgCal)) {
                return new SimpleDateFormat("HH:mm")
                        .format(msgDate);
            }
            // Messages after yesterday's midnight get the yesterday label, a space and the time,
            // e.g. label plus 21:05.
            cal.add(Calendar.DATE, -1);

            if (cal.before(msgCal)) {
                SimpleDateFormat format = new SimpleDateFormat("HH:mm");
                return IMUtils.getContext().getResources().getString(R.string.time_yesterday) + " " + format.format(msgDate);
            }

            cal.add(Calendar.DATE, 1);
            // Midnight on 1 January again: later messages show month, day and time, earlier ones
            // the full date with time.
            cal.set(Calendar.DATE, 1);
            cal.set(Calendar.MONTH, Calendar.JANUARY);
            if (cal.before(msgCal)) {
                return new SimpleDateFormat("M"+IMUtils.getContext().getResources().getString(R.string.time_month)+"d"+IMUtils.getContext().getResources().getString(R.string.time_day)+" " + "HH:mm")
                        .format(msgDate);
            }

            return new SimpleDateFormat("yyyy"+IMUtils.getContext().getResources().getString(R.string.time_year)+"MM"+IMUtils.getContext().getResources().getString(R.string.time_month)+"dd"+IMUtils.getContext().getResources().getString(R.string.time_day)+" " + "HH:mm")
                    .format(msgDate);
        }
        return new SimpleDateFormat("yyyy"+IMUtils.getContext().getResources().getString(R.string.time_year)+"MM"+IMUtils.getContext().getResources().getString(R.string.time_month)+"dd"+IMUtils.getContext().getResources().getString(R.string.time_day))
                .format(msgDate);

    }
}
