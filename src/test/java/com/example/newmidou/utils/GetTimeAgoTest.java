/*
 * Checks GetTimeAgo's Chinese wording for times 30 seconds, 5 minutes, 3 hours and 2 days back. It
 * also checks that an old timestamp comes back as just its date, and that text which is not a
 * timestamp comes back unchanged.
 */
package com.example.newmidou.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class GetTimeAgoTest {
    private static String agoBy(long millis) {
        return GetTimeAgo.getTimeAgo(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                .format(new Date(System.currentTimeMillis() - millis)));
    }

    @Test
    public void saysHowLongAgoInChinese() {
        assertEquals("刚刚", agoBy(30_000));
        assertEquals("5分钟前", agoBy(5 * 60_000 + 1_000));
        assertEquals("3小时前", agoBy(3 * 3_600_000 + 1_000));
        assertEquals("2天前", agoBy(2 * 86_400_000L + 1_000));
        assertEquals("2020-01-02", GetTimeAgo.getTimeAgo("2020-01-02 03:04:05"));
        assertEquals("昨天", GetTimeAgo.getTimeAgo("昨天"));
    }
}
