/*
 * Replaces each tab's click handling so that an OnTabViewClickListener can veto a tap before the
 * tab changes. Because the superclass's click handling is replaced, the select listener is kept
 * here as well and called for a selection or a reselection.
 */
package com.example.newmidou.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * FlycoTabLayout's SlidingTabLayout that asks an OnTabViewClickListener first on each tab tap.
 */
public class SlidingTabLayout extends com.flyco.tablayout.SlidingTabLayout {
    public interface OnTabViewClickListener {
        /**
         * A tab was tapped; true consumes the tap and the tab does not change.
         */
        boolean onTabClick(String title, View tab);
    }

    private OnTabViewClickListener mOnTabViewClickListener;
    /**
     * A copy of the listener given to the superclass, needed because the click handlers below call
     * it themselves.
     */
    private OnTabSelectListener mOnTabSelectListener;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTabViewClickListener(OnTabViewClickListener listener) {
        mOnTabViewClickListener = listener;
    }

    @Override
    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mOnTabSelectListener = listener;
        super.setOnTabSelectListener(listener);
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // The superclass rebuilds its tab views here, so the handlers are put back after each
        // rebuild.
        for (int i = 0; i < getTabCount(); i++) {
            int position = i;
            ((View) getTitleView(i).getParent()).setOnClickListener(tab -> {
                if (mOnTabViewClickListener != null
                        && mOnTabViewClickListener.onTabClick(getTitleView(position).getText().toString(), tab)) {
                    return;
                }
                // Tapping another tab selects it and calls onTabSelect; tapping the current tab
                // calls onTabReselect.
                if (getCurrentTab() != position) {
                    setCurrentTab(position);
                    if (mOnTabSelectListener != null) {
                        mOnTabSelectListener.onTabSelect(position);
                    }
                } else if (mOnTabSelectListener != null) {
                    mOnTabSelectListener.onTabReselect(position);
                }
            });
        }
    }
}
