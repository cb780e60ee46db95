/*
 * Looks up R.id.tv_title in a RecycleviewTypeAdapter row, stores it in the holder's mTvTitle field
 * and nulls that field on unbind.
 */
package com.example.newmidou.ui.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.newmidou.R;

public class RecycleviewTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecycleviewTypeAdapter.ViewHolder target;

  @UiThread
  public RecycleviewTypeAdapter$ViewHolder_ViewBinding(RecycleviewTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The lookup is required, so a row without tv_title fails while the holder is built.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecycleviewTypeAdapter.ViewHolder target = this.target;
    // Only one unbind is allowed; the second finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
  }
}
