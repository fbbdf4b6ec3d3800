/*
 * Plain stand-in for the ArcGIS Runtime SDK for Android (com.esri.arcgisruntime, not served by the registry):
 * only the classes and members the app calls. There is no map engine: nothing is drawn or downloaded.
 * Layers hold no features here, so a layer identify never has results of this type.
 */
package com.esri.arcgisruntime.mapping.view;

/** 一个图层里点中的要素。 */
public class IdentifyLayerResult {
}
