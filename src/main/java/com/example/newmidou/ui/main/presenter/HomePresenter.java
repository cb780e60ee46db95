/*
 * Fetches home-screen data from the server and hands each result to the attached HomeView, one
 * request per public method. Each method builds an RxJava Flowable through RetrofitHelper and
 * pairs it with a ResourceSubscriber. That subscriber forwards the single payload to a matching
 * view method, or forwards the error text to showErrorMessage. The pair is then started through
 * startObservable, and the result is registered with the inherited addSubscription. All methods
 * share the mRetrofitHelper field, and getRoomUserList reuses whatever helper an earlier call
 * stored there, so one of the other methods must run before it.
 */
package com.example.newmidou.ui.main.presenter;

import com.example.newmidou.api.RetrofitHelper;
import com.example.newmidou.bean.GameClassifyDto2;
import com.example.newmidou.bean.HomeBananer;
import com.example.newmidou.bean.HomeBean;
import com.example.newmidou.bean.live.ChatRoomList;
import com.example.newmidou.bean.live.RecordList;
import com.example.newmidou.bean.live.RoomUserList;
import com.example.newmidou.ui.main.View.HomeView;
import com.simga.library.base.BasePresenter;

import io.reactivex.Flowable;
import io.reactivex.subscribers.ResourceSubscriber;

public class HomePresenter extends BasePresenter<HomeView> {
    /**
     * Replaced with a new instance by every method except getRoomUserList, so it always holds the
     * helper from the most recent of those calls, and it is null until one of them has run.
     */
    private RetrofitHelper mRetrofitHelper;


    /**
     * 轮播
     */
    public void loadHomeBananer(int classifyId) {
        // A fresh helper per request means the field never carries state from one request into the
        // next.
        mRetrofitHelper = new RetrofitHelper();
        Flowable<HomeBananer> observable = mRetrofitHelper.getBananer(classifyId);
        ResourceSubscriber<HomeBananer> subscriber = new ResourceSubscriber<HomeBananer>() {
            @Override
            public void onNext(HomeBananer homeBananer) {
                // mView comes from BasePresenter and can be null when no view is attached, in
                // which case the response is silently dropped instead of throwing.
                if (mView != null) {
                    mView.showAdList(homeBananer);
                }
            }

            @Override
            public void onError(Throwable t) {
                // The stack trace goes to standard error, and only the message string reaches the
                // view; getMessage can be null for some throwables, and that null is passed on
                // unchanged.
                t.printStackTrace();
                if (mView != null) {
                    mView.showErrorMessage(t.getMessage());
                }
            }

            @Override
            public void onComplete() {
            }
        };
        // startObservable joins the Flowable to the subscriber, and its result is handed to
        // BasePresenter so the request is tracked with the presenter's other subscriptions.
        addSubscription(mRetrofitHelper.startObservable(observable, subscriber));
    }

    /**
     * 首页游戏标签
     */
    public void loadHomeGameClassify2(int classifyId) {
        // Same request pattern as loadHomeBananer, but the payload is delivered to
        // showGameClassify2.
        mRetrofitHelper = new RetrofitHelper();
        Flowable<GameClassifyDto2> observable = mRetrofitHelper.getGameClassify(classifyId);
        ResourceSubscriber<GameClassifyDto2> subscriber = new ResourceSubscriber<GameClassifyDto2>() {
            @Override
            public void onNext(GameClassifyDto2 dtoList) {
                if (mView != null) {
                    mView.showGameClassify2(dtoList);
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

    /**
     * The paging arguments go to the helper unchanged, so for example page 2 with pageSize 10 asks
     * the server for that page; results go to showHome.
     */
    public void getHomeInformation(int classId, int page, int pageSize) {
        mRetrofitHelper = new RetrofitHelper();
        Flowable<HomeBean> observable = mRetrofitHelper.getHomeInformation(classId, page, pageSize);
        ResourceSubscriber<HomeBean> subscriber = new ResourceSubscriber<HomeBean>() {
            @Override
            public void onNext(HomeBean homeBean) {
                if (mView != null) {
                    mView.showHome(homeBean);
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

    /**
     * Shares the paging signature of getHomeInformation but fetches chat rooms, delivering them to
     * showLiveList.
     */
    public void chatRoomList(int classId, int page, int pageSize) {
        mRetrofitHelper = new RetrofitHelper();
        Flowable<ChatRoomList> observable = mRetrofitHelper.chatRoomList(classId, page, pageSize);
        ResourceSubscriber<ChatRoomList> subscriber = new ResourceSubscriber<ChatRoomList>() {
            @Override
            public void onNext(ChatRoomList chatRoomList) {
                if (mView != null) {
                    mView.showLiveList(chatRoomList);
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

    /**
     * startTime and endTime are boxed Long values, so callers may pass null, and they are
     * forwarded to the helper as they are.
     */
    public void getRoomPlaybackList(int roomId, int page, Long startTime,Long endTime, int pageSize) {
        mRetrofitHelper = new RetrofitHelper();
        Flowable<RecordList> observable = mRetrofitHelper.getRoomPlaybackList( roomId,  page,  startTime, endTime, pageSize) ;
        ResourceSubscriber<RecordList> subscriber = new ResourceSubscriber<RecordList>() {
            @Override
            public void onNext(RecordList recordList) {
                if (mView != null) {
                    mView.showRecord(recordList);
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
    /**
     * position is never sent to the server; it is captured by the subscriber and passed back with
     * the result, so the view can match the user list to the item that requested it.
     */
    public void getRoomUserList(int position,int roomId) {
        // Unlike the other methods, this one creates no helper and uses the one left in the field
        // by an earlier request.
        Flowable<RoomUserList> observable = mRetrofitHelper.getRoomUserList(roomId);
        ResourceSubscriber<RoomUserList> subscriber = new ResourceSubscriber<RoomUserList>() {
            @Override
            public void onNext(RoomUserList roomUserList) {
                if (mView != null) {
                    // The position captured from the call is passed back here alongside the
                    // fetched list.
                    mView.showRoomlist(position,roomUserList);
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
