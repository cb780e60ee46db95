// Stand-in for AndroidPicker's address entity (cn.qqtheme.framework, not served): a county.
package cn.qqtheme.framework.entity;

public class County {
    private String name;

    public String getName() {
        return name;
    }
}
