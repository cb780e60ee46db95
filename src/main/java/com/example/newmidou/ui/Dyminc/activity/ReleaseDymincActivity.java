package com.example.newmidou.ui.Dyminc.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.example.newmidou.R;
import com.simga.library.activity.MBaseActivity;

/**
 * The post release screen of the 动态 tab: only opened so far, it shows its title.
 */
public class ReleaseDymincActivity extends MBaseActivity {
    public static void open(MBaseActivity activity) {
        activity.startActivity(null, ReleaseDymincActivity.class);
    }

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
