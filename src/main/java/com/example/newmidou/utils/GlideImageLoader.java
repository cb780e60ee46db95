/*
 * Implements the banner's image loader with Glide, showing default_image while a picture loads and
 * when loading fails.
 */
package com.example.newmidou.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.newmidou.R;
import com.example.newmidou.widget.BannerLayout;

/**
 * Loads the banner's pictures through Glide.
 */
public class GlideImageLoader implements BannerLayout.ImageLoader {
    @Override
    public void displayImage(Context context, String path, ImageView imageView) {
        Glide.with(context).load(path).placeholder(R.drawable.default_image).error(R.drawable.default_image).into(imageView);
    }
}
