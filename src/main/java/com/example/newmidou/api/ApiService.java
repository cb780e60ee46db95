/*
 * Declares each backend endpoint as a Retrofit method that returns an RxJava Flowable of the
 * parsed reply bean. Paths are relative to the base URL that RetrofitHelper gives the builder.
 * @Query values go in the URL, @Field values go in a form-encoded body, and @Header adds the named
 * header. RetrofitHelper forwards to these methods one by one.
 */
package com.example.newmidou.api;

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

import io.reactivex.Flowable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The backend's requests, as Retrofit makes them.
 */
public interface ApiService {
    /**
     * This form-encoded POST's reply carries in its data the token that later requests send in the
     * token header.
     */
    @FormUrlEncoded
    @POST("user/login")
    Flowable<MineUser> login(@Field("phone") String phone, @Field("password") String password);

    @GET("video/classList")
    Flowable<VideoClass> getVideoClass();

    @GET("video/list")
    Flowable<VedioList> getVedioList(@Query("classifyId") int classifyId, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);

    /**
     * Unlike getVedioList, pageSize comes before pageNumber here, and the category is passed as
     * classId.
     */
    @GET("video/shortVideoList")
    Flowable<VedioDetail> getVedioDetail(@Query("id") int id, @Query("type") int type, @Query("pageSize") int pageSize,
                                         @Query("pageNumber") int pageNumber, @Query("classId") int classId);

    @FormUrlEncoded
    @POST("video/record")
    Flowable<Basemodel> getShortVideoRecord(@Field("shortVideoId") int shortVideoId);

    /**
     * pageSize comes first here, and the String filters are objects, so Retrofit leaves a null one
     * out of the URL.
     */
    @GET("admissions/list")
    Flowable<AdmissionsList> getAdmissionsList(@Query("pageSize") int pageSize, @Query("pageNumber") int pageNumber,
                                               @Query("queryName") String queryName, @Query("classifyId") String classifyId,
                                               @Query("city") String city);

    @GET("admissions/classList")
    Flowable<AadmissionsClass> getAadmissionsClassList();

    @GET("admissions/details")
    Flowable<AdmissionsDetails> getAdmissionsDetails(@Query("id") int id);

    /**
     * Acts for the user, so the token goes in a header beside the form fields; coverImg takes the
     * joined picture list and url the video.
     */
    @FormUrlEncoded
    @POST("admissions/release")
    Flowable<Basemodel> releaseAdmissions(@Header("token") String token, @Field("classifyId") int classifyId,
                                          @Field("city") String city, @Field("address") String address,
                                          @Field("phone") String phone, @Field("title") String title,
                                          @Field("content") String content, @Field("coverImg") String coverImg,
                                          @Field("url") String url);

    /**
     * Takes no argument but the token header.
     */
    @GET("user/personalCenterInfo")
    Flowable<MineUser> getPersonalCenterInfo(@Header("token") String token);

    @GET("home/banner")
    Flowable<HomeBananer> getBananer(@Query("classifyId") int classifyId);

    @GET("home/tags")
    Flowable<GameClassifyDto2> getGameClassify(@Query("classifyId") int classifyId);

    /**
     * The reply's data holds admissions records shaped like AdmissionsList's entries.
     */
    @GET("home/information")
    Flowable<HomeBean> getHomeInformation(@Query("classifyId") int classifyId, @Query("pageNumber") int pageNumber,
                                          @Query("pageSize") int pageSize);

    @GET("live/rooms")
    Flowable<ChatRoomList> chatRoomList(@Query("classifyId") int classifyId, @Query("pageNumber") int pageNumber,
                                        @Query("pageSize") int pageSize);

    /**
     * startTime and endTime are boxed Longs so that a null can be passed and that query left out.
     */
    @GET("live/playbackList")
    Flowable<RecordList> getRoomPlaybackList(@Query("roomId") int roomId, @Query("pageNumber") int pageNumber,
                                             @Query("startTime") Long startTime, @Query("endTime") Long endTime,
                                             @Query("pageSize") int pageSize);

    @GET("live/roomUsers")
    Flowable<RoomUserList> getRoomUserList(@Query("roomId") int roomId);
}
