/*
 * Loads the signed-in user's personal centre info and hands it to the attached NewsView through
 * showUserAuthDto. getPersonalCenterInfo builds a fresh RetrofitHelper, subscribes to its Flowable
 * and registers the subscription with the base presenter. Errors print a stack trace and show the
 * throwable's message.
 */
package com.example.newmidou.ui.main.presenter;

import com.example.newmidou.api.RetrofitHelper;
import com.example.newmidou.bean.user.MineUser;
import com.example.newmidou.ui.main.View.NewsView;
import com.simga.library.base.BasePresenter;

import io.reactivex.Flowable;
import io.reactivex.subscribers.ResourceSubscriber;

/**
 * Loads the signed-in user's personal centre info for NewsView.
 */
public class NewsPresenter extends BasePresenter<NewsView> {
    private RetrofitHelper mRetrofitHelper;

    public void getPersonalCenterInfo() {
        mRetrofitHelper = new RetrofitHelper();
        Flowable<MineUser> observable = mRetrofitHelper.getPersonalCenterInfo();
        ResourceSubscriber<MineUser> subscriber = new ResourceSubscriber<MineUser>() {
            @Override
            public void onNext(MineUser user) {
                // mView is checked because no view may be attached by the time the response
                // arrives; the result is then dropped.
                if (mView != null) {
                    mView.showUserAuthDto(user);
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
