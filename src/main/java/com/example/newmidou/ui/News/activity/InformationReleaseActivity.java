/*
 * Collects an admissions record and posts it through InformationReleasePresenter, which answers
 * with showRelease or showErrorMessage. Pictures and a video come from the system content picker
 * and are kept as URI strings. fl_type opens TypeActivity, the chosen type arrives through an
 * EventBus MessageEvent, and the city comes from PickerUtils. The activity registers with EventBus
 * in init and unregisters in onDestroy, and it releases the video player both when the video is
 * removed and on destroy.
 */
package com.example.newmidou.ui.News.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.newmidou.R;
import com.example.newmidou.bean.Basemodel;
import com.example.newmidou.ui.News.presenter.InformationReleasePresenter;
import com.example.newmidou.ui.News.view.InformationReleaseView;
import com.example.newmidou.utils.PickerUtils;
import com.example.newmidou.widget.RotateVideoView;
import com.simga.library.activity.MBaseActivity;
import com.simga.library.adapter.MBaseAdapter;
import com.simga.library.base.CreatePresenter;
import com.simga.library.dto.MessageEvent;
import com.simga.library.utils.glide.GlideUtil;
import com.simga.library.widget.NGridView;
import com.tencent.qcloud.tuicore.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.richeditor.RichEditor;

/**
 * The release form of an admissions record: pictures or a video, type, city, address, phone,
 * title and a rich-text body.
 */
@CreatePresenter(presenter = InformationReleasePresenter.class)
public class InformationReleaseActivity extends MBaseActivity<InformationReleasePresenter> implements InformationReleaseView {
    private static final int REQUEST_CODE_CHOOSE = 10004;
    @BindView(R.id.gv_top)
    NGridView mNGridView;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.tv_city)
    TextView mTvCity;
    @BindView(R.id.et_address_detail)
    EditText mEtAddress;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_title)
    EditText mEtTitle;
    @BindView(R.id.video_player)
    RotateVideoView videoPlayer;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.rl_video)
    FrameLayout rlVideo;
    @BindView(R.id.editor)
    RichEditor editor;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    /**
     * Holds the picked picture URIs in pick order; the grid adapter reads this same list, so the
     * adapter must be notified after each change.
     */
    private final List<String> mPictures = new ArrayList<>();
    private MBaseAdapter<String> mPictureAdapter;
    /**
     * Reset when the video is removed, and sent as url on submit.
     */
    private String mVideo = "";
    /**
     * Stays 0 until a type event arrives, and is sent as it stands on submit.
     */
    private int mClassifyId;

    public static void open(MBaseActivity activity, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        activity.startActivity(bundle, InformationReleaseActivity.class);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_information_release;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Registered here so that onEvent can receive MessageEvents while this screen is alive,
        // including while another activity is on top of it.
        EventBus.getDefault().register(this);
        editor.setPlaceholder("请输入正文");
        mPictureAdapter = new MBaseAdapter<String>(this, mPictures, R.layout.item_picture) {
            // Cropping is set once, when an item view is created, rather than on each bind.
            @Override
            protected void newView(View view, int position) {
                ((ImageView) view).setScaleType(ImageView.ScaleType.CENTER_CROP);
            }

            @Override
            protected void holderView(View convertView, String picture, int position) {
                GlideUtil.loadPicture(picture, (ImageView) convertView, R.drawable.default_image);
            }
        };
        mNGridView.setAdapter(mPictureAdapter);
    }

    @Override
    protected void initListener() {
        // Releasing the player first stops playback before the frame is hidden, and clearing
        // mVideo keeps the removed video out of the next submit.
        ivDelete.setOnClickListener(v -> {
            videoPlayer.release();
            mVideo = "";
            rlVideo.setVisibility(View.GONE);
        });
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        videoPlayer.release();
        super.onDestroy();
    }

    @OnClick({R.id.tv_submit, R.id.fl_type, R.id.fl_city, R.id.iv_chooseImage})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // Builds the request from the current form state: the body is the editor's HTML,
                // and pictures are joined with ';', so two picks a and b become a;b and no picks
                // give an empty string.
                getPresenter().releaseAdmissions(mClassifyId, mTvCity.getText().toString(), mEtAddress.getText().toString().trim(),
                        mEtPhone.getText().toString().trim(), mEtTitle.getText().toString().trim(), editor.getHtml(),
                        TextUtils.join(";", mPictures), mVideo);
                break;
            case R.id.fl_type:
                TypeActivity.open(mContext);
                break;
            case R.id.fl_city:
                // Only the city's name is kept; the province and county from the picker are
                // dropped.
                PickerUtils.getInstance().pickerAddress(mContext, (province, city, county) -> mTvCity.setText(city.getName()));
                break;
            case R.id.iv_chooseImage:
                Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("*/*")
                        .putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
                startActivityForResult(pick, REQUEST_CODE_CHOOSE);
                break;
        }
    }

    /**
     * A picked video replaces the one before; a picked picture joins the others.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other requests, a cancelled pick, and a result that carries no URI.
        if (requestCode != REQUEST_CODE_CHOOSE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        // The MIME type comes from the content provider; a null or non-video type is treated as a
        // picture.
        String type = getContentResolver().getType(uri);
        if (type != null && type.startsWith("video/")) {
            mVideo = uri.toString();
            rlVideo.setVisibility(View.VISIBLE);
            // The old source is released before the new URL is set, so only one video is loaded at
            // a time.
            videoPlayer.release();
            videoPlayer.setUrl(mVideo);
        } else {
            mPictures.add(uri.toString());
            mPictureAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        // Only events with code 500690 carry the chosen type: the event's message is shown as the
        // type name, and its gameId becomes the classifyId sent on submit.
        if (event.getCode() == 500690) {
            mTvType.setText(event.getMessage());
            mClassifyId = event.getGameId();
        }
    }

    @Override
    public void showRelease(Basemodel model) {
        // On ok the form closes; otherwise the server's message is toasted and the entered values
        // stay for another try.
        if (model.getMessage().equals("ok")) {
            finish();
        } else {
            ToastUtil.toastShortMessage(model.getMessage());
        }
    }

    @Override
    public void showErrorMessage(String message) {
        ToastUtil.toastShortMessage(message);
    }

    @Override
    public void showErrorMessage(String message, String code, boolean flag) {
        ToastUtil.toastShortMessage(message);
    }
}
