/*
 * Plain stand-in for the ArcGIS Runtime SDK for Android (com.esri.arcgisruntime, not served by the registry):
 * only the classes and members the app calls. There is no map engine: nothing is drawn or downloaded.
 */
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.data.Feature;
import com.esri.arcgisruntime.data.ServiceFeatureTable;
import com.esri.arcgisruntime.symbology.Renderer;

import java.util.ArrayList;
import java.util.List;

/** 要素图层：显示一个要素表，可选中要素、设置渲染器和过滤条件。 */
public class FeatureLayer extends Layer {

    private final ServiceFeatureTable mFeatureTable;
    private final List<Feature> mSelectedFeatures = new ArrayList<>();
    private String mDefinitionExpression = "";
    private boolean mLabelsEnabled;
    private Renderer mRenderer;
    private int mSelectionColor;
    private double mSelectionWidth;

    public FeatureLayer(ServiceFeatureTable featureTable) {
        this.mFeatureTable = featureTable;
    }

    public void selectFeature(Feature feature) {
        mSelectedFeatures.add(feature);
    }

    public void clearSelection() {
        mSelectedFeatures.clear();
    }

    /**
     * Only stored: nothing is filtered by it, unlike the SDK's layer.
     */
    public void setDefinitionExpression(String definitionExpression) {
        mDefinitionExpression = definitionExpression;
    }

    public void setLabelsEnabled(boolean labelsEnabled) {
        mLabelsEnabled = labelsEnabled;
    }

    public void setRenderer(Renderer renderer) {
        mRenderer = renderer;
    }

    public void setSelectionColor(int color) {
        mSelectionColor = color;
    }

    public void setSelectionWidth(double width) {
        mSelectionWidth = width;
    }
}
