/*
 * Plain stand-in for the ArcGIS Runtime SDK for Android (com.esri.arcgisruntime, not served by the registry):
 * only the classes and members the app calls. There is no map engine: nothing is drawn or downloaded.
 */
package com.esri.arcgisruntime.util;

import java.util.List;

/** SDK 里的列表（图层、图形等）。 */
public interface ListenableList<E> extends List<E> {
}
