/*
 * Links DynamicFragment's tab bar, pager and receiver button to its fields and sends button clicks
 * to its onClick method; unbind undoes both.
 */
package com.example.newmidou.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.newmidou.R;
import com.example.newmidou.widget.SlidingTabLayout;

public class DynamicFragment_ViewBinding implements Unbinder {
  private DynamicFragment target;

  private View receiverView;

  @UiThread
  public DynamicFragment_ViewBinding(final DynamicFragment target, View source) {
    this.target = target;

    target.mActyMainTab = Utils.findRequiredViewAsType(source, R.id.acty_main_tab, "field 'mActyMainTab'", SlidingTabLayout.class);
    target.mActyMainVp = Utils.findRequiredViewAsType(source, R.id.acty_main_vp, "field 'mActyMainVp'", ViewPager.class);
    View view;
    // The view is looked up as a plain View first, so one reference can be cast into the field and
    // also keep the click listener that unbind must remove.
    view = Utils.findRequiredView(source, R.id.tv_receiver, "field 'mTvReceiver' and method 'onClick'");
    target.mTvReceiver = Utils.castView(view, R.id.tv_receiver, "field 'mTvReceiver'", ImageView.class);
    receiverView = view;
    // DebouncingOnClickListener drops clicks that follow an earlier one too closely, so a quick
    // double tap opens the release screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActyMainTab = null;
    target.mActyMainVp = null;
    target.mTvReceiver = null;

    // Clearing the listener ends its hold on the fragment, which the anonymous class captured as
    // target.
    receiverView.setOnClickListener(null);
    receiverView = null;
  }
}
