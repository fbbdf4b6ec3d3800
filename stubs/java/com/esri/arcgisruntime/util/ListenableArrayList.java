/*
 * Plain stand-in for the ArcGIS Runtime SDK for Android (com.esri.arcgisruntime, not served by the registry):
 * only the classes and members the app calls. There is no map engine: nothing is drawn or downloaded.
 * This class is the stand-in's own ArrayList-backed ListenableList.
 */
package com.esri.arcgisruntime.util;

import java.util.ArrayList;

/**
 * Registers and fires no change listeners in this stub, unlike the SDK's ListenableList, which
 * reports list changes.
 */
public class ListenableArrayList<E> extends ArrayList<E> implements ListenableList<E> {
}
