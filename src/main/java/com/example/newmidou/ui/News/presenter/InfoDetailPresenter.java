/*
 * Fetches one admissions record by id and hands it to the attached InfoDetailView.
 * getAdmissionsDetails builds a fresh RetrofitHelper, subscribes to its Flowable and registers the
 * subscription with the base presenter. onNext forwards the result, and onError prints the stack
 * trace and shows the throwable's message.
 */
package com.example.newmidou.ui.News.presenter;

import com.example.newmidou.api.RetrofitHelper;
import com.example.newmidou.bean.AdmissionsDetails;
import com.example.newmidou.ui.News.view.InfoDetailView;
import com.simga.library.base.BasePresenter;

import io.reactivex.Flowable;
import io.reactivex.subscribers.ResourceSubscriber;

/**
 * Loads one admissions record for InfoDetailView.
 */
public class InfoDetailPresenter extends BasePresenter<InfoDetailView> {
    private RetrofitHelper mRetrofitHelper;

    public void getAdmissionsDetails(int id) {
        mRetrofitHelper = new RetrofitHelper();
        Flowable<AdmissionsDetails> observable = mRetrofitHelper.getAdmissionsDetails(id);
        ResourceSubscriber<AdmissionsDetails> subscriber = new ResourceSubscriber<AdmissionsDetails>() {
            @Override
            public void onNext(AdmissionsDetails details) {
                // mView is checked because no view may be attached by the time the response
                // arrives; the result is then dropped.
                if (mView != null) {
                    mView.showDetails(details);
                }
            }

            @Override
            public void onError(Throwable t) {
                t.printStackTrace();
                if (mView != null) {
                    mView.showErrorMessage(t.getMessage());
                }
            }

            @Override
            public void onComplete() {
            }
        };
        addSubscription(mRetrofitHelper.startObservable(observable, subscriber));
    }
}
