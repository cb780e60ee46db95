// Stand-in for com.simga.library (not served): the base of the app's activities, written from its callers.
package com.simga.library.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.simga.library.base.BasePresenter;
import com.simga.library.base.BaseView;
import com.simga.library.base.CreatePresenter;

import butterknife.ButterKnife;

public abstract class MBaseActivity<P extends BasePresenter> extends AppCompatActivity {
    protected MBaseActivity mContext;
    private P mPresenter;
    private ProgressDialog mLoading;
    private Toolbar mTitleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mPresenter = createPresenter(getClass(), this);
        if (isUseBaseTitleBar()) {
            LinearLayout root = new LinearLayout(this);
            root.setOrientation(LinearLayout.VERTICAL);
            Toolbar titleBar = new Toolbar(this);
            titleBar.setTitle(getTitle());
            titleBar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
            titleBar.setNavigationOnClickListener(v -> onBackPressed());
            root.addView(titleBar);
            mTitleBar = titleBar;
            getLayoutInflater().inflate(getViewId(), root, true);
            setContentView(root);
        } else {
            setContentView(getViewId());
        }
        ButterKnife.bind(this);
        if (getIntent().getExtras() != null) {
            onGetBundle(getIntent().getExtras());
        }
        init(savedInstanceState);
        initListener();
    }

    /**
     * The presenter that the class's @CreatePresenter names, attached to the view; null without one.
     */
    @SuppressWarnings("unchecked")
    static <P extends BasePresenter> P createPresenter(Class<?> type, Object view) {
        CreatePresenter annotation = type.getAnnotation(CreatePresenter.class);
        if (annotation == null) {
            return null;
        }
        try {
            P presenter = (P) annotation.presenter()[0].newInstance();
            presenter.attachView((BaseView) view);
            return presenter;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (mTitleBar != null) {
            mTitleBar.setTitle(title);
        }
    }

    public P getPresenter() {
        return mPresenter;
    }

    protected abstract int getViewId();

    protected abstract void init(Bundle savedInstanceState);

    protected abstract void initListener();

    protected void onGetBundle(Bundle bundle) {
    }

    protected boolean isUseBaseTitleBar() {
        return true;
    }

    public void startActivity(Bundle bundle, Class<?> target) {
        Intent intent = new Intent(this, target);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showLoading() {
        if (mLoading == null) {
            mLoading = new ProgressDialog(this);
        }
        mLoading.show();
    }

    public void hideLoading() {
        if (mLoading != null) {
            mLoading.dismiss();
        }
    }
}
