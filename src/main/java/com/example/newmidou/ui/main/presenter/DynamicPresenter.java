package com.example.newmidou.ui.main.presenter;

import com.example.newmidou.ui.main.View.DynamicView;
import com.simga.library.base.BasePresenter;

/**
 * The 动态 tab's presenter; the tab asks it for nothing yet.
 */
public class DynamicPresenter extends BasePresenter<DynamicView> {
}
