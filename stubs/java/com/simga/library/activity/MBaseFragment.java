// Stand-in for com.simga.library (not served): the base of the app's fragments, written from its callers.
package com.simga.library.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.orhanobut.hawk.Hawk;
import com.simga.library.base.BasePresenter;
import com.simga.library.dto.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import butterknife.ButterKnife;

public abstract class MBaseFragment<P extends BasePresenter> extends Fragment {
    protected MBaseActivity mContext;
    private P mPresenter;
    /**
     * firstInit runs once between this fragment's onCreate and onDestroy, however often its view is made.
     */
    private boolean mFirstInitDone;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = (MBaseActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = MBaseActivity.createPresenter(getClass(), this);
        mFirstInitDone = false;
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getViewId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            onGetBundle(getArguments());
        }
        init(savedInstanceState);
        if (!mFirstInitDone) {
            mFirstInitDone = true;
            firstInit(savedInstanceState);
        }
        initListener();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    public P getPresenter() {
        return mPresenter;
    }

    protected abstract int getViewId();

    protected abstract void init(Bundle savedInstanceState);

    protected abstract void firstInit(Bundle savedInstanceState);

    protected abstract void initListener();

    protected void onGetBundle(Bundle bundle) {
    }

    public boolean isLogin() {
        return Hawk.get("is_login", false);
    }

    /**
     * Events posted on EventBus; a fragment that waits for one overrides this.
     */
    @Subscribe
    public void onEvent(MessageEvent event) {
    }
}
