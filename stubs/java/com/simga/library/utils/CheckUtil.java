// Stand-in for com.simga.library (not served): checks on text.
package com.simga.library.utils;

import android.util.Patterns;

public class CheckUtil {
    /**
     * True for a web address (http or https), e.g. a record whose content is a page to load.
     */
    public static boolean checkURL(String text) {
        return text != null && text.matches("(?i)https?://.+") && Patterns.WEB_URL.matcher(text).matches();
    }
}
