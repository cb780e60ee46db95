/*
 * Callbacks through which HomePresenter returns banners, tags, home information, live rooms,
 * playback records and per-room viewer lists. showRoomlist also carries the room's position, so
 * that each answer can be matched to the row that asked for it.
 */
package com.example.newmidou.ui.main.View;

import com.example.newmidou.bean.GameClassifyDto2;
import com.example.newmidou.bean.HomeBananer;
import com.example.newmidou.bean.HomeBean;
import com.example.newmidou.bean.live.ChatRoomList;
import com.example.newmidou.bean.live.RecordList;
import com.example.newmidou.bean.live.RoomUserList;
import com.simga.library.base.BaseView;

public interface HomeView extends BaseView {
    void showAdList(HomeBananer homeBananer);

    void showGameClassify2(GameClassifyDto2 dtoList);

    void showHome(HomeBean homeBean);

    void showLiveList(ChatRoomList chatRoomList);

    void showRecord(RecordList recordList);

    void showRoomlist(int position, RoomUserList roomUserList);
}
