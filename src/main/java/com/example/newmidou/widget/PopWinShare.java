/*
 * A popup built from the popup_release layout whose rel1 and rel2 items share one click listener,
 * which can tell them apart by the id of the tapped view.
 */
package com.example.newmidou.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

import com.example.newmidou.R;

/**
 * The release menu: its two items (rel1, rel2) hand their taps to the listener.
 */
public class PopWinShare extends PopupWindow {
    public PopWinShare(Activity activity, View.OnClickListener listener, int width, int height) {
        super(activity.getLayoutInflater().inflate(R.layout.popup_release, null), width, height);
        getContentView().findViewById(R.id.rel1).setOnClickListener(listener);
        getContentView().findViewById(R.id.rel2).setOnClickListener(listener);
        // The background is set together with outside touchability so that a tap outside the popup
        // closes it.
        setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        setOutsideTouchable(true);
    }
}
