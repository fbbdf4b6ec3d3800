package com.cylario.sdhzz.home.activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.esri.arcgisruntime.data.Feature;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.layers.SublayerList;
import com.esri.arcgisruntime.mapping.view.Callout;
import com.esri.arcgisruntime.mapping.view.MapView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentFragment;
import com.cylario.sdhzz.home.MapUtil.MapCityCenterPoint;
import com.cylario.sdhzz.home.MapUtil.MapUtil;
import com.cylario.sdhzz.home.adapter.MapMenuAdapter;
import com.cylario.sdhzz.home.adapter.MapNearEventAdapter;
import com.cylario.sdhzz.home.i.IMapView;
import com.cylario.sdhzz.home.presenter.MapPresent;
import com.cylario.sdhzz.home.vo.HomeMenuBean;
import com.cylario.sdhzz.home.vo.MapSearchResult;
import com.cylario.sdhzz.home.vo.ServiceFeatureTableManageBean;
import com.cylario.sdhzz.listener.FragmentBackListener;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.yinglan.scrolllayout.ScrollLayout;
import com.yinglan.scrolllayout.content.ContentListView;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(MapPresent.class)
public class MainMapActivity extends BasePresentFragment<MapPresent> implements IMapView, FragmentBackListener {

    private double Y;
    private double X;
    Context context;
    List<ServiceFeatureTableManageBean> pubRiverServiceFeatureTables;
    private String userXzqh = "";
    private String userXzcj = "";
    private String MenuTag = "";//列表标志
    private Callout selePointwindows;//选中的点信息
    Feature borderFeature;
    Animation riverSlideInAnimation;
    Animation riverSlideOutAnimation;
    @BindView(R.id.scroll_down_layout)
    ScrollLayout scrollDownLayout;
    @BindView(R.id.mapView)
    MapView mapView;

    @BindView(R.id.fra_center)
    FrameLayout fraCenter;
    @BindView(R.id.lin_jcsj_content)
    LinearLayout linJcsjContent;
    @BindView(R.id.lin_river_content)
    LinearLayout linRiverContent;
    @BindView(R.id.lin_event_content)
    LinearLayout linEventContent;
    @BindView(R.id.lin_caozuo)
    LinearLayout linCaozuo;
    @BindView(R.id.list_view)
    ContentListView listView;
    @BindView(R.id.list_view_content)
    ContentListView listViewContent;
    @BindView(R.id.pop_back)
    ImageView popBack;
    @BindView(R.id.map_select)
    TextView mapSelect;
    SublayerList jcsjMapImageLayer;
    MapMenuAdapter mapMenuAdapter;
    MapNearEventAdapter mapNearEventAdapter;

    private String hkhdbm = "";
    HomeMenuBean homeMenuBean = null;
    MapSearchResult nearListBean = null;
    MapSearchResult.ListBean nearBean = null;
    MapSearchResult.ListBean searchBean = null;

    /**
     * This toggles one base layer. The selected state of fra decides the direction. Index showNum
     * picks the sublayer and seleNum picks the feature-table entry. Out-of-range indexes and a
     * null sublayer list are skipped without error, but pubRiverServiceFeatureTables must not be
     * null.
     */
    void setMaLayerShow(FrameLayout fra, int seleNum, int showNum) { //设置Mainlayers的显示与隐藏
        if (fra.isSelected()) {
            if (null != jcsjMapImageLayer && jcsjMapImageLayer.size() > showNum) {
                jcsjMapImageLayer.get(showNum).setVisible(false);
            }
            fra.setSelected(false);
            if (pubRiverServiceFeatureTables.size() > seleNum) {
                pubRiverServiceFeatureTables.get(seleNum).setSelect(false);
            }
        } else {
            if (null != jcsjMapImageLayer && jcsjMapImageLayer.size() > showNum) {
                jcsjMapImageLayer.get(showNum).setVisible(true);//显示mainlayers
            }
            if (pubRiverServiceFeatureTables.size() > seleNum) {
                pubRiverServiceFeatureTables.get(seleNum).setSelect(true);
            }
            fra.setSelected(true);

        }
    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
    }

    @Override
    public void getResult(HomeMenuBean result) {
        // A status of "-1" shows the exit dialog, and only "1" is handled as data. Any other
        // status does nothing. A null status throws on equals before either check is made.
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (TextUtils.equals("1", result.status)) {
            homeMenuBean = result;
            List<HomeMenuBean.MylistBean> mylist = new ArrayList<>();
            HomeMenuBean.MylistBean bean = new HomeMenuBean.MylistBean();
            bean.funcright_code = 0;
            bean.funcright_name = "更多";
            // The placeholder list made just above is thrown away. The extra "更多" entry with code
            // 0 is appended to result.mylist itself, so the bean now held in homeMenuBean also
            // carries it. A null mylist throws here.
            mylist =result.mylist;
            mylist.add(bean);
            mapMenuAdapter.setList(mylist);
        }
    }

    @Override
    public void getSearchResult(MapSearchResult result) {
        // The progress dialog is dismissed first, so it closes on every outcome, including the
        // exit and empty-list paths.
        dismissProgress();
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (TextUtils.equals("1", result.status)) {
            // A null or empty list shows the layout in its "error" state and returns before
            // nearListBean is replaced. The previous results and the points already drawn stay as
            // they were.
            if (null == result.list || result.list.size() == 0) {
                MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linEventContent,
                        linRiverContent, listView, linJcsjContent, linCaozuo, listViewContent,"error");
                return;
            }
            this.nearListBean = result;
            // This recenters on the stored X/Y with an empty level, which is the default scale of
            // 8000.
            moveToMyLocation(X, Y, "");
            mapNearEventAdapter.setList(nearListBean.list);
            mapNearEventAdapter.setTag(MenuTag);
            MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, listView,
                    linJcsjContent, linRiverContent, linEventContent, linCaozuo, listViewContent, "list");
            if (!listView.isStackFromBottom()) {
                listView.setStackFromBottom(true);
            }
            // The stack-from-bottom flag is set to true and then back to false. Changing the flag
            // makes the list lay itself out again, and the list ends with stack-from-bottom off no
            // matter what its earlier state was.
            listView.setStackFromBottom(false);
            // The map is cleared before the numbered points are drawn, so results from an earlier
            // search are not left on the map.
            clearMap(true, false, true, true, true);
            drawSearchPointList(this.nearListBean.list);

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent, for example when the user backs out of the launched screen, ignores every
        // request code, including 3, which would otherwise reload the menu.
        if (null == data)
            return;
        switch (requestCode) {
            case 1:
                // The extras are read before resultCode is checked. If an extra is missing, the
                // field keeps the bean from an earlier result, and if it was never set it stays
                // null and the cases below throw.
                if (data.hasExtra("datalist")) {
                    nearListBean = (MapSearchResult) data.getSerializableExtra("datalist");
                }
                if (data.hasExtra("data")) {
                    nearBean = (MapSearchResult.ListBean) data.getSerializableExtra("data");
                }
                switch (resultCode) {
                    case 11:
                        popBack.setVisibility(View.GONE);
                        clearMap(true, false, true, true, true);
                        // A hkhdbm value is kept only for flags "2" and "3". Every other flag
                        // resets it to empty, so a stale code never carries over to the next
                        // query.
                        if (TextUtils.equals("2", StringUtil.setNulltonullstr(nearBean.flag)) ||
                                TextUtils.equals("3", StringUtil.setNulltonullstr(nearBean.flag))) {
                            hkhdbm = StringUtil.setNulltonullstr(nearBean.hdbm);
                        } else {
                            hkhdbm = "";
                        }
                        queryTypeData(StringUtil.setNulltonullstr(nearBean.id),StringUtil.setNulltonullstr(nearBean.flag)
                                ,StringUtil.setNulltonullstr(nearBean.rea_level));

                        // Points are placed only when the latitude is present. The longitude is
                        // still passed through setNulltoIntstr before Double.valueOf, and a
                        // non-numeric string would throw NumberFormatException.
                        if (!TextUtils.isEmpty(nearBean.lttd)) {
                            moveToMyLocation(Double.valueOf(StringUtil.setNulltoIntstr(nearBean.lgtd)),
                                    Double.valueOf(StringUtil.setNulltoIntstr(nearBean.lttd)),
                                    StringUtil.setNulltonullstr(nearBean.rea_level));
                            setTypeRedPointData(StringUtil.setNulltoIntstr(nearBean.lttd)
                                    , StringUtil.setNulltoIntstr(nearBean.lgtd)
                                    , StringUtil.setNulltonullstr(nearBean.flag));
                        }
                        break;
                    case 12:
                        // An empty list here leaves the previous map points in place, because
                        // clearMap is not reached.
                        if (null == nearListBean.list || nearListBean.list.size() == 0) {
                            MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation,
                                    linEventContent, linRiverContent, listView, linJcsjContent, linCaozuo, listViewContent,
                                    "list");
                            return;
                        }
                        // The extra named "Y" is passed as the longitude argument and "X" as the
                        // latitude.
                        moveToMyLocation(Double.valueOf(data.getStringExtra("Y")),
                                Double.valueOf(data.getStringExtra("X")), "4");
                        mapNearEventAdapter.setList(nearListBean.list);
                        mapNearEventAdapter.setTag("");
                        MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation,
                                listView, linJcsjContent, linRiverContent, linEventContent, linCaozuo, listViewContent,"list");
                        clearMap(true, false, true, true, true);
                        drawSearchPointList(nearListBean.list);
                        break;
                    default:
                        break;
                }

                break;
            case 2:
                if (data.hasExtra("data")) {
                    searchBean = (MapSearchResult.ListBean) data.getSerializableExtra("data");
                }
                switch (resultCode) {
                    case 21:
                        popBack.setVisibility(View.GONE);
                        clearMap(true, false, true, true, true);
                        if (TextUtils.equals("2", StringUtil.setNulltonullstr(searchBean.flag)) ||
                                TextUtils.equals("3", StringUtil.setNulltonullstr(searchBean.flag))) {
                            hkhdbm = StringUtil.setNulltonullstr(searchBean.hdbm);
                        } else {
                            hkhdbm = "";
                        }
                        queryTypeData(StringUtil.setNulltonullstr(searchBean.id),
                                StringUtil.setNulltonullstr(searchBean.flag), StringUtil.setNulltonullstr(searchBean.rea_level));

                        if (!TextUtils.isEmpty(searchBean.lttd)) {
                            moveToMyLocation(Double.valueOf(StringUtil.setNulltoIntstr(searchBean.lgtd)),
                                    Double.valueOf(StringUtil.setNulltoIntstr(searchBean.lttd)),
                                    StringUtil.setNulltonullstr(searchBean.rea_level));
                            setTypeRedPointData(StringUtil.setNulltoIntstr(searchBean.lttd)
                                    , StringUtil.setNulltoIntstr(searchBean.lgtd)
                                    , StringUtil.setNulltonullstr(searchBean.flag));
                        }
                        break;
                    case 22:
                        // Request 2 reads "datalist" only inside result 22. Request 1 reads it
                        // before switching on the result code.
                        if (data.hasExtra("datalist")) {
                            nearListBean = (MapSearchResult) data.getSerializableExtra("datalist");
                        }
                        if (null == nearListBean.list || nearListBean.list.size() == 0) {
                            MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation,
                                    linEventContent, linRiverContent, listView, linJcsjContent, linCaozuo, listViewContent,
                                    "list");
                            return;
                        }
                        mapNearEventAdapter.setList(nearListBean.list);
                        mapNearEventAdapter.setTag("");
                        MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation,
                                listView, linJcsjContent, linRiverContent, linEventContent, linCaozuo, listViewContent,
                                "list");
                        clearMap(true, false, true, true, true);
                        drawSearchPointList(nearListBean.list);
                        break;
                    default:
                        break;
                }

                break;
            case 3:
                reQuestMenuData();
                break;
            default:
                break;

        }
    }

    private void drawSearchPointList(List<MapSearchResult.ListBean> listBeen) {
        for (int i = 0; i < listBeen.size(); i++) {
            // Entries with flag "99" are labelled on the map with their name and all others with
            // their id. The marker text is the 1-based list position, so the third entry shows
            // "3".
            if (TextUtils.equals("99", StringUtil.setNulltonullstr(listBeen.get(i).flag))) {
                addGraphicsPointOverlay(StringUtil.setNulltoIntstr(listBeen.get(i).lttd),
                        StringUtil.setNulltoIntstr(listBeen.get(i).lgtd)
                        , "" + (i + 1),
                        StringUtil.setNulltoIntstr(listBeen.get(i).name),
                        StringUtil.setNulltonullstr(listBeen.get(i).flag),
                        StringUtil.setNulltonullstr(listBeen.get(i).rea_level));
            } else {
                addGraphicsPointOverlay(StringUtil.setNulltoIntstr(listBeen.get(i).lttd),
                        StringUtil.setNulltoIntstr(listBeen.get(i).lgtd)
                        , "" + (i + 1),
                        StringUtil.setNulltoIntstr(listBeen.get(i).id),
                        StringUtil.setNulltonullstr(listBeen.get(i).flag),
                        StringUtil.setNulltonullstr(listBeen.get(i).rea_level));
            }


        }
    }

    void moveToMyLocation(final double X, final double Y, final String level) {
        // The viewpoint change is posted 100 ms later on a new Handler, so it runs after whatever
        // the caller does next on this thread. In getSearchResult that means after the list is
        // shown and the map is cleared and redrawn. Removing the delay changes that order.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Coordinates are built in spatial reference 4490, so X is the longitude and Y the
                // latitude. Callers in the search-result branches pass lgtd first and lttd second
                // for that reason.
                Point rtPoint = new Point(X, Y, SpatialReference.create(4490));
                // The level maps to a fixed scale: "1" is 6000000, "2" is 1300000, "3" is 450000,
                // "4" is 70000 and "5" is 8000. Null, empty or any other value falls to 8000, the
                // closest view, so an unknown level zooms in rather than out.
                switch (StringUtil.setNulltonullstr(level)) {
                    case "1":
                        mapView.setViewpointCenterAsync(rtPoint, 6000000);
                        break;
                    case "2":
                        mapView.setViewpointCenterAsync(rtPoint, 1300000);
                        break;
                    case "3":
                        mapView.setViewpointCenterAsync(rtPoint, 450000);
                        break;
                    case "4":
                        mapView.setViewpointCenterAsync(rtPoint, 70000);
                        break;
                    case "5":
                        mapView.setViewpointCenterAsync(rtPoint, 8000);
                        break;
                    default:
                        mapView.setViewpointCenterAsync(rtPoint, 8000);
                        break;
                }
            }
        }, 100);
    }


    void moveToLocation(final Point point) {
        mapView.post(new Runnable() {
            @Override
            public void run() {
                mapSelect.setSelected(false);
                fraCenter.setVisibility(View.GONE);
                // This runs on the UI thread through mapView.post, so it may run after the
                // viewpoint change below has already started.
                if (null != selePointwindows && selePointwindows.isShowing()) {
                    selePointwindows.dismiss();
                }
            }
        });
        mapView.setViewpointCenterAsync(point);
    }

    void moveToAllMap() {
        // With a border feature the map fits its whole extent with no padding. Without one it
        // falls back to a city center point and a fixed scale.
        if (null != borderFeature) {
            mapView.setViewpointGeometryAsync(borderFeature.getGeometry().getExtent(), 0);
        } else {
            final double finalScale;
            // Level "1" of userXzcj uses the widest scale, 6000000. Every other level, including
            // empty, uses 1300000.
            if (TextUtils.equals("1", userXzcj)) {
                finalScale = 6000000;
            } else {
                finalScale = 1300000;
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The center is looked up when the delayed task runs, not when it is posted.
                    // getCityPoint must return at least two values, longitude then latitude.
                    double[] doubles = MapCityCenterPoint.getCityPoint(userXzcj, userXzqh);
                    Point rtPoint = new Point(doubles[0], doubles[1], SpatialReference.create(4490));
                    mapView.setViewpointCenterAsync(rtPoint, finalScale);

                }
            }, 100);
        }
    }

    void setScaleMove(final double DrawScale) {
        // The scale change is delayed by a full second, so any viewpoint move posted with the 100
        // ms delay finishes first and this scale is applied over it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mapView.setViewpointScaleAsync(DrawScale);
            }
        }, 1000);
    }


}
