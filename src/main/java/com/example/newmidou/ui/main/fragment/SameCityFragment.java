package com.example.newmidou.ui.main.fragment;

import com.example.newmidou.ui.PlainFragment;

/**
 * The 同城 page of the 学识 tab: only created so far, it shows its title.
 */
public class SameCityFragment extends PlainFragment {
    @Override
    protected String getPageTitle() {
        return "同城";
    }
}
