/*
 * Holds one lazily created instance that owns at most one AMapLocationClient at a time.
 * getLocation stops and destroys any running client before building a new one with address lookup
 * enabled, so a second call replaces the first listener. stopLocation releases the client and
 * clears the field, so calling it again does nothing.
 */
package com.example.newmidou.utils;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.example.newmidou.App;

/**
 * The device's location through the AMap location SDK.
 */
public class LocationUtil {
    private static LocationUtil sInstance;
    private AMapLocationClient mClient;

    public static synchronized LocationUtil get() {
        if (sInstance == null) {
            sInstance = new LocationUtil();
        }
        return sInstance;
    }

    /**
     * Starts locating; the listener hears each location until stopLocation.
     */
    public void getLocation(AMapLocationListener listener) {
        stopLocation();
        mClient = new AMapLocationClient(App.getInstance());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setNeedAddress(true);
        mClient.setLocationOption(option);
        mClient.setLocationListener(listener);
        mClient.startLocation();
    }

    public void stopLocation() {
        if (mClient != null) {
            mClient.stopLocation();
            mClient.onDestroy();
            mClient = null;
        }
    }
}
