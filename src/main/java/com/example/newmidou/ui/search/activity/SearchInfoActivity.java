package com.example.newmidou.ui.search.activity;

import com.example.newmidou.ui.PlainActivity;

/**
 * The search screen of the 信息 tab: only opened so far, it shows its title.
 */
public class SearchInfoActivity extends PlainActivity {
}
