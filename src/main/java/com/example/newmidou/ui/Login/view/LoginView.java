/*
 * The callback the login screen implements to receive the parsed login reply.
 */
package com.example.newmidou.ui.Login.view;

import com.example.newmidou.bean.user.MineUser;
import com.simga.library.base.BaseView;

public interface LoginView extends BaseView {
    void showLogin(MineUser user);
}
