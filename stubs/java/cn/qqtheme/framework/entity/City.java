// Stand-in for AndroidPicker's address entity (cn.qqtheme.framework, not served): a city and its counties.
package cn.qqtheme.framework.entity;

import java.util.List;

public class City {
    private String name;
    private List<County> counties;

    public String getName() {
        return name;
    }

    public List<County> getCounties() {
        return counties;
    }
}
