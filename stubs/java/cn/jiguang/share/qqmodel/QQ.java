// Stand-in for JiGuang JShare (cn.jiguang.share, not served): the QQ share target's name.
package cn.jiguang.share.qqmodel;

public class QQ {
    public static final String Name = "QQ";
}
