package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts exchanged with the server and shown on screen, in the device time zone:
 * date "yyyy-MM-dd", date-time "yyyy-MM-dd HH:mm", with seconds "yyyy-MM-dd HH:mm:ss", time "HH:mm".
 * The parse methods return epoch milliseconds, and 0 when the text is null or does not match.
 */
public class DateUtils {

    public static final String DATE = "yyyy-MM-dd";
    public static final String DATE_TIME = "yyyy-MM-dd HH:mm";
    public static final String DATE_TIME_SECONDS = "yyyy-MM-dd HH:mm:ss";
    public static final String TIME = "HH:mm";
    public static final String TIME_SECONDS = "HH:mm:ss";

    public static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    public static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    public static long parse(String text, String pattern) {
        if (text == null) {
            return 0;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /** The day of the given time, e.g. the date parameter of the clock query. */
    public static String format(long millis) {
        return formatDate(millis);
    }

    /** Reads a text that starts with a date; anything after the date is ignored. */
    public static long parse(String text) {
        return parseDate(text);
    }

    public static String formatDate(long millis) {
        return format(millis, DATE);
    }

    public static String formatDate(Date date) {
        return formatDate(date.getTime());
    }

    /** Same text as formatDate, so parseDate reads it back. */
    public static String formatMillis(long millis) {
        return formatDate(millis);
    }

    public static long parseDate(String text) {
        return parse(text, DATE);
    }

    public static String formatDateTime(long millis) {
        return format(millis, DATE_TIME);
    }

    public static String formatDateTime(Date date) {
        return formatDateTime(date.getTime());
    }

    public static long parseDateTime(String text) {
        return parse(text, DATE_TIME);
    }

    public static String formatDateTimeMillis(long millis) {
        return format(millis, DATE_TIME_SECONDS);
    }

    public static long parseToMillis(String text) {
        return parse(text, DATE_TIME_SECONDS);
    }

    public static String formatTime(long millis) {
        return format(millis, TIME);
    }

    /** The running server clock of the attendance page, with seconds. */
    public static String formatServiceTime(long millis) {
        return format(millis, TIME_SECONDS);
    }

    /** A clock time of 0 means there is none yet and gives "". */
    public static String formatClockTime(long millis) {
        return 0 == millis ? "" : formatTime(millis);
    }

    /** Whole days from start to end; negative when end lies before start. */
    public static int daysBetween(Date start, Date end) {
        return (int) ((end.getTime() - start.getTime()) / DAY_MILLIS);
    }

    /**
     * The time workTime ("HH:mm") on the day of dateMillis, moved by dateType days (-1 the day
     * before, 1 the day after).
     */
    public static long getWorkTimeMillis(long dateMillis, String workTime, int dateType) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dateMillis);
        String[] parts = workTime.split(":");
        calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(parts[0].trim()));
        calendar.set(Calendar.MINUTE, Integer.parseInt(parts[1].trim()));
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.DAY_OF_MONTH, dateType);
        return calendar.getTimeInMillis();
    }
}
