// Stand-in for com.simga.library (not served): a RecyclerView row bound with ButterKnife.
package com.simga.library.adapter.recyclerview;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    protected Context mContext;

    public BaseViewHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
        ButterKnife.bind(this, itemView);
    }

    public abstract void build(T data, int position);

    public void setOnItemClickListener(OnItemListener listener) {
        itemView.setOnClickListener(listener == null ? null : v -> listener.onItem(v, getAdapterPosition()));
    }
}
