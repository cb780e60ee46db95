package com.example.newmidou.ui.main.fragment;

import com.example.newmidou.ui.PlainFragment;

/**
 * The 热门 page of the 学识 tab: only created so far, it shows its title.
 */
public class NewsListFragment extends PlainFragment {
    @Override
    protected String getPageTitle() {
        return "热门";
    }
}
