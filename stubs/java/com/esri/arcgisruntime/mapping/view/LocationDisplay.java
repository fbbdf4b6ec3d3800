/*
 * Plain stand-in for the ArcGIS Runtime SDK for Android (com.esri.arcgisruntime, not served by the registry):
 * only the classes and members the app calls. There is no map engine: nothing is drawn or downloaded.
 * LocationDisplay takes its fixes from Android's LocationManager (every enabled provider), as the
 * SDK's default data source does; it draws no location symbol.
 */
package com.esri.arcgisruntime.mapping.view;

import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.esri.arcgisruntime.concurrent.DoneFuture;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.location.LocationDataSource;

import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;

/** 地图上的“我的位置”：开始后把每次定位通知给监听者，RECENTER 模式下地图跟着居中。 */
public class LocationDisplay {

    /** 位置变化时地图怎样跟随。 */
    public enum AutoPanMode {
        /**
         * Only OFF and RECENTER exist in this stub; the SDK's AutoPanMode also has NAVIGATION and
         * COMPASS_NAVIGATION.
         */
        OFF, RECENTER
    }

    public interface LocationChangedListener {

        void onLocationChanged(LocationChangedEvent locationChangedEvent);
    }

    /** 位置变化事件。 */
    public static class LocationChangedEvent extends EventObject {

        private final LocationDataSource.Location mLocation;

        public LocationChangedEvent(LocationDisplay source, LocationDataSource.Location location) {
            super(source);
            this.mLocation = location;
        }

        public LocationDataSource.Location getLocation() {
            return mLocation;
        }
    }

    private final MapView mMapView;
    private final List<LocationChangedListener> mListeners = new ArrayList<>();
    private AutoPanMode mAutoPanMode = AutoPanMode.OFF;
    private boolean mStarted;

    private final LocationListener mAndroidListener = new LocationListener() {
        @Override
        public void onLocationChanged(android.location.Location location) {
            Point position = new Point(location.getLongitude(), location.getLatitude(), SpatialReference.create(4326));
            // RECENTER here recentres the map on every fix, whereas the SDK recentres only once
            // the location leaves the wander extent.
            if (mAutoPanMode == AutoPanMode.RECENTER) {
                mMapView.setViewpointCenterAsync(position);
            }
            LocationChangedEvent event = new LocationChangedEvent(LocationDisplay.this, new LocationDataSource.Location(position));
            for (LocationChangedListener l : new ArrayList<>(mListeners)) {
                l.onLocationChanged(event);
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    LocationDisplay(MapView mapView) {
        this.mMapView = mapView;
    }

    public void setAutoPanMode(AutoPanMode autoPanMode) {
        mAutoPanMode = autoPanMode;
    }

    /**
     * This stub has no removeLocationChangedListener, unlike the SDK, so a listener stays
     * registered for the display's lifetime.
     */
    public void addLocationChangedListener(LocationChangedListener listener) {
        mListeners.add(listener);
    }

    /** 开始定位：向所有可用的定位源请求位置；没有定位权限时不开始。 */
    public ListenableFuture<Void> startAsync() {
        if (!mStarted) {
            LocationManager lm = (LocationManager) mMapView.getContext().getSystemService(Context.LOCATION_SERVICE);
            try {
                for (String provider : lm.getProviders(true)) {
                    lm.requestLocationUpdates(provider, 1000L, 0f, mAndroidListener, Looper.getMainLooper());
                }
                mStarted = true;
            } catch (SecurityException e) {
                mStarted = false;
            }
        }
        return new DoneFuture<>(null);
    }

    public void stop() {
        if (mStarted) {
            LocationManager lm = (LocationManager) mMapView.getContext().getSystemService(Context.LOCATION_SERVICE);
            lm.removeUpdates(mAndroidListener);
            mStarted = false;
        }
    }
}
