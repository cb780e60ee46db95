/*
 * Receives the personal centre info that NewsPresenter loads.
 */
package com.example.newmidou.ui.main.View;

import com.example.newmidou.bean.user.MineUser;
import com.simga.library.base.BaseView;

public interface NewsView extends BaseView {
    void showUserAuthDto(MineUser info);
}
