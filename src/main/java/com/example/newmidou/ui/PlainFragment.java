/*
 * Base for pages that show only a title: a subclass supplies getPageTitle, and init writes it into
 * the plain layout's text view. firstInit and initListener do nothing, so such pages load no data
 * and react to no clicks.
 */
package com.example.newmidou.ui;

import android.os.Bundle;
import android.widget.TextView;

import com.example.newmidou.R;
import com.simga.library.activity.MBaseFragment;

/**
 * A page that the app only creates so far: it shows its title.
 */
public abstract class PlainFragment extends MBaseFragment {
    protected abstract String getPageTitle();

    @Override
    protected int getViewId() {
        return R.layout.layout_plain;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ((TextView) getView().findViewById(R.id.tv_plain)).setText(getPageTitle());
    }

    @Override
    protected void firstInit(Bundle savedInstanceState) {
    }

    @Override
    protected void initListener() {
    }
}
