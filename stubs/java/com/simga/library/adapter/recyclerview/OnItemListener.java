// Stand-in for com.simga.library (not served): a tapped row of a MutiRecyclerAdapter.
package com.simga.library.adapter.recyclerview;

import android.view.View;

public interface OnItemListener {
    void onItem(View view, int position);
}
