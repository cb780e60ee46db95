package com.example.newmidou.ui.main.vedio.interfaces;

import android.view.View;

public interface OnViewPagerListener {
    /**
     * The first page has been laid out.
     */
    void onInitComplete(View view);

    /**
     * The page at position has been left.
     */
    void onPageRelease(boolean isNext, int position, View view);

    /**
     * The page at position has settled; isNext when the move was forward.
     */
    void onPageSelected(int position, boolean isNext, View view);
}
