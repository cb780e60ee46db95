/*
 * Connects NewsFragment to its layout. It finds each bound view in source by id, casts it to the
 * field's type and stores it on the fragment. Clicks on tv_receiver, ll_cate, view1 and
 * view_search are routed to onViewClicked. The four clicked views are kept in fields so unbind can
 * remove their listeners and release the fragment and its views.
 */
package com.example.newmidou.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.newmidou.R;
import com.example.newmidou.widget.SlidingTabLayout;

public class NewsFragment_ViewBinding implements Unbinder {
  private NewsFragment target;

  private View viewTvReceiver;

  private View viewLlCate;

  private View viewView1;

  private View viewViewSearch;

  public NewsFragment_ViewBinding(final NewsFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if source lacks the view, and the quoted text names the field or
    // method in that error.
    target.mActyMainTab = Utils.findRequiredViewAsType(source, R.id.acty_main_tab, "field 'mActyMainTab'", SlidingTabLayout.class);
    target.mActyMainVp = Utils.findRequiredViewAsType(source, R.id.acty_main_vp, "field 'mActyMainVp'", ViewPager.class);
    target.mTvCateName = Utils.findRequiredViewAsType(source, R.id.tv_cate_name, "field 'mTvCateName'", TextView.class);
    // tv_receiver is both a field and a click target, so it is looked up once, then cast, and the
    // same view gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_receiver, "field 'mTvReceiver' and method 'onViewClicked'");
    target.mTvReceiver = Utils.castView(view, R.id.tv_receiver, "field 'mTvReceiver'", ImageView.class);
    viewTvReceiver = view;
    // The debouncing listener drops a click that follows another one too closely. It then passes
    // the view to onViewClicked, which picks the action from the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cate, "field 'll_cate' and method 'onViewClicked'");
    target.ll_cate = Utils.castView(view, R.id.ll_cate, "field 'll_cate'", LinearLayout.class);
    viewLlCate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // view1 and view_search only carry the click handler, so they are not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.view1, "method 'onViewClicked'");
    viewView1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_search, "method 'onViewClicked'");
    viewViewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewsFragment target = this.target;
    // A second call finds target already null and throws, so unbind works at most once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActyMainTab = null;
    target.mActyMainVp = null;
    target.mTvCateName = null;
    target.mTvReceiver = null;
    target.ll_cate = null;

    // Clearing each listener drops the anonymous listener's captured reference to target.
    viewTvReceiver.setOnClickListener(null);
    viewTvReceiver = null;
    viewLlCate.setOnClickListener(null);
    viewLlCate = null;
    viewView1.setOnClickListener(null);
    viewView1 = null;
    viewViewSearch.setOnClickListener(null);
    viewViewSearch = null;
  }
}
