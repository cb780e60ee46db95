/*
 * Gson target for the video category reply: a list under data, each entry an id and a name.
 */
package com.example.newmidou.bean;

import java.util.List;

public class VideoClass extends Basemodel {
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
