/*
 * Turns short-video records into item_vedio pages for VedioDetailActivity's paged RecyclerView.
 * Each bind points the page's MyVideoPlayer at the record's video URL and shows the title and a
 * first-frame thumbnail. It also makes the back button visible. Playback is started by the
 * activity, not here, and back-button taps go up through the backOnclick callback.
 */
package com.example.newmidou.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.example.newmidou.R;
import com.example.newmidou.bean.VedioDetail;
import com.example.newmidou.ui.main.vedio.MyVideoPlayer;
import com.simga.library.adapter.recyclerview.BaseViewHolder;
import com.simga.library.adapter.recyclerview.MutiRecyclerAdapter;

import java.util.List;

public class VedioAdapter extends MutiRecyclerAdapter<VedioDetail.DataDTO.ShortVideoListDTO> {

    /**
     * Context used for the Glide thumbnail loads.
     */
    private Context mContex;
    /**
     * Set through setBackOnclick; while it is null, back taps do nothing.
     */
    private backOnclick mBackOnclick;

    public VedioAdapter(Context context, List<VedioDetail.DataDTO.ShortVideoListDTO> datas) {
        super(datas);
        this.mContex = context;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_vedio, viewGroup, false));
    }

    class ViewHolder extends BaseViewHolder<VedioDetail.DataDTO.ShortVideoListDTO> {
        @BindView(R.id.jzVideo)
        MyVideoPlayer mMyVideoPlayer;
        @BindView(R.id.tv_title)
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void build(VedioDetail.DataDTO.ShortVideoListDTO data, int position) {
            // A null record skips all setup for this page.
            if (data != null) {
                //视频地址
                mMyVideoPlayer.setUp(String.valueOf(data.getVideo()), MyVideoPlayer.SCREEN_WINDOW_NORMAL, "");
                // Shows the player's back button on every bound page, so each video can leave the
                // screen.
                mMyVideoPlayer.backButton.setVisibility(View.VISIBLE);
                tvName.setText(data.getTitle());
                //获取视频第一帧
                Glide.with(mContex).load(data.getVideo() + "?vframe/jpg/offset/0").into(mMyVideoPlayer.thumbImageView);
                // FIT_XY stretches the first frame to fill the thumbnail view, ignoring its aspect
                // ratio.
                mMyVideoPlayer.thumbImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                // This is a static call, so the fill-parent display type is set through
                // MyVideoPlayer's class rather than on this one player.
                MyVideoPlayer.setVideoImageDisplayType(MyVideoPlayer.VIDEO_IMAGE_DISPLAY_TYPE_FILL_PARENT);
                mMyVideoPlayer.backButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the bound position; the activity's listener ignores it and calls
                        // onBackPressed.
                        if (mBackOnclick != null) {
                            mBackOnclick.onclick(position);
                        }
                    }
                });
            }
        }
    }

    public void setBackOnclick(backOnclick onclick) {
        mBackOnclick = onclick;
    }

    /**
     * Callback for a page's back button, given that page's adapter position.
     */
    public interface backOnclick {
        void onclick(int position);
    }

}
