/*
 * Loads admissions data for an InformationView: one request fetches the list of classes, and
 * another fetches a filtered, paged list of admissions. Each method replaces mRetrofitHelper with
 * a new helper, obtains a Flowable from it, and subscribes a ResourceSubscriber. That subscriber
 * passes the payload to the view, or passes the error message to showErrorMessage, skipping both
 * when no view is attached. The started request is registered through the inherited
 * addSubscription.
 */
package com.example.newmidou.ui.main.presenter;

import com.example.newmidou.api.RetrofitHelper;
import com.example.newmidou.bean.AadmissionsClass;
import com.example.newmidou.bean.AdmissionsList;
import com.example.newmidou.ui.main.View.InformationView;
import com.simga.library.base.BasePresenter;

import io.reactivex.Flowable;
import io.reactivex.subscribers.ResourceSubscriber;

public class InformationPresenter extends BasePresenter<InformationView> {
    /**
     * Public but overwritten at the start of each request, so any value set from outside lasts
     * only until the next call.
     */
    public RetrofitHelper mRetrofitHelper;


    public void getAadmissionsClassList() {
        mRetrofitHelper = new RetrofitHelper();
        Flowable<AadmissionsClass> observable = mRetrofitHelper.getAadmissionsClassList();
        ResourceSubscriber<AadmissionsClass> subscriber = new ResourceSubscriber<AadmissionsClass>() {
            @Override
            public void onNext(AadmissionsClass aadmissionsClass) {
                if (mView != null) {

                    // Delivered only when a view is attached; a response that arrives with mView
                    // null is discarded.
                    mView.showAadmissionsClass(aadmissionsClass);
                }
            }

            @Override
            public void onError(Throwable t) {
                t.printStackTrace();
                if (mView != null) {

                    // Only the message text is shown; the full stack trace is printed to standard
                    // error just before this.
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
     * pageSize comes before pageNumber here, the reverse of the page-then-size order used in the
     * home presenter; the three strings go to the helper unchanged.
     */
    public void getAdmissionsList(int pageSize, int pageNumber, String queryName, String classifyId, String city) {
        mRetrofitHelper = new RetrofitHelper();
        Flowable<AdmissionsList> observable = mRetrofitHelper.getAdmissionsList(pageSize, pageNumber, queryName, classifyId, city);
        ResourceSubscriber<AdmissionsList> subscriber = new ResourceSubscriber<AdmissionsList>() {
            @Override
            public void onNext(AdmissionsList aadmissionsList) {
                if (mView != null) {

                    mView.showAadmissionsList(aadmissionsList);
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
        // Registering the started request with BasePresenter keeps it tracked with the presenter's
        // other subscriptions.
        addSubscription(mRetrofitHelper.startObservable(observable, subscriber));

    }
}
