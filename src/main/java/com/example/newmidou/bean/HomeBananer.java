/*
 * Gson target for the banner reply: a list under data of entries, each holding an id and an image
 * address.
 */
package com.example.newmidou.bean;

import java.util.List;

/**
 * The home banner's pictures.
 */
public class HomeBananer extends Basemodel {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        private int id;
        private String image;

        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }
    }
}
