/*
 * Receives the reply to a release sent by InformationReleasePresenter.
 */
package com.example.newmidou.ui.News.view;

import com.example.newmidou.bean.Basemodel;
import com.simga.library.base.BaseView;

public interface InformationReleaseView extends BaseView {
    void showRelease(Basemodel model);
}
