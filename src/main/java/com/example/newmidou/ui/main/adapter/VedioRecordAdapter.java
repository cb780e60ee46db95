/*
 * Shows video entries as rows that each hold an embedded player and a title. The base adapter
 * calls build for each entry and position. build configures the player and loads its still image.
 * It also wires the back button to one callback, which the host registers through setBackOnclick
 * and which receives the row position.
 */
package com.example.newmidou.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.example.newmidou.R;
import com.example.newmidou.bean.VedioList;
import com.example.newmidou.ui.main.vedio.MyVideoPlayer;
import com.simga.library.adapter.recyclerview.BaseViewHolder;
import com.simga.library.adapter.recyclerview.MutiRecyclerAdapter;

import java.util.List;

public class VedioRecordAdapter extends MutiRecyclerAdapter<VedioList.DataDTO> {

    private Context mContex;
    /**
     * Read at click time, so it can be set before or after rows are bound; while it is null,
     * back-button clicks do nothing.
     */
    private backOnclick mBackOnclick;

    public VedioRecordAdapter(Context context, List<VedioList.DataDTO> data) {
        super(data);
        this.mContex = context;
    }


    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vedio, parent, false));
    }

    /**
     * 装载数据的类
     */
    class ViewHolder extends BaseViewHolder<VedioList.DataDTO>{

        @BindView(R.id.jzVideo)
        MyVideoPlayer mMyVideoPlayer;
        @BindView(R.id.tv_title)
        TextView tvName;

        public ViewHolder(@NonNull View itemView ) {
            super(itemView);
        }

        @Override
        public void build(final VedioList.DataDTO data,final int position) {
            if (data!=null){
                // The player gets the video address in normal window mode with an empty title,
                // because tvName shows the title instead.
                mMyVideoPlayer.setUp(String.valueOf(data.getVideo()), MyVideoPlayer.SCREEN_WINDOW_NORMAL, "");
                mMyVideoPlayer.fullscreenButton.setVisibility(View.GONE);
                mMyVideoPlayer.backButton.setVisibility(View.VISIBLE);
                tvName.setText(data.getTitle());
                Glide.with(mContex)
                        .load(data.getVideo()+"?vframe/jpg/offset/0")
                        .into(mMyVideoPlayer.thumbImageView);
                mMyVideoPlayer.thumbImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                // This is called on the class, not on this player, so every bind sets the same
                // fill-parent display mode again.
                MyVideoPlayer.setVideoImageDisplayType(MyVideoPlayer.VIDEO_IMAGE_DISPLAY_TYPE_FILL_PARENT);
                // The listener captures the position of this bind. A recycled row gets a new
                // listener on its next build, so the reported position matches the entry it shows.
                mMyVideoPlayer.backButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mBackOnclick!=null){
                            mBackOnclick.onclick(position);
                        }
                    }
                });
            }

        }
    }
    public void setBackOnclick(backOnclick backOnclick){
        mBackOnclick = backOnclick;
    }
    public interface backOnclick{
        void onclick(int position);
    }
}
