// Stand-in for JiGuang JShare (cn.jiguang.share, not served): a share target, by name.
package cn.jiguang.share.android.api;

public class Platform {
    private final String mName;

    public Platform(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }
}
