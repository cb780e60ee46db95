/*
 * Shows video entries as list rows, each with a thumbnail and a play count. onCreateViewHolder
 * inflates one row layout per holder and passes it the activity given at construction. The base
 * adapter then calls build with each entry and its position, and build fills the row from that
 * entry.
 */
package com.example.newmidou.ui.main.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.example.newmidou.R;
import com.example.newmidou.bean.VedioList;
import com.simga.library.activity.MBaseActivity;
import com.simga.library.adapter.recyclerview.BaseViewHolder;
import com.simga.library.adapter.recyclerview.MutiRecyclerAdapter;
import com.simga.library.adapter.recyclerview.OnItemListener;
import com.simga.library.utils.glide.GlideUtil;

import java.util.List;

public class VedioListAdapter extends MutiRecyclerAdapter<VedioList.DataDTO> {

    private MBaseActivity mContext;

    public VedioListAdapter(MBaseActivity context, List<VedioList.DataDTO> data) {
        super(data);
        this.mContext = context;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row layout params from the
        // RecyclerView without adding it, since the RecyclerView attaches rows itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vedio_list, parent, false),mContext);
    }

    /**
     * 装载数据的类
     */
    class ViewHolder extends BaseViewHolder<VedioList.DataDTO>{

        @BindView(R.id.image)
        ImageView mImageView;
        @BindView(R.id.number)
        TextView mTvNumber;
        private MBaseActivity activity;

        public ViewHolder(@NonNull View itemView, MBaseActivity mContext) {
            super(itemView);
            this.mContext=mContext;
            this.activity=mContext;
        }

        @Override
        // 自定义子view事件需重写此方法
        public void setOnItemClickListener(OnItemListener onItemClickListener) {
            super.setOnItemClickListener(onItemClickListener);
        }

        @Override
        @SuppressLint("SetTextI18n")
        public void build(VedioList.DataDTO data, int position) {
            // A null entry skips both updates, so a recycled row keeps whatever it showed before.
            if (data!=null){
                // The image address is the video URL plus the same query suffix that
                // VedioRecordAdapter uses for its thumbnail, so the entry needs no separate image
                // field.
                GlideUtil.loadRoundPicture(data.getVideo()+"?vframe/jpg/offset/0",mImageView,10,R.mipmap.defult_icon);
                // Prefixing an empty string turns the count into text, so setText receives a
                // CharSequence whatever type the getter returns.
                mTvNumber.setText(""+ data.getPlayVolume());
            }
        }
    }
}
