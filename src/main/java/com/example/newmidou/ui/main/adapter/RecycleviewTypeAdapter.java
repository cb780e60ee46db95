/*
 * Shows a list of plain strings, one item_type row each, with the string as the row's only text.
 * onCreateViewHolder builds a holder over the inflated row, and build copies the item string into
 * mTvTitle.
 */
package com.example.newmidou.ui.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.example.newmidou.R;
import com.simga.library.activity.MBaseActivity;
import com.simga.library.adapter.recyclerview.BaseViewHolder;
import com.simga.library.adapter.recyclerview.MutiRecyclerAdapter;
import com.simga.library.adapter.recyclerview.OnItemListener;

import java.util.List;

public class RecycleviewTypeAdapter extends MutiRecyclerAdapter<String> {
    /**
     * Hosting activity, passed to every holder when it is created.
     */
    private MBaseActivity mContext;

    public RecycleviewTypeAdapter(MBaseActivity context, List<String> datas) {
        super(datas);
        this.mContext = context;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_type, viewGroup, false), mContext);
    }

    class ViewHolder extends BaseViewHolder<String> {
        @BindView(R.id.tv_title)
        TextView mTvTitle;

        public ViewHolder(View itemView, MBaseActivity mContext) {
            super(itemView);
            // Fills the context field inherited from BaseViewHolder.
            this.mContext = mContext;
        }

        @Override
        public void setOnItemClickListener(OnItemListener listener) {
            super.setOnItemClickListener(listener);
        }

        @Override
        public void build(String data, int position) {
            // The string is shown unchanged; an empty string leaves the row blank.
            mTvTitle.setText(data);
        }
    }
}
