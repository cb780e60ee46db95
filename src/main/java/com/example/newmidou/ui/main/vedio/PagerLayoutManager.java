/*
 * A linear layout manager that attaches a PagerSnapHelper when its RecyclerView is attached, so
 * each scroll settles on one page. It keeps the current position in mSelected. The first completed
 * layout with children sets it and reports onInitComplete. After that, each time scrolling goes
 * idle on a snapped page other than mSelected, the old page is reported as released and the new
 * one as selected.
 */
package com.example.newmidou.ui.main.vedio;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.example.newmidou.ui.main.vedio.interfaces.OnViewPagerListener;

/**
 * A list that snaps one full page at a time and reports the pages to an OnViewPagerListener.
 */
public class PagerLayoutManager extends LinearLayoutManager {
    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    private OnViewPagerListener mOnViewPagerListener;
    /**
     * Holds NO_POSITION only until the first layout with children; onLayoutCompleted reports init
     * only in that state, so later layouts report nothing.
     */
    private int mSelected = RecyclerView.NO_POSITION;

    public PagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        mOnViewPagerListener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        mSnapHelper.attachToRecyclerView(view);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        if (mSelected == RecyclerView.NO_POSITION && getChildCount() > 0) {
            mSelected = getPosition(getChildAt(0));
            if (mOnViewPagerListener != null) {
                mOnViewPagerListener.onInitComplete(getChildAt(0));
            }
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        View page = mSnapHelper.findSnapView(this);
        // Only an idle scroll that settled on a different page counts; drags, flings and a return
        // to the same page are ignored.
        if (state != RecyclerView.SCROLL_STATE_IDLE || page == null || getPosition(page) == mSelected) {
            return;
        }
        int left = mSelected;
        mSelected = getPosition(page);
        // Example: moving from page 2 to page 3 gives isNext true, and moving from 3 back to 2
        // gives false.
        boolean isNext = mSelected > left;
        if (mOnViewPagerListener != null) {
            // findViewByPosition returns null when the left page is no longer laid out, so the
            // released view may be null.
            mOnViewPagerListener.onPageRelease(isNext, left, findViewByPosition(left));
            mOnViewPagerListener.onPageSelected(mSelected, isNext, page);
        }
    }
}
