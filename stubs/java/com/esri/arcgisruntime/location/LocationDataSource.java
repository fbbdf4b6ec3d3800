/*
 * Plain stand-in for the ArcGIS Runtime SDK for Android (com.esri.arcgisruntime, not served by the registry):
 * only the classes and members the app calls. There is no map engine: nothing is drawn or downloaded.
 */
package com.esri.arcgisruntime.location;

import com.esri.arcgisruntime.geometry.Point;

/** 位置数据源（这里只用到它的位置类型）。 */
public abstract class LocationDataSource {

    /** 一次定位：位置点（WGS84 经纬度）。 */
    public static class Location {

        private final Point mPosition;

        public Location(Point position) {
            this.mPosition = position;
        }

        public Point getPosition() {
            return mPosition;
        }
    }
}
