package com.example.newmidou.ui.News.activity;

import android.os.Bundle;

import com.example.newmidou.ui.PlainActivity;
import com.simga.library.activity.MBaseActivity;

/**
 * The category screen of the 学识 tab: only opened so far, it shows the title it was given.
 */
public class ScreenActivity extends PlainActivity {
    public static void open(MBaseActivity activity, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        activity.startActivity(bundle, ScreenActivity.class);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        setTitle(bundle.getString("title"));
    }
}
