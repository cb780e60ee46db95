/*
 * Receives the admissions record that InfoDetailPresenter loads, besides the BaseView error
 * callbacks.
 */
package com.example.newmidou.ui.News.view;

import com.example.newmidou.bean.AdmissionsDetails;
import com.simga.library.base.BaseView;

public interface InfoDetailView extends BaseView {
    void showDetails(AdmissionsDetails details);
}
