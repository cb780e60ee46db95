/*
 * A full-width dialog anchored at the bottom, with five share items and a cancel item. Tapping an
 * item closes the dialog and reports that item's number to the listener.
 */
package com.example.newmidou.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;

import com.example.newmidou.R;

/**
 * The share targets along the bottom: 1 WeChat, 2 Moments, 3 QQ, 4 QZone, 5 Weibo.
 */
public class ShareDialog extends Dialog {
    /**
     * Position in this array sets the number reported: index i reports i + 1, so tv_share_qq at
     * index 2 reports 3.
     */
    private static final int[] ITEMS = {R.id.tv_share_wechat, R.id.tv_share_moments, R.id.tv_share_qq,
            R.id.tv_share_qzone, R.id.tv_share_weibo};
    private onItemClickListener mListener;

    public interface onItemClickListener {
        void onClick(int position);
    }

    public ShareDialog(Context context) {
        super(context);
    }

    public void setListener(onItemClickListener listener) {
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        for (int i = 0; i < ITEMS.length; i++) {
            int position = i + 1;
            findViewById(ITEMS[i]).setOnClickListener(v -> {
                // The dialog closes before the listener runs, and it closes even when no listener
                // is set.
                dismiss();
                if (mListener != null) {
                    mListener.onClick(position);
                }
            });
        }
        // Cancel only closes the dialog; the listener hears nothing.
        findViewById(R.id.tv_share_cancel).setOnClickListener(v -> dismiss());
    }
}
