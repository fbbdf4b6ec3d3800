package com.cylario.sdhzz.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.data.Feature;
import com.esri.arcgisruntime.data.FeatureQueryResult;
import com.esri.arcgisruntime.data.QueryParameters;
import com.esri.arcgisruntime.data.ServiceFeatureTable;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.layers.ArcGISSublayer;
import com.esri.arcgisruntime.layers.SublayerList;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.view.Callout;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.MapView;
import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentFragment;
import com.cylario.sdhzz.home.MapUtil.MapUtil;
import com.cylario.sdhzz.home.adapter.MapNearEventAdapter;
import com.cylario.sdhzz.home.i.IMapView;
import com.cylario.sdhzz.home.presenter.MapPresent;
import com.cylario.sdhzz.home.vo.MapSearchResult;
import com.cylario.sdhzz.listener.FragmentBackListener;
import com.cylario.sdhzz.util.CoordinateConverter;
import com.cylario.sdhzz.util.LogUtil;
import com.cylario.sdhzz.util.StringUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(MapPresent.class)
public class MainMapNewActivity extends BasePresentFragment<MapPresent> implements IMapView, FragmentBackListener {
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.fra_center)
    FrameLayout fraCenter;
    @BindView(R.id.lin_caozuo)
    LinearLayout linCaozuo;
    MapNearEventAdapter mapNearEventAdapter;
    @BindView(R.id.tv_caozuo_near)
    TextView tvCaozuoNear;
    Context context;
    private boolean isDragPoint = false;
    private double X, Y;
    private Callout selePointwindows;
    private Callout popwindows;
    public boolean isScroll = false;

    private ArcGISMap map;

    private String userrole = "";
    private String MenuTag = "";
    //手机定位图层
    GraphicsOverlay locaOverlay;
    GraphicsOverlay redOverlay;

    SublayerList pcn_pcMapImageLayer;
    SublayerList pcn_hjCenterMapImageLayer;
    SublayerList pcn_glfwCenterMapImageLayer;
    SublayerList pcn_allRiverMapImageLayer;
    SublayerList pcn_schlRiverMapImageLayer;
    SublayerList pcw_pchlMapImageLayer;
    SublayerList pcw_pchlxghMapImageLayer;


    MapSearchResult nearListBean = null;
    List<GraphicsOverlay> riverlinelist = new ArrayList<GraphicsOverlay>();
    List<GraphicsOverlay> sklinelist = new ArrayList<GraphicsOverlay>();
    List<GraphicsOverlay> mapPointlist = new ArrayList<GraphicsOverlay>();

    double lttd;
    double lgtd;



    /**
     * Type "20" turns the action button into a dial button using Tel, with null changed to an
     * empty string. Any other type makes it a "nearby" button, which is hidden when either
     * coordinate is empty.
     */
    public void setJumptoNear(String lgtd, String lttd, String name, String dxzqh, String type, String Tel) {

        if (TextUtils.equals("20", type)) {
            tvCaozuoNear.setText("拨打电话");
            tvCaozuoNear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MapUtil.JumpToTel(context, StringUtil.setNulltonullstr(Tel));
                }
            });
        } else {
            tvCaozuoNear.setText("附近");
            if (TextUtils.isEmpty(lgtd) || TextUtils.isEmpty(lttd)) {
                tvCaozuoNear.setVisibility(View.GONE);
            } else tvCaozuoNear.setVisibility(View.VISIBLE);
            tvCaozuoNear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The coordinates are checked again at click time, and a toast is shown if
                    // they are missing.
                    if (!TextUtils.isEmpty(lgtd) && !TextUtils.isEmpty(lttd)) {
                        Intent jump = new Intent(context, MapNearNewActivity.class);
                        jump.putExtra("lgtd", lgtd);
                        jump.putExtra("lttd", lttd);
                        jump.putExtra("addr", name);
                        jump.putExtra("xzqh", StringUtil.setNulltonullstr(dxzqh));
                        jump.putExtra("zbType", "1");
                        // Request code 1 marks the result coming back from the nearby screen.
                        startActivityForResult(jump, 1);

                    } else {
                        showToast("无法获取位置信息");
                    }
                }
            });
        }
    }

    public AMapLocationClientOption myLocationOption = new AMapLocationClientOption();
    public AMapLocationClient myLocationClient = null;

    //启动定位
    private void startLocation() {

        // Creates and starts the location client only once; later calls do nothing while the
        // client exists.
        if (myLocationClient==null) {
            LogUtil.printE("后台定位", "开启定位");
            myLocationClient = new AMapLocationClient(context);
            //设置定位监听
            myLocationClient.setLocationListener(myLocationListener);
            //设置为高精度定位模式
            myLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //启用传感器
            myLocationOption.setSensorEnable(true);
            //返回地址信息
            myLocationOption.setNeedAddress(true);
            // The option asks for a new fix every 5000 ms.
            myLocationOption.setInterval(5000);
            //设置定位参数
            myLocationClient.setLocationOption(myLocationOption);
            myLocationClient.startLocation();
        }

    }

    /**
     * Each flag clears one kind of overlay, and only if it exists. Removed single overlays are set
     * to null and the lists are emptied, so a later call with the same flags does nothing.
     */
    public void clearMap(boolean isclearRed, boolean isclearLocation, boolean isclearCustomerList, boolean isclearRiverLine, boolean isclearSkLine, boolean isclearTestPoint) {
        if (redOverlay != null && isclearRed) {
            mapView.getGraphicsOverlays().remove(redOverlay);
            redOverlay = null;
        }
        if (locaOverlay != null && isclearLocation) {
            mapView.getGraphicsOverlays().remove(locaOverlay);
            locaOverlay = null;
        }

        if (mapPointlist.size() > 0 && isclearCustomerList) {
            mapView.getGraphicsOverlays().removeAll(mapPointlist);
            mapPointlist.clear();
        }
        if (riverlinelist.size() > 0 && isclearRiverLine) {
            mapView.getGraphicsOverlays().removeAll(riverlinelist);
            riverlinelist.clear();
        }

        if (sklinelist.size() > 0 && isclearSkLine) {
            mapView.getGraphicsOverlays().removeAll(sklinelist);
            sklinelist.clear();
        }
        //隐藏第4个业务图层
        if (isclearTestPoint && map.getOperationalLayers().size() > 3 && map.getOperationalLayers().get(3).isVisible()) {
            map.getOperationalLayers().get(3).setVisible(false);
        }

        // The drag-point popup is dismissed only while drag mode is on; otherwise it is left
        // alone.
        if (isDragPoint && popwindows != null) {
            if (popwindows.isShowing()) {
                popwindows.dismiss();
            }

        }
    }

    /**
     * Hides every sublayer of the seven sublayer lists and then removes all point overlays. Lists
     * that are null or empty are skipped.
     */
    public void cleaPcLayer() {
        clearPcItemLayer(pcn_pcMapImageLayer);
        clearPcItemLayer(pcn_glfwCenterMapImageLayer);
        clearPcItemLayer(pcn_allRiverMapImageLayer);
        clearPcItemLayer(pcn_hjCenterMapImageLayer);
        clearPcItemLayer(pcn_schlRiverMapImageLayer);
        clearPcItemLayer(pcw_pchlMapImageLayer);
        clearPcItemLayer(pcw_pchlxghMapImageLayer);
        clearPcQZ();
    }

    void clearPcQZ() {
        // Walks backwards so removing items does not shift the indexes still to be visited.
        for (int i = mapPointlist.size() - 1; i >= 0; i--) {
            mapView.getGraphicsOverlays().remove(mapPointlist.get(i));
            mapPointlist.remove(mapPointlist.get(i));
        }
    }

    void clearPcItemLayer(SublayerList Layer) {
        if (Layer != null && Layer.size() > 0) {
            for (ArcGISSublayer l : Layer) {
                l.setVisible(false);
            }
        }
    }

    private void selecPointtoSearch() {
        Handler handler = new Handler();
        // Waits 800 ms and then re-checks isScroll, so the callout appears only after the map has
        // settled. If a scroll is still running when the delay ends, nothing is shown.
        handler.postDelayed(() -> {
            if (!isScroll && fraCenter.getVisibility() == View.VISIBLE) {
                int[] b = new int[2];

                // The screen position of fraCenter's top-left corner is taken as the picked point,
                // so the marker view must be placed so that this corner marks the spot.
                fraCenter.getLocationOnScreen(b);
                android.graphics.Point sxy = new android.graphics.Point(b[0], b[1]);

                Point clickPoint = mapView.screenToLocation(sxy);
                LogUtil.printE("onScrollUp", "X:" + clickPoint.getX() + "Y:" + clickPoint.getY());
                View contentView = getActivity().getLayoutInflater().inflate(R.layout.popwindow_arcgis_selpoint_click, null);
                TextView MapCallJoutTitle = ((TextView) contentView.findViewById(R.id.tv_map_callout_title));
                // The callout title shows the map coordinates cut to six places by
                // Const.take6number; the search request sends the same truncated values again.
                String xText = Const.take6number(clickPoint.getX() + "");
                String yText = Const.take6number(clickPoint.getY() + "");
                MapCallJoutTitle.setText("（" + xText + "," + yText + "）");
                TextView MapCallJoutSearch = ((TextView) contentView.findViewById(R.id.tv_map_callout_search));
                MapCallJoutSearch.setOnClickListener(view -> {
                    showProgress();
                    // Fills lgtd/lttd only when no position is stored yet (lgtd is 0); the string
                    // test alone never fires, because a double concatenated with "" is never
                    // empty. Note the argument order: Y is passed before X, and index 0 of the
                    // result is stored as longitude.
                    if (TextUtils.isEmpty(lgtd + "") || lgtd == 0) {
                        lgtd = CoordinateConverter.wgs2GCJ(Y, X)[0];
                        lttd = CoordinateConverter.wgs2GCJ(Y, X)[1];
                    }
                    // Searches around the stored position (lttd, lgtd) and passes the picked point
                    // as "x,y" text; the presenter reports back under the "searchPoint" tag.
                    getPresenter().searchTdtData(lttd + "", lgtd + "", Const.take6number(clickPoint.getX() + "") + "," + Const.take6number(clickPoint.getY() + ""), "99", "", "5", "searchPoint");
                });
                selePointwindows.setLocation(clickPoint);
                selePointwindows.setContent(contentView);
                selePointwindows.show();
            }
        }, 800);
    }


    public void rerfeshNotice(String id) {
        if (nearListBean != null && nearListBean.list != null) {
            for (int i = 0; i < nearListBean.list.size(); i++) {
                if (TextUtils.equals(id, nearListBean.list.get(i).id)) {
                    // A role string containing "94" together with menu tag "218" marks the item as
                    // spot-checked; every other case marks it as reviewed but not submitted. Only
                    // the first item with a matching id changes.
                    if (userrole.contains("94") && TextUtils.equals("218", MenuTag)) {
                        nearListBean.list.get(i).flagName = "已抽查";
                    } else {
                        nearListBean.list.get(i).flagName = "已复核未提交";
                    }
                    mapNearEventAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
        // The detail request is sent even when no list item matched the id or the list is null.
        getPresenter().getDetailResult("", "25", id, "", lttd + "", lgtd + "", "getDetailResult");

    }

    public void rerfeshNotice_Sheng(String id) {
        if (nearListBean != null && nearListBean.list != null) {
            for (int i = 0; i < nearListBean.list.size(); i++) {
                if (TextUtils.equals(id, nearListBean.list.get(i).id)) {
                    // Same rule as rerfeshNotice, but with menu tag "219" and detail type "26".
                    if (userrole.contains("94") && TextUtils.equals("219", MenuTag)) {
                        nearListBean.list.get(i).flagName = "已抽查";
                    } else {
                        nearListBean.list.get(i).flagName = "已复核未提交";
                    }

                    mapNearEventAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
        getPresenter().getDetailResult("", "26", id, "", lttd + "", lgtd + "", "getDetailResult");
    }

    public void rerfeshAhafNotice(String id) {

        if (nearListBean != null && nearListBean.list != null) {
            for (int i = 0; i < nearListBean.list.size(); i++) {
                // Unlike the review refreshes there is no break, so every item with this id gets
                // the new flag, and the adapter is notified once per match.
                if (TextUtils.equals(id, nearListBean.list.get(i).id)) {
                    nearListBean.list.get(i).flagName = "已暗访";
                    mapNearEventAdapter.notifyDataSetChanged();
                }
            }
        }

        linCaozuo.getVisibility();
    }

    public void rerfeshLhgcNotice(String id) {

        if (nearListBean != null && nearListBean.list != null) {
            for (int i = 0; i < nearListBean.list.size(); i++) {
                // As in rerfeshAhafNotice, every matching item is updated, with no break.
                if (TextUtils.equals(id, nearListBean.list.get(i).id)) {
                    nearListBean.list.get(i).flagName = "已暗访";
                    mapNearEventAdapter.notifyDataSetChanged();
                }
            }
        }

        linCaozuo.getVisibility();
    }

    public void rerfeshPchlNotice(String id, String type) {
        // Same fallback as in the callout search. A previously stored lgtd/lttd pair is reused as
        // is, so X/Y are converted only while lgtd is still 0.
        if (TextUtils.isEmpty(lgtd + "") || lgtd == 0) {
            lgtd = CoordinateConverter.wgs2GCJ(Y, X)[0];
            lttd = CoordinateConverter.wgs2GCJ(Y, X)[1];
        }
        showProgress();
        getPresenter().searchPcData(id, lgtd + "", lttd + "", type, "searchPcData");
    }

    public void moveToRiverLine(String rvcd, ServiceFeatureTable sft) {
        QueryParameters queryParameters = new QueryParameters();
        // 单引号转义，避免拼接进查询条件时破坏语句
        queryParameters.setWhereClause("RVCD = '" + String.valueOf(rvcd).replace("'", "''") + "'");
        final ListenableFuture<FeatureQueryResult> future = sft.queryFeaturesAsync(queryParameters);
        // Runs when the query finishes. Any failure is swallowed, so the view simply does not
        // move.
        future.addDoneListener(() -> {
            try {
                FeatureQueryResult result = future.get();
                Iterator<Feature> resultFeatures = result.iterator();
                Feature feature;

                List<String> aliases = new ArrayList<>();
                // 只定位到第一个匹配的河道
                if (resultFeatures.hasNext()) {
                    feature = resultFeatures.next();
                    // Zooms to the extent of the first matching feature with an 800 ms animation;
                    // extra matches are ignored.
                    mapView.setViewpointGeometryAsync(feature.getGeometry().getExtent(), 800);
                }


            } catch (Exception e) {
            }
        });
    }

}
