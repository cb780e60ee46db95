/*
 * Connects VedioDetailActivity's mRecyclerView field to the recyclerView view, looked up in the
 * window's decor view or in a given root, and clears it again on unbind.
 */
package com.example.newmidou.ui.main.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.newmidou.R;

public class VedioDetailActivity_ViewBinding implements Unbinder {
  private VedioDetailActivity target;

  @UiThread
  public VedioDetailActivity_ViewBinding(VedioDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VedioDetailActivity_ViewBinding(VedioDetailActivity target, View source) {
    this.target = target;

    // The lookup is required, so a layout without this id fails here and names the field in the
    // error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VedioDetailActivity target = this.target;
    // Unbind may run once; target is nulled on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
