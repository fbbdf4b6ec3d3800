package com.cylario.sdhzz.home.activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.esri.arcgisruntime.data.ServiceFeatureTable;
import com.esri.arcgisruntime.mapping.view.Callout;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.MapView;
import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentFragment;
import com.cylario.sdhzz.dc.activity.RiverwayInspectionDcActivity;
import com.cylario.sdhzz.home.MapUtil.MapLayerDataUtil;
import com.cylario.sdhzz.home.MapUtil.MapUtil;
import com.cylario.sdhzz.home.i.IMapView;
import com.cylario.sdhzz.home.presenter.MapPresent;
import com.cylario.sdhzz.home.vo.MapSearchResult;
import com.cylario.sdhzz.home.vo.WeatherCurBean;
import com.cylario.sdhzz.listener.FragmentBackListener;
import com.cylario.sdhzz.login.vo.TaskResult;
import com.cylario.sdhzz.util.CoordinateConverter;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.StrokeTextView;
import com.cylario.sdhzz.works.activity.RiverwayInspectionActivity;
import com.yinglan.scrolllayout.ScrollLayout;
import com.yinglan.scrolllayout.content.ContentListView;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(MapPresent.class)
public class MainMapNewActivity extends BasePresentFragment<MapPresent> implements IMapView, FragmentBackListener {
    @BindView(R.id.iv_xq)
    ImageView ivXq;
    @BindView(R.id.tv_xq)
    StrokeTextView tvXq;
    @BindView(R.id.scroll_down_layout)
    ScrollLayout scrollDownLayout;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.lin_jcsj_content)
    LinearLayout linJcsjContent;
    @BindView(R.id.tv_jcsj_lable)
    TextView tvJcsjLable;
    @BindView(R.id.tv_jcsj_type)
    TextView tvJcsjType;
    @BindView(R.id.tv_jcsj_tab1)
    TextView tvJcsjTab1;
    @BindView(R.id.tv_jcsj_tab2)
    TextView tvJcsjTab2;
    @BindView(R.id.tv_jcsj_tab3)
    TextView tvJcsjTab3;
    @BindView(R.id.tv_jcsj_tab4)
    TextView tvJcsjTab4;
    @BindView(R.id.tv_jcsj_tab5)
    TextView tvJcsjTab5;
    @BindView(R.id.lin_river_content)
    LinearLayout linRiverContent;
    @BindView(R.id.tv_distance1)
    TextView tvDistance1;
    @BindView(R.id.tv_distance2)
    TextView tvDistance2;
    @BindView(R.id.pop_back)
    ImageView popBack;
    @BindView(R.id.list_view)
    ContentListView listView;
    @BindView(R.id.tv_caozuo_more)
    TextView tvCaozuoMore;
    @BindView(R.id.tv_caozuo_video)
    TextView tvCaozuoVideo;

    @BindView(R.id.tv_caozuo_dh)
    TextView tvCaozuoDh;
    @BindView(R.id.tv_caozuo_xh)
    TextView tvCaozuoXh;
    @BindView(R.id.tv_caozuo_dc)
    TextView tvCaozuoDc;
    @BindView(R.id.lin_caozuo)
    LinearLayout linCaozuo;
    @BindView(R.id.tv_task_tip)
    LinearLayout tvTaskTip;
    @BindView(R.id.list_view_content)
    ContentListView listViewContent;
    @BindView(R.id.tv_caozuo_beautiful)
    TextView tvCaozuoBeautiful;
    @BindView(R.id.lin_event_content)
    LinearLayout linEventContent;
    @BindView(R.id.tv_caozuo_pc)
    TextView tvCaozuoPc;

    Context context;

    private double X, Y;
    double lgtd;
    double lttd;
    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * can never exit.
     */
    private long lastBackTime = 0;
    private long currentBackTime = 0;
    private boolean isDragPoint = false;
    /**
     * Set before a reservoir highlight and consumed by the next call for type 2 or 3.
     */
    private String hkhdbm = "";

    MapSearchResult.ListBean searchBean = null;
    ServiceFeatureTable riverServiceFeatureTableALL = new ServiceFeatureTable(
            "http://203.0.113.10:8005/arcgis/rest/services/370000/sd_rivertzx/MapServer/5");
    ServiceFeatureTable riverServiceFeatureTableSheng = new ServiceFeatureTable(
            "http://203.0.113.10:8005/arcgis/rest/services/370000/sd_rivertzx/MapServer/4");
    ServiceFeatureTable riverServiceFeatureTableShi = new ServiceFeatureTable(
            "http://203.0.113.10:8005/arcgis/rest/services/370000/sd_rivertzx/MapServer/3");
    ServiceFeatureTable riverServiceFeatureTableXian = new ServiceFeatureTable(
            "http://203.0.113.10:8005/arcgis/rest/services/370000/sd_rivertzx/MapServer/2");
    ServiceFeatureTable riverServiceFeatureTableZhen = new ServiceFeatureTable(
            "http://203.0.113.10:8005/arcgis/rest/services/370000/sd_rivertzx/MapServer/1");
    ServiceFeatureTable riverServiceFeatureTableCun = new ServiceFeatureTable(
            "http://203.0.113.10:8005/arcgis/rest/services/370000/sd_rivertzx/MapServer/0");
    ServiceFeatureTable riverServiceFeatureTableHj4 = new ServiceFeatureTable(
            "http://203.0.113.10:8005/arcgis/rest/services/370000/hzz_hhhjfj/MapServer/4");
    ServiceFeatureTable skServiceFeatureTableSheng = new ServiceFeatureTable(
            "http://203.0.113.10:8005/arcgis/rest/services/370000/sd_huku/MapServer/6");
    ServiceFeatureTable ygfhServiceFeatureTableSheng = new ServiceFeatureTable(
            "http://203.0.113.11:8008/arcgis/rest/services/370000/SLB_YGTB/MapServer/0");

    private Callout popwindows;
    Animation riverSlideInAnimation;
    Animation riverSlideOutAnimation;


    /**
     * Holds every overlay added for search points, so they can be removed together from the map
     * when the list panel closes.
     */
    List<GraphicsOverlay> mapPointlist = new ArrayList<>();

    /**
     * 查询类型
     */
    void queryTypeData(String id, String ftype, String level) {
        // lgtd + "" is never empty, because a double always prints as digits, so only lgtd == 0
        // triggers this fallback. The fallback fills lgtd and lttd by converting the stored X/Y
        // pair with wgs2GCJ(Y, X): element [0] goes to lgtd and [1] to lttd. Y is passed first, so
        // swapping X and Y here or in the call would swap the two results.
        if (TextUtils.isEmpty(lgtd + "") || lgtd == 0) {
            lgtd = CoordinateConverter.wgs2GCJ(Y, X)[0];
            lttd = CoordinateConverter.wgs2GCJ(Y, X)[1];
        }
        // An ftype with no matching case falls through the switch and does nothing: no highlight,
        // no request and no panel change.
        switch (StringUtil.setNulltonullstr(ftype)) {
            case "1":
                // Levels "1" to "5" pick the per-level river layer (MapServer 4 down to 0). Any
                // other level, including null or empty, uses the combined layer at MapServer 5.
                if (TextUtils.equals("1", StringUtil.setNulltonullstr(level))) {
                    showLightRiverline(id, riverServiceFeatureTableSheng, null);
                } else if (TextUtils.equals("2", StringUtil.setNulltonullstr(level))) {
                    showLightRiverline(id, riverServiceFeatureTableShi, null);
                } else if (TextUtils.equals("3", StringUtil.setNulltonullstr(level))) {
                    showLightRiverline(id, riverServiceFeatureTableXian, null);
                } else if (TextUtils.equals("4", StringUtil.setNulltonullstr(level))) {
                    showLightRiverline(id, riverServiceFeatureTableZhen, null);
                } else if (TextUtils.equals("5", StringUtil.setNulltonullstr(level))) {
                    showLightRiverline(id, riverServiceFeatureTableCun, null);
                } else {
                    showLightRiverline(id, riverServiceFeatureTableALL, null);
                }
                break;
            case "2":
            case "3":
                // Types 2 and 3 share the reservoir layer. hkhdbm is passed once and then cleared,
                // so a value set before this call applies only to the next highlight.
                showLightSkline(id, hkhdbm, ftype, skServiceFeatureTableSheng, null);
                hkhdbm = "";
                break;
            case "4":
                // For getDetailResult the latitude string goes before the longitude string.
                // queryZaiJianAfDetail in case "27" takes them the other way round, so keep each
                // call's order as it stands.
                getPresenter().getDetailResult("", "4", id, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "5":
                getPresenter().getDetailResult("", "5", id, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "6":
                getPresenter().getDetailResult("", "6", id, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "7":
                getPresenter().getDetailResult("", "7", id, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "8":
                getPresenter().getDetailResult("", "8", id, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "9":
                getPresenter().getDetailResult("", "9", id, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "10":
                getPresenter().getDetailResult("", "10", id, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "11":
                getPresenter().getDetailResult("", "11", id, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "12":
                getPresenter().getDetailResult("", "12", id, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "13":
                getPresenter().getDetailResult("", "13", id, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "14":
                getPresenter().getDetailResult("", "14", id, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "15":
                getPresenter().getDetailResult("", "15", id, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "16":
                getPresenter().getDetailResult("", "16", id, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "17":
                getPresenter().getDetailResult("", "17", id, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "18":
                getPresenter().getDetailResult("", "18", id, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "19":
                getPresenter().getDetailResult("", "19", id, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "20":
                getPresenter().getDetailResult("", "20", id, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "21":
                getPresenter().getDetailResult("", "21", id, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "22":
                getPresenter().getDetailResult("", "22", id, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "23":
                // Type 23 draws its line on the MapServer 4 layer of the hzz_hhhjfj service and
                // also requests details. It is the only type that does both.
                showLightRiverHjline(id, riverServiceFeatureTableHj4);
                getPresenter().getDetailResult("", "23", id, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "24":
                getPresenter().getDetailResult("", "24", id, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "25":
                getPresenter().getDetailResult("", "25", id, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "26":
                // Unlike types 2 and 3, type 26 passes hkhdbm without clearing it afterwards.
                showLightYgfhline(id, hkhdbm, ftype, ygfhServiceFeatureTableSheng, null);
                break;
            case "27":
                getPresenter().queryZaiJianAfDetail(id, lgtd + "", lttd + "", "queryZaiJianAfDetail");
                break;
            case "31":
                getPresenter().getDetailResult("", "31", id, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "32":
                getPresenter().getDetailResult("", "32", id, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "99":
                // Type 99 builds the panel from searchBean and dereferences its fields directly,
                // so searchBean must be set before this type is queried. Once the panel is filled,
                // the beautiful, pc and both distance views are hidden for this type only.
                MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent, null);
                MapLayerDataUtil.setTdtData(context, X, Y, linJcsjContent, tvCaozuoVideo, tvCaozuoMore, tvCaozuoDh, tvCaozuoXh, tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, searchBean);
                setJumptoNear(searchBean.lgtd, searchBean.lttd, searchBean.name, searchBean.dxzqh, searchBean.flag, "");
                tvCaozuoBeautiful.setVisibility(View.GONE);
                tvCaozuoPc.setVisibility(View.GONE);
                tvDistance1.setVisibility(View.GONE);
                tvDistance2.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Adds a red point overlay only for the types listed here. Types 1 to 4, 26, 27 and any
     * unlisted value get no point, because they are drawn as highlighted lines or handled
     * elsewhere.
     */
    void setTypeRedPointData(String id, String dxzqh, String ftype) {
        switch (StringUtil.setNulltonullstr(ftype)) {
            case "5":
            case "6":
            case "7":
            case "8":
            case "9":
            case "10":
            case "11":
            case "12":
            case "13":
            case "14":
            case "15":
            case "16":
            case "17":
            case "18":
            case "19":
            case "20":
            case "21":
            case "22":
            case "23":
            case "24":
            case "25":
            case "31":
            case "32":
            case "99":
                addGraphicsPointRedOverlay(id, dxzqh);
                break;
        }
    }

    @Override
    public void showError(String msg) {
        dismissProgress();
    }


    @Override
    public void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(Const.taskId)) {
            tvTaskTip.setVisibility(View.VISIBLE);
        } else {
            tvTaskTip.setVisibility(View.GONE);
        }
        if (popwindows != null) {
            if (popwindows.isShowing()) {
                popwindows.dismiss();
            }
            isDragPoint = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MapUtil.desAnm();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onbackForward() {
        if (scrollDownLayout.getVisibility() == View.VISIBLE) {

            if (popBack.getVisibility() == View.VISIBLE) {
                // From the list view with the back arrow visible, the panel is hidden and every
                // overlay recorded in mapPointlist is removed from the map. The list is then
                // cleared so the same overlays are not removed twice.
                if (listView.getVisibility() == View.VISIBLE) {
                    popBack.setVisibility(View.GONE);
                    MapUtil.setScollLayoutHide(scrollDownLayout, riverSlideOutAnimation, linCaozuo);
                    if (mapPointlist.size() > 0) {
                        mapView.getGraphicsOverlays().removeAll(mapPointlist);
                        mapPointlist.clear();
                    }
                } else {
                    // From a detail view with the back arrow visible, back returns to the list
                    // view instead of closing the panel.
                    MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, listView, linEventContent, linRiverContent, linJcsjContent, linCaozuo, listViewContent, "list");
                }
            } else {
                MapUtil.setScollLayoutHide(scrollDownLayout, riverSlideOutAnimation, linCaozuo);
            }
        } else {
            // While a river-patrol task is running (taskStatus "1"), a notice is shown on each
            // back press. The double-press timing below still runs either way.
            if (Const.taskStatus.equals("1")) {
                DialogUtil.showNoticeDialog(context, "", "当前有正在巡河的任务，请先暂停或结束后再退出哦", null);
            }
            currentBackTime = System.currentTimeMillis();
            // Exiting needs two presses no more than 2000 ms apart. Because lastBackTime starts at
            // 0, the first press always shows the toast and stores its time. For example, presses
            // at t = 10000 and t = 11500 finish the activity, while a second press at t = 12500
            // only shows the toast again.
            if (currentBackTime - lastBackTime > 2000) {
                showToast("再按一次返回键退出");
                lastBackTime = currentBackTime;
            } else {
                getActivity().finish();
            }
        }
    }

    @Override
    public void getTask(TaskResult taskResult) {
        dismissProgress();
        if (taskResult.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (taskResult.status.equals("1")) {
            Const.REQUEST_TASK = true;
            Const.saveGlobleTaskParam(context, taskResult);
            if (!TextUtils.isEmpty(Const.taskId)) {
                tvTaskTip.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void getClickTask(TaskResult taskResult) {
        dismissProgress();
        if (taskResult.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (taskResult.status.equals("1")) {
            Const.REQUEST_TASK = true;
            Const.saveGlobleTaskParam(context, taskResult);
            if (TextUtils.isEmpty(Const.taskId)) {//没有任务，查询附近河道
                showProgress();
                getPresenter().search("", X + "", Y + "", "", "1,2,3,4", "", "5", "getNearResult");
            } else {
                Intent rInspIntent = new Intent(context, RiverwayInspectionActivity.class);
                Bundle rInspBundle = new Bundle();
                rInspBundle.putString("title", Const.rvName);
                rInspBundle.putString("hdmc", Const.rvReachName);
                rInspBundle.putString("rvcode", Const.rvCode);
                rInspBundle.putString("hdbm", Const.rvReachCode);
                rInspBundle.putString("rvlength", Const.rvLength);
                rInspIntent.putExtras(rInspBundle);
                startActivity(rInspIntent);
            }
        } else {
            showToast("无法开启巡河，请联系管理员处理");
        }
    }

    @Override
    public void getDcTask(TaskResult taskResult) {
        dismissProgress();
        if (taskResult.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (taskResult.status.equals("1")) {
            Const.REQUEST_TASK = true;
            Const.saveGlobleTaskParam(context, taskResult);
            // Unlike getClickTask, this path also marks the inspection state for refresh before
            // branching.
            Const.isRefreshInspState = true;
            if (TextUtils.isEmpty(Const.taskId)) {//没有任务，查询附近河道
                showProgress();
                getPresenter().search("", X + "", Y + "", "", "1,2,3,4", "", "5", "getNearResult");
            } else {
                Intent rInspIntent = new Intent(context, RiverwayInspectionDcActivity.class);
                Bundle rInspBundle = new Bundle();
                rInspBundle.putString("title", Const.rvName);
                rInspBundle.putString("hdmc", Const.rvReachName);
                rInspBundle.putString("rvcode", Const.rvCode);
                rInspBundle.putString("hdbm", Const.rvReachCode);
                rInspBundle.putString("rvxzcj", Const.rvXzcj);
                rInspBundle.putString("rvlength", Const.rvLength);
                rInspBundle.putString("cityid", Const.CITYID);
                rInspBundle.putString("areaid", Const.AREAID);
                rInspBundle.putString("townid", Const.TOWNID);
                rInspBundle.putString("villid", Const.VILLID);
                rInspBundle.putString("riverlx", Const.RVLX);
                // An xhtype of "4" adds a pagetype extra to the intent. Other xhtypes leave it
                // out.
                if (TextUtils.equals("4", taskResult.taskBean.xhtype)) {
                    rInspBundle.putString("pagetype", "排查");
                }
                rInspIntent.putExtras(rInspBundle);
                startActivity(rInspIntent);
            }
        } else {
            showToast("无法开启巡河，请联系管理员处理");
        }
    }

    @Override
    public void getCurWeather(WeatherCurBean bean) {
        tvXq.setText(StringUtil.setNulltonullstr(bean.tem) + "℃");
        ivXq.setBackgroundResource(getWeather(StringUtil.setNulltonullstr(bean.wea)));
    }
}
