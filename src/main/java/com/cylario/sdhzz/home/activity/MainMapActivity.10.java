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

/**
 * 主地图界面
 */
@RequiresPresenter(MapPresent.class)
public class MainMapActivity extends BasePresentFragment<MapPresent> implements IMapView, FragmentBackListener {

    Context context;

    @BindView(R.id.mapView)
    MapView mapView;

    @BindView(R.id.iv_xq)
    ImageView ivXq;

    @BindView(R.id.tv_xq)
    StrokeTextView tvXq;

    private double X, Y;

    //scrollDownLayout
    @BindView(R.id.tv_caozuo_beautiful)
    TextView tvCaozuoBeautiful;
    @BindView(R.id.tv_caozuo_pc)
    TextView tvCaozuoPc;
    @BindView(R.id.tv_caozuo_xh)
    TextView tvCaozuoXh;
    @BindView(R.id.tv_caozuo_more)
    TextView tvCaozuoMore;
    @BindView(R.id.tv_caozuo_dh)
    TextView tvCaozuoDh;
    @BindView(R.id.tv_caozuo_dc)
    TextView tvCaozuoDc;
    @BindView(R.id.tv_caozuo_video)
    TextView tvCaozuoVideo;
    @BindView(R.id.tv_distance1)
    TextView tvDistance1;
    @BindView(R.id.tv_distance2)
    TextView tvDistance2;

    @BindView(R.id.pop_back)
    ImageView popBack;
    @BindView(R.id.lin_caozuo)
    LinearLayout linCaozuo;
    @BindView(R.id.list_view_content)
    ContentListView listViewContent;
    @BindView(R.id.list_view)
    ContentListView listView;
    @BindView(R.id.scroll_down_layout)
    ScrollLayout scrollDownLayout;

    @BindView(R.id.lin_jcsj_content)
    LinearLayout linJcsjContent;
    @BindView(R.id.lin_river_content)
    LinearLayout linRiverContent;
    @BindView(R.id.lin_event_content)
    LinearLayout linEventContent;


    @BindView(R.id.tv_jcsj_type)
    TextView tvJcsjType;

    @BindView(R.id.tv_jcsj_lable)
    TextView tvJcsjLable;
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

    @BindView(R.id.tv_task_tip)
    LinearLayout tvTaskTip;

    Animation riverSlideInAnimation;
    Animation riverSlideOutAnimation;

    double lgtd, lttd; //经纬度

    private long lastBackTime = 0;
    private long currentBackTime = 0;
    private boolean isDragPoint = false;
    private Callout popwindows;


    private String hkhdbm = "";
    MapSearchResult.ListBean searchBean = null;
    /**
     * One feature table per river level; queryTypeData picks among them by subType, with this one
     * used when subType matches no level.
     */
    ServiceFeatureTable riverServiceFeatureTableALL = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/sd_rivertzx/MapServer/5");//全部
    ServiceFeatureTable riverServiceFeatureTableSheng = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/sd_rivertzx/MapServer/4");//省级
    ServiceFeatureTable riverServiceFeatureTableShi = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/sd_rivertzx/MapServer/3");//市级
    ServiceFeatureTable riverServiceFeatureTableXian = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/sd_rivertzx/MapServer/2");//县级
    ServiceFeatureTable riverServiceFeatureTableZhen = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/sd_rivertzx/MapServer/1");//乡级
    ServiceFeatureTable riverServiceFeatureTableCun = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/sd_rivertzx/MapServer/0");//村级

    ServiceFeatureTable riverServiceFeatureTableHj4 = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/hzz_hhhjfj/MapServer/4");//环境分级

    ServiceFeatureTable skServiceFeatureTableSheng = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/sd_huku/MapServer/6");//省级水库


    /**
     * Point overlays added for the current results are tracked here so they can all be removed
     * together when the panel closes.
     */
    List<GraphicsOverlay> mapPointlist = new ArrayList<>();

    /**
     * Errors only dismiss the progress indicator; no message is shown.
     */
    @Override
    public void showError(String msg) {
        dismissProgress();
    }


    void queryTypeData(String hdbm, String type, String subType) {
        // lgtd + "" is never empty, so only lgtd == 0 triggers this fallback. The current X/Y
        // position is then converted from WGS-84 to GCJ-02 once and cached in lgtd/lttd for the
        // detail requests below; Y is passed as the first argument and X as the second.
        if (TextUtils.isEmpty(lgtd + "") || lgtd == 0) {
            lgtd = CoordinateConverter.wgs2GCJ(Y, X)[0];
            lttd = CoordinateConverter.wgs2GCJ(Y, X)[1];
        }

        // type selects how a feature is shown: "1" highlights a river line in the table for the
        // level given by subType ("1" province through "5" village, anything else the all-levels
        // table), "2"/"3" highlight a reservoir, "4" to "24" request details from the presenter
        // with the cached GCJ-02 coordinates, and "99" opens the panel for a search result.
        // Unknown or null types do nothing.
        switch (StringUtil.setNulltonullstr(type)) {
            case "1":
                if (TextUtils.equals("1", StringUtil.setNulltonullstr(subType))) {
                    showLightRiverline(hdbm, riverServiceFeatureTableSheng, null);
                } else if (TextUtils.equals("2", StringUtil.setNulltonullstr(subType))) {
                    showLightRiverline(hdbm, riverServiceFeatureTableShi, null);
                } else if (TextUtils.equals("3", StringUtil.setNulltonullstr(subType))) {
                    showLightRiverline(hdbm, riverServiceFeatureTableXian, null);
                } else if (TextUtils.equals("4", StringUtil.setNulltonullstr(subType))) {
                    showLightRiverline(hdbm, riverServiceFeatureTableZhen, null);
                } else if (TextUtils.equals("5", StringUtil.setNulltonullstr(subType))) {
                    showLightRiverline(hdbm, riverServiceFeatureTableCun, null);
                } else {
                    showLightRiverline(hdbm, riverServiceFeatureTableALL, null);
                }
                break;
            case "2":
            case "3": //水库
                showLightSkline(hdbm, hkhdbm, type, skServiceFeatureTableSheng, null);
                // hkhdbm is consumed by one reservoir highlight and then reset, so a later
                // reservoir query does not reuse a stale code.
                hkhdbm = "";
                break;
            case "4":
                getPresenter().getDetailResult("", "4", hdbm, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "5":
                getPresenter().getDetailResult("", "5", hdbm, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "6":
                getPresenter().getDetailResult("", "6", hdbm, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "7":
                getPresenter().getDetailResult("", "7", hdbm, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "8":
                getPresenter().getDetailResult("", "8", hdbm, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "9":
                getPresenter().getDetailResult("", "9", hdbm, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "10":
                getPresenter().getDetailResult("", "10", hdbm, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "11":
                getPresenter().getDetailResult("", "11", hdbm, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "12":
                getPresenter().getDetailResult("", "12", hdbm, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "13":
                getPresenter().getDetailResult("", "13", hdbm, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "14":
                getPresenter().getDetailResult("", "14", hdbm, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "15":
                getPresenter().getDetailResult("", "15", hdbm, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "16":
                getPresenter().getDetailResult("", "16", hdbm, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "17":
                getPresenter().getDetailResult("", "17", hdbm, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "18":
                getPresenter().getDetailResult("", "18", hdbm, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "19":
                getPresenter().getDetailResult("", "19", hdbm, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "20":
                getPresenter().getDetailResult("", "20", hdbm, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "21":
                getPresenter().getDetailResult("", "21", hdbm, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "22":
                getPresenter().getDetailResult("", "22", hdbm, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "23":
                // Type "23" both highlights the river in the environment-grading table and
                // requests its details.
                showLightRiverHjline(hdbm, riverServiceFeatureTableHj4);
                getPresenter().getDetailResult("", "23", hdbm, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "24":
                getPresenter().getDetailResult("", "24", hdbm, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "99":
                // 设置scrollDownLayout

                MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation,
                        linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent, null);

                MapLayerDataUtil.setTdtData(context, X, Y, linJcsjContent, tvCaozuoVideo, tvCaozuoMore, tvCaozuoDh, tvCaozuoXh, tvCaozuoDc,
                        tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, searchBean);

                // searchBean must have been set before a type "99" query; it starts as null and is
                // dereferenced here.
                setJumptoNear(searchBean.lgtd, searchBean.lttd, searchBean.name, searchBean.dxzqh, searchBean.flag, "");

                // For a type "99" result the beautification, inspection and distance entries are
                // hidden after the panel data is filled in.
                tvCaozuoBeautiful.setVisibility(View.GONE);
                tvCaozuoPc.setVisibility(View.GONE);
                tvDistance1.setVisibility(View.GONE);
                tvDistance2.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Only type codes "5" to "24" and "99" get a red point marker; "1" to "4" and unknown codes
     * add none.
     */
    void setTypeRedPointData(String hdbm, String type, String typeCode) {
        switch (StringUtil.setNulltonullstr(typeCode)) {
            case "1":
            case "2":
            case "3":
            case "4":
                break;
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
            case "99":
                addGraphicsPointRedOverlay(hdbm, type);
                break;
        }

    }


    @Override
    public void onResume() {
        super.onResume();
        // The task banner follows Const.taskId each time the screen resumes, so a task started or
        // ended elsewhere is reflected on return.
        if (!TextUtils.isEmpty(Const.taskId)) {
            tvTaskTip.setVisibility(View.VISIBLE);
        } else {
            tvTaskTip.setVisibility(View.GONE);
        }

        // Any open callout is closed on resume and the drag flag is cleared, so a point-drag in
        // progress before leaving does not carry over.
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
        // Back handling works outward layer by layer: inside the sliding panel it first steps from
        // a detail view back to the list, then from the list to a closed panel; only when the
        // panel is hidden does back count toward leaving the screen.
        if (scrollDownLayout.getVisibility() == View.VISIBLE) {
            if (popBack.getVisibility() == View.VISIBLE) {
                // When the list is already showing, closing the panel also removes every point
                // overlay collected in mapPointlist from the map and empties the list, so markers
                // from the last search do not outlive the panel.
                if (listView.getVisibility() == View.VISIBLE) {
                    popBack.setVisibility(View.GONE);
                    MapUtil.setScollLayoutHide(scrollDownLayout, riverSlideOutAnimation, linCaozuo);
                    if (mapPointlist.size() > 0) {
                        mapView.getGraphicsOverlays().removeAll(mapPointlist);
                        mapPointlist.clear();
                    }
                } else {
                    MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation,
                            listView, linEventContent, linRiverContent, linJcsjContent, linCaozuo, listViewContent, "list");
                }
            } else {
                MapUtil.setScollLayoutHide(scrollDownLayout, riverSlideOutAnimation, linCaozuo);
            }
        } else {
            // The running-task notice is shown but does not stop the exit logic below, so a second
            // quick press still finishes the activity while a task is in progress.
            // Const.taskStatus must be non-null here or equals throws.
            if (Const.taskStatus.equals("1")) {
                DialogUtil.showNoticeDialog(context, "", "当前有正在巡河的任务，请先暂停或结束后再退出哦", null);
            }
            currentBackTime = System.currentTimeMillis();
            // Double-press-to-exit: a back press more than 2000 ms after the previous one only
            // shows a toast and restarts the window; a second press within 2000 ms finishes the
            // host activity. lastBackTime starts at 0, so the first press always lands in the
            // toast branch.
            if ((currentBackTime - lastBackTime) > 2 * 1000) {
                showToast("再按一次返回键退出");
                lastBackTime = currentBackTime;
            } else {
                getActivity().finish();
            }
        }
    }

    @Override
    public void getTask(TaskResult data) {
        dismissProgress();
        // Status "-1" shows the exit dialog; "1" stores the returned task globally and shows the
        // banner only if that produced a task id. Other statuses change nothing here.
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("1")) {
            Const.REQUEST_TASK = true;
            Const.saveGlobleTaskParam(context, data);
            if (!TextUtils.isEmpty(Const.taskId)) {
                tvTaskTip.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void getClickTask(TaskResult data) {
        dismissProgress();
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("1")) {
            Const.REQUEST_TASK = true;
            Const.saveGlobleTaskParam(context, data);
            // With no active task id after saving, a nearby search (range "5") is started through
            // the presenter instead of opening inspection; with a task id the stored river and
            // reach from Const are passed to the inspection screen.
            if (TextUtils.isEmpty(Const.taskId)) {
                showProgress();
                getPresenter().search("", X + "", Y + "", "", "1,2,3,4", "", "5", "getNearResult");
            } else {
                Intent intent = new Intent(context, RiverwayInspectionActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", Const.rvName);
                bundle.putString("hdmc", Const.rvReachName);
                bundle.putString("rvcode", Const.rvCode);
                bundle.putString("hdbm", Const.rvReachCode);
                bundle.putString("rvlength", Const.rvLength);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        } else {
            showToast("无法开启巡河，请联系管理员处理");
        }
    }

    @Override
    public void getDcTask(TaskResult data) {
        dismissProgress();
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("1")) {
            Const.REQUEST_TASK = true;
            Const.saveGlobleTaskParam(context, data);
            // This variant also flags the inspection state for refresh and passes the
            // administrative area ids and river type; xhtype "4" opens the screen in the "排查" page
            // mode.
            Const.isRefreshInspState = true;
            if (TextUtils.isEmpty(Const.taskId)) {
                showProgress();
                getPresenter().search("", X + "", Y + "", "", "1,2,3,4", "", "5", "getNearResult");
            } else {
                Intent intent = new Intent(context, RiverwayInspectionDcActivity.class);
                Bundle bundle = new Bundle();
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
                if (TextUtils.equals("4", data.taskBean.xhtype)) {
                    bundle.putString("pagetype", "排查");
                }
                intent.putExtras(bundle);
                startActivity(intent);
            }
        } else {
            showToast("无法开启巡河，请联系管理员处理");
        }
    }


    @Override
    public void getCurWeather(WeatherCurBean data) {
        // A null temperature goes through StringUtil.setNulltonullstr before "℃" is appended.
        tvXq.setText(StringUtil.setNulltonullstr(data.tem) + "℃");
        ivXq.setBackgroundResource(getWeather(StringUtil.setNulltonullstr(data.wea)));
    }

    /**
     * Only the part before "转" is used, so a changing forecast shows the icon of the first
     * condition. Matching is by contained character in the order sunny, rain, snow; anything else
     * falls back to the cloudy icon.
     */
    private int getWeather(String currentWeather) {
        if (currentWeather.contains("转")) {
            currentWeather = currentWeather.split("转")[0];
        }

        if (currentWeather.contains("晴")) {
            return R.drawable.wea_ic_qing;
        } else if (currentWeather.contains("雨")) {
            return R.drawable.wea_ic_zhy;
        } else if (currentWeather.contains("雪")) {
            return R.drawable.wea_ic_xiaoxue;
        } else {
            return R.drawable.wea_ic_duoyun;
        }
    }

}
