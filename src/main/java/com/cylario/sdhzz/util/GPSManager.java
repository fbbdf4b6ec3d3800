/*
 * Reports whether at least one system location provider is switched on; it says nothing about
 * permissions or whether a fix is available.
 */
package com.cylario.sdhzz.util;

import android.content.Context;
import android.location.LocationManager;

/**
 * 定位开关
 */
public class GPSManager {

    /**
     * 定位是否打开：GPS 或网络定位任一打开即可
     */
    public static final boolean isOPen(final Context context) {
        // The check only reads provider settings, so it needs no location permission.
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gps || network;
    }
}
