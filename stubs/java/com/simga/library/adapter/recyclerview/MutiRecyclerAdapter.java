// Stand-in for com.simga.library (not served): a RecyclerView adapter over a list, each row built by its holder.
package com.simga.library.adapter.recyclerview;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class MutiRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    protected List<T> mDatas;
    private OnItemListener mOnItemListener;

    public MutiRecyclerAdapter(List<T> datas) {
        mDatas = datas;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.setOnItemClickListener(mOnItemListener);
        holder.build(mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public void setOnItemClickListener(OnItemListener listener) {
        mOnItemListener = listener;
        notifyDataSetChanged();
    }
}
