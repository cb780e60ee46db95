package com.example.newmidou.ui.search.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.example.newmidou.R;
import com.simga.library.activity.MBaseActivity;

/**
 * The search screen of the 信息 tab: only opened so far, it shows its title.
 */
public class SearchInfoActivity extends MBaseActivity {
    @Override
    protected int getViewId() {
        return R.layout.layout_plain;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_plain)).setText(getTitle());
    }

    @Override
    protected void initListener() {
    }
}
