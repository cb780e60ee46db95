/*
 * Connects the two views of one VedioListAdapter row to its holder fields and later clears them.
 * The constructor looks each view up by id in the row layout and stores it in the holder, and
 * unbind drops those references.
 */
package com.example.newmidou.ui.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.newmidou.R;

public class VedioListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VedioListAdapter.ViewHolder target;

  @UiThread
  public VedioListAdapter$ViewHolder_ViewBinding(VedioListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", ImageView.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.number, "field 'mTvNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VedioListAdapter.ViewHolder target = this.target;
    // A second unbind call arrives with target already null and fails here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mTvNumber = null;
  }
}
