package com.example.newmidou.ui.News.activity;

import android.content.Context;
import android.webkit.JavascriptInterface;

import java.util.Collections;

import cc.shinichi.library.ImagePreview;

/**
 * Holds the JavaScript interface that the app's web pages call.
 */
public class NewsWebActivity {
    /**
     * Given to a WebView as "imagelistner": a tapped image of the page opens in the image preview.
     */
    public static class JavaScriptInterface {
        private final Context mContext;

        public JavaScriptInterface(Context context) {
            mContext = context;
        }

        @JavascriptInterface
        public void openImage(String url) {
            ImagePreview.getInstance().setContext(mContext).setIndex(0)
                    .setImageList(Collections.singletonList(url)).start();
        }
    }
}
