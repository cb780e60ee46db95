/*
 * Starts the login request and routes its single reply, or its error, to the attached LoginView.
 */
package com.example.newmidou.ui.Login.presenter;

import com.example.newmidou.api.RetrofitHelper;
import com.example.newmidou.bean.user.MineUser;
import com.example.newmidou.ui.Login.view.LoginView;
import com.simga.library.base.BasePresenter;

import io.reactivex.Flowable;
import io.reactivex.subscribers.ResourceSubscriber;

/**
 * Signs in with phone and password for LoginView.
 */
public class LoginPresenter extends BasePresenter<LoginView> {
    private RetrofitHelper mRetrofitHelper;

    public void login(String phone, String password) {
        // A fresh helper on each call, which reuses the shared ApiService.
        mRetrofitHelper = new RetrofitHelper();
        Flowable<MineUser> observable = mRetrofitHelper.login(phone, password);
        ResourceSubscriber<MineUser> subscriber = new ResourceSubscriber<MineUser>() {
            @Override
            public void onNext(MineUser user) {
                // This runs on the main thread after the network round trip, by which time the
                // view may have detached and mView be null.
                if (mView != null) {
                    mView.showLogin(user);
                }
            }

            @Override
            public void onError(Throwable t) {
                t.printStackTrace();
                if (mView != null) {
                    // Passes on the throwable's message, which can be null.
                    mView.showErrorMessage(t.getMessage());
                }
            }

            @Override
            public void onComplete() {
            }
        };
        // Registers the running request with the base presenter through its Disposable.
        addSubscription(mRetrofitHelper.startObservable(observable, subscriber));
    }
}
