/*
 * Shows the detail screen for one item whose int id arrives through the bundle. open() packs the
 * id, onGetBundle reads it back, and init sets up the web view and banner and then asks the
 * presenter for the details. The presenter answers through showDetails, which fills the text views
 * and web content and chooses either the video player or the image banner. showDetails keeps the
 * accepted response in mAdmissionsDetails, which the call button and the share dialog both read;
 * both do nothing while getData() is null. Share results come back through mPlatActionListener,
 * which posts a String message to handler so that a toast is shown.
 */
package com.example.newmidou.ui.News.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.qqmodel.QQ;
import cn.jiguang.share.qqmodel.QZone;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;
import cn.jiguang.share.weibo.SinaWeibo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.newmidou.R;
import com.example.newmidou.bean.AdmissionsDetails;
import com.example.newmidou.ui.News.presenter.InfoDetailPresenter;
import com.example.newmidou.ui.News.view.InfoDetailView;
import com.example.newmidou.utils.GlideImageLoader;
import com.example.newmidou.utils.NetWorkUtils;
import com.example.newmidou.widget.BannerLayout;
import com.example.newmidou.widget.ProgressWebView;
import com.example.newmidou.widget.RotateInFullscreenController;
import com.example.newmidou.widget.RotateVideoView;
import com.example.newmidou.widget.ShareDialog;
import com.orhanobut.hawk.Hawk;
import com.simga.library.activity.MBaseActivity;
import com.simga.library.base.CreatePresenter;
import com.simga.library.utils.CheckUtil;
import com.simga.library.utils.CircleImageView;
import com.simga.library.utils.glide.GlideUtil;
import com.tencent.qcloud.tuicore.util.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

@CreatePresenter(presenter = {InfoDetailPresenter.class})
public class InfoDetailActivity extends MBaseActivity<InfoDetailPresenter> implements InfoDetailView {
    @BindView(R.id.bl_master_detail_banner)
    BannerLayout mBlMasterDetailBanner;
    @BindView(R.id.re_vedio)
    RelativeLayout mReVedio;
    @BindView(R.id.nice_video_player)
    RotateVideoView mVideoPlayer;
    @BindView(R.id.tv_title_detail)
    TextView mTvTitle;
    @BindView(R.id.iv_avatar)
    CircleImageView mHeadImage;
    @BindView(R.id.iv_name)
    TextView mTvName;
    @BindView(R.id.tv_person_intro)
    TextView mTvIntro;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.web_view)
    ProgressWebView mWebView;
    @BindView(R.id.address)
    TextView mTvAddress;
    // Item id read from the bundle key "id" in onGetBundle and passed to getAdmissionsDetails in
    // init; 0 if the key is absent.
    private int id;
    // Created on the first share click and reused afterwards; its item listener is replaced on
    // every share click.
    private ShareDialog shareDialog;
    // Cover image URLs shown by the banner and handed to the full-screen preview; it stays null
    // when the item has a video or an empty cover list.
    private List<String> bannerUrlList;
    // Holds the last response whose message was "ok"; starts as an empty object so the click
    // handlers can call getData() before any response arrives.
    private AdmissionsDetails mAdmissionsDetails;
    // Share thumbnail, recomputed on each share item click from the current details.
    private String imageUrl;
    // First entry of the semicolon-separated cover list, set in showDetails.
    private String topImg;

    // Puts the id under "id", the same key onGetBundle reads, so callers need not know the key.
    public static void open(MBaseActivity mActivity, int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        mActivity.startActivity(bundle, InfoDetailActivity.class);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_info_detail;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        id = bundle.getInt("id");
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mWebView.setBackgroundColor(Color.parseColor("#F6F6F6"));
        mWebView.defaultSetting();
        // Placeholder so that getData() can be called safely before showDetails replaces this
        // object.
        mAdmissionsDetails = new AdmissionsDetails();
        mBlMasterDetailBanner.setImageLoader(new GlideImageLoader());
        // Tapping a banner page previews bannerUrlList starting at that page, for example position
        // 1 for the second image, with the download button hidden, drag-to-close on, and
        // default_image on load failure.
        mBlMasterDetailBanner.setOnBannerListener(position -> ImagePreview
                .getInstance()
                .setContext(mContext)
                .setIndex(position)
                .setShowDownButton(false)
                .setImageList(bannerUrlList)
                .setLoadStrategy(ImagePreview.LoadStrategy.NetworkAuto)
                .setZoomTransitionDuration(300)
                .setEnableDragClose(true)
                .setErrorPlaceHolder(R.drawable.default_image)
                .start());
        //获取数据
        getPresenter().getAdmissionsDetails(id);
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        // No base title bar; the layout's own iv_back and iv_share views handle navigation and
        // sharing through onClick.
        return false;
    }

    @Override
    protected void initListener() {

    }

    // Single handler for the back, share and call views, chosen by view id.
    @OnClick({R.id.iv_back, R.id.iv_share, R.id.btn_buy})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_buy:
                // Without details there is no phone number, so the tap is ignored.
                if (mAdmissionsDetails.getData() == null) {
                    break;
                }
                // ACTION_DIAL opens the dialer with the number filled in and leaves placing the
                // call to the user, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + mAdmissionsDetails.getData().getPhone());
                intent.setData(data);
                startActivity(intent);
                break;
            case R.id.iv_share:
                if (shareDialog == null) {
                    shareDialog = new ShareDialog(mContext);
                }
                // Positions 1 to 5 pick the target platform and any other position shares nothing;
                // WeChat, Moments and Weibo first download the image as a Bitmap through Glide and
                // share once it is ready, while the QQ targets pass the image URL directly.
                shareDialog.setListener(new ShareDialog.onItemClickListener() {
                    @Override
                    public void onClick(int position) {
                        // The dialog can be opened before the details load; without data there is
                        // nothing to share.
                        if (mAdmissionsDetails.getData() == null) {
                            return;
                        }
                        // Cover images are one semicolon-separated string and the first is used,
                        // so "a.jpg;b.jpg" gives "a.jpg"; without covers the video URL with
                        // "?vframe/jpg/offset/0" appended is used instead.
                        if (!TextUtils.isEmpty(mAdmissionsDetails.getData().getCoverImg())) {
                            List<String> strings = Arrays.asList(mAdmissionsDetails.getData().getCoverImg().split(";"));
                            imageUrl = strings.get(0);
                        } else {
                            imageUrl = mAdmissionsDetails.getData().getUrl() + "?vframe/jpg/offset/0";
                        }
                        // One ShareParams per click; in the Glide branches it is filled only
                        // inside onResourceReady, so nothing is shared if the image never loads.
                        ShareParams shareParams = new ShareParams();
                        if (position == 1) {
                            //微信好友
                            Glide.with(mContext).asBitmap().load(imageUrl).into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                    // Every branch uses share type 3 and sends the title as both
                                    // title and text, with the item's share URL as the link.
                                    shareParams.setShareType(3);
                                    shareParams.setTitle(mAdmissionsDetails.getData().getTitle());
                                    shareParams.setText(mAdmissionsDetails.getData().getTitle());
                                    shareParams.setUrl(mAdmissionsDetails.getData().getShareUrl());
                                    shareParams.setImageData(bitmap);
                                    JShareInterface.share(Wechat.Name, shareParams, mPlatActionListener);
                                }
                            });
                        } else if (position == 2) {
                            //微信朋友圈
                            Glide.with(mContext).asBitmap().load(imageUrl).into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                    shareParams.setShareType(3);
                                    shareParams.setTitle(mAdmissionsDetails.getData().getTitle());
                                    shareParams.setText(mAdmissionsDetails.getData().getTitle());
                                    shareParams.setUrl(mAdmissionsDetails.getData().getShareUrl());
                                    shareParams.setImageData(bitmap);
                                    JShareInterface.share(WechatMoments.Name, shareParams, mPlatActionListener);
                                }
                            });
                        } else if (position == 3) {
                            //qq好友
                            shareParams.setShareType(3);
                            shareParams.setTitle(mAdmissionsDetails.getData().getTitle());
                            shareParams.setText(mAdmissionsDetails.getData().getTitle());
                            shareParams.setUrl(mAdmissionsDetails.getData().getShareUrl());
                            // QQ targets take the image as a URL, so no download happens before
                            // sharing.
                            shareParams.setImageUrl(imageUrl);
                            JShareInterface.share(QQ.Name, shareParams, mPlatActionListener);
                        } else if (position == 4) {
                            //qq空间
                            shareParams.setShareType(3);
                            shareParams.setTitle(mAdmissionsDetails.getData().getTitle());
                            shareParams.setText(mAdmissionsDetails.getData().getTitle());
                            shareParams.setUrl(mAdmissionsDetails.getData().getShareUrl());
                            shareParams.setImageUrl(imageUrl);
                            JShareInterface.share(QZone.Name, shareParams, mPlatActionListener);
                        } else if (position == 5) {
                            //sina
                            Glide.with(mContext).asBitmap().load(imageUrl).into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                    shareParams.setShareType(3);
                                    shareParams.setTitle(mAdmissionsDetails.getData().getTitle());
                                    shareParams.setText(mAdmissionsDetails.getData().getTitle());
                                    shareParams.setUrl(mAdmissionsDetails.getData().getShareUrl());
                                    shareParams.setImageData(bitmap);
                                    JShareInterface.share(SinaWeibo.Name, shareParams, mPlatActionListener);
                                }
                            });
                        }
                    }
                });
                shareDialog.show();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Any exception from the visibility check or pause is printed and swallowed so teardown is
        // not interrupted.
        super.onDestroy();
        try {
            if (mVideoPlayer.getVisibility() == View.VISIBLE){
                mVideoPlayer.pause();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The player is visible only when showDetails found a video URL, so items without a video
        // skip the pause.
        if (mVideoPlayer.getVisibility() == View.VISIBLE){
            mVideoPlayer.pause();
        }
    }

    @Override
    public void showErrorMessage(String message) {
        ToastUtil.toastShortMessage(message);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showDetails(AdmissionsDetails mDetails) {
        // Only a response with message "ok" replaces the stored details and fills the screen; any
        // other message is shown as a toast and the earlier state stays as it was.
        if (mDetails.getMessage().equals("ok")) {
            mAdmissionsDetails = mDetails;
            mTvTitle.setText(mDetails.getData().getTitle());
            GlideUtil.loadPicture(mDetails.getData().getAvatar(), mHeadImage);
            mTvName.setText(mDetails.getData().getNickname());
            mTvIntro.setText(mDetails.getData().getIntro());
            mTvAddress.setText(mDetails.getData().getAddress());
            // Content is either a URL, loaded directly, or an HTML string, loaded with a null base
            // URL as UTF-8 text/html.
            if (CheckUtil.checkURL(mDetails.getData().getContent())) {
                mWebView.loadUrl(mDetails.getData().getContent());
            } else {
                mWebView.loadDataWithBaseURL(null, mDetails.getData().getContent(),
                        "text/html", "UTF-8", null);
            }
            mWebView.setEnabled(true);
            mWebView.setClickable(true);
            // Exposes NewsWebActivity.JavaScriptInterface to the page's scripts under the name
            // "imagelistner".
            mWebView.addJavascriptInterface(new NewsWebActivity.JavaScriptInterface(mContext), "imagelistner");
            //视频
            if (!TextUtils.isEmpty(mDetails.getData().getUrl())) {
                // A non-empty video URL shows the player and hides the banner; otherwise the
                // banner is shown instead.
                mReVedio.setVisibility(View.VISIBLE);
                mVideoPlayer.setVisibility(View.VISIBLE);
                mBlMasterDetailBanner.setVisibility(View.GONE);
                RotateInFullscreenController controller = new RotateInFullscreenController(this);
                controller.setTitle(mDetails.getData().getNickname());
                mVideoPlayer.setUrl(mDetails.getData().getUrl());
                mVideoPlayer.setVideoController(controller);
                mVideoPlayer.setEnableAudioFocus(true);
                //智能播放（根据用户设置）
                if (Hawk.get("video_setting", 3) == 2) {
                    mVideoPlayer.start();
                }
                if (Hawk.get("video_setting", 3) == 3) {
                    if (NetWorkUtils.getNetWorkStatus(getApplicationContext()) == 1) {
                        mVideoPlayer.start();
                    }
                }
            } else {
                // With an empty cover string the banner is made visible but no images are set and
                // bannerUrlList keeps its earlier value.
                mReVedio.setVisibility(View.GONE);
                mBlMasterDetailBanner.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(mDetails.getData().getCoverImg())) {
                    // For "a.jpg;b.jpg" this gives topImg "a.jpg" and a new two-entry
                    // bannerUrlList that the banner starts showing.
                    List<String> strings = Arrays.asList(mDetails.getData().getCoverImg().split(";"));
                    topImg = strings.get(0);
                    bannerUrlList = new ArrayList<>();
                    bannerUrlList.addAll(strings);
                    mBlMasterDetailBanner.setImages(bannerUrlList);
                    mBlMasterDetailBanner.start();
                }
            }
        } else {
            ToastUtil.toastShortMessage(mDetails.getMessage());
        }
    }

    // The three-argument variant does nothing; only the one-argument showErrorMessage shows a
    // toast.
    @Override
    public void showErrorMessage(String errorCode, String message, boolean reLogin) {

    }

    /**
     * JShareInterface分享图标点击回调
     */
    private PlatActionListener mPlatActionListener = new PlatActionListener() {
        // Success is posted only for platforms other than Wechat and WechatMoments; those two
        // complete with no toast.
        public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
            if (handler != null && (!(platform.getName().equals(Wechat.Name) || platform.getName().equals(WechatMoments.Name)))) {
                Message msg = handler.obtainMessage();
                msg.obj = "分享成功";
                handler.sendMessage(msg);
            }
        }

        public void onError(Platform platform, int action, int errorCode, Throwable error) {
            if (handler != null) {
                // Logs the error code joined to the throwable's message under the tag "olj" before
                // posting the failure text.
                Log.i("olj", errorCode + error.getMessage());
                Message msg = handler.obtainMessage();
                msg.obj = "分享失败";
                handler.sendMessage(msg);
            }
        }

        public void onCancel(Platform platform, int action) {
            if (handler != null) {
                Message msg = handler.obtainMessage();
                msg.obj = "分享取消";
                handler.sendMessage(msg);
            }
        }
    };

    // Created as a field of the activity with no Looper argument, so it binds to the creating
    // thread's looper; each message's obj must be a String, which is shown as a toast.
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String obj = (String) msg.obj;
            showToast(obj);
        }
    };
}
