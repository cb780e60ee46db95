/*
 * Connects VedioKeyFragment to its layout by finding the refresh view, the recycler view and the
 * empty-state layout by id and storing them on the fragment. Each lookup throws if the view is
 * missing from source. unbind clears those three fields and the fragment reference, and throws if
 * the binding was already cleared.
 */
package com.example.newmidou.ui.main.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.newmidou.R;
import com.simga.library.widget.CoustomRefreshView;

public class VedioKeyFragment_ViewBinding implements Unbinder {
  private VedioKeyFragment target;

  public VedioKeyFragment_ViewBinding(VedioKeyFragment target, View source) {
    this.target = target;

    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefreshView'", CoustomRefreshView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLayoutEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VedioKeyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshView = null;
    target.mRecyclerView = null;
    target.mLayoutEmpty = null;
  }
}
