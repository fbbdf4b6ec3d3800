package com.cylario.sdhzz.home.activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;

import butterknife.BindView;
import com.android.mylibrary.utils.SPUtil;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.layers.ArcGISMapImageSublayer;
import com.esri.arcgisruntime.layers.SublayerList;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.view.MapView;
import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentFragment;
import com.cylario.sdhzz.beautiful.activity.BeautifulListActivity;
import com.cylario.sdhzz.dc.activity.DcReportActivity;
import com.cylario.sdhzz.dc.activity.RiverwayInspectionDcActivity;
import com.cylario.sdhzz.home.MapUtil.MapUtil;
import com.cylario.sdhzz.home.adapter.MapMenuAdapter;
import com.cylario.sdhzz.home.adapter.MapNearEventAdapter;
import com.cylario.sdhzz.home.i.IMapView;
import com.cylario.sdhzz.home.presenter.MapPresent;
import com.cylario.sdhzz.home.vo.HomeMenuBean;
import com.cylario.sdhzz.home.vo.MapSearchResult;
import com.cylario.sdhzz.listener.FragmentBackListener;
import com.cylario.sdhzz.listener.IMapEventListener;
import com.cylario.sdhzz.listener.IMapEventOnclickListener;
import com.cylario.sdhzz.pcreport.activity.PcLxListActivity;
import com.cylario.sdhzz.util.CoordinateConverter;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.works.activity.RiverwayInspectionActivity;
import com.yinglan.scrolllayout.ScrollLayout;
import com.yinglan.scrolllayout.content.ContentListView;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(MapPresent.class)
public class MainMapActivity extends BasePresentFragment<MapPresent> implements IMapView, FragmentBackListener {
    Context context;
    @BindView(R.id.scroll_down_layout_menu)
    ScrollLayout scrollDownLayoutMenu;
    @BindView(R.id.list_view)
    ContentListView listView;
    MapMenuAdapter mapMenuAdapter;
    MapNearEventAdapter mapNearEventAdapter;
    @BindView(R.id.mapView)
    MapView mapView;
    private ArcGISMap map;

    @BindView(R.id.gridview_menu)
    GridView gridviewMenu;

    @BindView(R.id.fra_hj)
    FrameLayout fraHj;
    @BindView(R.id.fra_gh)
    FrameLayout fraGh;

    double lgtd, lttd;
    private double X;
    private double Y;
    SublayerList hjMapImageLayer, ghMapImageLayer;
    private String dxzqh = "";
    private String userXzqh = "";
    private String userXzcj = "";
    private String MenuTag = "";
    HomeMenuBean homeMenuBean = null;

    private void initData() {

        // Clears the saved search state (key, flag, index, list, status) each time this screen
        // initialises, so no search carries over from a previous session. The index is reset to 0,
        // not to an empty string.
        SPUtil.putAndApply(context, "Search_key", "");
        SPUtil.putAndApply(context, "Search_flag", "");
        SPUtil.putAndApply(context, "Search_index", 0);
        SPUtil.putAndApply(context, "Search_List", "");
        SPUtil.putAndApply(context, "Search_status", "");

        MapUtil.createLineAnm(null, null, true);
        mapMenuAdapter = new MapMenuAdapter(context, null, new IMapEventListener() {
            @Override
            public void onClick(String binTag) {
                scrollDownLayoutMenu.scrollToOpen();
                // Falls back to the stored X/Y fix when no longitude has been set yet (lgtd still
                // 0). The fix is converted with wgs2GCJ(Y, X), where index 0 of the result goes to
                // lgtd and index 1 to lttd. Every search below sends lttd before lgtd.
                if (TextUtils.isEmpty("" + lgtd) || lgtd == 0) {
                    lgtd = CoordinateConverter.wgs2GCJ(Y, X)[0];
                    lttd = CoordinateConverter.wgs2GCJ(Y, X)[1];
                }

                // Cleared on every menu tap, so only the task entries (201, 202, 213) leave a tag
                // behind for whatever reads MenuTag after the request returns.
                MenuTag = "";
                switch (binTag) {
                    case "0":
                        Intent intent = new Intent(context, EditActivity.class);
                        intent.putExtra("data", homeMenuBean);
                        startActivityForResult(intent, 3);
                        break;
                    case "201":
                        MenuTag = "201";
                        // While REQUEST_TASK is false, the task state is fetched first. The user's
                        // KillTime and KillLength values are read from preferences under keys
                        // prefixed with the stored account, for example "<account>KillTime".
                        if (!Const.REQUEST_TASK) {
                            String urseaccount = (String) SPUtil.get(context, "USERACCOUNT", "");
                            String HttpData = (String) SPUtil.get(context, urseaccount + "KillTime", "");
                            String parameter = (String) SPUtil.get(context, urseaccount + "KillLength", "");
                            showProgress();
                            getPresenter().getClickTask(HttpData, parameter, "getClickTask");
                        } else {
                            // An empty taskId means no task is running, so the nearby search runs
                            // instead of opening the inspection screen.
                            if (TextUtils.isEmpty(Const.taskId)) {
                                showProgress();
                                getPresenter().search("", "" + lttd, "" + lgtd, "", "1,2,3,4", dxzqh, "5", "getNearResult");
                            } else {
                                // Only one task can run at a time. A running task of type "2" or
                                // "4" blocks starting this one, and the early return skips the
                                // break.
                                if (TextUtils.equals("2", Const.taskXjLx)) {
                                    showToast("当前有正在进行的督查任务");
                                    return;
                                }

                                if (TextUtils.equals("4", Const.taskXjLx)) {
                                    showToast("当前有正在进行的排查任务");
                                    return;
                                }
                                Intent riverInspectIntent = new Intent(context, RiverwayInspectionActivity.class);
                                Bundle riverbundle = new Bundle();
                                riverbundle.putString("title", Const.rvName);
                                riverbundle.putString("hdmc", Const.rvReachName);
                                riverbundle.putString("rvcode", Const.rvCode);
                                riverbundle.putString("hdbm", Const.rvReachCode);
                                riverbundle.putString("rvlength", Const.rvLength);
                                riverInspectIntent.putExtras(riverbundle);
                                startActivity(riverInspectIntent);
                            }


                        }
                        break;
                    case "202":
                        MenuTag = "202";
                        if (!Const.REQUEST_TASK) {
                            String urseaccount = (String) SPUtil.get(context, "USERACCOUNT", "");
                            String HttpData = (String) SPUtil.get(context, urseaccount + "KillTime", "");
                            String parameter = (String) SPUtil.get(context, urseaccount + "KillLength", "");
                            showProgress();
                            getPresenter().getTaskDcResult(HttpData, parameter, "getClickTask");
                        } else {
                            if (TextUtils.isEmpty(Const.taskId)) {
                                showProgress();
                                getPresenter().search("", "" + lttd, "" + lgtd, "", "1,2,3,4", dxzqh, "5", "getNearResult");
                            } else {
                                // This entry is blocked by a running task of type "1" or "4". A
                                // running task of type "2" falls through and reopens its own
                                // inspection screen.
                                if (TextUtils.equals("1", Const.taskXjLx)) {
                                    showToast("当前有正在进行的巡河任务");
                                    return;
                                }

                                if (TextUtils.equals("4", Const.taskXjLx)) {
                                    showToast("当前有正在进行的排查任务");
                                    return;
                                }
                                // The same screen as entry 201 gets the division fields (city,
                                // area, town, village), the river type and rvxzcj on top of the
                                // river and reach fields.
                                Intent riverInspectIntent = new Intent(context, RiverwayInspectionDcActivity.class);
                                Bundle riverbundle = new Bundle();
                                riverbundle.putString("title", Const.rvName);
                                riverbundle.putString("hdmc", Const.rvReachName);
                                riverbundle.putString("rvcode", Const.rvCode);
                                riverbundle.putString("hdbm", Const.rvReachCode);
                                riverbundle.putString("rvxzcj", Const.rvXzcj);
                                riverbundle.putString("rvlength", Const.rvLength);
                                riverbundle.putString("cityid", Const.CITYID);
                                riverbundle.putString("areaid", Const.AREAID);
                                riverbundle.putString("townid", Const.TOWNID);
                                riverbundle.putString("villid", Const.VILLID);
                                riverbundle.putString("riverlx", Const.RVLX);
                                riverInspectIntent.putExtras(riverbundle);
                                startActivity(riverInspectIntent);
                            }


                        }
                        break;
                    case "203":

                        showProgress();
                        // Each search entry differs only in the type filter it passes ("5", "16",
                        // "17", "11", or "1,2,3,4" for tasks). All of them use the same area code
                        // and the same limit "5", and report back under the tag "getNearResult".
                        getPresenter().search("", "" + lttd, "" + lgtd, "", "5", dxzqh, "5", "getNearResult");
                        break;
                    case "204":
                        // Toggles the layer. The frame's selected state records whether the
                        // overlay is currently shown.
                        if (fraHj.isSelected()) {
                            fraHj.setSelected(false);
                            // The size check guards the index lookup of the operational layer that
                            // the toggle shows or hides.
                            if (map.getOperationalLayers().size() > 2) {
                                map.getOperationalLayers().get(3).setVisible(false);
                            }

                        } else {
                            fraHj.setSelected(true);
                            if (hjMapImageLayer != null) {
                                for (int i = 0; i < hjMapImageLayer.size(); i++) {
                                    // Sublayers are filtered to the user's area through
                                    // MapUtil.getAreaSQL(userXzqh). When userXzcj is "1", the
                                    // filter becomes the always-true expression " 1 ='1'" so every
                                    // feature is drawn.
                                    if (!TextUtils.equals("1", userXzcj)) {
                                        ((ArcGISMapImageSublayer) hjMapImageLayer.get(i)).setDefinitionExpression(MapUtil.getAreaSQL(userXzqh));
                                    } else {
                                        ((ArcGISMapImageSublayer) hjMapImageLayer.get(i)).setDefinitionExpression(" 1 ='1'");
                                    }
                                }
                            }
                            // The map is zoomed out with moveToAllMap only when the overlay is
                            // switched on and the layer exists.
                            if (map.getOperationalLayers().size() > 2) {
                                map.getOperationalLayers().get(3).setVisible(true);
                                moveToAllMap();
                            }

                        }
                        break;
                    case "205":
                        if (fraGh.isSelected()) {
                            fraGh.setSelected(false);
                            // Unlike entry 204, this toggle hides or shows each sublayer one by
                            // one and sets no filter. It does nothing when the sublayer list has
                            // not been loaded yet.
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
                                moveToAllMap();
                            }
                        }
                        break;
                    case "206":
                        showProgress();
                        getPresenter().search("", "" + lttd, "" + lgtd, "", "16", dxzqh, "5", "getNearResult");
                        break;
                    case "207":
                        showProgress();
                        getPresenter().search("", "" + lttd, "" + lgtd, "", "17", dxzqh, "5", "getNearResult");
                        break;
                    case "208":
                        showProgress();
                        getPresenter().search("", "" + lttd, "" + lgtd, "", "11", dxzqh, "5", "getNearResult");
                        break;
                    case "209":
                        showProgress();
                        getPresenter().searchMyRiver("" + lttd, "" + lgtd, "", "", "", "", "getMyriver");
                        break;
                    case "210":
                        openActivity(PcLxListActivity.class, null);
                        break;
                    case "211":
                        Intent dcIntent = new Intent(context, DcReportActivity.class);
                        dcIntent.putExtra("type", "Map");
                        dcIntent.putExtra("lx", "39");
                        startActivity(dcIntent);
                        break;
                    case "212":
                        // The same fallback as at the top of onClick, run again before the
                        // coordinates are copied into the extras.
                        if (TextUtils.isEmpty("" + lgtd) || lgtd == 0) {
                            lgtd = CoordinateConverter.wgs2GCJ(Y, X)[0];
                            lttd = CoordinateConverter.wgs2GCJ(Y, X)[1];
                        }
                        Intent mcIntent = new Intent(context, BeautifulListActivity.class);
                        // The "lgtd" extras carry lttd and the "lttd" extras carry lgtd, each cut
                        // by take6number. The plain and "gd_" keys get the same values.
                        mcIntent.putExtra("lgtd", Const.take6number("" + lttd));
                        mcIntent.putExtra("lttd", Const.take6number("" + lgtd));
                        mcIntent.putExtra("gd_lgtd", Const.take6number("" + lttd));
                        mcIntent.putExtra("gd_lttd", Const.take6number("" + lgtd));
                        startActivity(mcIntent);
                        break;
                    case "213":
                        // Entry 213 stores MenuTag "203", not "213", before making the same task
                        // request as entry 202.
                        MenuTag = "203";
                        if (!Const.REQUEST_TASK) {
                            String urseaccount = (String) SPUtil.get(context, "USERACCOUNT", "");
                            String HttpData = (String) SPUtil.get(context, urseaccount + "KillTime", "");
                            String parameter = (String) SPUtil.get(context, urseaccount + "KillLength", "");
                            showProgress();
                            getPresenter().getTaskDcResult(HttpData, parameter, "getClickTask");
                        } else {
                            if (TextUtils.isEmpty(Const.taskId)) {
                                showProgress();
                                getPresenter().search("", "" + lttd, "" + lgtd, "", "1,2,3,4", dxzqh, "5", "getNearResult");
                            } else {
                                // Blocked by a running task of type "1" or "2". A running type "4"
                                // task reopens the inspection screen with pagetype set, which the
                                // 202 path does not set.
                                if (TextUtils.equals("1", Const.taskXjLx)) {
                                    showToast("当前有正在进行的巡河任务");
                                    return;
                                }

                                if (TextUtils.equals("2", Const.taskXjLx)) {
                                    showToast("当前有正在进行的督查任务");
                                    return;
                                }

                                Intent riverInspectIntent = new Intent(context, RiverwayInspectionDcActivity.class);
                                Bundle riverbundle = new Bundle();
                                riverbundle.putString("title", Const.rvName);
                                riverbundle.putString("hdmc", Const.rvReachName);
                                riverbundle.putString("rvcode", Const.rvCode);
                                riverbundle.putString("hdbm", Const.rvReachCode);
                                riverbundle.putString("rvxzcj", Const.rvXzcj);
                                riverbundle.putString("rvlength", Const.rvLength);
                                riverbundle.putString("cityid", Const.CITYID);
                                riverbundle.putString("areaid", Const.AREAID);
                                riverbundle.putString("townid", Const.TOWNID);
                                riverbundle.putString("villid", Const.VILLID);
                                riverbundle.putString("riverlx", Const.RVLX);
                                riverbundle.putString("pagetype", "排查");
                                riverInspectIntent.putExtras(riverbundle);
                                startActivity(riverInspectIntent);
                            }
                        }


                        break;
                    default:
                        // Any tag not listed above only shows the not-yet-available message.
                        showToast("开发中，暂未开放");
                        break;
                }
            }

        });

        mapNearEventAdapter = new MapNearEventAdapter(context, null, new IMapEventOnclickListener() {
            @Override
            public void onClick(final MapSearchResult.ListBean data) {
                // The map recentres one second after the tap, on a new Handler bound to the
                // calling thread's looper. The flag-specific query and the marker below run first.
                // Rows whose lgtd is empty or "0" never move the map.
                new Handler().postDelayed(new Runnable(){
                    public void run() {
                        if (!TextUtils.isEmpty(data.lgtd) && !TextUtils.equals("0", data.lgtd)) {
                            // The point is built in spatial reference 4490, so lgtd is read as the
                            // x (longitude) value and lttd as the y (latitude) value. A null
                            // coordinate is turned into an integer string by setNulltoIntstr
                            // before Double.valueOf parses it.
                            Point point = new Point(Double.valueOf(StringUtil.setNulltoIntstr(data.lgtd)), Double.valueOf(StringUtil.setNulltoIntstr(data.lttd)), SpatialReference.create(4490));
                            mapView.setViewpointCenterAsync(point);//移动屏幕

                        }
                    }
                },1000);
                // Flag "99" rows are looked up by name through searchTdtData, using the current
                // position. All other rows are looked up by id, flag and rea_level. In both cases
                // the marker is enlarged at the row's own coordinates.
                if (TextUtils.equals("99", StringUtil.setNulltonullstr(data.flag))) {
                    if (TextUtils.isEmpty("" + lgtd) || lgtd == 0) {
                        lgtd = CoordinateConverter.wgs2GCJ(Y, X)[0];
                        lttd = CoordinateConverter.wgs2GCJ(Y, X)[1];
                    }
                    getPresenter().searchTdtData("" + lttd, "" + lgtd, StringUtil.setNulltonullstr(data.name), "99", "", "5", "searchPoint");

                    onRedMarkerBig(StringUtil.setNulltonullstr(data.name), StringUtil.setNulltonullstr(data.flag), Double.valueOf(StringUtil.setNulltoIntstr(data.lgtd)), Double.valueOf(StringUtil.setNulltoIntstr(data.lttd)));
                } else {
                    queryTypeData(StringUtil.setNulltonullstr(data.id), StringUtil.setNulltonullstr(data.flag), StringUtil.setNulltonullstr(data.rea_level));
                    onRedMarkerBig(StringUtil.setNulltonullstr(data.id), StringUtil.setNulltonullstr(data.flag), Double.valueOf(StringUtil.setNulltoIntstr(data.lgtd)), Double.valueOf(StringUtil.setNulltoIntstr(data.lttd)));
                }

            }
        });

        // The adapters are built before they are attached. The search header and the data requests
        // come last, once the listeners they trigger already exist.
        gridviewMenu.setAdapter(mapMenuAdapter);
        listView.setAdapter(mapNearEventAdapter);
        addListSearchView();
        addJcsjData();//获取基础数据
        reQuestMenuData();//请求底部页面


    }


    MapSearchResult nearListBean = null;
    View searchView;
    EditText search;

    /**
     * Builds a filter box over the nearby-results list. It needs nearListBean to hold a result,
     * and until then typing has no effect.
     */
    private void addListSearchView() {

        searchView = LayoutInflater.from(context).inflate(R.layout.item_searchview, null);
        search = searchView.findViewById(R.id.et_searchview);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (nearListBean != null) {
                    // An empty box restores the full result list. Otherwise rows are kept only
                    // when their name contains the typed text. The match is case-sensitive, and a
                    // row whose name is null would fail the contains call.
                    if (TextUtils.isEmpty(search.getText().toString())) {
                        mapNearEventAdapter.setList(nearListBean.list);
                    } else {
                        List<MapSearchResult.ListBean> list = new ArrayList<>();
                        for (int i = 0; i < nearListBean.list.size(); i++) {
                            if (nearListBean.list.get(i).name.contains(search.getText().toString())) {
                                list.add(nearListBean.list.get(i));
                            }
                        }
                        mapNearEventAdapter.setList(list);
                    }

                }
            }
        });
    }

}
