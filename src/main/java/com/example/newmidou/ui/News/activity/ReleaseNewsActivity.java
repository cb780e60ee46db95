package com.example.newmidou.ui.News.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.example.newmidou.R;
import com.simga.library.activity.MBaseActivity;

/**
 * The release screen of 学识 articles: only opened so far, it shows its title.
 */
public class ReleaseNewsActivity extends MBaseActivity {
    public static void open(MBaseActivity activity, int posType) {
        Bundle bundle = new Bundle();
        bundle.putInt("posType", posType);
        activity.startActivity(bundle, ReleaseNewsActivity.class);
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
