/*
 * Plain stand-in for the ArcGIS Runtime SDK for Android (com.esri.arcgisruntime, not served by the registry):
 * only the classes and members the app calls. There is no map engine: nothing is drawn or downloaded.
 * The MapView keeps its map, graphics overlays, callout and viewpoint (centre and scale); screen
 * and map positions are converted both ways from that viewpoint and the view size (96 DPI per dp), and an
 * identify on graphics overlays hit-tests their point graphics.
 */
package com.esri.arcgisruntime.mapping.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.esri.arcgisruntime.concurrent.DoneFuture;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.Polygon;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.GeoElement;
import com.esri.arcgisruntime.util.ListenableArrayList;
import com.esri.arcgisruntime.util.ListenableList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** 地图视图。 */
public class MapView extends FrameLayout {

    /** 每 dp 按 96 DPI 计。 */
    private static final double DPI = 96.0;
    private static final double INCHES_PER_METER = 39.37007874;
    /** 经纬度坐标系里 1 度对应的米数（赤道处）。 */
    private static final double METERS_PER_DEGREE = 111319.49079327358;

    private ArcGISMap mMap;
    private BackgroundGrid mBackgroundGrid;
    private final ListenableList<GraphicsOverlay> mGraphicsOverlays = new ListenableArrayList<>();
    private final Callout mCallout = new Callout(this);
    private final LocationDisplay mLocationDisplay = new LocationDisplay(this);
    private final List<MapScaleChangedListener> mMapScaleChangedListeners = new ArrayList<>();
    private Point mCenter;
    private double mScale = Double.NaN;
    private boolean mPaused;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ArcGISMap getMap() {
        return mMap;
    }

    public void setMap(ArcGISMap map) {
        mMap = map;
    }

    public void setBackgroundGrid(BackgroundGrid backgroundGrid) {
        mBackgroundGrid = backgroundGrid;
    }

    public ListenableList<GraphicsOverlay> getGraphicsOverlays() {
        return mGraphicsOverlays;
    }

    public Callout getCallout() {
        return mCallout;
    }

    public LocationDisplay getLocationDisplay() {
        return mLocationDisplay;
    }

    public void addMapScaleChangedListener(MapScaleChangedListener listener) {
        mMapScaleChangedListeners.add(listener);
    }

    /** 地图的空间参考；地图还没有时取当前中心点的。 */
    public SpatialReference getSpatialReference() {
        SpatialReference sr = mMap != null ? mMap.getSpatialReference() : null;
        if (sr == null && mCenter != null) {
            sr = mCenter.getSpatialReference();
        }
        return sr;
    }

    /** 当前比例尺分母；还没有设置过视点时为 NaN。 */
    public double getMapScale() {
        return mScale;
    }

    /**
     * Like the other viewpoint setters in this stub, this changes the viewpoint at once and
     * returns a future already done with true, whereas the SDK animates to the new viewpoint and
     * completes the future when the move ends.
     */
    public ListenableFuture<Boolean> setViewpointCenterAsync(Point center) {
        mCenter = center;
        return new DoneFuture<>(true);
    }

    public ListenableFuture<Boolean> setViewpointCenterAsync(Point center, double scale) {
        mCenter = center;
        setScale(scale);
        return new DoneFuture<>(true);
    }

    public ListenableFuture<Boolean> setViewpointScaleAsync(double scale) {
        setScale(scale);
        return new DoneFuture<>(true);
    }

    /** 以几何的范围居中，并把比例尺调到范围（四周留 padding dp）能放进视图。 */
    public ListenableFuture<Boolean> setViewpointGeometryAsync(Geometry geometry, double padding) {
        Envelope extent = geometry.getExtent();
        mCenter = extent.getCenter();
        double density = getResources().getDisplayMetrics().density;
        double widthDp = Math.max(1, getWidth() / density);
        double heightDp = Math.max(1, getHeight() / density);
        double availableWidth = widthDp - 2 * padding > 0 ? widthDp - 2 * padding : widthDp;
        double availableHeight = heightDp - 2 * padding > 0 ? heightDp - 2 * padding : heightDp;
        double unitsPerDp = Math.max(extent.getWidth() / availableWidth, extent.getHeight() / availableHeight);
        if (unitsPerDp > 0) {
            setScale(unitsPerDp * DPI * INCHES_PER_METER * metersPerUnit());
        }
        return new DoneFuture<>(true);
    }

    /** 每 dp 对应的地图单位长度；还没有视点时为 NaN。 */
    public double getUnitsPerDensityIndependentPixel() {
        return mScale / (DPI * INCHES_PER_METER * metersPerUnit());
    }

    /** 屏幕像素位置对应的地图位置；还没有视点时为 null。 */
    public Point screenToLocation(android.graphics.Point screenPoint) {
        if (mCenter == null || Double.isNaN(mScale)) {
            return null;
        }
        double unitsPerPixel = unitsPerPixel();
        // No map rotation is applied in these conversions, while the SDK's MapView also accounts
        // for the view's rotation.
        double x = mCenter.getX() + (screenPoint.x - getWidth() / 2.0) * unitsPerPixel;
        double y = mCenter.getY() - (screenPoint.y - getHeight() / 2.0) * unitsPerPixel;
        return new Point(x, y, getSpatialReference());
    }

    /** 地图位置对应的屏幕像素位置（screenToLocation 的反算）；还没有视点时为 null。 */
    public android.graphics.Point locationToScreen(Point location) {
        if (mCenter == null || Double.isNaN(mScale)) {
            return null;
        }
        double unitsPerPixel = unitsPerPixel();
        return new android.graphics.Point((int) Math.round(getWidth() / 2.0 + (location.getX() - mCenter.getX()) / unitsPerPixel),
                (int) Math.round(getHeight() / 2.0 - (location.getY() - mCenter.getY()) / unitsPerPixel));
    }

    /** 当前可见范围（视图四角围成的多边形）；还没有视点时为 null。 */
    public Polygon getVisibleArea() {
        if (mCenter == null || Double.isNaN(mScale)) {
            return null;
        }
        int w = getWidth();
        int h = getHeight();
        List<Point> ring = Arrays.asList(
                screenToLocation(new android.graphics.Point(0, 0)),
                screenToLocation(new android.graphics.Point(w, 0)),
                screenToLocation(new android.graphics.Point(w, h)),
                screenToLocation(new android.graphics.Point(0, h)));
        List<List<Point>> rings = new ArrayList<>();
        rings.add(ring);
        return new Polygon(rings, getSpatialReference());
    }

    /**
     * 查找屏幕位置附近（tolerance dp 以内）的点图形，每个图形图层最多 maximumResults 个；
     * 只有点中图形的图层出现在结果里。
     */
    public ListenableFuture<List<IdentifyGraphicsOverlayResult>> identifyGraphicsOverlaysAsync(
            android.graphics.Point screenPoint, double tolerance, boolean returnPopupsOnly, int maximumResults) {
        // returnPopupsOnly is ignored in this stub, while the SDK uses it to limit results to
        // elements with popups.
        List<IdentifyGraphicsOverlayResult> results = new ArrayList<>();
        if (mCenter != null && !Double.isNaN(mScale)) {
            double tolerancePx = tolerance * getResources().getDisplayMetrics().density;
            double unitsPerPixel = unitsPerPixel();
            for (GraphicsOverlay overlay : mGraphicsOverlays) {
                if (!overlay.isVisible()) {
                    continue;
                }
                List<GeoElement> hits = new ArrayList<>();
                for (Graphic graphic : overlay.getGraphics()) {
                    if (hits.size() >= maximumResults) {
                        break;
                    }
                    // Only Point graphics are tested here, by the distance of their position from
                    // the tap, so line and polygon graphics are never returned, whereas the SDK
                    // hit-tests every graphic against its drawn symbol.
                    if (graphic.getGeometry() instanceof Point) {
                        Point p = (Point) graphic.getGeometry();
                        double sx = getWidth() / 2.0 + (p.getX() - mCenter.getX()) / unitsPerPixel;
                        double sy = getHeight() / 2.0 - (p.getY() - mCenter.getY()) / unitsPerPixel;
                        if (Math.hypot(sx - screenPoint.x, sy - screenPoint.y) <= tolerancePx) {
                            hits.add(graphic);
                        }
                    }
                }
                if (!hits.isEmpty()) {
                    results.add(new IdentifyGraphicsOverlayResult(overlay, hits));
                }
            }
        }
        return new DoneFuture<>(results);
    }

    /** 图层里的要素不在本地，图层识别总是没有结果。 */
    public ListenableFuture<List<IdentifyLayerResult>> identifyLayersAsync(
            android.graphics.Point screenPoint, double tolerance, boolean returnPopupsOnly, int maximumResults) {
        return new DoneFuture<List<IdentifyLayerResult>>(new ArrayList<IdentifyLayerResult>());
    }

    public void pause() {
        mPaused = true;
    }

    public void resume() {
        mPaused = false;
    }

    /** 没有渲染引擎，无可释放的资源。 */
    public void dispose() {
    }

    /**
     * Scale listeners hear only changes made through the viewpoint calls, because this view has no
     * pan or zoom gestures, unlike the SDK's MapView, which also reports user zooms.
     */
    private void setScale(double scale) {
        boolean changed = Double.compare(scale, mScale) != 0;
        mScale = scale;
        if (changed) {
            MapScaleChangedEvent event = new MapScaleChangedEvent(this);
            for (MapScaleChangedListener l : new ArrayList<>(mMapScaleChangedListeners)) {
                l.mapScaleChanged(event);
            }
        }
    }

    private double unitsPerPixel() {
        return getUnitsPerDensityIndependentPixel() / getResources().getDisplayMetrics().density;
    }

    private double metersPerUnit() {
        SpatialReference sr = getSpatialReference();
        return sr == null || sr.isGeographic() ? METERS_PER_DEGREE : 1.0;
    }
}
