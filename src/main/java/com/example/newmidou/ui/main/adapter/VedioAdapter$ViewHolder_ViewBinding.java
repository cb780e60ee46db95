/*
 * Connects a VedioAdapter row's tv_title TextView and jzVideo MyVideoPlayer to the holder's tvName
 * and mMyVideoPlayer fields, and nulls both on unbind.
 */
package com.example.newmidou.ui.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.newmidou.R;
import com.example.newmidou.ui.main.vedio.MyVideoPlayer;

public class VedioAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VedioAdapter.ViewHolder target;

  @UiThread
  public VedioAdapter$ViewHolder_ViewBinding(VedioAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvName'", TextView.class);
    // The jzVideo view must be a MyVideoPlayer; VedioDetailActivity.playVideo finds this same view
    // by id and starts it.
    target.mMyVideoPlayer = Utils.findRequiredViewAsType(source, R.id.jzVideo, "field 'mMyVideoPlayer'", MyVideoPlayer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VedioAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.mMyVideoPlayer = null;
  }
}
