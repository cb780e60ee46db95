/*
 * A JZVideoPlayerStandard with just its two constructors, so it can be created from code or
 * inflated from a layout with attributes.
 */
package com.example.newmidou.ui.main.vedio;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JZVideoPlayerStandard;

/**
 * The short-video player of the video screens.
 */
public class MyVideoPlayer extends JZVideoPlayerStandard {
    public MyVideoPlayer(Context context) {
        super(context);
    }

    public MyVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
