/*
 * Connects the title text and the video player of one VedioRecordAdapter row to its holder fields
 * by id, and clears both again on unbind.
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

public class VedioRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VedioRecordAdapter.ViewHolder target;

  @UiThread
  public VedioRecordAdapter$ViewHolder_ViewBinding(VedioRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvName'", TextView.class);
    // The bind fails right here if the jzVideo view is missing or is not a MyVideoPlayer, rather
    // than later when build uses the field.
    target.mMyVideoPlayer = Utils.findRequiredViewAsType(source, R.id.jzVideo, "field 'mMyVideoPlayer'", MyVideoPlayer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VedioRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.mMyVideoPlayer = null;
  }
}
