/*
 * Reads the phone and password from the form and hands them to LoginPresenter, which calls back
 * showLogin or showErrorMessage. When the reply's message is ok, it writes is_login, identity and
 * token into Hawk and closes; RetrofitHelper later reads token from there for the requests that
 * act for the user. Any other message, or a failed request, is shown as a short toast and the form
 * stays open.
 */
package com.example.newmidou.ui.Login.activity;

import android.os.Bundle;
import android.widget.EditText;

import com.example.newmidou.R;
import com.example.newmidou.bean.user.MineUser;
import com.example.newmidou.ui.Login.presenter.LoginPresenter;
import com.example.newmidou.ui.Login.view.LoginView;
import com.orhanobut.hawk.Hawk;
import com.simga.library.activity.MBaseActivity;
import com.simga.library.base.CreatePresenter;
import com.tencent.qcloud.tuicore.util.ToastUtil;

/**
 * Signs in with phone and password; on "ok" the login state, identity and token are stored.
 */
@CreatePresenter(presenter = LoginPresenter.class)
public class LoginActivity extends MBaseActivity<LoginPresenter> implements LoginView {
    private EditText mEtPhone;
    private EditText mEtPassword;

    public static void open(MBaseActivity activity) {
        activity.startActivity(null, LoginActivity.class);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_login;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mEtPhone = findViewById(R.id.et_phone);
        mEtPassword = findViewById(R.id.et_password);
    }

    @Override
    protected void initListener() {
        // The phone is trimmed, but the password is sent exactly as typed, surrounding spaces
        // included.
        findViewById(R.id.btn_login).setOnClickListener(v -> getPresenter().login(
                mEtPhone.getText().toString().trim(), mEtPassword.getText().toString()));
    }

    @Override
    public void showLogin(MineUser user) {
        // Only an exact ok counts, and on that path getData must be present, as identity and token
        // are read from it.
        if (user.getMessage().equals("ok")) {
            Hawk.put("is_login", true);
            Hawk.put("identity", user.getData().getIdentity());
            Hawk.put("token", user.getData().getToken());
            finish();
        } else {
            ToastUtil.toastShortMessage(user.getMessage());
        }
    }

    @Override
    public void showErrorMessage(String message) {
        ToastUtil.toastShortMessage(message);
    }

    @Override
    public void showErrorMessage(String message, String code, boolean flag) {
        ToastUtil.toastShortMessage(message);
    }
}
