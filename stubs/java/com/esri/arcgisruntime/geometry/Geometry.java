/*
 * Plain stand-in for the ArcGIS Runtime SDK for Android (com.esri.arcgisruntime, not served by the registry):
 * only the classes and members the app calls. There is no map engine: nothing is drawn or downloaded.
 * Geometry.fromJson reads the Esri JSON forms the app builds (point, envelope, paths, rings).
 */
package com.esri.arcgisruntime.geometry;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** 几何对象的基类。 */
public abstract class Geometry {

    protected final SpatialReference mSpatialReference;

    protected Geometry(SpatialReference spatialReference) {
        this.mSpatialReference = spatialReference;
    }

    public SpatialReference getSpatialReference() {
        return mSpatialReference;
    }

    /** 外包矩形。 */
    public abstract Envelope getExtent();

    /** 从 Esri JSON 读几何，空间参考取 JSON 里的 spatialReference.wkid。 */
    public static Geometry fromJson(String json) {
        return fromJson(json, null);
    }

    /** 从 Esri JSON 读几何；JSON 里没有空间参考时用给定的。 */
    public static Geometry fromJson(String json, SpatialReference spatialReference) {
        try {
            JSONObject o = new JSONObject(json);
            SpatialReference sr = spatialReference;
            JSONObject srJson = o.optJSONObject("spatialReference");
            if (srJson != null && srJson.has("wkid")) {
                sr = SpatialReference.create(srJson.getInt("wkid"));
            }
            if (o.has("x")) {
                return new Point(o.getDouble("x"), o.getDouble("y"), sr);
            }
            if (o.has("xmin")) {
                return new Envelope(o.getDouble("xmin"), o.getDouble("ymin"), o.getDouble("xmax"), o.getDouble("ymax"), sr);
            }
            if (o.has("paths")) {
                return new Polyline(readParts(o.getJSONArray("paths"), sr), sr);
            }
            if (o.has("rings")) {
                return new Polygon(readParts(o.getJSONArray("rings"), sr), sr);
            }
            throw new IllegalArgumentException("Unsupported geometry JSON: " + json);
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid geometry JSON: " + json, e);
        }
    }

    private static List<List<Point>> readParts(JSONArray partsJson, SpatialReference sr) throws JSONException {
        List<List<Point>> parts = new ArrayList<>();
        for (int i = 0; i < partsJson.length(); i++) {
            JSONArray partJson = partsJson.getJSONArray(i);
            List<Point> part = new ArrayList<>();
            for (int j = 0; j < partJson.length(); j++) {
                JSONArray xy = partJson.getJSONArray(j);
                part.add(new Point(xy.getDouble(0), xy.getDouble(1), sr));
            }
            parts.add(part);
        }
        return parts;
    }
}
