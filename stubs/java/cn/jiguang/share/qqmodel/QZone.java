// Stand-in for JiGuang JShare (cn.jiguang.share, not served): the QZone share target's name.
package cn.jiguang.share.qqmodel;

public class QZone {
    public static final String Name = "QZone";
}
