/*
 * Gson target for the short-video reply: data wraps shortVideoList, whose entries each hold an id,
 * the video address and a title.
 */
package com.example.newmidou.bean;

import java.util.List;

public class VedioDetail extends Basemodel {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    /**
     * Unlike in VedioList, the list sits one level deeper, inside an object under data.
     */
    public static class DataDTO {
        private List<ShortVideoListDTO> shortVideoList;

        public List<ShortVideoListDTO> getShortVideoList() {
            return shortVideoList;
        }

        public static class ShortVideoListDTO {
            private int id;
            private String video;
            private String title;

            public int getId() {
                return id;
            }

            public String getVideo() {
                return video;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
