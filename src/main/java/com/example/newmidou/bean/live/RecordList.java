/*
 * Gson target whose data list holds entries shaped like VedioList's video entries.
 */
package com.example.newmidou.bean.live;

import com.example.newmidou.bean.Basemodel;
import com.example.newmidou.bean.VedioList;

import java.util.List;

/**
 * A room's playback records.
 */
public class RecordList extends Basemodel {
    private List<VedioList.DataDTO> data;

    public List<VedioList.DataDTO> getData() {
        return data;
    }
}
