package app.diem.requestor.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Date helpers. The server and the pickers give timestamps both in seconds and in milliseconds, so
 * every method first brings its argument to milliseconds through getEqualDateFormat.
 */
public class TimeUtils {

    /**
     * Values below this are taken as seconds: 10^11 ms is March 1973, while 10^11 s is far in the
     * future.
     */
    private static final long SECONDS_LIMIT = 100000000000L;

    /**
     * Returns the timestamp in milliseconds, so values sent in either unit compare alike.
     */
    public static long getEqualDateFormat(long time) {
        return time < SECONDS_LIMIT ? time * 1000 : time;
    }

    /**
     * Formats the time with a SimpleDateFormat pattern in the device time zone, e.g.
     * "EEEE, MMM dd, yyyy" or "hh:mm aa".
     */
    public static String getFormatDate(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(getEqualDateFormat(time)));
    }

    public static Calendar getDateCalendar(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(getEqualDateFormat(time));
        return calendar;
    }

    /**
     * How long ago the time was: "Just now" under a minute (or in the future), then "5 min ago",
     * "1 hour ago", "2 hours ago", "1 day ago", "3 days ago".
     */
    public static String getPostedTime(long time) {
        long diff = System.currentTimeMillis() - getEqualDateFormat(time);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(diff);
        if (minutes < 1) {
            return "Just now";
        } else if (minutes < 60) {
            return minutes + " min ago";
        }
        long hours = TimeUnit.MILLISECONDS.toHours(diff);
        if (hours < 24) {
            return hours + (hours == 1 ? " hour ago" : " hours ago");
        }
        long days = TimeUnit.MILLISECONDS.toDays(diff);
        return days + (days == 1 ? " day ago" : " days ago");
    }
}
