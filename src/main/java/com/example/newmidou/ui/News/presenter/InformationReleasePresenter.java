/*
 * Sends a new admissions record and hands the server's reply to the attached
 * InformationReleaseView. releaseAdmissions builds a fresh RetrofitHelper, subscribes to the
 * request's Flowable and registers the subscription with the base presenter. onNext passes the
 * Basemodel on, and onError prints the stack trace and shows the throwable's message, each only
 * while a view is attached.
 */
package com.example.newmidou.ui.News.presenter;

import com.example.newmidou.api.RetrofitHelper;
import com.example.newmidou.bean.Basemodel;
import com.example.newmidou.ui.News.view.InformationReleaseView;
import com.simga.library.base.BasePresenter;

import io.reactivex.Flowable;
import io.reactivex.subscribers.ResourceSubscriber;

/**
 * Sends an admissions record for InformationReleaseView.
 */
public class InformationReleasePresenter extends BasePresenter<InformationReleaseView> {
    private RetrofitHelper mRetrofitHelper;

    public void releaseAdmissions(int classifyId, String city, String address, String phone, String title,
                                  String content, String coverImg, String url) {
        mRetrofitHelper = new RetrofitHelper();
        // All eight arguments go to the request unchanged and in this order.
        Flowable<Basemodel> observable = mRetrofitHelper.releaseAdmissions(classifyId, city, address, phone, title, content, coverImg, url);
        ResourceSubscriber<Basemodel> subscriber = new ResourceSubscriber<Basemodel>() {
            @Override
            public void onNext(Basemodel model) {
                if (mView != null) {
                    // The reply is passed on as it is; checking its message is left to the view.
                    mView.showRelease(model);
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
