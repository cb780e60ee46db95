package com.example.newmidou.ui.main.fragment;

import android.os.Bundle;
import android.widget.TextView;

import com.example.newmidou.R;
import com.simga.library.activity.MBaseFragment;

/**
 * A page of the 动态 tab: only created so far, it shows its title.
 */
public class DynamicListFragment extends MBaseFragment {
    public static DynamicListFragment getInstance(String title) {
        DynamicListFragment fragment = new DynamicListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getViewId() {
        return R.layout.layout_plain;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ((TextView) getView().findViewById(R.id.tv_plain)).setText(getArguments().getString("title"));
    }

    @Override
    protected void firstInit(Bundle savedInstanceState) {
    }

    @Override
    protected void initListener() {
    }
}
