// Stand-in for JiGuang JShare (cn.jiguang.share, not served): the WechatMoments share target's name.
package cn.jiguang.share.wechat;

public class WechatMoments {
    public static final String Name = "WechatMoments";
}
