package cn.zenrovex.vantage.Util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /**
     * Formats a time given in seconds since the epoch with a SimpleDateFormat pattern, in the
     * device's time zone.
     */
    public static String getDate2String(long seconds, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(seconds * 1000L));
    }
}
