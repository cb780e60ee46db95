/*
 * Gson target for one admissions record's details: the poster's avatar, nickname and intro, and
 * the record's title, address, content, video url, cover pictures, phone and share link, all held
 * as strings under data.
 */
package com.example.newmidou.bean;

public class AdmissionsDetails extends Basemodel {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    /**
     * Each field stays null when the reply lacks it, since Gson fills only the keys it finds.
     */
    public static class DataDTO {
        private String title;
        private String avatar;
        private String nickname;
        private String intro;
        private String address;
        /**
         * HTML, or the address of a page to load.
         */
        private String content;
        private String url;
        private String coverImg;
        private String phone;
        private String shareUrl;

        public String getTitle() {
            return title;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getIntro() {
            return intro;
        }

        public String getAddress() {
            return address;
        }

        public String getContent() {
            return content;
        }

        public String getUrl() {
            return url;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public String getPhone() {
            return phone;
        }

        public String getShareUrl() {
            return shareUrl;
        }
    }
}
