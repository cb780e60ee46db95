/*
 * Shows video categories as scrollable tabs over a pager, with one page per category. firstInit
 * creates empty lists and asks the presenter for the categories. When the reply's message is ok,
 * showVedioClass fills mClasses, builds a VedioKeyFragment for each category id in the same order,
 * and only then attaches a new adapter and links the tab bar to the pager. A reply with any other
 * message is shown as a toast and leaves the pager untouched.
 */
package com.example.newmidou.ui.main.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.example.newmidou.R;
import com.example.newmidou.bean.VedioList;
import com.example.newmidou.bean.VideoClass;
import com.example.newmidou.ui.main.View.VedioView;
import com.example.newmidou.ui.main.presenter.VedioListPresenter;
import com.google.android.material.tabs.TabLayout;
import com.simga.library.activity.MBaseFragment;
import com.simga.library.base.CreatePresenter;
import com.tencent.qcloud.tuicore.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = VedioListPresenter.class)
public class VedioFragment extends MBaseFragment<VedioListPresenter> implements VedioView {

    @BindView(R.id.shouzhi_tabs)
    TabLayout mTabLayout;
    @BindView(R.id.shouzhi_viewpager)
    ViewPager mViewPager;

    /**
     * Index-aligned with mClasses: fragments[i] shows the class at mClasses[i].
     */
    private List<Fragment> fragments;
    /**
     * Categories from the last ok reply. They supply the page count and each tab's name.
     */
    private List<VideoClass.DataDTO> mClasses;
    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_vedio;
    }

    @Override
    protected void firstInit(Bundle savedInstanceState) {
        // Both lists stay empty until showVedioClass runs, and no adapter is set before then.
        fragments = new ArrayList<>();

        mClasses = new ArrayList<>();
        getPresenter().getVedioClass();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    /**
     * The page count comes from mClasses, so getItem needs fragments to hold at least as many
     * entries.
     */
    private class ClassPageAdapter extends FragmentStatePagerAdapter {
        public ClassPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return  fragments.get(position);
        }

        @Override
        public int getCount() {
            return mClasses.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mClasses.get(position).getName();
        }



    }

    @Override
    public void showVedioList(VedioList vedioList) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showErrorMessage(String message, String code, boolean isForceLogout) {

    }

    @Override
    public void showErrorMessage(String message) {

    }

    @Override
    public void showVedioClass(VideoClass vc) {
        // Only the exact message ok counts as success.
        if (vc.getMessage().equals("ok")) {
            // mClasses is replaced, not appended to, so its size matches the latest reply.
            mClasses.clear();
            mClasses.addAll(vc.getData());
            for (int i = 0; i < mClasses.size(); i++) {
                // Each category id goes into the arguments of a VedioKeyFragment added at the same
                // index as its class, which is the pairing getItem relies on.
                fragments.add(VedioKeyFragment.getInstance(mClasses.get(i).getId()));
            }
            // A new adapter is made on each success so the pager picks up the new count. It takes
            // the child fragment manager because the pages are nested in this fragment.
            ClassPageAdapter classPageAdapter = new ClassPageAdapter(getChildFragmentManager());
            mViewPager.setAdapter(classPageAdapter);
            mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            // Linking happens after the adapter is set, so the tab bar builds one tab per page,
            // with each title taken from getPageTitle.
            mTabLayout.setupWithViewPager(mViewPager);
        } else {
            ToastUtil.toastShortMessage(vc.getMessage());
        }
    }

}
