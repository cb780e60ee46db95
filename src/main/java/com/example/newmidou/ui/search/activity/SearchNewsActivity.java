package com.example.newmidou.ui.search.activity;

import com.example.newmidou.ui.PlainActivity;
import com.simga.library.activity.MBaseActivity;

/**
 * The search screen of the 学识 tab: only opened so far, it shows its title.
 */
public class SearchNewsActivity extends PlainActivity {
    public static void open(MBaseActivity activity) {
        activity.startActivity(null, SearchNewsActivity.class);
    }
}
