/*
 * Requests video detail data and a short-video record for a VedioDetailView. Each of the two
 * methods creates a new RetrofitHelper, gets a Flowable for its request, and subscribes a
 * ResourceSubscriber. On success, that subscriber hands the single result to the view; on failure,
 * it prints the stack trace and hands the error message to showErrorMessage. Every started request
 * is registered with the inherited addSubscription.
 */
package com.example.newmidou.ui.main.presenter;

import com.example.newmidou.api.RetrofitHelper;
import com.example.newmidou.bean.Basemodel;
import com.example.newmidou.bean.VedioDetail;
import com.example.newmidou.ui.main.View.VedioDetailView;
import com.simga.library.base.BasePresenter;

import io.reactivex.Flowable;
import io.reactivex.subscribers.ResourceSubscriber;

public class VedioDetialPresenter extends BasePresenter<VedioDetailView> {
    private RetrofitHelper mRetrofitHelper;



    /**
     * All five integers are forwarded to getVedioDetail in the same order they are received, with
     * no checks on their ranges.
     */
    public void getVedioDtail(int id, int type, int pageSize, int pageNumber, int classId) {
        mRetrofitHelper = new RetrofitHelper();
        Flowable<VedioDetail> observable = mRetrofitHelper.getVedioDetail(id, type, pageSize, pageNumber, classId);
        ResourceSubscriber<VedioDetail> subscriber = new ResourceSubscriber<VedioDetail>() {
            @Override
            public void onNext(VedioDetail vedioDetail) {
                // A null mView means no view is attached, so the detail is dropped rather than
                // causing a NullPointerException.
                if (mView != null) {
                    mView.showVedioDetail(vedioDetail);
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

    public void getShortVideoRecord(int shortVideoLogId) {
        mRetrofitHelper = new RetrofitHelper();
        // The response is the generic Basemodel, so the view receives only whatever that type
        // carries, through showBaseModel.
        Flowable<Basemodel> observable = mRetrofitHelper.getShortVideoRecord( shortVideoLogId);
        ResourceSubscriber<Basemodel> subscriber = new ResourceSubscriber<Basemodel>() {
            @Override
            public void onNext(Basemodel bean) {
                if (mView != null) {
                    mView.showBaseModel(bean);
                }
            }

            @Override
            public void onError(Throwable t) {
                t.printStackTrace();
                if (mView != null) {
                    // Errors from both requests end in the same view method, so the view cannot
                    // tell which request failed.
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
