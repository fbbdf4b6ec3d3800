/*
 * Plain stand-in for the ArcGIS Runtime SDK for Android (com.esri.arcgisruntime, not served by the registry):
 * only the classes and members the app calls. There is no map engine: nothing is drawn or downloaded.
 * A ServiceFeatureTable reads nothing from its service: it loads at once and every query completes
 * with an empty result.
 */
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.concurrent.DoneFuture;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.loadable.LoadableStandIn;

import java.util.ArrayList;
import java.util.List;

/** 地图服务里的一个要素表（按 URL）。 */
public class ServiceFeatureTable extends LoadableStandIn {

    /** 要素的请求方式。 */
    public enum FeatureRequestMode {
        ON_INTERACTION_CACHE
    }

    /** 查询时要取回的字段。 */
    public enum QueryFeatureFields {
        LOAD_ALL
    }

    private final String mUri;
    private FeatureRequestMode mFeatureRequestMode = FeatureRequestMode.ON_INTERACTION_CACHE;
    private final List<Field> mFields = new ArrayList<>();

    public ServiceFeatureTable(String uri) {
        this.mUri = uri;
    }

    public String getUri() {
        return mUri;
    }

    public void setFeatureRequestMode(FeatureRequestMode featureRequestMode) {
        mFeatureRequestMode = featureRequestMode;
    }

    /** 表的字段（服务没有读取，所以为空）。 */
    public List<Field> getFields() {
        return mFields;
    }

    public ListenableFuture<FeatureQueryResult> queryFeaturesAsync(QueryParameters queryParameters) {
        return queryFeaturesAsync(queryParameters, QueryFeatureFields.LOAD_ALL);
    }

    /** 查询：表先加载，然后立即以空结果完成。 */
    public ListenableFuture<FeatureQueryResult> queryFeaturesAsync(QueryParameters queryParameters, QueryFeatureFields queryFields) {
        loadAsync();
        return new DoneFuture<>(new FeatureQueryResult(new ArrayList<Feature>()));
    }
}
