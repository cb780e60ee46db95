/*
 * Binds InformationFragment's views to the fragment's fields and routes clicks on four views to
 * its onClick through ButterKnife's helpers; unbind undoes both. Each lookup is required, so the
 * constructor must run against a source view that already contains every id, and a missing one
 * fails the binding.
 */
package com.example.newmidou.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.newmidou.R;
import com.simga.library.widget.CoustomRefreshView;

public class InformationFragment_ViewBinding implements Unbinder {
  private InformationFragment target;

  /**
   * The clicked views are kept so unbind can remove their listeners.
   */
  private View view7f0901fa;

  private View view7f09025a;

  private View view7f090259;

  private View view7f09025b;

  @UiThread
  public InformationFragment_ViewBinding(final InformationFragment target, View source) {
    this.target = target;

    View view;
    target.mTvInfoAddress = Utils.findRequiredViewAsType(source, R.id.tv_info_address, "field 'mTvInfoAddress'", TextView.class);
    target.mTvInfoType = Utils.findRequiredViewAsType(source, R.id.tv_info_type, "field 'mTvInfoType'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.ref_layout, "field 'mRefreshView'", CoustomRefreshView.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
    // image_info_fabu is both a bound field and a click source, so one lookup serves both; the
    // other three click targets are not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.image_info_fabu, "field 'mImageViewFabu' and method 'onClick'");
    target.mImageViewFabu = Utils.castView(view, R.id.image_info_fabu, "field 'mImageViewFabu'", ImageView.class);
    view7f0901fa = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_info_search, "method 'onClick'");
    view7f09025a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_info_address, "method 'onClick'");
    view7f090259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_info_type, "method 'onClick'");
    view7f09025b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clearing target first makes a second call throw IllegalStateException. After that, the fields
   * are nulled and each stored view's click listener is removed, so those views no longer reach
   * the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    InformationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvInfoAddress = null;
    target.mTvInfoType = null;
    target.mRecyclerView = null;
    target.mRefreshView = null;
    target.mLlEmpty = null;
    target.mImageViewFabu = null;

    view7f0901fa.setOnClickListener(null);
    view7f0901fa = null;
    view7f09025a.setOnClickListener(null);
    view7f09025a = null;
    view7f090259.setOnClickListener(null);
    view7f090259 = null;
    view7f09025b.setOnClickListener(null);
    view7f09025b = null;
  }
}
