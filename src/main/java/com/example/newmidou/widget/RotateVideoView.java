package com.example.newmidou.widget;

import android.content.Context;
import android.util.AttributeSet;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * The records' video player; RotateInFullscreenController turns the screen for its full screen.
 */
public class RotateVideoView extends VideoView {
    public RotateVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
