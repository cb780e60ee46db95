// Stand-in for AndroidPicker's address entity (cn.qqtheme.framework, not served): a province and its cities.
package cn.qqtheme.framework.entity;

import java.util.List;

public class Province {
    private String name;
    private List<City> cities;

    public String getName() {
        return name;
    }

    public List<City> getCities() {
        return cities;
    }
}
