// Stand-in for com.simga.library (not served): the base of the app's presenters, written from its callers.
package com.simga.library.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BasePresenter<V extends BaseView> {
    protected V mView;
    private CompositeDisposable mDisposables = new CompositeDisposable();

    public void attachView(V view) {
        mView = view;
    }

    /**
     * The view is gone: its requests are disposed and their results no longer reach it.
     */
    public void detachView() {
        mView = null;
        mDisposables.dispose();
        mDisposables = new CompositeDisposable();
    }

    public void addSubscription(Disposable disposable) {
        mDisposables.add(disposable);
    }
}
