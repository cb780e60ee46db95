package com.example.newmidou.ui.Dyminc.activity;

import com.example.newmidou.ui.PlainActivity;
import com.simga.library.activity.MBaseActivity;

/**
 * The post release screen of the 动态 tab: only opened so far, it shows its title.
 */
public class ReleaseDymincActivity extends PlainActivity {
    public static void open(MBaseActivity activity) {
        activity.startActivity(null, ReleaseDymincActivity.class);
    }
}
