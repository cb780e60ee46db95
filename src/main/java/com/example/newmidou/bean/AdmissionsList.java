/*
 * Gson target for a page of admissions records, each with an id, a video url, a joined picture
 * list, a title, an address and a creation time; HomeBean reuses the entry type.
 */
package com.example.newmidou.bean;

import java.util.List;

public class AdmissionsList extends Basemodel {
    /**
     * Here data is a list at the top level, not an object wrapping one as in AadmissionsClass.
     */
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        private int id;
        /**
         * The record's video, empty when it has pictures instead.
         */
        private String url;
        /**
         * The record's pictures, joined by ';'.
         */
        private String coverImg;
        private String title;
        private String address;
        /**
         * yyyy-MM-dd HH:mm:ss
         */
        private String createTime;

        public int getId() {
            return id;
        }

        public String getUrl() {
            return url;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public String getTitle() {
            return title;
        }

        public String getAddress() {
            return address;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
