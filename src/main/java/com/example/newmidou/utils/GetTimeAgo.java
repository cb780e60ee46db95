package com.example.newmidou.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A time as how long ago it was, in Chinese.
 */
public class GetTimeAgo {
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * createTime as yyyy-MM-dd HH:mm:ss: 刚刚 within a minute, then minutes, hours and up to 30 days
     * ago; older times as their date. Text that is no such time is shown as it is.
     */
    public static String getTimeAgo(String createTime) {
        Date time;
        try {
            time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(createTime);
        } catch (ParseException | NullPointerException e) {
            return createTime;
        }
        long ago = System.currentTimeMillis() - time.getTime();
        if (ago < MINUTE) {
            return "刚刚";
        } else if (ago < HOUR) {
            return ago / MINUTE + "分钟前";
        } else if (ago < DAY) {
            return ago / HOUR + "小时前";
        } else if (ago < 30 * DAY) {
            return ago / DAY + "天前";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(time);
    }
}
