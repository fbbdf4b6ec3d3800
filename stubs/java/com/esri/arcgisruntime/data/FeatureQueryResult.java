/*
 * Plain stand-in for the ArcGIS Runtime SDK for Android (com.esri.arcgisruntime, not served by the registry):
 * only the classes and members the app calls. There is no map engine: nothing is drawn or downloaded.
 */
package com.esri.arcgisruntime.data;

import java.util.Iterator;
import java.util.List;

/** 要素查询结果：可遍历查到的要素。 */
public class FeatureQueryResult implements Iterable<Feature> {

    private final List<Feature> mFeatures;

    public FeatureQueryResult(List<Feature> features) {
        this.mFeatures = features;
    }

    @Override
    public Iterator<Feature> iterator() {
        return mFeatures.iterator();
    }
}
