/*
 * Gson target for a page of videos under data, each with an id, a video address, a title and a
 * play count; RecordList reuses the entry type.
 */
package com.example.newmidou.bean;

import java.util.List;

public class VedioList extends Basemodel {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        private int id;
        private String video;
        private String title;
        private int playVolume;

        public int getId() {
            return id;
        }

        public String getVideo() {
            return video;
        }

        public String getTitle() {
            return title;
        }

        public int getPlayVolume() {
            return playVolume;
        }
    }
}
