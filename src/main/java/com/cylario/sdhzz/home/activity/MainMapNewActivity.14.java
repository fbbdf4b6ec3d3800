package com.cylario.sdhzz.home.activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.android.mylibrary.utils.SPUtil;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.MyApplication;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.ahpc.activity.RiverwayInspectionAhpcActivity;
import com.cylario.sdhzz.base.BasePresentFragment;
import com.cylario.sdhzz.beautiful.activity.BeautifulPlanActivity;
import com.cylario.sdhzz.dc.activity.RiverwayInspectionDcActivity;
import com.cylario.sdhzz.home.MapUtil.MapLayerDataUtil;
import com.cylario.sdhzz.home.i.IMapView;
import com.cylario.sdhzz.home.presenter.MapPresent;
import com.cylario.sdhzz.home.vo.MapjcsjMergeBean;
import com.cylario.sdhzz.listener.FragmentBackListener;
import com.cylario.sdhzz.listener.ITipdelDialogListener;
import com.cylario.sdhzz.rivers.activity.RiverInfoActivity;
import com.cylario.sdhzz.util.CoordinateConverter;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.works.activity.RiverwayInspectionActivity;

import nucleus.factory.RequiresPresenter;

/**
 * 主界面 -- 地图页面
 */
@RequiresPresenter(MapPresent.class)
public class MainMapNewActivity extends BasePresentFragment<MapPresent> implements IMapView, FragmentBackListener {
    @BindView(R.id.tv_caozuo_more)
    TextView tvCaozuoMore;
    @BindView(R.id.lin_river_content)
    LinearLayout linRiverContent;
    @BindView(R.id.tv_caozuo_xh)
    TextView tvCaozuoXh;
    @BindView(R.id.tv_caozuo_dc)
    TextView tvCaozuoDc;
    @BindView(R.id.tv_caozuo_pc)
    TextView tvCaozuoPc;
    @BindView(R.id.tv_caozuo_ahpc)
    TextView tvCaozuoAhpc;
    @BindView(R.id.tv_caozuo_beautiful)
    TextView tvCaozuoBeautiful;
    @BindView(R.id.tv_caozuo_dh)
    TextView tvCaozuoDh;


    /**
     * This is the context used for every Intent and dialog created in setJump.
     */
    Context context;

    /**
     * This overlay holds the red marker. Navigation after a drag reads the marker's first graphic
     * from it.
     */
    GraphicsOverlay redOverlay;

    /**
     * X and Y hold the current location and are passed to wgs2GCJ in the order (Y, X) as the
     * navigation start.
     */
    private double X, Y;
    double lttd, lgtd;

    /**
     * 判断是否拖拽当前点
     */
    private boolean isDragPoint = false;
    /**
     * userrole starts empty, so role checks on it fail until it is assigned.
     */
    private String userrole = "";

    //添加跳转至各个功能页面的选择
    void setJump(final MapjcsjMergeBean data, final double lgtd, final double lttd) {
        // setJump runs for each selected feature. Every listener is replaced on every call, so
        // each click handler uses the data of the most recent feature.
        tvCaozuoMore.setVisibility(View.VISIBLE);
        tvCaozuoXh.setVisibility(View.VISIBLE);

        // The "role" value is read from shared preferences on every call, so a role change takes
        // effect the next time a feature is tapped. Any role containing "50" sees the 督查 entry in
        // place of the 巡河 entry. This overrides the visibility set just above, so the two entries
        // are never shown together.
        if (((String) SPUtil.get(MyApplication.get(), "role", "")).contains("50")) {
            tvCaozuoDc.setVisibility(View.VISIBLE);
            tvCaozuoXh.setVisibility(View.GONE);
        } else {
            tvCaozuoDc.setVisibility(View.GONE);
            tvCaozuoXh.setVisibility(View.VISIBLE);
        }
        // This check uses the userrole field, not the stored "role" preference. The field starts
        // as "", so the ahpc entry stays hidden until the field is given a value containing "93".
        if (userrole.contains("93")) {
            tvCaozuoAhpc.setVisibility(View.VISIBLE);
        } else {
            tvCaozuoAhpc.setVisibility(View.GONE);
        }

        //添加红色标记点
        if (!isDragPoint) addGraphicsPointRedOverlay(lgtd + "", lttd + "");

        // 跳转规划页面
        this.tvCaozuoBeautiful.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, BeautifulPlanActivity.class);
                // The coordinates come from the feature data, not from the lgtd/lttd parameters,
                // which are only used for the red marker.
                intent.putExtra("lttd", StringUtil.setNulltonullstr(data.lttd));
                intent.putExtra("lgtd", StringUtil.setNulltonullstr(data.lgtd));
                // For 规划 only flags 1 and 2 add a river or lake code and area fields. Other flags
                // send just the coordinates, with no "type".
                if (TextUtils.equals("1", data.flag)) {
                    intent.putExtra("rvcd", StringUtil.setNulltonullstr(data.bean1.rvcd));
                    intent.putExtra("xzcj", StringUtil.setNulltonullstr(data.bean1.xzcj));
                    intent.putExtra("xzqh", StringUtil.setNulltonullstr(data.bean1.xzqh));
                    intent.putExtra("type", "1");
                }
                if (TextUtils.equals("2", data.flag)) {
                    // A lake's lkcd is sent under the "rvcd" key, so the target page reads river
                    // and lake codes from the same extra.
                    intent.putExtra("rvcd", StringUtil.setNulltonullstr(data.bean2.lkcd));
                    intent.putExtra("xzcj", StringUtil.setNulltonullstr(data.bean2.xzcj));
                    intent.putExtra("xzqh", StringUtil.setNulltonullstr(data.bean2.xzqh));
                    intent.putExtra("type", "2");
                }

                startActivity(intent);
            }
        });
        // 查看更多 | 进入河流信息页面
        tvCaozuoMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, RiverInfoActivity.class);
                // Flags 1 to 3 map to river, lake and reservoir. Each sends its own code and name
                // under the shared keys "riverCode" and "rivername". Flag 4 sends no river keys.
                if (TextUtils.equals("1", data.flag)) {
                    intent.putExtra("riverCode", StringUtil.setNulltonullstr(data.bean1.rvcd));
                    intent.putExtra("hdbm", StringUtil.setNulltonullstr(data.bean1.hdbm));
                    intent.putExtra("rivername", StringUtil.setNulltonullstr(data.bean1.hdmc));
                    intent.putExtra("type", "1");
                }
                if (TextUtils.equals("2", data.flag)) {
                    intent.putExtra("riverCode", StringUtil.setNulltonullstr(data.bean2.lkcd));
                    intent.putExtra("hdbm", StringUtil.setNulltonullstr(data.bean2.hdbm));
                    intent.putExtra("rivername", StringUtil.setNulltonullstr(data.bean2.lknm));
                    intent.putExtra("type", "2");
                }
                if (TextUtils.equals("3", data.flag)) {
                    intent.putExtra("riverCode", StringUtil.setNulltonullstr(data.bean3.resCd));
                    intent.putExtra("hdbm", StringUtil.setNulltonullstr(data.bean3.hdbm));
                    intent.putExtra("rivername", StringUtil.setNulltonullstr(data.bean3.resNm));
                    intent.putExtra("type", "3");
                }
                startActivity(intent);
            }
        });
        // 当前河流信息页面 | 进入河流信息页面
        linRiverContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the info panel opens the same page with the same extras as 查看更多. Keep
                // the two blocks in step when keys change.
                Intent intent = new Intent(context, RiverInfoActivity.class);
                if (TextUtils.equals("1", data.flag)) {
                    intent.putExtra("riverCode", StringUtil.setNulltonullstr(data.bean1.rvcd));
                    intent.putExtra("hdbm", StringUtil.setNulltonullstr(data.bean1.hdbm));
                    intent.putExtra("rivername", StringUtil.setNulltonullstr(data.bean1.hdmc));
                    intent.putExtra("type", "1");
                }
                if (TextUtils.equals("2", data.flag)) {
                    intent.putExtra("riverCode", StringUtil.setNulltonullstr(data.bean2.lkcd));
                    intent.putExtra("hdbm", StringUtil.setNulltonullstr(data.bean2.hdbm));
                    intent.putExtra("rivername", StringUtil.setNulltonullstr(data.bean2.lknm));
                    intent.putExtra("type", "2");
                }
                if (TextUtils.equals("3", data.flag)) {
                    intent.putExtra("riverCode", StringUtil.setNulltonullstr(data.bean3.resCd));
                    intent.putExtra("hdbm", StringUtil.setNulltonullstr(data.bean3.hdbm));
                    intent.putExtra("rivername", StringUtil.setNulltonullstr(data.bean3.resNm));
                    intent.putExtra("type", "3");
                }
                startActivity(intent);
            }
        });
        //导航
        tvCaozuoDh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //没有拖拽红点的情况
                if (!isDragPoint) {
                    // The map is moved to the feature point before the start-or-end dialog opens,
                    // so the user sees the destination while choosing.
                    moveToMyLocation(lttd, lgtd, "");
                    //加入选择起点还是终点的对话框
                    DialogUtil.showDhTipDialog(context, new ITipdelDialogListener() {
                        @Override
                        public void confirm(String reason) {
                            // The start point is the current location, passed to wgs2GCJ as (Y, X)
                            // with results [0] and [1], and converted twice with the same
                            // arguments. The end point is the tapped feature's lgtd/lttd, passed
                            // through unconverted. isDragPoint is reset so the next tap again
                            // targets the feature.
                            MapLayerDataUtil.showAction(context, CoordinateConverter.wgs2GCJ(Y, X)[0], CoordinateConverter.wgs2GCJ(Y, X)[1], StringUtil.setNulltoIntstr(data.lgtd), StringUtil.setNulltoIntstr(data.lttd), "目的地");
                            isDragPoint = false;
                        }

                        @Override
                        public void cancle(View v) {
                            // Cancelling marks the point as dragged, so the next tap on 导航 takes
                            // the branch that reads the red overlay instead of the feature
                            // coordinates.
                            isDragPoint = true;
                        }
                    });
                } else { //拖拽红点的情况
                    if (redOverlay != null) {
                        // Only the first graphic of redOverlay is read, and its destination is the
                        // center of its extent. The overlay is expected to hold at least one
                        // graphic whenever isDragPoint is true.
                        String x = redOverlay.getGraphics().get(0).getGeometry().getExtent().getCenter().getX() + "";
                        String y = redOverlay.getGraphics().get(0).getGeometry().getExtent().getCenter().getY() + "";
                        // The start point is still the converted current location. The end point
                        // comes from the dragged marker, in the overlay's own coordinates.
                        MapLayerDataUtil.showAction(context, CoordinateConverter.wgs2GCJ(Y, X)[0], CoordinateConverter.wgs2GCJ(Y, X)[1], StringUtil.setNulltoIntstr(x), StringUtil.setNulltoIntstr(y), "目的地");
                    }
                    // The flag is cleared even when redOverlay is null, so a failed
                    // drag-navigation returns the next tap to the feature branch.
                    isDragPoint = false;
                }
            }
        });
        // 巡检
        tvCaozuoXh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转到巡河页面
                if (TextUtils.isEmpty(Const.taskId)) {
                    // With no running task, the page starts on the tapped feature. data.flag
                    // chooses which bean supplies the values: 1 is bean1 (river), 2 is bean2
                    // (lake), 3 is bean3 (reservoir), 4 is bean4. Any other flag starts the page
                    // with an empty bundle.
                    Intent intent = new Intent(context, RiverwayInspectionActivity.class);
                    Bundle bundle = new Bundle();
                    if (TextUtils.equals("1", data.flag)) {
                        bundle.putString("title", StringUtil.setNulltonullstr(data.bean1.rvnm));
                        bundle.putString("hdmc", StringUtil.setNulltonullstr(data.bean1.hdmc));
                        bundle.putString("rvcode", StringUtil.setNulltonullstr(data.bean1.rvcd));
                        bundle.putString("hdbm", StringUtil.setNulltonullstr(data.bean1.hdbm));
                        bundle.putString("rvlength", StringUtil.setNulltonullstr(data.bean1.length));
                    } else if (TextUtils.equals("2", data.flag)) {
                        // For lakes and reservoirs the name fills both "title" and "hdmc", since
                        // these beans have no separate reach name here.
                        bundle.putString("title", StringUtil.setNulltonullstr(data.bean2.lknm));
                        bundle.putString("hdmc", StringUtil.setNulltonullstr(data.bean2.lknm));
                        bundle.putString("rvcode", StringUtil.setNulltonullstr(data.bean2.lkcd));
                        bundle.putString("hdbm", StringUtil.setNulltonullstr(data.bean2.hdbm));
                        bundle.putString("rvlength", StringUtil.setNulltonullstr(data.bean2.length));
                    } else if (TextUtils.equals("3", data.flag)) {
                        bundle.putString("title", StringUtil.setNulltonullstr(data.bean3.resNm));
                        bundle.putString("hdmc", StringUtil.setNulltonullstr(data.bean3.resNm));
                        bundle.putString("rvcode", StringUtil.setNulltonullstr(data.bean3.resCd));
                        bundle.putString("hdbm", StringUtil.setNulltonullstr(data.bean3.hdbm));
                        bundle.putString("rvlength", StringUtil.setNulltonullstr(data.bean3.length));
                    } else if (TextUtils.equals("4", data.flag)) {
                        bundle.putString("title", StringUtil.setNulltonullstr(data.bean4.sdgy_name));
                        bundle.putString("hdmc", StringUtil.setNulltonullstr(data.bean4.sdgy_name));
                        bundle.putString("rvcode", StringUtil.setNulltonullstr(data.bean4.sdgy_cd));
                        bundle.putString("hdbm", StringUtil.setNulltonullstr(data.bean4.hdbm));
                        // bean4 has no length field here, so "rvlength" is sent as the
                        // empty-string result.
                        bundle.putString("rvlength", StringUtil.setNulltonullstr(""));
                    }
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    // A non-empty Const.taskId means a task is already running, and Const.taskXjLx
                    // gives its type. The toasts show that 1 is 巡河, 2 is 督查, 4 is 排查 and 5 is
                    // 碍洪巡查. A running task of another type blocks entry. A running task of this
                    // entry's own type, or any unlisted type, falls through to resume it.
                    if (TextUtils.equals("2", Const.taskXjLx)) {
                        showToast("当前有正在进行的督查任务");
                        return;
                    }
                    if (TextUtils.equals("4", Const.taskXjLx)) {
                        showToast("当前有正在进行的排查任务");
                        return;
                    }
                    if (TextUtils.equals("5", Const.taskXjLx)) {
                        showToast("当前有正在进行的碍洪巡查任务");
                        return;
                    }
                    //进入巡河页面
                    Intent intent = new Intent(context, RiverwayInspectionActivity.class);
                    // Resuming builds the bundle from the running task's Const fields and ignores
                    // the tapped feature, so the page reopens on the river already being
                    // patrolled.
                    Bundle bundle = new Bundle();
                    bundle.putString("title", Const.rvName);
                    bundle.putString("hdmc", Const.rvReachName);
                    bundle.putString("rvcode", Const.rvCode);
                    bundle.putString("hdbm", Const.rvReachCode);
                    bundle.putString("rvlength", Const.rvLength);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });

        // 督查任务
        tvCaozuoDc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转到督查界面
                if (TextUtils.isEmpty(Const.taskId)) {
                    Intent intent = new Intent(context, RiverwayInspectionDcActivity.class);
                    Bundle bundle = new Bundle();
                    if (TextUtils.equals("1", data.flag)) {
                        bundle.putString("title", StringUtil.setNulltonullstr(data.bean1.rvnm));
                        bundle.putString("hdmc", StringUtil.setNulltonullstr(data.bean1.hdmc));
                        bundle.putString("rvcode", StringUtil.setNulltonullstr(data.bean1.rvcd));
                        bundle.putString("hdbm", StringUtil.setNulltonullstr(data.bean1.hdbm));
                        bundle.putString("rvxzcj", StringUtil.setNulltonullstr(data.bean1.xzcj));
                        bundle.putString("rvlength", StringUtil.setNulltonullstr(data.bean1.length));
                        bundle.putString("cityid", StringUtil.setNulltonullstr(data.bean1.city_id));
                        bundle.putString("areaid", StringUtil.setNulltonullstr(data.bean1.area_id));
                        bundle.putString("townid", StringUtil.setNulltonullstr(data.bean1.town_id));
                        bundle.putString("villid", StringUtil.setNulltonullstr(data.bean1.vill_id));
                        bundle.putString("riverlx", "1");
                    } else if (TextUtils.equals("2", data.flag)) {
                        bundle.putString("title", StringUtil.setNulltonullstr(data.bean2.lknm));
                        bundle.putString("hdmc", StringUtil.setNulltonullstr(data.bean2.lknm));
                        bundle.putString("rvcode", StringUtil.setNulltonullstr(data.bean2.lkcd));
                        bundle.putString("hdbm", StringUtil.setNulltonullstr(data.bean2.hdbm));
                        bundle.putString("rvxzcj", StringUtil.setNulltonullstr(data.bean2.xzcj));
                        bundle.putString("rvlength", StringUtil.setNulltonullstr(data.bean2.length));
                        bundle.putString("cityid", StringUtil.setNulltonullstr(data.bean2.city_id));
                        bundle.putString("areaid", StringUtil.setNulltonullstr(data.bean2.area_id));
                        bundle.putString("townid", StringUtil.setNulltonullstr(data.bean2.town_id));
                        bundle.putString("villid", StringUtil.setNulltonullstr(data.bean2.vill_id));
                        bundle.putString("riverlx", "2");
                    } else if (TextUtils.equals("3", data.flag)) {
                        bundle.putString("title", StringUtil.setNulltonullstr(data.bean3.resNm));
                        bundle.putString("hdmc", StringUtil.setNulltonullstr(data.bean3.resNm));
                        bundle.putString("rvcode", StringUtil.setNulltonullstr(data.bean3.resCd));
                        bundle.putString("hdbm", StringUtil.setNulltonullstr(data.bean3.hdbm));
                        bundle.putString("rvxzcj", StringUtil.setNulltonullstr(data.bean3.xzcj));
                        bundle.putString("rvlength", StringUtil.setNulltonullstr(data.bean3.length));
                        bundle.putString("cityid", StringUtil.setNulltonullstr(data.bean3.city_id));
                        bundle.putString("areaid", StringUtil.setNulltonullstr(data.bean3.area_id));
                        bundle.putString("townid", StringUtil.setNulltonullstr(data.bean3.town_id));
                        bundle.putString("villid", StringUtil.setNulltonullstr(data.bean3.vill_id));
                        bundle.putString("riverlx", "3");
                    } else if (TextUtils.equals("4", data.flag)) {
                        bundle.putString("title", StringUtil.setNulltonullstr(data.bean4.sdgy_name));
                        bundle.putString("hdmc", StringUtil.setNulltonullstr(data.bean4.sdgy_name));
                        bundle.putString("rvcode", StringUtil.setNulltonullstr(data.bean4.sdgy_cd));
                        bundle.putString("hdbm", StringUtil.setNulltonullstr(data.bean4.hdbm));
                        bundle.putString("rvxzcj", StringUtil.setNulltonullstr(data.bean4.xzcj));
                        bundle.putString("rvlength", StringUtil.setNulltonullstr(""));
                        bundle.putString("cityid", StringUtil.setNulltonullstr(data.bean4.city_id));
                        bundle.putString("areaid", StringUtil.setNulltonullstr(data.bean4.area_id));
                        bundle.putString("townid", StringUtil.setNulltonullstr(data.bean4.town_id));
                        bundle.putString("villid", StringUtil.setNulltonullstr(data.bean4.vill_id));
                        bundle.putString("riverlx", "4");
                    }
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    // The 督查 entry blocks on running types 1, 4 and 5 and resumes on its own type
                    // 2.
                    if (TextUtils.equals("1", Const.taskXjLx)) {
                        showToast("当前有正在进行的巡河任务");
                        return;
                    }
                    if (TextUtils.equals("4", Const.taskXjLx)) {
                        showToast("当前有正在进行的排查任务");
                        return;
                    }
                    if (TextUtils.equals("5", Const.taskXjLx)) {
                        showToast("当前有正在进行的碍洪巡查任务");
                        return;
                    }
                    //进入督查页面
                    Intent intent = new Intent(context, RiverwayInspectionDcActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", Const.rvName);
                    bundle.putString("hdmc", Const.rvReachName);
                    bundle.putString("rvxzcj", Const.rvXzcj);
                    bundle.putString("rvcode", Const.rvCode);
                    bundle.putString("hdbm", Const.rvReachCode);
                    bundle.putString("rvlength", Const.rvLength);
                    // Resuming 督查 also carries the region ids and river type stored in Const,
                    // matching the keys the new-task path fills from the bean.
                    bundle.putString("cityid", Const.CITYID);
                    bundle.putString("areaid", Const.AREAID);
                    bundle.putString("townid", Const.TOWNID);
                    bundle.putString("villid", Const.VILLID);
                    bundle.putString("riverlx", Const.RVLX);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });

        // 排查任务
        tvCaozuoPc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转到排查页面
                if (TextUtils.isEmpty(Const.taskId)) {
                    // 排查 reuses the 督查 activity. The extra "pagetype" = "排查" is the only
                    // difference in the bundle, so that key must stay in both the new-task and
                    // resume paths.
                    Intent intent = new Intent(context, RiverwayInspectionDcActivity.class);
                    Bundle bundle = new Bundle();
                    // This chain handles flags 1 to 3 only. A flag 4 feature opens the page with
                    // an empty bundle.
                    if (TextUtils.equals("1", data.flag)) {
                        bundle.putString("title", StringUtil.setNulltonullstr(data.bean1.rvnm));
                        bundle.putString("hdmc", StringUtil.setNulltonullstr(data.bean1.hdmc));
                        bundle.putString("rvcode", StringUtil.setNulltonullstr(data.bean1.rvcd));
                        bundle.putString("hdbm", StringUtil.setNulltonullstr(data.bean1.hdbm));
                        bundle.putString("rvxzcj", StringUtil.setNulltonullstr(data.bean1.xzcj));
                        bundle.putString("rvlength", StringUtil.setNulltonullstr(data.bean1.length));
                        bundle.putString("cityid", StringUtil.setNulltonullstr(data.bean1.city_id));
                        bundle.putString("areaid", StringUtil.setNulltonullstr(data.bean1.area_id));
                        bundle.putString("townid", StringUtil.setNulltonullstr(data.bean1.town_id));
                        bundle.putString("villid", StringUtil.setNulltonullstr(data.bean1.vill_id));
                        bundle.putString("pagetype", "排查");
                        bundle.putString("riverlx", "1");
                    } else if (TextUtils.equals("2", data.flag)) {
                        bundle.putString("title", StringUtil.setNulltonullstr(data.bean2.lknm));
                        bundle.putString("hdmc", StringUtil.setNulltonullstr(data.bean2.lknm));
                        bundle.putString("rvcode", StringUtil.setNulltonullstr(data.bean2.lkcd));
                        bundle.putString("hdbm", StringUtil.setNulltonullstr(data.bean2.hdbm));
                        bundle.putString("rvxzcj", StringUtil.setNulltonullstr(data.bean2.xzcj));
                        bundle.putString("rvlength", StringUtil.setNulltonullstr(data.bean2.length));
                        bundle.putString("cityid", StringUtil.setNulltonullstr(data.bean2.city_id));
                        bundle.putString("areaid", StringUtil.setNulltonullstr(data.bean2.area_id));
                        bundle.putString("townid", StringUtil.setNulltonullstr(data.bean2.town_id));
                        bundle.putString("villid", StringUtil.setNulltonullstr(data.bean2.vill_id));
                        bundle.putString("pagetype", "排查");
                        bundle.putString("riverlx", "2");
                    } else if (TextUtils.equals("3", data.flag)) {
                        bundle.putString("title", StringUtil.setNulltonullstr(data.bean3.resNm));
                        bundle.putString("hdmc", StringUtil.setNulltonullstr(data.bean3.resNm));
                        bundle.putString("rvcode", StringUtil.setNulltonullstr(data.bean3.resCd));
                        bundle.putString("hdbm", StringUtil.setNulltonullstr(data.bean3.hdbm));
                        bundle.putString("rvxzcj", StringUtil.setNulltonullstr(data.bean3.xzcj));
                        bundle.putString("rvlength", StringUtil.setNulltonullstr(data.bean3.length));
                        bundle.putString("cityid", StringUtil.setNulltonullstr(data.bean3.city_id));
                        bundle.putString("areaid", StringUtil.setNulltonullstr(data.bean3.area_id));
                        bundle.putString("townid", StringUtil.setNulltonullstr(data.bean3.town_id));
                        bundle.putString("villid", StringUtil.setNulltonullstr(data.bean3.vill_id));
                        bundle.putString("pagetype", "排查");
                        bundle.putString("riverlx", "3");
                    }
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    // The 排查 entry blocks on running types 1, 2 and 5 and resumes on its own type
                    // 4.
                    if (TextUtils.equals("1", Const.taskXjLx)) {
                        showToast("当前有正在进行的巡河任务");
                        return;
                    }
                    if (TextUtils.equals("2", Const.taskXjLx)) {
                        showToast("当前有正在进行的督查任务");
                        return;
                    }
                    if (TextUtils.equals("5", Const.taskXjLx)) {
                        showToast("当前有正在进行的碍洪巡查任务");
                        return;
                    }
                    //进入排查页面
                    Intent intent = new Intent(context, RiverwayInspectionDcActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", Const.rvName);
                    bundle.putString("hdmc", Const.rvReachName);
                    bundle.putString("rvxzcj", Const.rvXzcj);
                    bundle.putString("rvcode", Const.rvCode);
                    bundle.putString("hdbm", Const.rvReachCode);
                    bundle.putString("rvlength", Const.rvLength);
                    bundle.putString("cityid", Const.CITYID);
                    bundle.putString("areaid", Const.AREAID);
                    bundle.putString("townid", Const.TOWNID);
                    bundle.putString("villid", Const.VILLID);
                    bundle.putString("riverlx", Const.RVLX);
                    // pagetype is also set on resume, so a resumed task opens in 排查 mode and not
                    // as 督查.
                    bundle.putString("pagetype", "排查");
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });

        // ahpc 巡查任务
        tvCaozuoAhpc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转到 ahpc 巡查页面
                if (TextUtils.isEmpty(Const.taskId)) {
                    Intent intent = new Intent(context, RiverwayInspectionAhpcActivity.class);
                    Bundle bundle = new Bundle();
                    if (TextUtils.equals("1", data.flag)) {
                        bundle.putString("title", StringUtil.setNulltonullstr(data.bean1.rvnm));
                        bundle.putString("hdmc", StringUtil.setNulltonullstr(data.bean1.hdmc));
                        bundle.putString("rvcode", StringUtil.setNulltonullstr(data.bean1.rvcd));
                        bundle.putString("hdbm", StringUtil.setNulltonullstr(data.bean1.hdbm));
                        bundle.putString("rvlength", StringUtil.setNulltonullstr(data.bean1.length));
                        bundle.putString("riverlx", "1");
                    } else if (TextUtils.equals("2", data.flag)) {
                        bundle.putString("title", StringUtil.setNulltonullstr(data.bean2.lknm));
                        bundle.putString("hdmc", StringUtil.setNulltonullstr(data.bean2.lknm));
                        bundle.putString("rvcode", StringUtil.setNulltonullstr(data.bean2.lkcd));
                        bundle.putString("hdbm", StringUtil.setNulltonullstr(data.bean2.hdbm));
                        bundle.putString("rvlength", StringUtil.setNulltonullstr(data.bean2.length));
                        bundle.putString("riverlx", "2");
                    } else if (TextUtils.equals("3", data.flag)) {
                        bundle.putString("title", StringUtil.setNulltonullstr(data.bean3.resNm));
                        bundle.putString("hdmc", StringUtil.setNulltonullstr(data.bean3.resNm));
                        bundle.putString("rvcode", StringUtil.setNulltonullstr(data.bean3.resCd));
                        bundle.putString("hdbm", StringUtil.setNulltonullstr(data.bean3.hdbm));
                        bundle.putString("rvlength", StringUtil.setNulltonullstr(data.bean3.length));
                        bundle.putString("riverlx", "3");
                    } else if (TextUtils.equals("4", data.flag)) {
                        bundle.putString("title", StringUtil.setNulltonullstr(data.bean4.sdgy_name));
                        bundle.putString("hdmc", StringUtil.setNulltonullstr(data.bean4.sdgy_name));
                        bundle.putString("rvcode", StringUtil.setNulltonullstr(data.bean4.sdgy_cd));
                        bundle.putString("hdbm", StringUtil.setNulltonullstr(data.bean4.hdbm));
                        bundle.putString("rvlength", StringUtil.setNulltonullstr(""));
                        bundle.putString("riverlx", "4");
                    }
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    // The ahpc entry blocks on running types 1, 2 and 4 and resumes on its own
                    // type 5.
                    if (TextUtils.equals("1", Const.taskXjLx)) {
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

                    //进入 ahpc 巡查页面
                    Intent intent = new Intent(context, RiverwayInspectionAhpcActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", Const.rvName);
                    bundle.putString("hdmc", Const.rvReachName);
                    bundle.putString("rvcode", Const.rvCode);
                    bundle.putString("hdbm", Const.rvReachCode);
                    bundle.putString("rvlength", Const.rvLength);
                    // The ahpc bundle carries no rvxzcj or region ids on either path. Only riverlx
                    // is added on top of the 巡河 keys.
                    bundle.putString("riverlx", Const.RVLX);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });

    }

}
