// Stand-in for com.simga.library (not served): the app's refresh layout with its finishing calls.
package com.simga.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class CoustomRefreshView extends TwinklingRefreshLayout {
    /**
     * The page size the app's lists ask for; a page with fewer items is the last.
     */
    private static final int PAGE_SIZE = 10;

    public CoustomRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void finishRefresh() {
        finishRefreshing();
    }

    public void finishRefreshLoadingMore() {
        finishLoadmore();
    }

    /**
     * Ends the load-more; a short page means there is nothing more to load.
     */
    public void onLoad(int itemsOnThisPage) {
        finishLoadmore();
        setEnableLoadmore(itemsOnThisPage >= PAGE_SIZE);
    }
}
