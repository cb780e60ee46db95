// Stand-in for JiGuang JShare (cn.jiguang.share, not served; sharing is a third-party service that is not
// here): hands the share to the platform's own app when it is installed, and reports an error when not.
package cn.jiguang.share.android.api;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.HashMap;

public class JShareInterface {
    public static final int ACTION_SHARE = 9;
    public static final int ERROR_NOT_INSTALLED = 40009;

    public static void share(String platformName, ShareParams params, PlatActionListener listener) {
        Platform platform = new Platform(platformName);
        String app = platformName.startsWith("Wechat") ? "com.tencent.mm"
                : platformName.startsWith("Q") ? "com.tencent.mobileqq" : "com.sina.weibo";
        try {
            Application context = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            context.getPackageManager().getPackageInfo(app, 0);
            Intent send = new Intent(Intent.ACTION_SEND).setPackage(app).setType("text/plain")
                    .putExtra(Intent.EXTRA_SUBJECT, params.title)
                    .putExtra(Intent.EXTRA_TEXT, params.text + " " + params.url)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(send);
            listener.onComplete(platform, ACTION_SHARE, new HashMap<>());
        } catch (PackageManager.NameNotFoundException e) {
            listener.onError(platform, ACTION_SHARE, ERROR_NOT_INSTALLED, new IllegalStateException(app + " is not installed"));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
