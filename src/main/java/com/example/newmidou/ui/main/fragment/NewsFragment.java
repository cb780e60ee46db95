/*
 * Shows the news screen: a tab strip over a pager of three fixed child fragments, plus a category
 * entry, a search entry and a pop-up menu for posting. Each tab click stores its title in titles,
 * which the category entry later passes on, and a click on the third tab first asks for location
 * permissions when they are missing. Choosing a pop-up entry stores posType and asks the presenter
 * for the user's profile data. The result is handled in showUserAuthDto, which checks the reply,
 * login and identity status, then opens the text or video posting screen that posType selects.
 */
package com.example.newmidou.ui.main.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.newmidou.R;
import com.example.newmidou.bean.user.MineUser;
import com.example.newmidou.ui.Login.activity.LoginActivity;
import com.example.newmidou.ui.News.activity.ReleaseNewsActivity;
import com.example.newmidou.ui.News.activity.ReleaseNewsVedioActivity;
import com.example.newmidou.ui.News.activity.ScreenActivity;
import com.example.newmidou.ui.main.View.NewsView;
import com.example.newmidou.ui.main.presenter.NewsPresenter;
import com.example.newmidou.ui.search.activity.SearchNewsActivity;
import com.example.newmidou.widget.PopWinShare;
import com.example.newmidou.widget.SlidingTabLayout;
import com.orhanobut.hawk.Hawk;
import com.simga.library.activity.MBaseFragment;
import com.simga.library.base.CreatePresenter;
import com.simga.library.utils.Dp2PxUtil;

import java.util.ArrayList;

import pub.devrel.easypermissions.EasyPermissions;

@CreatePresenter(presenter = NewsPresenter.class)
public class NewsFragment extends MBaseFragment<NewsPresenter> implements NewsView {

    private String TAG=getClass().getSimpleName();
    @BindView(R.id.acty_main_tab)
    SlidingTabLayout mActyMainTab;
    @BindView(R.id.acty_main_vp)
    ViewPager mActyMainVp;
    @BindView(R.id.tv_cate_name)
    TextView mTvCateName;
    @BindView(R.id.tv_receiver)
    ImageView mTvReceiver;
    @BindView(R.id.ll_cate)
    LinearLayout ll_cate;
    private MyPagerAdapter mAdapter;
    private PopWinShare popWinShare;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Tab titles, matched by index to mFragments as filled in firstInit: position 0 is 热门, 1 is 学识
     * and 2 is 同城. MyPagerAdapter reads both lists with the same position.
     */
    private String mTitles[] = new String[]{"热门", "学识", "同城"};
    /**
     * Title of the last clicked tab, starting as the first tab's title. It changes only in the
     * tab-click callback, and the category entry hands it to ScreenActivity.
     */
    private String titles = "热门";
    /**
     * Request code that tags the location-permission request made when the 同城 tab is clicked.
     */
    private static final int REQUEST_CODE_PERMISSION = 10002;

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_news;
    }

    @Override
    protected void firstInit(Bundle savedInstanceState) {
        Hawk.put("video_setting", 2);
        // The add order must match mTitles, because the adapter pairs each page with its title by
        // position.
        mFragments.add(new NewsListFragment());
        mFragments.add(new TutorialsListFragment());
        mFragments.add(new SameCityFragment());
        // The child fragment manager is used because the pages are nested inside this fragment.
        mAdapter = new MyPagerAdapter(getChildFragmentManager());
        mActyMainVp.setAdapter(mAdapter);
        mActyMainTab.setViewPager(mActyMainVp);
        mActyMainTab.setOnTabViewClickListener(new SlidingTabLayout.OnTabViewClickListener() {
            @Override
            public boolean onTabClick(String tabTitle, View view) {
                // The title is stored before the permission check, so titles changes even when a
                // 同城 click stops to ask for permissions.
                titles = tabTitle;
                if (tabTitle.equals("同城")) {
                    String[] perms = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
                    // A request is made only when at least one of the two location permissions is
                    // missing. With both granted, the method goes on and returns false, as it does
                    // for the other tabs.
                    if (!EasyPermissions.hasPermissions(mContext, perms)) {
                        EasyPermissions.requestPermissions(NewsFragment.this, "申请获取相关权限", REQUEST_CODE_PERMISSION, perms);
                        // True is returned only on this path, where a permission request was
                        // started.
                        return true;
                    }
                }
                return false;
            }
        });


    }

    @Override
    protected void initListener() {

    }


    @Override
    protected void init(Bundle savedInstanceState) {

    }

    /**
     * Fixed three-page adapter: the count and pages come from mFragments and the titles from
     * mTitles at the same position, so the two lists must keep the same length.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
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

    /**
     * R.id.view1 is bound to this handler but has no case below, so its clicks pass through the
     * switch with no action.
     */
    @OnClick({R.id.ll_cate, R.id.view1, R.id.tv_receiver, R.id.view_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_cate:
                ScreenActivity.open(mContext, titles);
                break;
            case R.id.tv_receiver:
                // The pop-up is built on the first tap of tv_receiver and kept in popWinShare for
                // later taps. Both of its sides are 160 dp, converted to pixels for this screen.
                if (null == popWinShare) {
                    OnClickLintener onClickLintener = new OnClickLintener();
                    popWinShare = new PopWinShare(getActivity(), onClickLintener, Dp2PxUtil.dp2px(getActivity(), 160),
                            Dp2PxUtil.dp2px(getActivity(), 160));
                    // Dismisses the pop-up when its content view loses focus.
                    popWinShare.getContentView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View view, boolean b) {
                            if (!b) {
                                popWinShare.dismiss();
                            }
                        }
                    });
                }
                popWinShare.setFocusable(true);
                popWinShare.showAsDropDown(mTvReceiver, 0, 0);
                popWinShare.update();
                break;
            case R.id.view_search:
                SearchNewsActivity.open(mContext);
                break;
        }
    }

    /**
     * Handles taps inside the pop-up: rel1 and rel2 each close it, record 1 or 2 in posType, and
     * ask the presenter for the personal-center data. Any other id is ignored.
     */
    class OnClickLintener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.rel1:
                    popWinShare.dismiss();
                    posType = 1;
                    getPresenter().getPersonalCenterInfo();
                    break;
                case R.id.rel2:
                    popWinShare.dismiss();
                    posType = 2;
                    getPresenter().getPersonalCenterInfo();
                    break;
            }
        }
    }

    /**
     * Pop-up choice read by showUserAuthDto: 1 opens ReleaseNewsActivity and any other value opens
     * the video posting screen. It stays 0 until a pop-up entry is tapped.
     */
    private int posType;

    @Override
    public void showUserAuthDto(MineUser info) {
        // Any message other than ok is shown as a toast unchanged, and nothing opens.
        if (info.getMessage().equals("ok")) {
            // is_login defaults to false when nothing is stored, so a missing flag counts as
            // logged out and opens LoginActivity.
            if (!Hawk.get("is_login", false)) {
                LoginActivity.open(mContext);
            } else {
                // authStatus 3 and 1 each stop here with a toast, and any other value lets posting
                // go on. For example, posType 2 with authStatus 2 opens ReleaseNewsVedioActivity
                // with 2.
                if (3 == info.getData().getAuthStatus()) {
                    mContext.showToast("身份认证审核中,审核成功后，才能发布学识");
                } else if (1 == info.getData().getAuthStatus()) {
                    mContext.showToast("需要完成身份认证才可发布学识");
                } else {
                    // posType 1 chooses the text screen. A value of 2, or 0 if no pop-up entry was
                    // tapped, chooses the video screen, and the value itself is passed along.
                    if (posType == 1) {
                        ReleaseNewsActivity.open(mContext, posType);
                    } else {
                        ReleaseNewsVedioActivity.open(mContext, posType);
                    }
                }
            }
        } else {
            mContext.showToast(info.getMessage());
        }
    }
}
