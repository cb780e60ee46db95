/*
 * Receives a video's details and a plain Basemodel reply from a presenter.
 */
package com.example.newmidou.ui.main.View;

import com.example.newmidou.bean.Basemodel;
import com.example.newmidou.bean.VedioDetail;
import com.simga.library.base.BaseView;

public interface VedioDetailView extends BaseView {
    void showVedioDetail(VedioDetail detail);

    void showBaseModel(Basemodel model);
}
