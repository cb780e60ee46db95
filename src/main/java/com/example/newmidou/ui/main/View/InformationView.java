/*
 * Callbacks for InformationPresenter: the admissions category tree and an admissions list;
 * TypeActivity acts only on the first.
 */
package com.example.newmidou.ui.main.View;

import com.example.newmidou.bean.AadmissionsClass;
import com.example.newmidou.bean.AdmissionsList;
import com.simga.library.base.BaseView;

public interface InformationView extends BaseView {
    void showAadmissionsClass(AadmissionsClass aadmissionsClass);

    void showAadmissionsList(AdmissionsList admissionsList);
}
