/*
 * Fetches video categories and paged video lists for a VedioView. Each method makes a new
 * RetrofitHelper, requests a Flowable from it, and attaches a ResourceSubscriber. That subscriber
 * passes the payload to the view, or passes the error message to showErrorMessage, and ignores
 * both when the view is null. The two requests are independent and may be called in any order, and
 * each started request is added to the presenter's subscriptions.
 */
package com.example.newmidou.ui.main.presenter;

import com.example.newmidou.api.RetrofitHelper;
import com.example.newmidou.bean.VedioList;
import com.example.newmidou.bean.VideoClass;
import com.example.newmidou.ui.main.View.VedioView;
import com.simga.library.base.BasePresenter;

import io.reactivex.Flowable;
import io.reactivex.subscribers.ResourceSubscriber;

public class VedioListPresenter extends BasePresenter<VedioView> {
    private RetrofitHelper mRetrofitHelper;

    /**
     * The arguments reach the helper in the order classifyId, pageNumber, pageSize, so for example
     * getVedioList(3, 1, 20) asks for page 1 of 20 items in category 3.
     */
    public void getVedioList(int classifyId, int pageNumber, int pageSize) {
        mRetrofitHelper = new RetrofitHelper();
        Flowable<VedioList> observable = mRetrofitHelper.getVedioList(classifyId, pageNumber, pageSize);
        ResourceSubscriber<VedioList> subscriber = new ResourceSubscriber<VedioList>() {
            @Override
            public void onNext(VedioList vedioList) {
                if (mView != null) {
                    mView.showVedioList(vedioList);
                }
            }

            @Override
            public void onError(Throwable t) {
                // The full trace is printed to standard error, while the view gets only the
                // message text, which may be null.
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

    /**
     * Takes no arguments; the category list returned is delivered whole to showVedioClass.
     */
    public void getVedioClass() {
        mRetrofitHelper = new RetrofitHelper();
        Flowable<VideoClass> observable = mRetrofitHelper.getVideoClass();
        ResourceSubscriber<VideoClass> subscriber = new ResourceSubscriber<VideoClass>() {
            @Override
            public void onNext(VideoClass list) {
                if (mView != null) {
                    mView.showVedioClass(list);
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
        // The started request is handed to BasePresenter so it is tracked like the list request
        // above.
        addSubscription(mRetrofitHelper.startObservable(observable, subscriber));
    }
}
