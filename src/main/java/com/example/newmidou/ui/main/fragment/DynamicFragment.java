/*
 * Hosts three swipeable list pages under a tab bar, one DynamicListFragment per title in mTitles,
 * plus a button that opens the release screen. firstInit builds the pages, links the pager and the
 * tabs, and installs a tab-click hook. The hook sends signed-out users to login and asks for
 * location permission before the nearby tab. Of the view callbacks, only the plain error message
 * reaches the user.
 */
package com.example.newmidou.ui.main.fragment;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.newmidou.R;
import com.example.newmidou.ui.Dyminc.activity.ReleaseDymincActivity;
import com.example.newmidou.ui.Login.activity.LoginActivity;
import com.example.newmidou.ui.main.View.DynamicView;
import com.example.newmidou.ui.main.presenter.DynamicPresenter;
import com.example.newmidou.widget.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.orhanobut.hawk.Hawk;
import com.simga.library.activity.MBaseFragment;
import com.simga.library.base.CreatePresenter;
import com.tencent.qcloud.tuicore.util.ToastUtil;

import java.util.ArrayList;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 动态
 */
@CreatePresenter(presenter = DynamicPresenter.class)
public class DynamicFragment extends MBaseFragment<DynamicPresenter> implements DynamicView {

    /**
     * The array order fixes the page order: each index is both a tab title and the position of the
     * page that firstInit builds for it.
     */
    private final String[] mTitles = new String[]{
            "热门", "关注","附近"
    };
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private int curPosition;

    @BindView(R.id.acty_main_tab)
    SlidingTabLayout mActyMainTab;
    @BindView(R.id.acty_main_vp)
    ViewPager mActyMainVp;
    @BindView(R.id.tv_receiver)
    ImageView mTvReceiver;

    @Override
    protected int getViewId() {
        return R.layout.fragment_dynmic;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void firstInit(Bundle savedInstanceState) {
        for (String mTitle : mTitles) {
            mFragments.add(DynamicListFragment.getInstance(mTitle));
        }
        MyPagerAdapter adapter = new MyPagerAdapter(getChildFragmentManager());
        mActyMainVp.setAdapter(adapter);
        mActyMainTab.setViewPager(mActyMainVp);

        mActyMainTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                curPosition = position;
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        mActyMainTab.setOnTabViewClickListener(new SlidingTabLayout.OnTabViewClickListener() {
            @Override
            public boolean onTabClick(String Title, View view) {
                // Login state comes from Hawk storage and defaults to false when the key was never
                // saved. A signed-out click on any tab opens login and returns true to mark the
                // click as handled here.
                if (!Hawk.get("is_login", false)) {
                    LoginActivity.open(mContext);
                    return true;
                }
                // Only the third title needs location, so for a signed-in user the other tabs
                // return false straight away.
                if (Title.equals("附近")) {
                    // 校验定位权限
                    String[] mPermissionList = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
                    // Without both location permissions, this asks for them under
                    // REQUEST_CODE_PERMISSION and returns true; once they are granted, the next
                    // click on this tab returns false.
                    if (!EasyPermissions.hasPermissions(mContext, mPermissionList)) {
                        EasyPermissions.requestPermissions(DynamicFragment.this, "申请获取相关权限", REQUEST_CODE_PERMISSION, mPermissionList);
                        return true;
                    }
                }
                return false;
            }
        });
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {

        /**
         * FragmentPagerAdapter keeps created pages in the fragment manager, so it calls getItem
         * for a position only when the manager holds no page for it yet.
         */
        MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The count follows mFragments, which firstInit fills with one page per title, giving
            // 3 after it runs.
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }


        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    @OnClick({R.id.tv_receiver})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_receiver:
                ReleaseDymincActivity.open(mContext);
                break;
        }
    }

    /**
     * Passed with the location permission request so that its result can be told apart from other
     * requests.
     */
    private static final int REQUEST_CODE_PERMISSION = 10002;

    @Override
    public void showLoading() {

    }

    @Override
    public void showErrorMessage(String errorType, String errorMessage, boolean pullToRefresh) {

    }

    @Override
    public void showErrorMessage(String message) {
        // Only this variant shows anything, as a short toast; the other loading and error
        // callbacks are left empty.
        ToastUtil.toastShortMessage(message);
    }

    @Override
    public void hideLoading() {

    }

}
