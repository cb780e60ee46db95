/*
 * Shows one category's videos as a two-column grid with pull-to-refresh and load-more paging. The
 * category id comes from the arguments set in getInstance, and pageNumber and pageSize go with
 * each presenter request. A refresh resets the page to 1 and a load-more adds 1. showVedioList
 * replaces the list for page 1 and appends for later pages, then updates the grid and the
 * empty-state view. Tapping a video opens its detail screen for a logged-in user and the login
 * screen otherwise.
 */
package com.example.newmidou.ui.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.newmidou.R;
import com.example.newmidou.bean.VedioList;
import com.example.newmidou.bean.VideoClass;
import com.example.newmidou.ui.Login.activity.LoginActivity;
import com.example.newmidou.ui.main.View.VedioView;
import com.example.newmidou.ui.main.activity.VedioDetailActivity;
import com.example.newmidou.ui.main.adapter.VedioListAdapter;
import com.example.newmidou.ui.main.presenter.VedioListPresenter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.simga.library.activity.MBaseFragment;
import com.simga.library.adapter.recyclerview.OnItemListener;
import com.simga.library.base.CreatePresenter;
import com.simga.library.widget.CoustomRefreshView;
import com.tencent.qcloud.tuicore.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = VedioListPresenter.class)
public class VedioKeyFragment extends MBaseFragment<VedioListPresenter> implements VedioView {
    @BindView(R.id.refresh)
    CoustomRefreshView mRefreshView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_empty)
    LinearLayout mLayoutEmpty;
    private VedioListAdapter mVedioListAdapter;

    /**
     * Page size sent with every request. The page number starts at 1 and is the only paging state
     * kept.
     */
    private int pageSize = 10;
    private int pageNumber = 1;

    private List<VedioList.DataDTO> mVedioLists;
    private int id;

    /**
     * Create the fragment through this factory, since firstInit expects the id argument that it
     * stores.
     */
    public static VedioKeyFragment getInstance(int classId) {
        VedioKeyFragment sf = new VedioKeyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", classId);
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_vedio_key;
    }

    @Override
    protected void firstInit(Bundle savedInstanceState) {
        id = getArguments().getInt("id");
        Log.i("olj","辣辣"+id);

        mVedioLists = new ArrayList<>();
        // The first page is requested right away with pageNumber 1.
        getPresenter().getVedioList(id, pageNumber, pageSize);

        mVedioListAdapter = new VedioListAdapter(mContext, mVedioLists);
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext,2));
        mRecyclerView.setAdapter(mVedioListAdapter);
        mRefreshView.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A refresh starts again at page 1, so the reply replaces the list instead of
                // adding to it.
                pageNumber = 1;
                getPresenter().getVedioList(id, pageNumber, pageSize);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Load-more asks for the next page; if that request fails, showErrorMessage steps
                // the number back by one.
                pageNumber = pageNumber + 1;
                getPresenter().getVedioList(id, pageNumber, pageSize);
            }
        });
        mVedioListAdapter.setOnItemClickListener(new OnItemListener() {
            @Override
            public void onItem(View view, int position) {
                // The tapped position is looked up in mVedioLists. The detail screen gets the
                // video id, type 1 and this fragment's category id.
                if (isLogin()) {
                    Intent intent = new Intent(mContext, VedioDetailActivity.class);
                    intent.putExtra("id", mVedioLists.get(position).getId());
                    intent.putExtra("type",1);
                    intent.putExtra("classId",id);
                    startActivity(intent);
                } else {
                    LoginActivity.open(mContext);
                }
            }
        });
    }

    @Override
    public void showVedioList(VedioList vedioList) {

        // Only the refresh indicator is finished here; the item count of this page is passed to
        // onLoad.
        mRefreshView.finishRefresh();
        // Page 1 replaces the list and later pages append. After pages 1 and 2 of 10 items there
        // are 20, and a refresh brings the list back to 10.
        if (pageNumber == 1) {
            mVedioLists.clear();
        }
        mVedioLists.addAll(vedioList.getData());
        mVedioListAdapter.notifyDataSetChanged();
        mRefreshView.onLoad(vedioList.getData().size());
        // The empty view appears only when the combined list has no items, so an empty later page
        // keeps the earlier items visible.
        if (mVedioLists.size() > 0) {
            mLayoutEmpty.setVisibility(View.GONE);
        } else {
            mLayoutEmpty.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showErrorMessage(String message, String code, boolean isForceLogout) {

    }



    @Override
    public void showVedioClass(VideoClass vc) {

    }


    /**
     * Stops the refresh and load-more indicators on failure too, and goes back to the last page
     * that arrived, so the next load-more asks for the failed page again; then shows the message.
     */
    @Override
    public void showErrorMessage(String message) {
        mRefreshView.finishRefresh();
        mRefreshView.finishRefreshLoadingMore();
        // The guard keeps pageNumber at 1 or more, so a failed refresh or first load stays on page
        // 1.
        if (pageNumber > 1) {
            pageNumber = pageNumber - 1;
        }
        ToastUtil.toastShortMessage(message);
    }
}
