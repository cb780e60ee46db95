package com.example.newmidou.ui.main.fragment;

import android.os.Bundle;

import com.example.newmidou.ui.PlainFragment;

/**
 * A page of the 动态 tab: only created so far, it shows its title.
 */
public class DynamicListFragment extends PlainFragment {
    public static DynamicListFragment getInstance(String title) {
        DynamicListFragment fragment = new DynamicListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected String getPageTitle() {
        return getArguments().getString("title");
    }
}
