// Stand-in for JiGuang JShare (cn.jiguang.share, not served): the Wechat share target's name.
package cn.jiguang.share.wechat;

public class Wechat {
    public static final String Name = "Wechat";
}
