// Stand-in for Tencent TUICore's ToastUtil (not served): a short Toast on the running application.
package com.tencent.qcloud.tuicore.util;

import android.app.Application;
import android.widget.Toast;

public class ToastUtil {
    public static void toastShortMessage(String message) {
        try {
            Application app = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            Toast.makeText(app, message, Toast.LENGTH_SHORT).show();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
