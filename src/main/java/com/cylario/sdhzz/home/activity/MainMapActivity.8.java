package com.cylario.sdhzz.home.activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.OnClick;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.layers.ArcGISMapImageSublayer;
import com.esri.arcgisruntime.layers.SublayerList;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.view.Callout;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.MapView;
import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentFragment;
import com.cylario.sdhzz.dc.activity.DcReportActivity;
import com.cylario.sdhzz.dc.activity.RiverwayInspectionDcActivity;
import com.cylario.sdhzz.home.MapUtil.MapUtil;
import com.cylario.sdhzz.home.i.IMapView;
import com.cylario.sdhzz.home.presenter.MapPresent;
import com.cylario.sdhzz.listener.FragmentBackListener;
import com.cylario.sdhzz.listener.IReportTipDialogListener;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.works.activity.RiverwayInspectionActivity;
import com.cylario.sdhzz.works.activity.RiverwayReportActivity;
import com.yinglan.scrolllayout.ScrollLayout;
import com.yinglan.scrolllayout.content.ContentListView;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * 地图页面
 */
@RequiresPresenter(MapPresent.class)
public class MainMapActivity extends BasePresentFragment<MapPresent> implements IMapView, FragmentBackListener {
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.tv_river)
    TextView tvRiver;
    @BindView(R.id.tv_sk)
    TextView tvSk;
    @BindView(R.id.tv_hp)
    TextView tvHp;
    @BindView(R.id.tv_sd)
    TextView tvSd;
    @BindView(R.id.lin_gcfw)
    FrameLayout linGcfw;
    @BindView(R.id.tv_slt)
    TextView tvSlt;
    @BindView(R.id.tv_wxt)
    TextView tvWxt;
    @BindView(R.id.iv_map_shiliang)
    ImageView ivMapShiliang;
    @BindView(R.id.iv_map_yingxiang)
    ImageView ivMapYingxiang;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.map_select)
    TextView mapSelect;

    @BindView(R.id.fra_bz)
    FrameLayout fraBz;
    @BindView(R.id.fra_qj)
    FrameLayout fraQj;
    @BindView(R.id.fra_hj)
    FrameLayout fraHj;
    @BindView(R.id.fra_sz)
    FrameLayout fraSz;
    @BindView(R.id.fra_jz)
    FrameLayout fraJz;
    @BindView(R.id.fra_shuizha)
    FrameLayout fraShuizha;
    @BindView(R.id.fra_pwk)
    FrameLayout fraPwk;//排污口
    @BindView(R.id.fra_sslgsp)
    FrameLayout fraSslgsp;
    @BindView(R.id.fra_hfxm)
    FrameLayout fraHfxm;
    @BindView(R.id.fra_hhax)
    FrameLayout fraHhax;
    @BindView(R.id.fra_hhwt)
    FrameLayout fraHhwt;//河湖问题
    @BindView(R.id.fra_qsk)
    FrameLayout fraQsk;//取水口
    @BindView(R.id.fra_sksq)
    FrameLayout fraSksq;
    @BindView(R.id.fra_yq)
    FrameLayout fraYq;
    @BindView(R.id.fra_hdsq)
    FrameLayout fraHdsq;
    @BindView(R.id.fra_xhry)
    FrameLayout fraXhry;
    @BindView(R.id.fra_xhsj)
    FrameLayout fraXhsj;
    @BindView(R.id.fra_spjk)
    FrameLayout fraSpjk;
    @BindView(R.id.fra_river)
    FrameLayout fraRiver; //河道
    @BindView(R.id.fra_sk)
    FrameLayout fraSk;
    @BindView(R.id.fra_hp)
    FrameLayout fraHp;
    @BindView(R.id.fra_gh)
    FrameLayout fraGh;
    @BindView(R.id.fra_gsp)
    FrameLayout fraGsp;
    @BindView(R.id.fra_sd)
    FrameLayout fraSd;//水电

    @BindView(R.id.fra_center)
    FrameLayout fraCenter;

    Context context;
    /**
     * 默认地图
     */
    private ArcGISMap map;
    /**
     * 操作栏
     */
    @BindView(R.id.lin_caozuo)
    LinearLayout linCaozuo;
    /**
     * 下方滑动
     */
    @BindView(R.id.scroll_down_layout)
    ScrollLayout scrollDownLayout;
    /**
     * 下方内容
     */
    @BindView(R.id.list_view)
    ContentListView listView;
    /**
     * 下边详情内容
     */
    @BindView(R.id.list_view_content)
    ContentListView listViewContent;
    /**
     * 返回按钮
     */
    @BindView(R.id.pop_back)
    ImageView popBack;
    /**
     * 隐藏动画
     */
    Animation riverSlideOutAnimation;
    /**
     * 显示动画
     */
    Animation riverSlideInAnimation;
    /**
     * 巡河事件
     */
    @BindView(R.id.lin_event_content)
    LinearLayout linEventContent;
    /**
     * 河道信息
     */
    @BindView(R.id.lin_river_content)
    LinearLayout linRiverContent;
    /**
     * 基础数据
     */
    @BindView(R.id.lin_jcsj_content)
    LinearLayout linJcsjContent;
    /**
     * 是否是影像
     */
    private boolean isIMGstyle = true;
    /**
     * 选择的行政层级
     */
    private String selectXzcj = "";
    /**
     * 河道图层
     */
    private boolean canSearchRiver = true;
    /**
     * 水库图层
     */
    private boolean canSearchSk = true;

    private boolean canSearchHp = true;

    /**
     * 地图河道图层
     */
    SublayerList riverMapImageLayer;

    SublayerList gcfwMapImageLayer;

    SublayerList ghMapImageLayer;

    SublayerList hjMapImageLayer;
    /**
     * 地图水库图层
     */
    SublayerList skMapImageLayer;

    /**
     * 是否已定位
     */
    private boolean isGetXY = false;

    private double X;
    private double Y;

    private Callout selePointwindows;

    public boolean isScroll = false;
    private String userXzqh = "";
    private String userXzcj = "";
    /**
     * 当前的角色
     */
    private String role = "";
    private String userFlag = "";
    /**
     * 地图上的点图层
     */
    List<GraphicsOverlay> mapPointlist = new ArrayList<>();


    /**
     * Single click handler for every button bound here; dispatch is by view id, so a new id needs
     * both an entry in this list and a case below.
     */
    @OnClick({R.id.tv_sx, R.id.iv_quanlan, R.id.tv_search, R.id.lin_gcfw, R.id.iv_report, R.id.iv_dw, R.id.tv_task_tip
            , R.id.iv_river, R.id.iv_map_shiliang, R.id.iv_map_yingxiang, R.id.fra_bz, R.id.fra_qj, R.id.fra_hj, R.id.fra_sz, R.id.fra_jz, R.id.fra_shuizha
            , R.id.fra_pwk, R.id.fra_sslgsp, R.id.fra_hfxm, R.id.fra_hhax, R.id.fra_hhwt, R.id.fra_qsk, R.id.fra_sksq, R.id.fra_yq, R.id.iv_near, R.id.fra_xhry
            , R.id.fra_river, R.id.fra_gh, R.id.fra_gsp, R.id.fra_hp, R.id.fra_sk, R.id.fra_sd, R.id.map_select
            , R.id.fra_hdsq, R.id.fra_xhsj, R.id.fra_spjk,R.id.pop_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search://搜索
                Intent newIntent = new Intent(context, MapSearchNewActivity.class);
                // Request code 2 marks search results; iv_near uses 1. These codes must stay
                // distinct so results can be told apart.
                startActivityForResult(newIntent, 2);
                break;
            case R.id.map_select://筛选
                // The filter panel works as a toggle. Closing it also dismisses any open callout,
                // so the popup does not stay on screen with no panel.
                if (fraCenter.getVisibility() == View.VISIBLE) {
                    mapSelect.setSelected(false);
                    fraCenter.setVisibility(View.GONE);
                    if (selePointwindows != null && selePointwindows.isShowing()) {
                        selePointwindows.dismiss();
                    }
                } else {
                    mapSelect.setSelected(true);
                    fraCenter.setVisibility(View.VISIBLE);
                    // isScroll is reset before the point search, so the search starts from a
                    // non-scrolling state.
                    isScroll = false;
                    selecPointtoSearch();
                }
                break;
            case R.id.tv_sx://重置
                // Reset always recenters on this one fixed point in spatial reference 4490; only
                // the scale depends on selectXzcj.
                Point pointSX = new Point(118.044535, 36.820789, SpatialReference.create(4490));
                // A larger selectXzcj value means a closer zoom, for example "1" uses scale
                // 1:6000000 and "5" uses 1:8000. An empty or unknown value falls back to the "1"
                // scale.
                switch (selectXzcj) {
                    case "1":
                        mapView.setViewpointCenterAsync(pointSX, 6000000);
                        break;
                    case "2":
                        mapView.setViewpointCenterAsync(pointSX, 1300000);
                        break;
                    case "3":
                        mapView.setViewpointCenterAsync(pointSX, 450000);
                        break;
                    case "4":
                        mapView.setViewpointCenterAsync(pointSX, 70000);
                        break;
                    case "5":
                        mapView.setViewpointCenterAsync(pointSX, 8000);
                        break;
                    default:
                        mapView.setViewpointCenterAsync(pointSX, 6000000);
                        break;
                }
                // The drawer is closed after the reset, so the recentered map is not left behind
                // it.
                drawerLayout.closeDrawer(Gravity.RIGHT);
                break;
            case R.id.fra_yq://雨情
                // The second and third arguments differ per layer and are not in the same order as
                // the buttons, for example fra_bz passes 7, 1 and fra_gsp passes 4, 0. They must
                // be kept paired exactly as written.
                setMaLayerShow(fraYq, 0, 7);
                break;
            case R.id.fra_bz:
                setMaLayerShow(fraBz, 7, 1);
                break;
            case R.id.fra_hfxm:
                setMaLayerShow(fraHfxm, 15, 16);
                break;
            case R.id.fra_hhax:
                setMaLayerShow(fraHhax, 17, 18);
                break;
            case R.id.fra_hhwt://河湖问题
                setMaLayerShow(fraHhwt, 12, 13);
                break;
            case R.id.fra_spjk://视频监控
                setMaLayerShow(fraSpjk, 9, 6);
                break;
            case R.id.fra_xhry://巡河人员
                setMaLayerShow(fraXhry, 13, 14);
                break;
            case R.id.fra_xhsj://巡河事件
                setMaLayerShow(fraXhsj, 14, 15);
                break;
            case R.id.fra_shuizha://水闸
                setMaLayerShow(fraShuizha, 6, 2);
                break;
            case R.id.fra_pwk://排污口
                setMaLayerShow(fraPwk, 5, 4);
                break;
            case R.id.fra_sslgsp:
                setMaLayerShow(fraSslgsp, 16, 17);
                break;
            case R.id.fra_gsp:
                setMaLayerShow(fraGsp, 4, 0);
                break;
            case R.id.fra_qsk://取水口
                setMaLayerShow(fraQsk, 8, 3);
                break;
            case R.id.fra_sksq:
                setMaLayerShow(fraSksq, 2, 9);
                break;
            case R.id.fra_jz:
                setMaLayerShow(fraJz, 11, 12);
                break;
            case R.id.fra_qj:
                setMaLayerShow(fraQj, 10, 11);
                break;
            case R.id.fra_hdsq:
                setMaLayerShow(fraHdsq, 1, 8);
                break;
            case R.id.fra_sz:
                setMaLayerShow(fraSz, 3, 10);
                break;
            case R.id.fra_hj:
                if (fraHj.isSelected()) {
                    fraHj.setSelected(false);
                    if (map.getOperationalLayers().size() > 2) {
                        // Guarded by size() > 2 but reads index 3, so with exactly three
                        // operational layers this call throws IndexOutOfBoundsException.
                        map.getOperationalLayers().get(3).setVisible(false);
                    }
                } else {
                    fraHj.setSelected(true);
                    if (hjMapImageLayer != null) {
                        for (int i = 0; i < hjMapImageLayer.size(); i++) {
                            // Users whose userXzcj is not "1" get every sublayer filtered to their
                            // own userXzqh area; level "1" gets the always-true expression " 1
                            // ='1'", which shows all features.
                            if (!TextUtils.equals("1", userXzcj)) {
                                ((ArcGISMapImageSublayer) hjMapImageLayer.get(i)).setDefinitionExpression(MapUtil.getAreaSQL(userXzqh));
                            } else {
                                ((ArcGISMapImageSublayer) hjMapImageLayer.get(i)).setDefinitionExpression(" 1 ='1'");
                            }
                        }
                    }
                    // The same size() > 2 check is paired with get(3) here, so showing the layer
                    // carries the same three-layer edge case as hiding it.
                    if (map.getOperationalLayers().size() > 2) {
                        map.getOperationalLayers().get(3).setVisible(true);
                    }
                }
                break;
            case R.id.fra_gh://规划
                if (fraGh.isSelected()) {
                    fraGh.setSelected(false);
                    if (ghMapImageLayer != null) {
                        for (int i = 0; i < ghMapImageLayer.size(); i++) {
                            ghMapImageLayer.get(i).setVisible(false);
                        }
                    }
                } else {
                    fraGh.setSelected(true);
                    if (ghMapImageLayer != null) {
                        for (int i = 0; i < ghMapImageLayer.size(); i++) {
                            ghMapImageLayer.get(i).setVisible(true);
                        }
                    }
                }
                break;
            case R.id.tv_task_tip:
                // taskXjLx "2" and "4" both open the Dc inspection screen with the same extras,
                // but "4" also adds pagetype "排查". Any other value opens the plain inspection
                // screen with fewer extras.
                if (TextUtils.equals("2", Const.taskXjLx)) {
                    Intent inspectionIntent2 = new Intent(context, RiverwayInspectionDcActivity.class);
                    Bundle pagebundle2 = new Bundle();
                    pagebundle2.putString("title", Const.rvName);
                    pagebundle2.putString("hdmc", Const.rvReachName);
                    pagebundle2.putString("rvcode", Const.rvCode);
                    pagebundle2.putString("hdbm", Const.rvReachCode);
                    pagebundle2.putString("rvxzcj", Const.rvXzcj);
                    pagebundle2.putString("rvlength", Const.rvLength);
                    pagebundle2.putString("cityid", Const.CITYID);
                    pagebundle2.putString("areaid", Const.AREAID);
                    pagebundle2.putString("townid", Const.TOWNID);
                    pagebundle2.putString("villid", Const.VILLID);
                    pagebundle2.putString("riverlx", Const.RVLX);
                    inspectionIntent2.putExtras(pagebundle2);
                    startActivity(inspectionIntent2);
                } else if (TextUtils.equals("4", Const.taskXjLx)) {
                    Intent inspectionIntent2 = new Intent(context, RiverwayInspectionDcActivity.class);
                    Bundle pagebundle2 = new Bundle();
                    pagebundle2.putString("title", Const.rvName);
                    pagebundle2.putString("hdmc", Const.rvReachName);
                    pagebundle2.putString("rvcode", Const.rvCode);
                    pagebundle2.putString("hdbm", Const.rvReachCode);
                    pagebundle2.putString("rvxzcj", Const.rvXzcj);
                    pagebundle2.putString("rvlength", Const.rvLength);
                    pagebundle2.putString("cityid", Const.CITYID);
                    pagebundle2.putString("areaid", Const.AREAID);
                    pagebundle2.putString("townid", Const.TOWNID);
                    pagebundle2.putString("villid", Const.VILLID);
                    pagebundle2.putString("riverlx", Const.RVLX);
                    pagebundle2.putString("pagetype", "排查");
                    inspectionIntent2.putExtras(pagebundle2);
                    startActivity(inspectionIntent2);
                } else {
                    Intent inspectionIntent2 = new Intent(context, RiverwayInspectionActivity.class);
                    Bundle pagebundle2 = new Bundle();
                    pagebundle2.putString("title", Const.rvName);
                    pagebundle2.putString("hdmc", Const.rvReachName);
                    pagebundle2.putString("rvcode", Const.rvCode);
                    pagebundle2.putString("hdbm", Const.rvReachCode);
                    pagebundle2.putString("rvlength", Const.rvLength);
                    inspectionIntent2.putExtras(pagebundle2);
                    startActivity(inspectionIntent2);
                }
                break;
            case R.id.fra_river:
                if (fraRiver.isSelected()) {
                    resetLx(false, fraRiver, tvRiver);
                } else {
                    resetLx(true, fraRiver, tvRiver);
                }
                // The size() > 0 check does not cover the fixed indexes below. This block reads
                // indexes 0 to 4 and 6, so the river sublayer list needs at least seven entries.
                if (riverMapImageLayer != null && riverMapImageLayer.size() > 0) {
                    // canSearchRiver starts true, so the first tap hides the river sublayers. Each
                    // later tap flips them, and the flag stays in step with the visibility.
                    if (canSearchRiver) {
                        // Only the fourth flag is true, which clears the river-related graphics
                        // before the sublayers are hidden.
                        clearMap(false, false, false, true, false);
                        riverMapImageLayer.get(0).setVisible(false);
                        riverMapImageLayer.get(1).setVisible(false);
                        riverMapImageLayer.get(2).setVisible(false);
                        riverMapImageLayer.get(3).setVisible(false);
                        riverMapImageLayer.get(4).setVisible(false);
                        // Index 5 is never changed by this toggle, so it keeps whatever visibility
                        // it already had.
                        riverMapImageLayer.get(6).setVisible(false);
                        canSearchRiver = false;
                    } else {
                        // When river layers are shown again, sublayer 4 is shown only for level
                        // "1" users, and sublayer 6 always stays hidden.
                        if (!TextUtils.equals("1", userXzcj)) {
                            riverMapImageLayer.get(4).setVisible(false);
                            riverMapImageLayer.get(6).setVisible(false);
                        } else {
                            riverMapImageLayer.get(4).setVisible(true);
                            riverMapImageLayer.get(6).setVisible(false);
                        }
                        riverMapImageLayer.get(0).setVisible(true);
                        riverMapImageLayer.get(1).setVisible(true);
                        riverMapImageLayer.get(2).setVisible(true);
                        riverMapImageLayer.get(3).setVisible(true);
                        canSearchRiver = true;
                    }
                }
                break;
            case R.id.fra_sk:
                if (fraSk.isSelected()) {
                    resetLx(false, fraSk, tvSk);
                } else {
                    resetLx(true, fraSk, tvSk);
                }
                // The reservoir toggle uses indexes 1 to 6 of skMapImageLayer, so the list needs
                // at least seven entries even though only size() > 0 is checked.
                if (skMapImageLayer != null && skMapImageLayer.size() > 0) {
                    if (canSearchSk) {
                        clearMap(false, false, false, false, true);
                        skMapImageLayer.get(1).setVisible(false);
                        skMapImageLayer.get(2).setVisible(false);
                        skMapImageLayer.get(3).setVisible(false);
                        skMapImageLayer.get(4).setVisible(false);
                        skMapImageLayer.get(5).setVisible(false);
                        skMapImageLayer.get(6).setVisible(false);
                        canSearchSk = false;
                    } else {
                        skMapImageLayer.get(1).setVisible(true);
                        skMapImageLayer.get(2).setVisible(true);
                        skMapImageLayer.get(3).setVisible(true);
                        skMapImageLayer.get(4).setVisible(true);
                        skMapImageLayer.get(5).setVisible(true);
                        skMapImageLayer.get(6).setVisible(true);
                        canSearchSk = true;
                    }
                }
                break;
            case R.id.fra_hp:
                if (fraHp.isSelected()) {
                    resetLx(false, fraHp, tvHp);
                } else {
                    resetLx(true, fraHp, tvHp);
                }
                // The fra_hp button works on sublayer 0 of the same skMapImageLayer that fra_sk
                // uses. fra_hp owns index 0 and fra_sk owns indexes 1 to 6, so the two toggles
                // must not overlap.
                if (skMapImageLayer != null && skMapImageLayer.size() > 0) {
                    // canSearchHp is separate from canSearchSk, so each button tracks its own part
                    // of the shared reservoir list.
                    if (canSearchHp) {
                        clearMap(false, false, false, false, true);
                        skMapImageLayer.get(0).setVisible(false);
                        canSearchHp = false;
                    } else {
                        skMapImageLayer.get(0).setVisible(true);
                        canSearchHp = true;
                    }
                }
                break;
            case R.id.fra_sd:
                // Only the button state changes here; no map layer is tied to fra_sd.
                if (fraSd.isSelected()) {
                    resetLx(false, fraSd, tvSd);
                } else {
                    resetLx(true, fraSd, tvSd);
                }
                break;
            case R.id.lin_gcfw:
                if (linGcfw.isSelected()) {
                    linGcfw.setSelected(false);
                    if (gcfwMapImageLayer != null) {
                        for (int i = 0; i < gcfwMapImageLayer.size(); i++) {
                            gcfwMapImageLayer.get(i).setVisible(false);
                        }
                    }
                } else {
                    linGcfw.setSelected(true);
                    if (gcfwMapImageLayer != null) {
                        for (int i = 0; i < gcfwMapImageLayer.size(); i++) {
                            gcfwMapImageLayer.get(i).setVisible(true);
                        }
                    }
                }
                break;
            case R.id.iv_dw://定位
                // Before the first fix arrives, a tap starts location. After that, the stored X
                // and Y are reused at zoom level "5" with no new fix.
                if (!isGetXY) {
                    startLocation();
                } else {
                    moveToMyLocation(X, Y, "5");
                }
                break;
            case R.id.iv_near://附近
                Intent intent = new Intent(context, MapNearNewActivity.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.iv_quanlan://全览
                moveToAllMap();
                break;
            case R.id.iv_map_shiliang://矢量图
                // This only runs when the imagery basemap is showing, so repeat taps on the active
                // style do nothing. The basemap is expected to hold at least five base layers:
                // vector mode shows 1 and 4, and imagery shows 0, 2 and 3.
                if (isIMGstyle) {
                    mapView.getMap().getBasemap().getBaseLayers().get(0).setVisible(false);
                    mapView.getMap().getBasemap().getBaseLayers().get(1).setVisible(true);
                    mapView.getMap().getBasemap().getBaseLayers().get(2).setVisible(false);
                    mapView.getMap().getBasemap().getBaseLayers().get(3).setVisible(false);
                    mapView.getMap().getBasemap().getBaseLayers().get(4).setVisible(true);
                    isIMGstyle = false;
                    ivMapYingxiang.setBackgroundResource(R.drawable.bg_yx_no);
                    ivMapShiliang.setBackgroundResource(R.drawable.bg_sl_yes);
                    tvWxt.setSelected(false);
                    tvSlt.setSelected(true);
                }
                break;
            case R.id.iv_map_yingxiang://影像图
                // This is the mirror of the vector switch. The indexes shown here must stay the
                // complement of those set there, or both styles end up drawn at once.
                if (!isIMGstyle) {
                    mapView.getMap().getBasemap().getBaseLayers().get(0).setVisible(true);
                    mapView.getMap().getBasemap().getBaseLayers().get(1).setVisible(false);
                    mapView.getMap().getBasemap().getBaseLayers().get(2).setVisible(true);
                    mapView.getMap().getBasemap().getBaseLayers().get(3).setVisible(true);
                    mapView.getMap().getBasemap().getBaseLayers().get(4).setVisible(false);
                    isIMGstyle = true;
                    ivMapYingxiang.setBackgroundResource(R.drawable.bg_yx_yes);
                    ivMapShiliang.setBackgroundResource(R.drawable.bg_sl_no);
                    tvWxt.setSelected(true);
                    tvSlt.setSelected(false);
                }
                break;
            case R.id.pop_back:
                // The back button is always hidden first. If the list is showing, the bottom sheet
                // is hidden and the point overlays added for it are removed. Otherwise the sheet
                // is restored in "list" mode.
                popBack.setVisibility(View.GONE);
                if (listView.getVisibility() == View.VISIBLE) {
                    MapUtil.setScollLayoutHide(scrollDownLayout, riverSlideOutAnimation, linCaozuo);
                    if (mapPointlist.size() > 0) {
                        // Point overlays are removed from the map view before the list is cleared.
                        // Clearing first would leave the map with no reference to remove.
                        mapView.getGraphicsOverlays().removeAll(mapPointlist);
                        mapPointlist.clear();
                    }
                } else {
                    MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, listView, linEventContent,
                            linRiverContent, linJcsjContent, linCaozuo, listViewContent, "list");
                }
                break;
            case R.id.iv_report://上报
                // The dialog's choices depend on the user's level, role and flag. Each callback
                // opens the matching report screen with type "Map"; dc passes an empty lx, and
                // rcsj passes the chosen event type.
                DialogUtil.showReportTipDialog(context, userXzcj, role, userFlag, new IReportTipDialogListener() {
                    @Override
                    public void xh(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "Map");
                        openActivity(RiverwayReportActivity.class, bundle);
                    }

                    @Override
                    public void dc(View view) {
                        Intent intent = new Intent(context, DcReportActivity.class);
                        intent.putExtra("type", "Map");
                        intent.putExtra("lx", "");
                        startActivity(intent);
                    }

                    @Override
                    public void rcsj(View view, String shijianType) {
                        Intent intent = new Intent(context, DcReportActivity.class);
                        intent.putExtra("type", "Map");
                        intent.putExtra("lx", shijianType);
                        startActivity(intent);
                    }
                });
                break;
            case R.id.iv_river:
                drawerLayout.openDrawer(Gravity.RIGHT);
                break;
            default:
                break;
        }
    }

}
