/*
 * Keeps the running Application in a static field for code that has no Context, and builds Hawk
 * storage, without encryption, at process start so later Hawk reads and writes find it ready.
 */
package com.example.newmidou;

import android.app.Application;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.hawk.NoEncryption;

public class App extends Application {
    private static App sInstance;

    public static App getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        Hawk.init(this).setEncryption(new NoEncryption()).build();
    }
}
