package com.example.newmidou.ui.News.activity;

import android.os.Bundle;

import com.example.newmidou.ui.PlainActivity;
import com.simga.library.activity.MBaseActivity;

/**
 * The release screen of 学识 videos: only opened so far, it shows its title.
 */
public class ReleaseNewsVedioActivity extends PlainActivity {
    public static void open(MBaseActivity activity, int posType) {
        Bundle bundle = new Bundle();
        bundle.putInt("posType", posType);
        activity.startActivity(bundle, ReleaseNewsVedioActivity.class);
    }
}
