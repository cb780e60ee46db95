package com.example.newmidou.ui.News.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.example.newmidou.R;
import com.simga.library.activity.MBaseActivity;

/**
 * The category screen of the 学识 tab: only opened so far, it shows the title it was given.
 */
public class ScreenActivity extends MBaseActivity {
    public static void open(MBaseActivity activity, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        activity.startActivity(bundle, ScreenActivity.class);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        setTitle(bundle.getString("title"));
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
