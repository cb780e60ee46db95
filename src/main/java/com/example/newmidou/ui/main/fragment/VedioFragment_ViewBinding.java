/*
 * Connects VedioFragment to its layout by finding the tab bar and the pager by id and storing them
 * on the fragment. unbind throws if the binding was already cleared; otherwise it clears both
 * fields and the fragment reference.
 */
package com.example.newmidou.ui.main.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.newmidou.R;
import com.google.android.material.tabs.TabLayout;

public class VedioFragment_ViewBinding implements Unbinder {
  private VedioFragment target;

  public VedioFragment_ViewBinding(VedioFragment target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.shouzhi_tabs, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.shouzhi_viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    VedioFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
