/*
 * Shows a vertically paged feed of short videos, one item per page, and plays the video on
 * whichever page is selected. init reads id, type and classId from the Intent, asks the presenter
 * for the first batch and puts a VedioAdapter over mDataDTOS. The presenter answers through
 * showVedioDetail, which appends to that same list. PagerLayoutManager callbacks drive playVideo,
 * which starts the page's player and, for type 1 on forward swipes, requests another page.
 * Lifecycle methods pass pause and resume to MyVideoPlayer statics, and the activity holds audio
 * focus from onPause until onDestroy.
 */
package com.example.newmidou.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.newmidou.R;
import com.example.newmidou.bean.Basemodel;
import com.example.newmidou.bean.VedioDetail;
import com.example.newmidou.bean.VedioList;
import com.example.newmidou.ui.main.View.VedioDetailView;
import com.example.newmidou.ui.main.adapter.VedioAdapter;
import com.example.newmidou.ui.main.presenter.VedioDetialPresenter;
import com.example.newmidou.ui.main.vedio.MyVideoPlayer;
import com.example.newmidou.ui.main.vedio.PagerLayoutManager;
import com.example.newmidou.ui.main.vedio.interfaces.OnViewPagerListener;
import com.simga.library.activity.MBaseActivity;
import com.simga.library.base.CreatePresenter;
import com.tencent.qcloud.tuicore.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频列表，短视频列表
 */
@CreatePresenter(presenter = VedioDetialPresenter.class)
public class VedioDetailActivity extends MBaseActivity<VedioDetialPresenter> implements VedioDetailView {
    /**
     * Filled in by VedioDetailActivity_ViewBinding from R.id.recyclerView.
     */
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private int id;
    private int type;
    private int classId;
    private PagerLayoutManager mLayoutManager;
    private List<VedioList.DataDTO> mDataDTOList;
    /**
     * Backing list shared with mVedioAdapter; showVedioDetail appends each loaded page here, so
     * adapter positions are indexes into this list.
     */
    private List<VedioDetail.DataDTO.ShortVideoListDTO> mDataDTOS;

    /**
     * Page size for type 1 requests; other types ask for 20 items in a single request.
     */
    private int pageSize = 10;
    /**
     * 1-based page index; playVideo raises it on each forward swipe.
     */
    private int pageNumber = 1;
    private VedioAdapter mVedioAdapter;
    private int positionClick = 0;
    /**
     * Player of the page played most recently; it stays null until the first playVideo, so
     * onResume, onPause and onBackPressed skip player calls before anything has played.
     */
    private MyVideoPlayer jzVideo;
    private boolean isScroll = true;
    /**
     * Ignores any focus changes.
     */
    private final AudioManager.OnAudioFocusChangeListener mAudioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {

        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        if (jzVideo != null) {
            MyVideoPlayer.goOnPlayOnResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Takes transient audio focus on the music stream when the screen pauses, always for the
        // same listener, which onDestroy gives back.
        AudioManager audioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
        audioManager.requestAudioFocus(mAudioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        if (jzVideo != null) {
            MyVideoPlayer.goOnPlayOnPause();
        }
    }

    @Override
    protected void onDestroy() {
        // Gives back the focus taken in onPause; the same listener object must be passed for the
        // release to match that request.
        super.onDestroy();
        ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).abandonAudioFocus(mAudioFocusListener);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected int getViewId() {
        return R.layout.activity_vedio_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mDataDTOS = new ArrayList<>();
        mDataDTOList = new ArrayList<>();
        Intent intent = getIntent();
        // Missing extras fall back to 0, so a bare Intent loads type 0 with id 0 and classId 0.
        id = intent.getIntExtra("id", 0);
        type = intent.getIntExtra("type", 0);
        classId = intent.getIntExtra("classId", 0);
        // Type 1 pages through results pageSize (10) at a time; any other type fetches 20 items
        // once and playVideo never asks for more.
        if (type == 1) {
            getPresenter().getVedioDtail(id, type, pageSize, pageNumber, classId);
        } else {
            getPresenter().getVedioDtail(id, type, 20, pageNumber, classId);
        }
        // The adapter keeps mDataDTOS itself, so later addAll calls in showVedioDetail appear
        // after notifyDataSetChanged without building a new adapter.
        mVedioAdapter = new VedioAdapter(VedioDetailActivity.this, mDataDTOS);
        mRecyclerView.setAdapter(mVedioAdapter);
        // The back button inside each page takes the same path as the system back key.
        mVedioAdapter.setBackOnclick(new VedioAdapter.backOnclick() {
            @Override
            public void onclick(int position) {
                onBackPressed();
            }
        });
        mLayoutManager = new PagerLayoutManager(this, RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // Both branches play the same way; the type 1 listener also reports each shown video to
        // the presenter through getShortVideoRecord with that item's id.
        if (type == 1) {
            mLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
                @Override
                public void onInitComplete(final View view) {
                    playVideo(view, false);
                    // Index 0 is the opening page that onInitComplete reports.
                    getPresenter().getShortVideoRecord(mDataDTOS.get(0).getId());
                }

                @Override
                public void onPageRelease(boolean isNext, final int position, View view) {
                }

                @Override
                public void onPageSelected(final int position, boolean isNext, View view) {
                    // Remembers which page is showing; the player on that page is started next.
                    positionClick = position;
                    playVideo(view, isNext);
                    getPresenter().getShortVideoRecord(mDataDTOS.get(position).getId());
                }
            });
        } else {
            mLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
                @Override
                public void onInitComplete(final View view) {
                    playVideo(view, false);
                }

                @Override
                public void onPageRelease(boolean isNext, final int position, View view) {
                }

                @Override
                public void onPageSelected(final int position, boolean isNext, View view) {
                    positionClick = position;
                    playVideo(view, isNext);
                }
            });
        }
    }


    @Override
    public void showErrorMessage(String message) {
        ToastUtil.toastShortMessage(message);
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return false;
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void showErrorMessage(String message, String errorType, boolean showErrorView) {

    }

    @Override
    public void showBaseModel(Basemodel model) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showVedioDetail(VedioDetail detail) {
        // Only a message of exactly "ok" counts as success; new items go after those already
        // shown, so pages pile up in the order they arrive.
        if(detail.getMessage().equals("ok")){
            mDataDTOS.addAll(detail.getData().getShortVideoList());
            mVedioAdapter.notifyDataSetChanged();
        }else{
            // On failure the server's message is shown and the list is left unchanged.
            ToastUtil.toastShortMessage(detail.getMessage());
        }

    }

    /**
     * 播放视频
     */
    private void playVideo(View view, boolean isNext) {
        // A null view leaves the player, pageNumber and the data untouched.
        if (view != null) {
            jzVideo = view.findViewById(R.id.jzVideo);
            jzVideo.startVideo();
            // Each forward swipe raises pageNumber by one. For example, starting from 1, the first
            // forward swipe sets it to 2 and, for type 1, requests page 2 with pageSize 10. The
            // opening page and backward swipes never change it.
            if (isNext) {
                pageNumber = pageNumber + 1;
                if (type == 1) {
                    getPresenter().getVedioDtail(id, type, pageSize, pageNumber, classId);
                }
            }

        }
    }

    @Override
    public void onBackPressed() {
        // Pauses playback first; if the player's static backPress returns true, the event counts
        // as handled and the activity is not finished.
        if (jzVideo != null) {
            MyVideoPlayer.goOnPlayOnPause();
            if (MyVideoPlayer.backPress()) {
                return;
            }
        }
        super.onBackPressed();
    }

}
