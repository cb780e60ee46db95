/*
 * Wraps ApiService so that presenters get each request as a Flowable and subscribe through
 * startObservable, which runs the call on an I/O thread and delivers results on the main thread.
 * Every instance shares one ApiService built on first construction. The two requests that act for
 * the user read the stored login token from Hawk and add it as a header; the rest forward their
 * arguments unchanged.
 */
package com.example.newmidou.api;

import com.example.newmidou.App;
import com.example.newmidou.R;
import com.example.newmidou.bean.AadmissionsClass;
import com.example.newmidou.bean.AdmissionsDetails;
import com.example.newmidou.bean.AdmissionsList;
import com.example.newmidou.bean.Basemodel;
import com.example.newmidou.bean.GameClassifyDto2;
import com.example.newmidou.bean.HomeBananer;
import com.example.newmidou.bean.HomeBean;
import com.example.newmidou.bean.VedioDetail;
import com.example.newmidou.bean.VedioList;
import com.example.newmidou.bean.VideoClass;
import com.example.newmidou.bean.live.ChatRoomList;
import com.example.newmidou.bean.live.RecordList;
import com.example.newmidou.bean.live.RoomUserList;
import com.example.newmidou.bean.user.MineUser;
import com.orhanobut.hawk.Hawk;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One method per backend request; the base URL is the string resource base_url.
 */
public class RetrofitHelper {
    /**
     * One Retrofit client for all helpers, since the presenters make a new helper per request.
     */
    private static ApiService sApiService;
    /**
     * Copied from the shared instance at construction and final, so later calls read it without
     * the lock.
     */
    private final ApiService mApiService;

    /**
     * Needs App.onCreate to have run, since the base URL is read through App.getInstance();
     * Retrofit also requires that URL to end in '/', or build throws.
     */
    public RetrofitHelper() {
        // The class lock makes the null check and the build one step, so two helpers constructed
        // at once on different threads still build only one client.
        synchronized (RetrofitHelper.class) {
            if (sApiService == null) {
                sApiService = new Retrofit.Builder()
                        .baseUrl(App.getInstance().getString(R.string.base_url))
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build()
                        .create(ApiService.class);
            }
        }
        mApiService = sApiService;
    }

    /**
     * The token that login stored, sent with the requests that act for the user.
     */
    private static String token() {
        // Read on every call, so a helper created earlier still sends a token that a later login
        // stored; before any login the empty default is sent.
        return Hawk.get("token", "");
    }

    /**
     * subscribeWith returns the subscriber itself, which as a ResourceSubscriber is also the
     * Disposable the caller keeps to cancel the request.
     */
    public <T> Disposable startObservable(Flowable<T> observable, ResourceSubscriber<T> subscriber) {
        // The network call runs on the io scheduler, and onNext, onError and onComplete run on the
        // Android main thread, where views may be touched.
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    public Flowable<MineUser> login(String phone, String password) {
        return mApiService.login(phone, password);
    }

    public Flowable<VideoClass> getVideoClass() {
        return mApiService.getVideoClass();
    }

    public Flowable<VedioList> getVedioList(int classifyId, int pageNumber, int pageSize) {
        return mApiService.getVedioList(classifyId, pageNumber, pageSize);
    }

    public Flowable<VedioDetail> getVedioDetail(int id, int type, int pageSize, int pageNumber, int classId) {
        return mApiService.getVedioDetail(id, type, pageSize, pageNumber, classId);
    }

    public Flowable<Basemodel> getShortVideoRecord(int shortVideoId) {
        return mApiService.getShortVideoRecord(shortVideoId);
    }

    public Flowable<AdmissionsList> getAdmissionsList(int pageSize, int pageNumber, String queryName, String classifyId, String city) {
        return mApiService.getAdmissionsList(pageSize, pageNumber, queryName, classifyId, city);
    }

    public Flowable<AadmissionsClass> getAadmissionsClassList() {
        return mApiService.getAadmissionsClassList();
    }

    public Flowable<AdmissionsDetails> getAdmissionsDetails(int id) {
        return mApiService.getAdmissionsDetails(id);
    }

    public Flowable<Basemodel> releaseAdmissions(int classifyId, String city, String address, String phone, String title,
                                                 String content, String coverImg, String url) {
        // Adds the stored token in front and passes the other arguments through in order.
        return mApiService.releaseAdmissions(token(), classifyId, city, address, phone, title, content, coverImg, url);
    }

    public Flowable<MineUser> getPersonalCenterInfo() {
        return mApiService.getPersonalCenterInfo(token());
    }

    public Flowable<HomeBananer> getBananer(int classifyId) {
        return mApiService.getBananer(classifyId);
    }

    public Flowable<GameClassifyDto2> getGameClassify(int classifyId) {
        return mApiService.getGameClassify(classifyId);
    }

    public Flowable<HomeBean> getHomeInformation(int classifyId, int pageNumber, int pageSize) {
        return mApiService.getHomeInformation(classifyId, pageNumber, pageSize);
    }

    public Flowable<ChatRoomList> chatRoomList(int classifyId, int pageNumber, int pageSize) {
        return mApiService.chatRoomList(classifyId, pageNumber, pageSize);
    }

    /**
     * A null start or end time is left out of the request: the server then applies no bound.
     */
    public Flowable<RecordList> getRoomPlaybackList(int roomId, int pageNumber, Long startTime, Long endTime, int pageSize) {
        return mApiService.getRoomPlaybackList(roomId, pageNumber, startTime, endTime, pageSize);
    }

    public Flowable<RoomUserList> getRoomUserList(int roomId) {
        return mApiService.getRoomUserList(roomId);
    }
}
