/*
 * Gson target for the live room reply: a list under data of rooms, each holding an id and a name.
 */
package com.example.newmidou.bean.live;

import com.example.newmidou.bean.Basemodel;

import java.util.List;

/**
 * The live rooms of a tag.
 */
public class ChatRoomList extends Basemodel {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
