package com.example.newmidou.bean;

import java.util.List;

/**
 * The home information: the newest admissions records of a tag.
 */
public class HomeBean extends Basemodel {
    private List<AdmissionsList.DataDTO> data;

    public List<AdmissionsList.DataDTO> getData() {
        return data;
    }
}
