// Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout, not served): the pull-down is
// androidx SwipeRefreshLayout's; load-more is asked for when the list inside is scrolled to its end.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class TwinklingRefreshLayout extends SwipeRefreshLayout {
    private RefreshListenerAdapter mListener;
    private boolean mLoadingMore;
    private boolean mEnableLoadmore = true;

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnRefreshListener(() -> {
            if (mListener != null) {
                mListener.onRefresh(this);
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RecyclerView) {
                ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                            startLoadMore();
                        }
                    }
                });
            }
        }
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        mListener = listener;
    }

    /**
     * Shows the spinner and refreshes once the layout has run, so a listener set just after still gets it;
     * a refresh already running is not started again.
     */
    public void startRefresh() {
        post(() -> {
            if (isRefreshing()) {
                return;
            }
            setRefreshing(true);
            if (mListener != null) {
                mListener.onRefresh(this);
            }
        });
    }

    private void startLoadMore() {
        if (mEnableLoadmore && !mLoadingMore && !isRefreshing() && mListener != null) {
            mLoadingMore = true;
            mListener.onLoadMore(this);
        }
    }

    public void finishRefreshing() {
        setRefreshing(false);
    }

    public void finishLoadmore() {
        mLoadingMore = false;
    }

    public void setEnableLoadmore(boolean enable) {
        mEnableLoadmore = enable;
    }
}
