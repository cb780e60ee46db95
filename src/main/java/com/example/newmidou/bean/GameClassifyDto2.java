/*
 * Gson target for the home tag reply: a list under data of tags, each holding an id and a name.
 */
package com.example.newmidou.bean;

import java.util.List;

/**
 * The home tags.
 */
public class GameClassifyDto2 extends Basemodel {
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
