/*
 * Connects InfoDetailActivity's view fields to views found by id under a source view, the window's
 * decor view by default. The iv_back, iv_share and btn_buy views get DebouncingOnClickListener
 * instances that forward to target.onClick. Those three views are kept in fields so unbind can
 * detach their listeners. unbind clears every field it set and may run only once; a second call
 * throws IllegalStateException.
 */
package com.example.newmidou.ui.News.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.newmidou.R;
import com.example.newmidou.widget.BannerLayout;
import com.example.newmidou.widget.ProgressWebView;
import com.example.newmidou.widget.RotateVideoView;
import com.simga.library.utils.CircleImageView;

public class InfoDetailActivity_ViewBinding implements Unbinder {
  private InfoDetailActivity target;

  /**
   * view2131296810, view2131296836 and view2131296411 hold the iv_back, iv_share and btn_buy views
   * so their listeners can be removed in unbind.
   */
  private View view2131296810;

  private View view2131296836;

  private View view2131296411;

  public InfoDetailActivity_ViewBinding(InfoDetailActivity target) {
    // Searches the whole window by using the decor view as the source.
    this(target, target.getWindow().getDecorView());
  }

  public InfoDetailActivity_ViewBinding(final InfoDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception when the id is missing or the view has another type; the
    // quoted text names the field in that message.
    target.mBlMasterDetailBanner = Utils.findRequiredViewAsType(source, R.id.bl_master_detail_banner, "field 'mBlMasterDetailBanner'", BannerLayout.class);
    target.mReVedio = Utils.findRequiredViewAsType(source, R.id.re_vedio, "field 'mReVedio'", RelativeLayout.class);
    target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.nice_video_player, "field 'mVideoPlayer'", RotateVideoView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_detail, "field 'mTvTitle'", TextView.class);
    target.mHeadImage = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mHeadImage'", CircleImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.iv_name, "field 'mTvName'", TextView.class);
    target.mTvIntro = Utils.findRequiredViewAsType(source, R.id.tv_person_intro, "field 'mTvIntro'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", ProgressWebView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'mTvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131296810 = view;
    // The debouncing listener ignores rapid repeat clicks, so one tap cannot run onClick twice,
    // for example opening the dialer twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onClick'");
    view2131296836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_buy, "method 'onClick'");
    view2131296411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InfoDetailActivity target = this.target;
    // A null target means unbind already ran; throwing here stops a double clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBlMasterDetailBanner = null;
    target.mReVedio = null;
    target.mVideoPlayer = null;
    target.mTvTitle = null;
    target.mHeadImage = null;
    target.mTvName = null;
    target.mTvIntro = null;
    target.llContent = null;
    target.mWebView = null;
    target.mTvAddress = null;

    // Removing the listeners drops the views' references to the target activity before the fields
    // are cleared.
    view2131296810.setOnClickListener(null);
    view2131296810 = null;
    view2131296836.setOnClickListener(null);
    view2131296836 = null;
    view2131296411.setOnClickListener(null);
    view2131296411 = null;
  }
}
