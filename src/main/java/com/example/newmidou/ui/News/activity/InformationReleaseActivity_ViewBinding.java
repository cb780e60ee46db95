/*
 * Connects InformationReleaseActivity's view fields to views found by id under a source view, the
 * window's decor view by default. tv_submit is bound both as the mTvSubmit field and as a click
 * source. tv_submit, fl_type, fl_city and iv_chooseImage each get a DebouncingOnClickListener that
 * forwards to target.onclick. Those four views are kept in fields so unbind can detach their
 * listeners, and unbind throws IllegalStateException if called a second time.
 */
package com.example.newmidou.ui.News.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.newmidou.R;
import com.example.newmidou.widget.RotateVideoView;
import com.simga.library.widget.NGridView;

import jp.wasabeef.richeditor.RichEditor;

public class InformationReleaseActivity_ViewBinding implements Unbinder {
  private InformationReleaseActivity target;

  /**
   * view2131297448, view2131296877, view2131296808 and view2131296857 hold the tv_submit, fl_type,
   * fl_city and iv_chooseImage views for listener removal in unbind.
   */
  private View view2131297448;

  private View view2131296877;

  private View view2131296808;

  private View view2131296857;

  public InformationReleaseActivity_ViewBinding(InformationReleaseActivity target) {
    // Uses the window's decor view so lookups cover the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public InformationReleaseActivity_ViewBinding(final InformationReleaseActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception if the id is absent or the view type does not
    // match; the quoted text names the field in that message.
    target.mNGridView = Utils.findRequiredViewAsType(source, R.id.gv_top, "field 'mNGridView'", NGridView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
    target.mEtAddress = Utils.findRequiredViewAsType(source, R.id.et_address_detail, "field 'mEtAddress'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEtTitle'", EditText.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", RotateVideoView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", FrameLayout.class);
    target.editor = Utils.findRequiredViewAsType(source, R.id.editor, "field 'editor'", RichEditor.class);
    // tv_submit is looked up once and serves both as the mTvSubmit field and as a click source, so
    // the description names both uses.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onclick'");
    // castView checks that the found view really is a TextView before it is assigned to mTvSubmit.
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    view2131297448 = view;
    // Rapid repeat taps on submit are dropped by the debouncing listener, so onclick runs once per
    // tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // fl_type, fl_city and iv_chooseImage have no fields; only their clicks are wired, all to the
    // same onclick.
    view = Utils.findRequiredView(source, R.id.fl_type, "method 'onclick'");
    view2131296877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_city, "method 'onclick'");
    view2131296808 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_chooseImage, "method 'onclick'");
    view2131296857 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InformationReleaseActivity target = this.target;
    // A null target means bindings were already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNGridView = null;
    target.mTvType = null;
    target.mTvCity = null;
    target.mEtAddress = null;
    target.mEtPhone = null;
    target.mEtTitle = null;
    target.videoPlayer = null;
    target.ivDelete = null;
    target.rlVideo = null;
    target.editor = null;
    target.mTvSubmit = null;

    // Listeners are removed before the view fields are nulled so no view keeps calling into the
    // released activity.
    view2131297448.setOnClickListener(null);
    view2131297448 = null;
    view2131296877.setOnClickListener(null);
    view2131296877 = null;
    view2131296808.setOnClickListener(null);
    view2131296808 = null;
    view2131296857.setOnClickListener(null);
    view2131296857 = null;
  }
}
