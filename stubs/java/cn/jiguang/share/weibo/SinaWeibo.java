// Stand-in for JiGuang JShare (cn.jiguang.share, not served): the SinaWeibo share target's name.
package cn.jiguang.share.weibo;

public class SinaWeibo {
    public static final String Name = "SinaWeibo";
}
