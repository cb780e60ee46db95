package com.example.newmidou.ui.main.fragment;

import android.os.Bundle;
import android.widget.TextView;

import com.example.newmidou.R;
import com.simga.library.activity.MBaseFragment;

/**
 * The 同城 page of the 学识 tab: only created so far, it shows its title.
 */
public class SameCityFragment extends MBaseFragment {

    @Override
    protected int getViewId() {
        return R.layout.layout_plain;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ((TextView) getView().findViewById(R.id.tv_plain)).setText("同城");
    }

    @Override
    protected void firstInit(Bundle savedInstanceState) {
    }

    @Override
    protected void initListener() {
    }
}
