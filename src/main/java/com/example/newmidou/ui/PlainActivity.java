package com.example.newmidou.ui;

import android.os.Bundle;
import android.widget.TextView;

import com.example.newmidou.R;
import com.simga.library.activity.MBaseActivity;

/**
 * A screen that the app only opens so far: it shows its title.
 */
public class PlainActivity extends MBaseActivity {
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
