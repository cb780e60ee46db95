/*
 * The view DynamicPresenter is typed to; it adds nothing to BaseView.
 */
package com.example.newmidou.ui.main.View;

import com.simga.library.base.BaseView;

public interface DynamicView extends BaseView {
}
