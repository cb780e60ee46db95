/*
 * Shows one of five fragments in fl_container according to the selected bottom tab. init adds the
 * tabs and, for each title, reuses any fragment the FragmentManager already holds under that title
 * as its tag, then shows the first tab. The tab listener calls showTab with the new position. Each
 * fragment is added once, tagged with its title, and afterwards only shown or hidden, so each
 * keeps its views and state while another tab is up.
 */
package com.example.newmidou;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.example.newmidou.ui.main.fragment.DynamicFragment;
import com.example.newmidou.ui.main.fragment.HomeFragment;
import com.example.newmidou.ui.main.fragment.InformationFragment;
import com.example.newmidou.ui.main.fragment.NewsFragment;
import com.example.newmidou.ui.main.fragment.VedioFragment;
import com.google.android.material.tabs.TabLayout;
import com.simga.library.activity.MBaseActivity;

/**
 * The start: a bottom bar of tabs, each showing its fragment in the container above it.
 */
public class MainActivity extends MBaseActivity {
    private final String[] mTitles = {"首页", "信息", "学识", "视频", "动态"};
    private final Fragment[] mFragments = {new HomeFragment(), new InformationFragment(), new NewsFragment(),
            new VedioFragment(), new DynamicFragment()};

    @Override
    protected int getViewId() {
        return R.layout.activity_main;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return false;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        TabLayout tabBar = findViewById(R.id.tab_bar);
        for (int i = 0; i < mTitles.length; i++) {
            tabBar.addTab(tabBar.newTab().setText(mTitles[i]));
            // After the activity is recreated, the FragmentManager brings back fragments added
            // under these tags; taking them over keeps showTab from adding a second copy beside
            // the restored one.
            Fragment restored = getSupportFragmentManager().findFragmentByTag(mTitles[i]);
            mFragments[i] = restored != null ? restored : mFragments[i];
        }
        showTab(0);
    }

    @Override
    protected void initListener() {
        TabLayout tabBar = findViewById(R.id.tab_bar);
        tabBar.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * On a first visit to position 2, fragment 2 is added with its title as tag and every other
     * fragment already added is hidden; fragments never added are left alone, and a later visit
     * only shows fragment 2 again.
     */
    private void showTab(int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.length; i++) {
            if (i == position && !mFragments[i].isAdded()) {
                transaction.add(R.id.fl_container, mFragments[i], mTitles[i]);
            } else if (i == position) {
                transaction.show(mFragments[i]);
            } else if (mFragments[i].isAdded()) {
                transaction.hide(mFragments[i]);
            }
        }
        // commitNow applies the transaction before returning, so isAdded is already current on the
        // next call.
        transaction.commitNow();
    }
}
