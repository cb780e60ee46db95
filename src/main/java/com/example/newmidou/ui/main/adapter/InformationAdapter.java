/*
 * Binds admission entries (AdmissionsList.DataDTO) into item_information rows for a RecyclerView.
 * onCreateViewHolder inflates one row for each holder and passes the hosting activity in.
 * ViewHolder.build then fills the image, title, address and a relative time for each position.
 */
package com.example.newmidou.ui.main.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.example.newmidou.R;
import com.example.newmidou.bean.AdmissionsList;
import com.example.newmidou.utils.GetTimeAgo;
import com.example.newmidou.widget.RoundCornerImageView;
import com.simga.library.activity.MBaseActivity;
import com.simga.library.adapter.recyclerview.BaseViewHolder;
import com.simga.library.adapter.recyclerview.MutiRecyclerAdapter;
import com.simga.library.adapter.recyclerview.OnItemListener;
import com.simga.library.utils.glide.GlideUtil;

import java.util.Arrays;
import java.util.List;

public class InformationAdapter extends MutiRecyclerAdapter<AdmissionsList.DataDTO> {
    /**
     * Hosting activity, handed to every holder when it is created.
     */
    private MBaseActivity mContext;

    public InformationAdapter(MBaseActivity context, List<AdmissionsList.DataDTO> datas) {
        super(datas);
        this.mContext = context;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_information, viewGroup, false), mContext);
    }

    class ViewHolder extends BaseViewHolder<AdmissionsList.DataDTO> {
        @BindView(R.id.image)
        RoundCornerImageView mImageView;
        @BindView(R.id.title)
        TextView mTvTitle;
        @BindView(R.id.tv_shiming)
        TextView mTvShiming;
        @BindView(R.id.address)
        TextView mTvAddress;
        @BindView(R.id.time)
        TextView mTvTime;
        private MBaseActivity activity;

        /**
         * Stores the activity both in the inherited mContext field and in activity.
         */
        public ViewHolder(View itemView, MBaseActivity mContext) {
            super(itemView);
            this.mContext = mContext;
            this.activity = mContext;
        }

        @Override
        public void setOnItemClickListener(OnItemListener listener) {
            super.setOnItemClickListener(listener);
        }

        @Override
        public void build(AdmissionsList.DataDTO data, int position) {
            // A non-empty url takes priority and is drawn with rounded corners of radius 10;
            // otherwise the first entry of coverImg is used, and R.mipmap.defult_icon is passed to
            // GlideUtil in both cases.
            if (!TextUtils.isEmpty(data.getUrl())) {
                GlideUtil.loadRoundPicture(data.getUrl(), mImageView, 10, R.mipmap.defult_icon);
            } else {
                // coverImg holds semicolon-separated paths. For example, "a.jpg;b.jpg" splits into
                // [a.jpg, b.jpg] and only a.jpg is loaded, while a value with no ';' is loaded
                // whole.
                String[] photos = data.getCoverImg().split(";");
                List<String> photoList = Arrays.asList(photos);
                GlideUtil.loadPicture(photoList.get(0), mImageView, R.mipmap.defult_icon);
            }
            mTvTitle.setText(data.getTitle());
            mTvAddress.setText(data.getAddress());
            // createTime is shown as elapsed-time text from GetTimeAgo, not as the raw value.
            String date = GetTimeAgo.getTimeAgo(data.getCreateTime());
            mTvTime.setText(date);
        }
    }
}
