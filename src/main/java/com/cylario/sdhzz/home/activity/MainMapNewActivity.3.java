package com.cylario.sdhzz.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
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
import com.cylario.sdhzz.ahpc.activity.RiverwayInspectionAhpcActivity;
import com.cylario.sdhzz.base.BasePresentFragment;
import com.cylario.sdhzz.beautiful.activity.BeautifulListActivity;
import com.cylario.sdhzz.dc.activity.DcReportActivity;
import com.cylario.sdhzz.dc.activity.RiverwayInspectionDcActivity;
import com.cylario.sdhzz.home.MapUtil.MapUtil;
import com.cylario.sdhzz.home.adapter.MapLayerTabAdapter;
import com.cylario.sdhzz.home.adapter.MapMenuAdapter;
import com.cylario.sdhzz.home.adapter.MapNearEventAdapter;
import com.cylario.sdhzz.home.i.IMapView;
import com.cylario.sdhzz.home.presenter.MapPresent;
import com.cylario.sdhzz.home.vo.HomeMenuBean;
import com.cylario.sdhzz.home.vo.MapSearchResult;
import com.cylario.sdhzz.home.vo.MapTabBean;
import com.cylario.sdhzz.listener.FragmentBackListener;
import com.cylario.sdhzz.listener.IMapEventListener;
import com.cylario.sdhzz.listener.IMapEventOnclickListener;
import com.cylario.sdhzz.pcreport.activity.PcLxListActivity;
import com.cylario.sdhzz.util.CoordinateConverter;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.works.activity.RiverwayInspectionActivity;
import com.google.gson.Gson;
import com.yinglan.scrolllayout.ScrollLayout;
import com.yinglan.scrolllayout.content.ContentListView;
import java.util.List;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(MapPresent.class)
public class MainMapNewActivity extends BasePresentFragment<MapPresent> implements IMapView, FragmentBackListener {
    @BindView(R.id.mapView)
    MapView mapView;
    Context context;
    @BindView(R.id.list_view)
    ContentListView listView;
    @BindView(R.id.gridview_menu)
    GridView gridviewMenu;
    MapMenuAdapter mapMenuAdapter;
    MapNearEventAdapter mapNearEventAdapter;

    @BindView(R.id.scroll_down_layout_menu)
    ScrollLayout scrollDownLayoutMenu;

    double lgtd;
    double lttd;
    List<MapTabBean.ListBean> tabMenuList;

    private ArcGISMap map;
    SublayerList ghMapImageLayer, hjMapImageLayer, ygfhMapImageLayer, ygfhMapImageLayer_sheng;
    private boolean canSearchYgfh = false;

    private String dxzqh = "";//当前定位信息请求参数
    private String userXzqh = "";//登录用户的行政区划
    private String userXzcj = "";//当前用户的行政层级
    private String userrole = "";//当前用户用户角色

    private double X, Y;

    private String MenuTag = "";

    MapLayerTabAdapter mapLayerTabAdapter;
    EditText search;


    HomeMenuBean homeMenuBean = null;

    String zjxmDistance = "";

    /**
     * Resets the search state kept in SharedPreferences, then builds the menu grid and
     * nearby-event list adapters and starts the first data loads. It reads lgtd, lttd, X, Y,
     * dxzqh, userXzqh, userXzcj and userrole when a menu item is clicked, not when this runs.
     */
    private void initData() {
        // The five Search_* keys are cleared together so a search started on an earlier screen
        // does not carry over; Search_index goes back to the integer 0 rather than an empty
        // string.
        SPUtil.putAndApply(context, "Search_key", "");
        SPUtil.putAndApply(context, "Search_flag", "");
        SPUtil.putAndApply(context, "Search_index", 0);
        SPUtil.putAndApply(context, "Search_List", "");
        SPUtil.putAndApply(context, "Search_status", "");

        // Called with null arguments and true before any adapter exists.
        MapUtil.createLineAnm(null, null, true);

        // Menu clicks arrive as string ids; each case either starts a presenter request (the tag
        // passed last says which callback handles the reply) or opens a screen directly. Ids with
        // no case show the "in development" toast.
        mapMenuAdapter = new MapMenuAdapter(context, null, new IMapEventListener() {
            @Override
            public void onClick(String id) {
                // The bottom panel opens on every click, including the cases that later return
                // early with a toast.
                scrollDownLayoutMenu.scrollToOpen();
                // "" + lgtd is never empty, so only the 0.0 test matters here: an unset longitude
                // falls back to the converted X/Y position before any request uses it.
                if (TextUtils.isEmpty("" + lgtd) || lgtd == 0.0) {
                    // wgs2GCJ is called with (Y, X) and element 0 is stored as longitude, element
                    // 1 as latitude; the call runs twice, once per component, so both must come
                    // from the same X and Y.
                    lgtd = CoordinateConverter.wgs2GCJ(Y, X)[0];
                    lttd = CoordinateConverter.wgs2GCJ(Y, X)[1];
                }
                // MenuTag is cleared first so that a case which sets no tag does not inherit the
                // one from the previous click.
                MenuTag = "";//用户点击时清空
                Bundle bundle;
                Intent intent;
                String killtime = "";
                String killtimeYxq = "";
                // Cases 213 and 214 set MenuTag to "203" and "204", not to their own ids.
                switch (id) {
                    case "0"://编辑
                        Intent intenta = new Intent(context, EditActivity.class);
                        intenta.putExtra("data", homeMenuBean);
                        startActivityForResult(intenta, 3);
                        break;
                    case "224":
                        MenuTag = "224";
                        showProgress();
                        // The coordinates are sent as longitude then latitude here, the reverse of
                        // the search calls below, which send lttd before lgtd.
                        getPresenter().getZaiJianXiangMuAnFang("1", "", "" + lgtd, "" + lttd, "anfangzaijian");
                        break;
                    case "201"://巡河
                        MenuTag = "201";
                        // Without REQUEST_TASK the current task is fetched first, using the
                        // KillTime and KillLength values stored under the account name as a key
                        // prefix.
                        if (!Const.REQUEST_TASK) {
                            String getAccount = (String) SPUtil.get(context, "USERACCOUNT", "");
                            killtime = (String) SPUtil.get(context, getAccount + "KillTime", "");
                            killtimeYxq = (String) SPUtil.get(context, getAccount + "KillLength", "");
                            showProgress();
                            getPresenter().getClickTask(killtime, killtimeYxq, "getClickTask");
                        } else {
                            // With no current task id, a nearby search runs instead, using type
                            // filter "1,2,3,4".
                            if (TextUtils.isEmpty(Const.taskId)) {
                                showProgress();
                                getPresenter().search("", "" + lttd, "" + lgtd, "", "1,2,3,4", dxzqh, "5", "getNearResult");
                            } else {
                                // An inspection of another type still running blocks this one; the
                                // xjLx codes checked are 2, 4 and 5, the codes of the other three
                                // inspection kinds.
                                if (TextUtils.equals("2", Const.taskXjLx)) {
                                    showToast("当前有正在进行的督查任务");
                                    return;
                                }
                                if (TextUtils.equals("4", Const.taskXjLx)) {
                                    showToast("当前有正在进行的排查任务");
                                    return;
                                }
                                if (TextUtils.equals("5", Const.taskXjLx)) {
                                    showToast("当前有正在进行的碍洪排查任务");
                                    return;
                                }
                                intent = new Intent(context, RiverwayInspectionActivity.class);
                                bundle = new Bundle();
                                bundle.putString("title", Const.rvName);
                                bundle.putString("hdmc", Const.rvReachName);
                                bundle.putString("rvcode", Const.rvCode);
                                bundle.putString("hdbm", Const.rvReachCode);
                                bundle.putString("rvlength", Const.rvLength);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        }
                        break;
                    // Same flow as 201, but it calls getTaskDcResult and blocks on running tasks
                    // of type 1, 4 and 5.
                    case "202"://督查
                        MenuTag = "202";
                        if (!Const.REQUEST_TASK) {
                            String getAccount = (String) SPUtil.get(context, "USERACCOUNT", "");
                            killtime = (String) SPUtil.get(context, getAccount + "KillTime", "");
                            killtimeYxq = (String) SPUtil.get(context, getAccount + "KillLength", "");
                            showProgress();
                            getPresenter().getTaskDcResult(killtime, killtimeYxq, "getClickTask");
                        } else {
                            if (TextUtils.isEmpty(Const.taskId)) {
                                showProgress();
                                getPresenter().search("", "" + lttd, "" + lgtd, "", "1,2,3,4", dxzqh, "5", "getNearResult");
                            } else {
                                if (TextUtils.equals("1", Const.taskXjLx)) {//河道巡查
                                    showToast("当前有正在进行的巡河任务");
                                    return;
                                }
                                if (TextUtils.equals("4", Const.taskXjLx)) {
                                    showToast("当前有正在进行的排查任务");
                                    return;
                                }
                                if (TextUtils.equals("5", Const.taskXjLx)) {
                                    showToast("当前有正在进行的碍洪排查任务");
                                    return;
                                }
                                // Besides the river fields, this screen also receives the
                                // administrative level and the city, area, town and village ids
                                // held in Const.
                                intent = new Intent(context, RiverwayInspectionDcActivity.class);
                                bundle = new Bundle();
                                bundle.putString("title", Const.rvName);
                                bundle.putString("hdmc", Const.rvReachName);
                                bundle.putString("rvcode", Const.rvCode);
                                bundle.putString("hdbm", Const.rvReachCode);
                                bundle.putString("rvxzcj", Const.rvXzcj);
                                bundle.putString("rvlength", Const.rvLength);
                                bundle.putString("cityid", Const.CITYID);
                                bundle.putString("areaid", Const.AREAID);
                                bundle.putString("townid", Const.TOWNID);
                                bundle.putString("villid", Const.VILLID);
                                bundle.putString("riverlx", Const.RVLX);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        }
                        break;
                    case "203":
                        showProgress();
                        getPresenter().search("", "" + lttd, "" + lgtd, "", "5", dxzqh, "5", "getNearResult");
                        break;
                    case "204"://切换河道图层
                        // Operational layer index 3 is the river layer toggled by this menu item.
                        // A second tap hides it and returns without touching the filters; the size
                        // check avoids an index error when fewer than four layers are loaded.
                        if (map.getOperationalLayers().size() > 3 && map.getOperationalLayers().get(3).isVisible()) {
                            map.getOperationalLayers().get(3).setVisible(false);
                            return;
                        }
                        if (hjMapImageLayer != null) {
                            for (int i = 0; i < hjMapImageLayer.size(); i++) {//图层赋值
                                // Users whose administrative level is not "1" see only their own
                                // region; level "1" gets an always-true filter, so nothing is
                                // filtered out.
                                if (!TextUtils.equals("1", userXzcj)) {
                                    ((ArcGISMapImageSublayer) hjMapImageLayer.get(i)).setDefinitionExpression(MapUtil.getAreaSQL(userXzqh));//按用户行政区划过滤
                                } else {
                                    ((ArcGISMapImageSublayer) hjMapImageLayer.get(i)).setDefinitionExpression(" 1 ='1'");
                                }
                            }
                        }
                        if (map.getOperationalLayers().size() > 3) {
                            map.getOperationalLayers().get(3).setVisible(true);
                            moveToAllMap();
                        }

                        break;
                    case "205"://查找管护
                        // The visibility of sublayer 0 stands for the whole group: if it is shown,
                        // all sublayers are hidden and the map is not moved.
                        if (ghMapImageLayer != null && ghMapImageLayer.size() > 0 && ghMapImageLayer.get(0).isVisible()) {
                            for (int i = 0; i < ghMapImageLayer.size(); i++) {
                                ghMapImageLayer.get(i).setVisible(false);
                            }
                            return;
                        }
                        if (ghMapImageLayer != null) {
                            for (int i = 0; i < ghMapImageLayer.size(); i++) {
                                ghMapImageLayer.get(i).setVisible(true);
                            }
                            moveToAllMap();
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
                    case "209"://巡河责任河道
                        showProgress();
                        getPresenter().searchMyRiver("" + lttd, "" + lgtd, "", "", "", "", "getMyriver");
                        break;
                    case "210":
                        openActivity(PcLxListActivity.class, null);
                        break;
                    case "211"://上报
                        intent = new Intent(context, DcReportActivity.class);
                        intent.putExtra("type", "Map");
                        intent.putExtra("lx", "39");
                        startActivity(intent);
                        break;
                    case "212"://我家河道美
                        // Same fallback as at the top of the click handler; by this point it
                        // already ran, so it only repeats that check.
                        if (TextUtils.isEmpty("" + lgtd) || lgtd == 0.0) {
                            lgtd = CoordinateConverter.wgs2GCJ(Y, X)[0];
                            lttd = CoordinateConverter.wgs2GCJ(Y, X)[1];
                        }
                        intent = new Intent(context, BeautifulListActivity.class);
                        // The extras receive the values swapped: "lgtd" gets lttd and "lttd" gets
                        // lgtd, and both are cut by take6number. The gd_ pair gets the same
                        // values.
                        intent.putExtra("lgtd", Const.take6number("" + lttd));
                        intent.putExtra("lttd", Const.take6number("" + lgtd));
                        intent.putExtra("gd_lgtd", Const.take6number("" + lttd));
                        intent.putExtra("gd_lttd", Const.take6number("" + lgtd));
                        startActivity(intent);
                        break;
                    case "213"://排查
                        // Inspection here shares the flow of 202 with the 203 tag, blocks on
                        // running tasks of type 1, 2 and 5, and adds pagetype so the same screen
                        // can tell which mode it is in.
                        MenuTag = "203";
                        if (!Const.REQUEST_TASK) {
                            String getAccount = (String) SPUtil.get(context, "USERACCOUNT", "");
                            killtime = (String) SPUtil.get(context, getAccount + "KillTime", "");
                            killtimeYxq = (String) SPUtil.get(context, getAccount + "KillLength", "");
                            showProgress();
                            getPresenter().getTaskDcResult(killtime, killtimeYxq, "getClickTask");
                        } else {
                            if (TextUtils.isEmpty(Const.taskId)) {
                                showProgress();
                                getPresenter().search("", "" + lttd, "" + lgtd, "", "1,2,3,4", dxzqh, "5", "getNearResult");
                            } else {
                                if (TextUtils.equals("1", Const.taskXjLx)) {//河道巡查
                                    showToast("当前有正在进行的巡河任务");
                                    return;
                                }
                                if (TextUtils.equals("2", Const.taskXjLx)) {
                                    showToast("当前有正在进行的督查任务");
                                    return;
                                }
                                if (TextUtils.equals("5", Const.taskXjLx)) {
                                    showToast("当前有正在进行的碍洪排查任务");
                                    return;
                                }
                                intent = new Intent(context, RiverwayInspectionDcActivity.class);
                                bundle = new Bundle();
                                bundle.putString("title", Const.rvName);
                                bundle.putString("hdmc", Const.rvReachName);
                                bundle.putString("rvcode", Const.rvCode);
                                bundle.putString("hdbm", Const.rvReachCode);
                                bundle.putString("rvxzcj", Const.rvXzcj);
                                bundle.putString("rvlength", Const.rvLength);
                                bundle.putString("cityid", Const.CITYID);
                                bundle.putString("areaid", Const.AREAID);
                                bundle.putString("townid", Const.TOWNID);
                                bundle.putString("villid", Const.VILLID);
                                bundle.putString("riverlx", Const.RVLX);
                                bundle.putString("pagetype", "排查");
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        }
                        break;
                    case "214"://碍洪排查
                        // Uses the tag "204" and blocks on running tasks of type 1, 2 and 4, then
                        // opens the Ahpc screen without a pagetype extra.
                        MenuTag = "204";
                        if (!Const.REQUEST_TASK) {
                            String getAccount = (String) SPUtil.get(context, "USERACCOUNT", "");
                            killtime = (String) SPUtil.get(context, getAccount + "KillTime", "");
                            killtimeYxq = (String) SPUtil.get(context, getAccount + "KillLength", "");
                            showProgress();
                            getPresenter().getTaskDcResult(killtime, killtimeYxq, "getClickTask");
                        } else {
                            if (TextUtils.isEmpty(Const.taskId)) {
                                showProgress();
                                getPresenter().search("", "" + lttd, "" + lgtd, "", "1,2,3,4", dxzqh, "5", "getNearResult");
                            } else {
                                if (TextUtils.equals("1", Const.taskXjLx)) {//河道巡查
                                    showToast("当前有正在进行的巡河任务");
                                    return;
                                }
                                if (TextUtils.equals("2", Const.taskXjLx)) {
                                    showToast("当前有正在进行的督查任务");
                                    return;
                                }
                                if (TextUtils.equals("4", Const.taskXjLx)) {
                                    showToast("当前有正在进行的排查任务");
                                    return;
                                }
                                intent = new Intent(context, RiverwayInspectionAhpcActivity.class);
                                bundle = new Bundle();
                                bundle.putString("title", Const.rvName);
                                bundle.putString("hdmc", Const.rvReachName);
                                bundle.putString("rvcode", Const.rvCode);
                                bundle.putString("hdbm", Const.rvReachCode);
                                bundle.putString("rvxzcj", Const.rvXzcj);
                                bundle.putString("rvlength", Const.rvLength);
                                bundle.putString("cityid", Const.CITYID);
                                bundle.putString("areaid", Const.AREAID);
                                bundle.putString("townid", Const.TOWNID);
                                bundle.putString("villid", Const.VILLID);
                                bundle.putString("riverlx", Const.RVLX);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        }

                        break;
                    case "215":
                        MenuTag = "";
                        showProgress();
                        // This search passes empty type, region and count values, unlike the
                        // nearby searches, which send dxzqh and "5".
                        getPresenter().search("", "" + lttd, "" + lgtd, "", "", "", "", "getYgfhResult");
                        if (ygfhMapImageLayer != null) {
                            for (int i = 0; i < ygfhMapImageLayer.size(); i++) {
                                ygfhMapImageLayer.get(i).setVisible(true);
                            }
                        }
                        // For each parent tab, the child with id 060208 is marked selected so the
                        // layer menu matches the layer just shown. The break leaves only the inner
                        // loop, so every parent is still checked.
                        if (tabMenuList != null) {
                            for (int i = 0; i < tabMenuList.size(); i++) {
                                for (int j = 0; j < tabMenuList.get(i).children.size(); j++) {
                                    if (TextUtils.equals("060208", tabMenuList.get(i).children.get(j).id)) {
                                        tabMenuList.get(i).children.get(j).issel = true;//勾选对应图层菜单
                                        break;
                                    }
                                }
                            }
                            if (mapLayerTabAdapter != null) {
                                mapLayerTabAdapter.notifyDataSetChanged();
                            }
                        }
                        break;
                    case "216":
                        // Only roles containing "94" keep a tag, so the reply handler can treat
                        // those users differently; everyone else gets an empty tag.
                        if (userrole.contains("94")) {
                            MenuTag = "216";
                        } else {
                            MenuTag = "";
                        }
                        showProgress();
                        getPresenter().search("", "" + lttd, "" + lgtd, "", "", "", "", "getAhafResult");
                        break;
                    case "217":
                        if (userrole.contains("94")) {
                            MenuTag = "217";
                        } else {
                            MenuTag = "";
                        }
                        showProgress();
                        getPresenter().search("", "" + lttd, "" + lgtd, "", "", "", "", "getLhgcResult");
                        break;
                    case "218":
                        if (userrole.contains("94")) {
                            MenuTag = "218";
                        } else {
                            MenuTag = "";
                        }
                        showProgress();
                        getPresenter().search("", "" + lttd, "" + lgtd, "", "", "", "", "getslbYgfhResult");

                        // Unlike 215, only sublayer 0 of the group is turned on here, and only
                        // when it is currently hidden.
                        if (ygfhMapImageLayer != null && ygfhMapImageLayer.size() > 0 && !ygfhMapImageLayer.get(0).isVisible()) {
                            ygfhMapImageLayer.get(0).setVisible(true);
                        }
                        if (tabMenuList != null) {
                            for (int i = 0; i < tabMenuList.size(); i++) {
                                for (int j = 0; j < tabMenuList.get(i).children.size(); j++) {
                                    if (TextUtils.equals("060208", tabMenuList.get(i).children.get(j).id)) {
                                        tabMenuList.get(i).children.get(j).issel = true;
                                        break;
                                    }
                                }
                            }
                            if (mapLayerTabAdapter != null) {
                                mapLayerTabAdapter.notifyDataSetChanged();
                            }
                        }
                        break;
                    case "219":
                        if (userrole.contains("94")) {
                            MenuTag = "219";
                        } else {
                            MenuTag = "";
                        }
                        showProgress();
                        getPresenter().search("", "" + lttd, "" + lgtd, "", "", "", "", "getShengYgfhResult");
                        if (ygfhMapImageLayer != null && ygfhMapImageLayer.size() > 0 && !ygfhMapImageLayer.get(0).isVisible()) {
                            ygfhMapImageLayer.get(0).setVisible(true);
                        }
                        if (tabMenuList != null) {
                            for (int i = 0; i < tabMenuList.size(); i++) {
                                for (int j = 0; j < tabMenuList.get(i).children.size(); j++) {
                                    if (TextUtils.equals("060208", tabMenuList.get(i).children.get(j).id)) {
                                        tabMenuList.get(i).children.get(j).issel = true;
                                        break;
                                    }
                                }
                            }
                            if (mapLayerTabAdapter != null) {
                                mapLayerTabAdapter.notifyDataSetChanged();
                            }
                        }
                        break;
                    case "220":
                        MenuTag = "";
                        showProgress();
                        // Uses the same result tag as 219 but turns on the provincial layer group
                        // and marks child 060210. canSearchYgfh becomes true only if that group
                        // has at least one sublayer.
                        getPresenter().search("", "" + lttd, "" + lgtd, "", "", "", "", "getShengYgfhResult");
                        if (ygfhMapImageLayer_sheng != null) {
                            for (int i = 0; i < ygfhMapImageLayer_sheng.size(); i++) {
                                ygfhMapImageLayer_sheng.get(i).setVisible(true);
                                canSearchYgfh = true;
                            }
                        }
                        if (tabMenuList != null) {
                            for (int i = 0; i < tabMenuList.size(); i++) {
                                for (int j = 0; j < tabMenuList.get(i).children.size(); j++) {
                                    if (TextUtils.equals("060210", tabMenuList.get(i).children.get(j).id)) {
                                        tabMenuList.get(i).children.get(j).issel = true;//勾选对应图层菜单
                                        break;
                                    }
                                }
                            }
                            if (mapLayerTabAdapter != null) {
                                mapLayerTabAdapter.notifyDataSetChanged();
                            }
                        }
                        break;
                    case "221":
                        bundle = new Bundle();
                        bundle.putString("type", "WORK");
                        // The user id falls back to an empty string when none is stored.
                        bundle.putString("userid", (String) SPUtil.get(context, "userid", ""));
                        Const.jumpH5Page(context, bundle);
                        break;
                    case "222":
                        showProgress();
                        getPresenter().search("", "" + lttd, "" + lgtd, "", "1,2,3,4", dxzqh, "5", "getPcNRiver");
                        break;
                    case "223":
                        showProgress();
                        getPresenter().search("", "" + lttd, "" + lgtd, "", "1,2,3,4", dxzqh, "5", "getPcWRiver");
                        break;
                    default:
                        showToast("开发中，暂未开放");
                        break;
                }
            }

        });
        //附近事件
        mapNearEventAdapter = new MapNearEventAdapter(context, null, new IMapEventOnclickListener() {
            @Override
            public void onClick(MapSearchResult.ListBean data) {
                // The Handler binds to the looper of the thread that handles the click, so the
                // delayed recentre runs on that same thread.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Items with no longitude, a longitude of "0", or flag 222/223 are not
                        // recentred; the point is built in spatial reference 4490 from the item's
                        // own coordinates.
                        if (!TextUtils.isEmpty(data.lgtd) && !TextUtils.equals("0", data.lgtd)
                                && !TextUtils.equals("222", data.flag) && !TextUtils.equals("223", data.flag)) {
                            // setNulltoIntstr stands in for a null value before Double.valueOf
                            // parses it; the latitude is parsed without the empty or "0" check
                            // applied to the longitude.
                            Point point = new Point(Double.valueOf(StringUtil.setNulltoIntstr(data.lgtd)), Double.valueOf(StringUtil.setNulltoIntstr(data.lttd)), SpatialReference.create(4490));
                            mapView.setViewpointCenterAsync(point);
                        }
                    }
                }, 1000);
                Log.d("TAG", "onClick: ===" + new Gson().toJson(data));
                // Flag 99 items are searched by name through searchTdtData and marked using their
                // name, not their id.
                if (TextUtils.equals("99", StringUtil.setNulltonullstr(data.flag))) {
                    if (TextUtils.isEmpty("" + lgtd) || lgtd == 0.0) {
                        lgtd = CoordinateConverter.wgs2GCJ(Y, X)[0];
                        lttd = CoordinateConverter.wgs2GCJ(Y, X)[1];
                    }
                    getPresenter().searchTdtData("" + lttd, "" + lgtd, StringUtil.setNulltonullstr(data.name), "99", "","5", "searchPoint");
                    onRedMarkerBig(StringUtil.setNulltonullstr(data.name), StringUtil.setNulltonullstr(data.flag),
                            Double.valueOf(StringUtil.setNulltoIntstr(data.lgtd)), Double.valueOf(StringUtil.setNulltoIntstr(data.lttd)));
                } else if (TextUtils.equals("222", StringUtil.setNulltonullstr(data.flag)) || TextUtils.equals("223", StringUtil.setNulltonullstr(data.flag))) {
                    if (TextUtils.isEmpty("" + lgtd) || lgtd == 0.0) {
                        lgtd = CoordinateConverter.wgs2GCJ(Y, X)[0];
                        lttd = CoordinateConverter.wgs2GCJ(Y, X)[1];
                    }
                    showProgress();
                    getPresenter().searchPcData(data.id, "" + lgtd, "" + lttd, data.flag, "searchPcData");
                } else {
                    // data.flag is called without a null guard here, unlike the branches above, so
                    // an item that reaches this branch with a null flag throws.
                    if (data.flag.equals("224")) {
                        showProgress();
                        // The item's distance is kept in a field so the reply from
                        // queryZaiJianAfDetail can show it.
                        zjxmDistance = data.distance;
                        getPresenter().queryZaiJianAfDetail(data.id, "" + lgtd, "" + lttd, "queryZaiJianAfDetail");
                        onRedMarkerBig(StringUtil.setNulltonullstr(data.id), StringUtil.setNulltonullstr(data.flag),
                                Double.valueOf(StringUtil.setNulltoIntstr(data.lgtd)), Double.valueOf(StringUtil.setNulltoIntstr(data.lttd)));
                    } else {
                        queryTypeData(StringUtil.setNulltonullstr(data.id), StringUtil.setNulltonullstr(data.flag), StringUtil.setNulltonullstr(data.rea_level));
                        onRedMarkerBig(StringUtil.setNulltonullstr(data.id), StringUtil.setNulltonullstr(data.flag),
                                Double.valueOf(StringUtil.setNulltoIntstr(data.lgtd)), Double.valueOf(StringUtil.setNulltoIntstr(data.lttd)));
                    }
                }
            }
        });


        // The adapters are attached before the follow-up loads below start.
        gridviewMenu.setAdapter(mapMenuAdapter);
        listView.setAdapter(mapNearEventAdapter);
        addListSearchView();
        addJcsjData();
        reQuestMenuData();


    }

}
