/*
 * Gson target for the room user reply: a list under data that holds only each user's nickname.
 */
package com.example.newmidou.bean.live;

import com.example.newmidou.bean.Basemodel;

import java.util.List;

/**
 * The viewers in a room.
 */
public class RoomUserList extends Basemodel {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        private String nickname;

        public String getNickname() {
            return nickname;
        }
    }
}
