/*
 * Wraps a GPS-only AndroidLocationDataSource and forwards each of its location updates unchanged
 * to one listener. start and stop only pass through to the async start and stop of the data
 * source.
 */
package com.esri.arcgisruntime.internal.location.indoors;

import android.content.Context;
import android.location.LocationManager;

import com.esri.arcgisruntime.location.AndroidLocationDataSource;
import com.esri.arcgisruntime.location.LocationDataSource;

public final class GpsLocationSource implements LocationDataSource.LocationChangedListener {

    private final AndroidLocationDataSource mAndroidLocationDataSource;
    private final LocationDataSource.LocationChangedListener mLocationChangedListener;

    public GpsLocationSource(Context context, LocationDataSource.LocationChangedListener listener) {
        Context applicationContext = context.getApplicationContext();

        // Built from the application context so this object does not keep a shorter-lived context
        // alive; this object subscribes before any start call.
        mAndroidLocationDataSource = new AndroidLocationDataSource(applicationContext, LocationManager.GPS_PROVIDER, 0, 0);
        mAndroidLocationDataSource.addLocationChangedListener(this);
        mLocationChangedListener = listener;
    }

    public void start() {
        mAndroidLocationDataSource.startAsync();
    }

    public void stop() {
        mAndroidLocationDataSource.stopAsync();
    }

    @Override
    public void locationChanged(LocationDataSource.LocationChangedEvent event) {
        mLocationChangedListener.locationChanged(event);
    }
}
