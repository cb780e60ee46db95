package com.example.newmidou.widget;

import android.content.Context;

import xyz.doikki.videocontroller.StandardVideoController;

/**
 * DKPlayer's standard controls (its full-screen button turns the screen to landscape and back).
 */
public class RotateInFullscreenController extends StandardVideoController {
    public RotateInFullscreenController(Context context) {
        super(context);
    }

    /**
     * Adds the standard control components, with this title over the video.
     */
    public void setTitle(String title) {
        addDefaultControlComponent(title, false);
    }
}
