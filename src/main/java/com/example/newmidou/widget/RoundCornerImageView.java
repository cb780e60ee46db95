/*
 * Clips the view to a rectangle with 6dp corners before the image is drawn.
 */
package com.example.newmidou.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView with rounded corners.
 */
public class RoundCornerImageView extends AppCompatImageView {
    private final Path mClip = new Path();
    private final float mRadius;

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 6dp in pixels: at density 2 the radius is 12 pixels.
        mRadius = 6 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt from the current size on each draw, so a resized view keeps its
        // corners.
        mClip.reset();
        mClip.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), mRadius, mRadius, Path.Direction.CW);
        canvas.clipPath(mClip);
        super.onDraw(canvas);
    }
}
