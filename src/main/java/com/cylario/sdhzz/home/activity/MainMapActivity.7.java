package com.cylario.sdhzz.home.activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.data.Feature;
import com.esri.arcgisruntime.data.FeatureQueryResult;
import com.esri.arcgisruntime.data.QueryParameters;
import com.esri.arcgisruntime.data.ServiceFeatureTable;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.PolygonBuilder;
import com.esri.arcgisruntime.geometry.PolylineBuilder;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.layers.ArcGISMapImageSublayer;
import com.esri.arcgisruntime.layers.Layer;
import com.esri.arcgisruntime.layers.SublayerList;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.view.Callout;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.MapView;
import com.esri.arcgisruntime.symbology.PictureMarkerSymbol;
import com.esri.arcgisruntime.symbology.SimpleFillSymbol;
import com.esri.arcgisruntime.symbology.SimpleLineSymbol;
import com.esri.arcgisruntime.symbology.SimpleRenderer;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentFragment;
import com.cylario.sdhzz.home.MapUtil.MapUtil;
import com.cylario.sdhzz.home.i.IMapView;
import com.cylario.sdhzz.home.presenter.MapPresent;
import com.cylario.sdhzz.listener.FragmentBackListener;
import com.cylario.sdhzz.util.CoordinateConverter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(value = MapPresent.class)
public class MainMapActivity extends BasePresentFragment<MapPresent> implements IMapView, FragmentBackListener {


    @BindView(R.id.mapView)
    MapView mapView;
    List<GraphicsOverlay> riverlinelist = new ArrayList<>();
    List<GraphicsOverlay> sklinelist = new ArrayList<>();
    List<GraphicsOverlay> riverHjlinelist = new ArrayList<>();
    List<GraphicsOverlay> mapPointlist = new ArrayList<>();
    private ArcGISMap map;
    double lttd, lgtd;
    private double Y;
    private double X;
    private boolean isDragPoint = false;
    private Callout popwindows;


    @BindView(R.id.fra_river)
    FrameLayout fraRiver;
    @BindView(R.id.fra_sk)
    FrameLayout fraSk;
    @BindView(R.id.fra_hp)
    FrameLayout fraHp;
    @BindView(R.id.fra_sd)
    FrameLayout fraSd;
    @BindView(R.id.tv_river)
    TextView tvRiver;
    @BindView(R.id.tv_sk)
    TextView tvSk;
    @BindView(R.id.tv_hp)
    TextView tvHp;
    @BindView(R.id.tv_sd)
    TextView tvSd;

    SublayerList hjMapImageLayer;


    public void showLightRiverline(String code, ServiceFeatureTable mServiceFeatureTable, Feature mFeature) {
        // lgtd + "" always yields a non-empty string such as "0.0", so only the zero check
        // decides; the location falls back to the last X/Y converted from WGS84 to GCJ-02, with
        // index 0 taken as longitude and index 1 as latitude.
        if (TextUtils.isEmpty(lgtd + "") || lgtd == 0) {
            lgtd = CoordinateConverter.wgs2GCJ(Y, X)[0];
            lttd = CoordinateConverter.wgs2GCJ(Y, X)[1];
        }
        clearMap(false, false, false, true,true);
        if (mFeature != null){
            addGraphicsLineOverlay(mFeature);
            mapView.setViewpointGeometryAsync(mFeature.getGeometry().getExtent(), 800);
            getPresenter().getDetailResult("", "1", code, "", lttd + "", lgtd + "", "getRiverDetailResult");
        }else {
            QueryParameters query = new QueryParameters();
            // The code is passed through escapeSqlLiteral so a quote inside it stays within the
            // literal; a null code becomes the text "null" in the clause.
            query.setWhereClause("HDBM = '" + escapeSqlLiteral(code) + "'");

            final ListenableFuture<FeatureQueryResult> future = mServiceFeatureTable.queryFeaturesAsync(query);
            // The listener can run after the query finishes, so every matching feature is drawn
            // and the view zooms to each in turn, leaving the last one in view; any failure is
            // swallowed and no detail request is made.
            future.addDoneListener(new Runnable() {
                @Override
                public void run() {

                    try {
                        FeatureQueryResult result = future.get();

                        Iterator<Feature> iterator = result.iterator();

                        ArrayList<String> matches = new ArrayList<>();

                        // cycle through selections
                        while (iterator.hasNext()) {
                            Feature feature = iterator.next();
                            addGraphicsLineOverlay(feature);
                            mapView.setViewpointGeometryAsync(feature.getGeometry().getExtent(), 800);
                        }
                        //请求数据
                        getPresenter().getDetailResult("", "1", code, "", lttd + "", lgtd + "", "getRiverDetailResult");


                    } catch (Exception e) {

                    }
                }
            });
        }

    }

    public void showLightSkline(String ID, String code, String leiXing, ServiceFeatureTable mServiceFeatureTable, Feature mFeature) {
        clearMap(false, false, false, true,true);
        // Same zero-longitude fallback as for rivers, but here the map is cleared first.
        if (TextUtils.isEmpty(lgtd + "") || lgtd == 0) {
            lgtd = CoordinateConverter.wgs2GCJ(Y, X)[0];
            lttd = CoordinateConverter.wgs2GCJ(Y, X)[1];
        }
        if (mFeature!=null){
            getPresenter().getDetailResult("", leiXing, ID, code, lttd + "", lgtd + "", "getRiverDetailResult");
            addGraphicsPolygonOverlay(mFeature);
            mapView.setViewpointGeometryAsync(mFeature.getGeometry().getExtent(), 800);
        }else {
            QueryParameters query = new QueryParameters();
            query.setWhereClause("ID = '" + escapeSqlLiteral(ID) + "'");

            final ListenableFuture<FeatureQueryResult> future = mServiceFeatureTable.queryFeaturesAsync(query);
            future.addDoneListener(new Runnable() {
                @Override
                public void run() {

                    try {
                        FeatureQueryResult result = future.get();

                        Iterator<Feature> iterator = result.iterator();

                        ArrayList<String> matches = new ArrayList<>();

                        // cycle through selections
                        while (iterator.hasNext()) {
                            Feature feature = iterator.next();
                            mapView.setViewpointGeometryAsync(feature.getGeometry().getExtent(), 800);

                            addGraphicsPolygonOverlay(feature);
                        }
                        //请求数据
                        getPresenter().getDetailResult(code, leiXing, ID, code, lttd + "", lgtd + "", "getRiverDetailResult");

                    } catch (Exception e) {

                    }
                }
            });
        }

    }

    public void showLightRiverHjline(String code, ServiceFeatureTable mServiceFeatureTable) {
        clearMap(false, false, false, true,true);

        if (hjMapImageLayer != null) {
            // Every sublayer is cast to ArcGISMapImageSublayer; a sublayer of another kind would
            // throw ClassCastException.
            for (int i = 0; i < hjMapImageLayer.size(); i++) {
                ArcGISMapImageSublayer mArcGISMapImageSublayer = (ArcGISMapImageSublayer) hjMapImageLayer.get(i);
                // A like pattern without wildcards matches only the exact code; the same filter is
                // used for the query below.
                mArcGISMapImageSublayer.setDefinitionExpression(" 主体编码 like'" + escapeSqlLiteral(code) + "'");
            }
        }

        // The fourth operational layer is assumed to be the one these sublayers belong to; it is
        // only made visible when the map has more than three operational layers, so a map with
        // fewer layers keeps the filter but shows nothing new.
        if (map.getOperationalLayers().size() > 3) {
            Layer mLayer = map.getOperationalLayers().get(3);
            mLayer.setVisible(true);

        }

        QueryParameters query = new QueryParameters();
        query.setWhereClause(" 主体编码 like'" + escapeSqlLiteral(code) + "'");

        final ListenableFuture<FeatureQueryResult> future = mServiceFeatureTable.queryFeaturesAsync(query);
        future.addDoneListener(new Runnable() {
            @Override
            public void run() {

                try {
                    FeatureQueryResult result = future.get();

                    Iterator<Feature> iterator = result.iterator();

                    ArrayList<String> matches = new ArrayList<>();

                    // Only the first match is used, and only to move the view; nothing is drawn
                    // for it here.
                    if (iterator.hasNext()) {
                        Feature feature = iterator.next();
                        mapView.setViewpointGeometryAsync(feature.getGeometry().getExtent(), 800);
                    }


                } catch (Exception e) {

                }
            }
        });

    }

    // Doubles single quotes so a value cannot break out of a quoted query literal
    private static String escapeSqlLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }


    PolylineBuilder lineGeometry;
    PolylineBuilder lineHjGeometry;
    GraphicsOverlay redOverlay ;
    GraphicsOverlay locaOverlay ;

    /**
     * 添加线
     *
     * @param mFeature
     */
    private void addGraphicsLineOverlay(Feature mFeature) {
        // The builder is created once in CGCS2000 (WKID 4490) and reused; replaceGeometry swaps in
        // the feature's shape on each call.
        if (lineGeometry == null)
            lineGeometry = new PolylineBuilder(SpatialReference.create(4490));

        lineGeometry.replaceGeometry(mFeature.getGeometry());

        SimpleLineSymbol riverLineSymbol = new SimpleLineSymbol(SimpleLineSymbol.Style.SOLID, Color.parseColor("#70D1F9"), 3);

        Graphic mLineGraphd = new Graphic(lineGeometry.toGeometry());

        GraphicsOverlay deferenceAreaOverlay = new GraphicsOverlay();
        deferenceAreaOverlay.setRenderer(new SimpleRenderer(riverLineSymbol));
        deferenceAreaOverlay.getGraphics().add(mLineGraphd);
        // Each line gets its own overlay, recorded in riverlinelist so the map can be cleared
        // later; the animation helper receives both the river list and the reservoir list.
        riverlinelist.add(deferenceAreaOverlay);
        mapView.getGraphicsOverlays().add(deferenceAreaOverlay);
        MapUtil.createLineAnm(riverlinelist, sklinelist, false);

    }

    /**
     * Same as addGraphicsLineOverlay but in a red-orange colour, tracked in riverHjlinelist and
     * with no animation.
     */
    private void addGraphicsHjLineOverlay(Feature mFeature) {
        if (lineHjGeometry == null)
            lineHjGeometry = new PolylineBuilder(SpatialReference.create(4490));

        lineHjGeometry.replaceGeometry(mFeature.getGeometry());

        SimpleLineSymbol riverLineSymbol = new SimpleLineSymbol(SimpleLineSymbol.Style.SOLID, Color.parseColor("#F33907"), 3);

        Graphic mLineGraphd = new Graphic(lineHjGeometry.toGeometry());

        GraphicsOverlay deferenceAreaOverlay = new GraphicsOverlay();
        deferenceAreaOverlay.setRenderer(new SimpleRenderer(riverLineSymbol));
        deferenceAreaOverlay.getGraphics().add(mLineGraphd);
        riverHjlinelist.add(deferenceAreaOverlay);
        mapView.getGraphicsOverlays().add(deferenceAreaOverlay);

    }


    /**
     * 绘制水库
     *
     * @param mFeature
     */
    private void addGraphicsPolygonOverlay(Feature mFeature) {


        PolygonBuilder polygonBuilder = new PolygonBuilder(SpatialReference.create(4490));

        polygonBuilder.replaceGeometry(mFeature.getGeometry());

        SimpleLineSymbol outLine = new SimpleLineSymbol(SimpleLineSymbol.Style.SOLID, Color.parseColor("#70D1F9"), 1);

        // The fill uses the outline colour with alpha 0x55, about one third opaque, so the map
        // stays visible beneath it.
        SimpleFillSymbol areaSymbol = new SimpleFillSymbol(SimpleFillSymbol.Style.SOLID,
                Color.parseColor("#5570D1F9"), outLine);
        Graphic mPolygonGraphd = new Graphic(polygonBuilder.toGeometry());


        GraphicsOverlay deferenceAreaOverlay = new GraphicsOverlay();
        deferenceAreaOverlay.setRenderer(new SimpleRenderer(areaSymbol));
        deferenceAreaOverlay.getGraphics().add(mPolygonGraphd);
        mapView.getGraphicsOverlays().add(deferenceAreaOverlay);
        // The overlay is tracked in sklinelist so clearMap and the line animation can reach it.
        sklinelist.add(deferenceAreaOverlay);

    }

    /**
     * 添加点
     *
     * @param jd
     * @param wd
     */
    private void addGraphicsPointOverlay(String jd, String wd, String name, String id, String leiXing, String type) {
        // Points with an empty coordinate or a literal "0" are skipped; a value such as "0.0"
        // passes and is drawn at zero. A non-numeric string throws NumberFormatException.
        if (!TextUtils.isEmpty(jd) && !TextUtils.isEmpty(wd) && !TextUtils.equals("0", jd) && !TextUtils.equals("0", wd)) {

            // Point takes x then y, so wd is used as x and jd as y.
            Point pointGeometry = new Point(Double.valueOf(wd), Double.valueOf(jd),
                    SpatialReference.create(4490));

            PictureMarkerSymbol marker = new PictureMarkerSymbol(new BitmapDrawable(drawTextAtBitmap(name)));
            marker.setWidth(21);
            marker.setHeight(32);
            Graphic pointGraphd = new Graphic(pointGeometry);
            // These attributes carry the id, type and level on the graphic so a later tap can find
            // out what was hit.
            pointGraphd.getAttributes().put("ID", id);
            pointGraphd.getAttributes().put("flag", leiXing);
            pointGraphd.getAttributes().put("xzcj", type);

            GraphicsOverlay deferenceAreaOverlay = new GraphicsOverlay(GraphicsOverlay.RenderingMode.STATIC);
            deferenceAreaOverlay.setRenderer(new SimpleRenderer(marker));
            deferenceAreaOverlay.getGraphics().add(pointGraphd);
            mapView.getGraphicsOverlays().add(deferenceAreaOverlay);
            mapPointlist.add(deferenceAreaOverlay);
        }

    }

    /**
     * This draws the name in white 30px text, centred on the ic_dw icon; the result stays the
     * icon's size, so long names are clipped. The drawable must be a BitmapDrawable or the cast
     * fails.
     */
    private Bitmap drawTextAtBitmap(String name) {

        // 获取Drawable文件

        Drawable drawable = ContextCompat.getDrawable(getActivity().getApplicationContext(), R.drawable.ic_dw);

// 获取图片Bitmap

        Bitmap bm = ((BitmapDrawable) drawable).getBitmap();

// Bitmap宽高

        int bitmapWidth = bm.getWidth();

        int bitmapHeight = bm.getHeight();
// 创建Bitmap对应的可编辑Bitmap

        Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);

// 创建画布

        Canvas canvas = new Canvas(bitmap);

// 创建画笔

        Paint paint = new Paint();

// 绘制原图

        canvas.drawBitmap(bm, 0, 0, paint);

// 设置绘制字体形式

        paint.setColor(Color.parseColor("#FFFFFF"));

// 字体大小

        paint.setTextSize(30);

// 设置绘制样式

        paint.setStyle(Paint.Style.FILL);


        float textWidth = paint.measureText(name);

        // The text is centred on the horizontal middle of the icon, with its baseline 6px above
        // the vertical middle.
        canvas.drawText(name, bitmapWidth / 2 - textWidth / 2, bitmapHeight / 2 - 6, paint);


        return bitmap;

    }


    //标准点
    private void addGraphicsPointRedOverlay(String jd, String wd) {
        // Only one standard point is kept: the old overlay is removed first. Its callout is closed
        // unless a drag is in progress.
        if (redOverlay != null) {
            mapView.getGraphicsOverlays().remove(redOverlay);
            redOverlay = null;
            if (!isDragPoint && popwindows != null && popwindows.isShowing())
                popwindows.dismiss();
        }
        Point pointGeometry = new Point(Double.valueOf(wd), Double.valueOf(jd),
                SpatialReference.create(4490));
        BitmapDrawable pinStarBlueDrawable = (BitmapDrawable) ContextCompat.getDrawable(getActivity().getApplicationContext(), R.drawable.ic_dw_bj);

        PictureMarkerSymbol marker = new PictureMarkerSymbol(pinStarBlueDrawable);
        marker.setWidth(21);
        marker.setHeight(32);
        Graphic pointGraphd = new Graphic(pointGeometry);

        GraphicsOverlay deferenceAreaOverlay = new GraphicsOverlay(GraphicsOverlay.RenderingMode.STATIC);
        deferenceAreaOverlay.setRenderer(new SimpleRenderer(marker));
        deferenceAreaOverlay.getGraphics().add(pointGraphd);
        mapView.getGraphicsOverlays().add(deferenceAreaOverlay);
        redOverlay = deferenceAreaOverlay;


    }

    //定位点
    private void addGraphicsPointLocaOverlay(String jd, String wd) {

        // The location marker is created once; later calls only move its first graphic, so the
        // overlay must hold at least one graphic.
        if (locaOverlay != null) {
            Graphic graphic = locaOverlay.getGraphics().get(0);
            Point pointGeometry = new Point(Double.valueOf(wd), Double.valueOf(jd),
                    SpatialReference.create(4490));
            graphic.setGeometry(pointGeometry);

        } else {
            Point pointGeometry = new Point(Double.valueOf(wd), Double.valueOf(jd),
                    SpatialReference.create(4490));
            BitmapDrawable pinStarBlueDrawable = (BitmapDrawable) ContextCompat.getDrawable(getActivity().getApplicationContext(), R.drawable.ic_map_loca);
            PictureMarkerSymbol marker = new PictureMarkerSymbol(pinStarBlueDrawable);
            marker.setWidth(30);
            marker.setHeight(30);
            Graphic pointGraphd = new Graphic(pointGeometry);

            GraphicsOverlay deferenceAreaOverlay = new GraphicsOverlay(GraphicsOverlay.RenderingMode.STATIC);
            deferenceAreaOverlay.setRenderer(new SimpleRenderer(marker));
            deferenceAreaOverlay.getGraphics().add(pointGraphd);
            mapView.getGraphicsOverlays().add(deferenceAreaOverlay);
            locaOverlay = deferenceAreaOverlay;
        }


    }

    /**
     * A null frame selects or deselects all four tabs, both frames and labels; the given frame and
     * text view are then set as well.
     */
    private void resetLx(boolean b, FrameLayout mFrameLayout, TextView mTextView) {
        if (mFrameLayout == null) {
            fraRiver.setSelected(b);
            fraSk.setSelected(b);
            fraHp.setSelected(b);
            fraSd.setSelected(b);
            tvRiver.setSelected(b);
            tvSk.setSelected(b);
            tvHp.setSelected(b);
            tvSd.setSelected(b);
        }
        if (mFrameLayout != null) {
            mFrameLayout.setSelected(b);
        }
        if (mTextView != null) {
            mTextView.setSelected(b);
        }
    }
}
