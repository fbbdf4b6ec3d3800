/*
 * Plain stand-in for the ArcGIS Runtime SDK for Android (com.esri.arcgisruntime, not served by the registry):
 * only the classes and members the app calls. There is no map engine: nothing is drawn or downloaded.
 */
package com.esri.arcgisruntime.data;

/** 要素表的一个字段。 */
public class Field {

    private final String mName;

    public Field(String name) {
        this.mName = name;
    }

    public String getName() {
        return mName;
    }
}
