/*
 * Receives a list of videos and the video classes from a presenter.
 */
package com.example.newmidou.ui.main.View;

import com.example.newmidou.bean.VedioList;
import com.example.newmidou.bean.VideoClass;
import com.simga.library.base.BaseView;

public interface VedioView extends BaseView {
    void showVedioList(VedioList vedioList);

    void showVedioClass(VideoClass vc);
}
