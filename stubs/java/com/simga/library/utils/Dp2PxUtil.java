// Stand-in for com.simga.library (not served): dp to pixels.
package com.simga.library.utils;

import android.content.Context;

public class Dp2PxUtil {
    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
