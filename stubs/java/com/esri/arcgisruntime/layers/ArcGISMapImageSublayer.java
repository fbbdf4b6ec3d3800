/*
 * Plain stand-in for the ArcGIS Runtime SDK for Android (com.esri.arcgisruntime, not served by the registry):
 * only the classes and members the app calls. There is no map engine: nothing is drawn or downloaded.
 */
package com.esri.arcgisruntime.layers;

/** 动态地图服务的子图层：可以用 SQL 条件过滤要显示的要素。 */
public class ArcGISMapImageSublayer extends ArcGISSublayer {

    private String mDefinitionExpression = "";

    public String getDefinitionExpression() {
        return mDefinitionExpression;
    }

    public void setDefinitionExpression(String definitionExpression) {
        // Only stored: nothing is filtered, unlike the SDK's sublayer.
        mDefinitionExpression = definitionExpression;
    }
}
