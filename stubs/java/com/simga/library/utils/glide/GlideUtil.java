// Stand-in for com.simga.library (not served): picture loading through Glide.
package com.simga.library.utils.glide;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class GlideUtil {
    public static void loadPicture(String url, ImageView imageView) {
        Glide.with(imageView).load(url).into(imageView);
    }

    public static void loadPicture(String url, ImageView imageView, int placeholder) {
        Glide.with(imageView).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    public static void loadRoundPicture(String url, ImageView imageView, int radius, int placeholder) {
        Glide.with(imageView).load(url).transform(new RoundedCorners(radius)).placeholder(placeholder).error(placeholder).into(imageView);
    }
}
