package com.cylario.sdhzz.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.view.Callout;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.MapView;
import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentFragment;
import com.cylario.sdhzz.home.MapUtil.MapUtil;
import com.cylario.sdhzz.home.i.IMapView;
import com.cylario.sdhzz.home.presenter.MapPresent;
import com.cylario.sdhzz.home.vo.MapTabBean;
import com.cylario.sdhzz.listener.FragmentBackListener;
import com.cylario.sdhzz.util.CoordinateConverter;
import com.cylario.sdhzz.util.LogUtil;
import com.cylario.sdhzz.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(MapPresent.class)
public class MainMapActivity extends BasePresentFragment<MapPresent> implements IMapView, FragmentBackListener {
    Context context;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.fra_center)
    FrameLayout fraCenter;
    @BindView(R.id.fra_hj)
    FrameLayout fraHj;
    @BindView(R.id.tv_caozuo_near)
    TextView tvCaozuoNear;
    //地图对象
    private ArcGISMap map;
    private boolean isDragPoint = false;
    public boolean isScroll = false;

    GraphicsOverlay locaOverlay;
    private Callout popwindows;

    List<GraphicsOverlay> riverlinelist = new ArrayList<>();
    List<GraphicsOverlay> sklinelist = new ArrayList<>();
    List<GraphicsOverlay> mapPointlist = new ArrayList<>();

    GraphicsOverlay redOverlay;
    private Callout selePointwindows;
    private double X;
    private double Y;
    double lttd;
    double lgtd;


    public void setJumptoNear(final String lgtd, final String lttd, final String name, final String dxzqh, String s4, final String tel) {
        // s4 equal to "20" turns the button into a call action. Any other value, including null,
        // makes it the "nearby" action.
        if (TextUtils.equals("20", s4)) {
            tvCaozuoNear.setText("拨打电话");
            tvCaozuoNear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MapUtil.JumpToTel(context, StringUtil.setNulltonullstr(tel));
                }
            });
        } else {
            tvCaozuoNear.setText("附近");
            // The nearby button is shown only when both coordinate strings are non-null and
            // non-empty.
            if (!TextUtils.isEmpty(lgtd) && !TextUtils.isEmpty(lttd)) {
                tvCaozuoNear.setVisibility(View.VISIBLE);
            } else {
                tvCaozuoNear.setVisibility(View.GONE);
            }
            tvCaozuoNear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The click handler checks the captured strings again, so a click can never
                    // start MapNearNewActivity without coordinates.
                    if (!TextUtils.isEmpty(lgtd) && !TextUtils.isEmpty(lttd)) {
                        Intent i = new Intent(context, MapNearNewActivity.class);
                        i.putExtra("lgtd", lgtd);
                        i.putExtra("lttd", lttd);
                        i.putExtra("addr", name);//选定地址
                        i.putExtra("xzqh", StringUtil.setNulltonullstr(dxzqh));
                        i.putExtra("zbType", "1");
                        // The result comes back with request code 1.
                        startActivityForResult(i, 1);
                    } else {
                        showToast("无法获取位置信息");
                    }
                }
            });
        }
    }
    //----------------------------------------持续定位----------------------------------------

    public AMapLocationClientOption myLocationOption = new AMapLocationClientOption();
    public AMapLocationClient myLocationClient = null;

    private void startLocation() {
        // Only the first call creates and starts the client. Later calls do nothing while
        // myLocationClient is non-null.
        if (myLocationClient == null) {
            LogUtil.printE("后台定位", "开启定位");
            myLocationClient = new AMapLocationClient(context);
            //设置定位监听
            myLocationClient.setLocationListener(myLocationListener);
            // 设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
            myLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            myLocationOption.setSensorEnable(true);
            //设置是否返回地址信息
            myLocationOption.setNeedAddress(true);
            //设置定位间隔,单位毫秒
            myLocationOption.setInterval(5000);
            myLocationClient.setLocationOption(myLocationOption);
            myLocationClient.startLocation();
        }
    }


    /**
     * 清除地图
     */
    public void clearMap(boolean isneedClearRed, boolean isneedClearLoaction, boolean clearMapPoint, boolean deleRiverline, boolean deletsklineLayer) {
        //-------------------清除搜索图层--------------------
        if (redOverlay != null && isneedClearRed) {
            // The field is nulled after removal so that later calls skip this branch until a new
            // overlay is assigned.
            mapView.getGraphicsOverlays().remove(redOverlay);
            redOverlay = null;
        }
        //清除定位图层
        if (locaOverlay != null && isneedClearLoaction) {
            mapView.getGraphicsOverlays().remove(locaOverlay);
            locaOverlay = null;
        }

        if (mapPointlist.size() > 0 && clearMapPoint) {
            // The list is cleared after removal so that it keeps mirroring only the overlays still
            // attached to mapView.
            mapView.getGraphicsOverlays().removeAll(mapPointlist);
            mapPointlist.clear();
        }

        if (riverlinelist.size() > 0 && deleRiverline) {
            mapView.getGraphicsOverlays().removeAll(riverlinelist);
            riverlinelist.clear();
        }

        if (sklinelist.size() > 0 && deletsklineLayer) {
            mapView.getGraphicsOverlays().removeAll(sklinelist);
            sklinelist.clear();
        }

        // When fraHj is not selected, the operational layer at index 3 is hidden.
        if (!fraHj.isSelected()) {
            if (map.getOperationalLayers().size() > 2) {
                map.getOperationalLayers().get(3).setVisible(false);
            }
        }
        // The point callout is dismissed only in drag-point mode.
        if (isDragPoint && popwindows != null && popwindows.isShowing()) {
            popwindows.dismiss();
        }
    }


    private void selecPointtoSearch() {
        //拖动放大镜结束后，延时开始搜索
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (!isScroll && fraCenter.getVisibility() == View.VISIBLE) {
                    // getLocationOnScreen fills {x, y} with the top-left corner of fraCenter in
                    // screen pixels. The map point is therefore taken under that corner, not under
                    // the view's centre.
                    int[] location = new int[2];
                    fraCenter.getLocationOnScreen(location);
                    android.graphics.Point screenPoint = new android.graphics.Point(location[0], location[1]);

                    final Point mapPoint = mapView.screenToLocation(screenPoint);
                    LogUtil.printE("onScrollUp", "X:" + mapPoint.getX() + "Y:" + mapPoint.getY());
                    View popupView = getActivity().getLayoutInflater().inflate(R.layout.popwindow_arcgis_selpoint_click, null);
                    ((TextView) popupView.findViewById(R.id.tv_map_callout_title)).setText("（" + Const.take6number(mapPoint.getX() + "") + "," + Const.take6number(mapPoint.getY() + "") + "）");
                    TextView tvBuchong = ((TextView) popupView.findViewById(R.id.tv_map_callout_search));
                    tvBuchong.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showProgress();
                            // Falls back to the stored X/Y position when no longitude has been
                            // set, which reads as 0. CoordinateConverter.wgs2GCJ is called with
                            // (Y, X), and index 0 of its result is used as the longitude and index
                            // 1 as the latitude.
                            if (TextUtils.isEmpty(lgtd + "") || lgtd == 0) {
                                lgtd = CoordinateConverter.wgs2GCJ(Y, X)[0];
                                lttd = CoordinateConverter.wgs2GCJ(Y, X)[1];
                            }
                            // Latitude is passed before longitude here, the reverse of the field
                            // order used elsewhere. The third argument is the selected point
                            // formatted as "x,y" through Const.take6number.
                            getPresenter().searchTdtData(lttd + "", lgtd + "", Const.take6number(mapPoint.getX() + "") + "," + Const.take6number(mapPoint.getY() + ""), "99", "", "5", "searchPoint");
                        }
                    });
                    selePointwindows.setLocation(mapPoint);
                    selePointwindows.setContent(popupView);
                    selePointwindows.show();
                }
            }
        }, 800);

    }

    @Override
    public void getMapTab(MapTabBean mapTabBean) {

    }

}
