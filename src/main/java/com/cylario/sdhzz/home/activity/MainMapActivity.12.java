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

@RequiresPresenter(MapPresent.class)
public class MainMapActivity extends BasePresentFragment<MapPresent> implements IMapView, FragmentBackListener {

    @BindView(R.id.lin_river_content)
    LinearLayout linRiverContent;//河流点击详情内容
    @BindView(R.id.tv_caozuo_beautiful)
    TextView tvCaozuoBeautiful;
    @BindView(R.id.tv_caozuo_more)
    TextView tvCaozuoMore;
    @BindView(R.id.tv_caozuo_dh)
    TextView tvCaozuoDh;
    @BindView(R.id.tv_caozuo_xh)
    TextView tvCaozuoXh;
    @BindView(R.id.tv_caozuo_dc)
    TextView tvCaozuoDc;
    @BindView(R.id.tv_caozuo_pc)
    TextView tvCaozuoPc;
    private double X;
    private double Y;
    private boolean isDragPoint = false;//marker点可拖动
    double lttd, lgtd;
    GraphicsOverlay redOverlay;

    Context context;

    /**
     * Shows the action buttons for a picked map feature and wires each one to data; x and y are
     * the feature's coordinates. Each call replaces the listeners, so they always point at the
     * latest data.
     */
    void setJump(final MapjcsjMergeBean data, double x, double y) {
        // tvCaozuoXh is made visible first and then set again by the role check, so the role check
        // alone decides whether it shows.
        tvCaozuoMore.setVisibility(View.VISIBLE);
        tvCaozuoXh.setVisibility(View.VISIBLE);
        // The role is read from preferences on every call, so a role change shows up the next time
        // a feature is picked; a missing role reads as "", which holds no "50".
        String role = (String) SPUtil.get(MyApplication.get(), "role", "");
        // A plain substring test, so any role string that contains "50" anywhere swaps the
        // inspection button for the survey button.
        if (role.contains("50")) {
            //角色含50时，巡河显示为调查
            tvCaozuoDc.setVisibility(View.VISIBLE);
            tvCaozuoXh.setVisibility(View.GONE);
        } else {
            tvCaozuoDc.setVisibility(View.GONE);
            tvCaozuoXh.setVisibility(View.VISIBLE);
        }

        // While the pin is being dragged, no new red point is added, so the pin the user placed is
        // kept as the navigation target.
        if (!isDragPoint) {
            addGraphicsPointRedOverlay(x + "", y + "");
        }
        //美化
        tvCaozuoBeautiful.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, BeautifulPlanActivity.class);
                intent.putExtra("lttd", StringUtil.setNulltonullstr(data.lttd));
                intent.putExtra("lgtd", StringUtil.setNulltonullstr(data.lgtd));
                // A flag outside "1" and "2" sends only the coordinates and no type; flag "3" and
                // "4" features get no reach codes here.
                if (TextUtils.equals("1", data.flag)) {
                    intent.putExtra("rvcd", StringUtil.setNulltonullstr(data.bean1.rvcd));
                    intent.putExtra("xzcj", StringUtil.setNulltonullstr(data.bean1.xzcj));
                    intent.putExtra("xzqh", StringUtil.setNulltonullstr(data.bean1.xzqh));
                    intent.putExtra("type", "1");
                }
                if (TextUtils.equals("2", data.flag)) {
                    intent.putExtra("rvcd", StringUtil.setNulltonullstr(data.bean2.lkcd));
                    intent.putExtra("xzcj", StringUtil.setNulltonullstr(data.bean2.xzcj));
                    intent.putExtra("xzqh", StringUtil.setNulltonullstr(data.bean2.xzqh));
                    intent.putExtra("type", "2");
                }
                startActivity(intent);
            }
        });
        //更多信息
        tvCaozuoMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, RiverInfoActivity.class);
                // Flags "1", "2" and "3" are read from bean1, bean2 and bean3; for flag "4" the
                // page opens with no extras at all.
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
        //河流内容整块可点击跳到更多信息界面
        linRiverContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
            public void onClick(View view) {
                if (!isDragPoint) {
                    // Only the default path recenters on the clicked feature; the argument order
                    // is y then x, the reverse of the method's own parameters.
                    moveToMyLocation(y, x, "");
                    DialogUtil.showDhTipDialog(context, new ITipdelDialogListener() {
                        @Override
                        public void confirm(String s) {
                            // The start point is built from the fields X and Y, not from the x and
                            // y passed into this method, so they must hold the user's own position
                            // before the dialog is confirmed.
                            MapLayerDataUtil.showAction(context, CoordinateConverter.wgs2GCJ(Y, X)[0], CoordinateConverter.wgs2GCJ(Y, X)[1], StringUtil.setNulltoIntstr(data.lgtd), StringUtil.setNulltoIntstr(data.lttd), "目的地");
                            // After a confirmed navigation, the next tap again uses the clicked
                            // feature as the destination.
                            isDragPoint = false;//重新导航设置为false;
                        }

                        @Override
                        public void cancle(View view) {
                            // Cancelling leaves the red pin draggable, and the next tap on
                            // navigate takes its destination from the pin instead of from data.
                            isDragPoint = true;//取消导航设置为true;即可拖动大头针
                        }
                    });
                } else {
                    //导航目的地从大头针取得
                    if (redOverlay!=null){
                        // With isDragPoint set, the destination is the first graphic in
                        // redOverlay, so the pin must stay at index 0; an empty overlay throws
                        // here rather than skipping navigation.
                        String x = redOverlay.getGraphics().get(0).getGeometry().getExtent().getCenter().getX() + "";
                        String y = redOverlay.getGraphics().get(0).getGeometry().getExtent().getCenter().getY() + "";
                        // The start point is the stored Y/X pair run through wgs2GCJ, giving
                        // latitude at [0] and longitude at [1]; the pin's own center is passed
                        // through as it stands, with no conversion.
                        MapLayerDataUtil.showAction(context, CoordinateConverter.wgs2GCJ(Y, X)[0], CoordinateConverter.wgs2GCJ(Y, X)[1], StringUtil.setNulltoIntstr(x), StringUtil.setNulltoIntstr(y), "目的地");
                    }
                    // Cleared whether or not redOverlay was null, so the next tap on navigate goes
                    // back to the default path from the clicked feature.
                    isDragPoint = false;//重新导航设置为false;
                }

            }
        });
        //巡河
        tvCaozuoXh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty taskId means no task is running, so the details of the tapped feature
                // are sent; otherwise the running task's river, held in Const, is sent instead.
                if (TextUtils.isEmpty(Const.taskId)) {
                    //当前无任务
                    Intent intent = new Intent(context, RiverwayInspectionActivity.class);

                    Bundle bundle = new Bundle();
                    if (TextUtils.equals("1", data.flag)) {
                        bundle.putString("title", StringUtil.setNulltonullstr(data.bean1.rvnm));//河道名称
                        bundle.putString("hdmc", StringUtil.setNulltonullstr(data.bean1.hdmc));//河段名称
                        bundle.putString("rvcode", StringUtil.setNulltonullstr(data.bean1.rvcd));//河流编码
                        bundle.putString("hdbm", StringUtil.setNulltonullstr(data.bean1.hdbm));//河段码
                        bundle.putString("rvlength", StringUtil.setNulltonullstr(data.bean1.length));//长度
                    } else if (TextUtils.equals("2", data.flag)) {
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
                        bundle.putString("rvlength", StringUtil.setNulltonullstr(data.bean3.length));//水库
                    }else if (TextUtils.equals("4", data.flag)) {
                        bundle.putString("title", StringUtil.setNulltonullstr(data.bean4.sdgy_name));
                        bundle.putString("hdmc", StringUtil.setNulltonullstr(data.bean4.sdgy_name));
                        bundle.putString("rvcode", StringUtil.setNulltonullstr(data.bean4.sdgy_cd));
                        bundle.putString("hdbm", StringUtil.setNulltonullstr(data.bean4.hdbm));
                        // Flag "4" features have no length field, so an empty length is passed.
                        bundle.putString("rvlength", StringUtil.setNulltonullstr(""));
                    }
                    intent.putExtras(bundle);//存储数据
                    startActivity(intent);
                } else {
                    //当前有任务
                    if (TextUtils.equals("2", Const.taskXjLx)) {
                        showToast("当前有正在进行的督查任务");
                        return;
                    }
                    if (TextUtils.equals("4", Const.taskXjLx)) {
                        showToast("当前有正在进行的排查任务");
                        return;
                    }
                    Intent intent = new Intent(context, RiverwayInspectionActivity.class);

                    Bundle bundle = new Bundle();
                    // Const fields are passed without the null handling used on the bean fields,
                    // so a key may hold null if the task never set it.
                    bundle.putString("title", Const.rvName);
                    bundle.putString("hdmc", Const.rvReachName);
                    bundle.putString("rvcode", Const.rvCode);
                    bundle.putString("hdbm", Const.rvReachCode);
                    bundle.putString("rvlength", Const.rvLength);
                    intent.putExtras(bundle);//存储数据
                    startActivity(intent);
                }
            }
        });

        //调查
        tvCaozuoDc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same split as the inspection button: a running task wins over the tapped
                // feature.
                if (TextUtils.isEmpty(Const.taskId)) {
                    //当前无任务
                    Intent intent = new Intent(context, RiverwayInspectionDcActivity.class);

                    Bundle bundle = new Bundle();
                    if (TextUtils.equals("1", data.flag)) {
                        bundle.putString("title", StringUtil.setNulltonullstr(data.bean1.rvnm));//河道名称
                        bundle.putString("hdmc", StringUtil.setNulltonullstr(data.bean1.hdmc));//河段名称
                        bundle.putString("rvcode", StringUtil.setNulltonullstr(data.bean1.rvcd));//河流编码
                        bundle.putString("hdbm", StringUtil.setNulltonullstr(data.bean1.hdbm));//河段码
                        bundle.putString("rvxzcj", StringUtil.setNulltonullstr(data.bean1.xzcj));
                        bundle.putString("rvlength", StringUtil.setNulltonullstr(data.bean1.length));//长度
                        bundle.putString("cityid", StringUtil.setNulltonullstr(data.bean1.city_id));//市id
                        bundle.putString("areaid", StringUtil.setNulltonullstr(data.bean1.area_id));//县id
                        bundle.putString("townid", StringUtil.setNulltonullstr(data.bean1.town_id));//乡id
                        bundle.putString("villid", StringUtil.setNulltonullstr(data.bean1.vill_id));//村id
                        bundle.putString("riverlx", "1");//河流类型
                    } else if (TextUtils.equals("2", data.flag)) {
                        bundle.putString("title", StringUtil.setNulltonullstr(data.bean2.lknm));
                        bundle.putString("hdmc", StringUtil.setNulltonullstr(data.bean2.lknm));
                        bundle.putString("rvcode", StringUtil.setNulltonullstr(data.bean2.lkcd));
                        bundle.putString("hdbm", StringUtil.setNulltonullstr(data.bean2.hdbm));
                        bundle.putString("rvxzcj", StringUtil.setNulltonullstr(data.bean2.xzcj));
                        bundle.putString("rvlength", StringUtil.setNulltonullstr(data.bean2.length));
                        bundle.putString("cityid", StringUtil.setNulltonullstr(data.bean2.city_id));//市id
                        bundle.putString("areaid", StringUtil.setNulltonullstr(data.bean2.area_id));//县id
                        bundle.putString("townid", StringUtil.setNulltonullstr(data.bean2.town_id));//乡id
                        bundle.putString("villid", StringUtil.setNulltonullstr(data.bean2.vill_id));//村id
                        bundle.putString("riverlx", "2");//河流类型
                    } else if (TextUtils.equals("3", data.flag)) {
                        bundle.putString("title", StringUtil.setNulltonullstr(data.bean3.resNm));
                        bundle.putString("hdmc", StringUtil.setNulltonullstr(data.bean3.resNm));
                        bundle.putString("rvcode", StringUtil.setNulltonullstr(data.bean3.resCd));
                        bundle.putString("hdbm", StringUtil.setNulltonullstr(data.bean3.hdbm));
                        bundle.putString("rvxzcj", StringUtil.setNulltonullstr(data.bean3.xzcj));
                        bundle.putString("rvlength", StringUtil.setNulltonullstr(data.bean3.length));//水库
                        bundle.putString("cityid", StringUtil.setNulltonullstr(data.bean3.city_id));//市id
                        bundle.putString("areaid", StringUtil.setNulltonullstr(data.bean3.area_id));//县id
                        bundle.putString("townid", StringUtil.setNulltonullstr(data.bean3.town_id));//乡id
                        bundle.putString("villid", StringUtil.setNulltonullstr(data.bean3.vill_id));//村id
                        bundle.putString("riverlx", "3");//水库
                    } else if (TextUtils.equals("4", data.flag)) {
                        bundle.putString("title", StringUtil.setNulltonullstr(data.bean4.sdgy_name));
                        bundle.putString("hdmc", StringUtil.setNulltonullstr(data.bean4.sdgy_name));
                        bundle.putString("rvcode", StringUtil.setNulltonullstr(data.bean4.sdgy_cd));
                        bundle.putString("hdbm", StringUtil.setNulltonullstr(data.bean4.hdbm));
                        bundle.putString("rvxzcj", StringUtil.setNulltonullstr(data.bean4.xzcj));
                        bundle.putString("rvlength", StringUtil.setNulltonullstr(""));
                        bundle.putString("cityid", StringUtil.setNulltonullstr(data.bean4.city_id));//市id
                        bundle.putString("areaid", StringUtil.setNulltonullstr(data.bean4.area_id));//县id
                        bundle.putString("townid", StringUtil.setNulltonullstr(data.bean4.town_id));//乡id
                        bundle.putString("villid", StringUtil.setNulltonullstr(data.bean4.vill_id));//村id
                        bundle.putString("riverlx", "4");//河流类型
                    }
                    intent.putExtras(bundle);//存储数据
                    startActivity(intent);
                } else {
                    //当前有任务
                    if (TextUtils.equals("1", Const.taskXjLx)) {
                        showToast("当前有正在进行的巡河任务");
                        return;
                    }
                    if (TextUtils.equals("4", Const.taskXjLx)) {
                        showToast("当前有正在进行的排查任务");
                        return;
                    }

                    Intent intent = new Intent(context, RiverwayInspectionDcActivity.class);

                    Bundle bundle = new Bundle();
                    bundle.putString("title", Const.rvName);
                    bundle.putString("hdmc", Const.rvReachName);
                    bundle.putString("rvxzcj", Const.rvXzcj);
                    bundle.putString("rvcode", Const.rvCode);
                    bundle.putString("hdbm", Const.rvReachCode);
                    bundle.putString("rvlength", Const.rvLength);
                    bundle.putString("cityid", Const.CITYID);//市id
                    bundle.putString("areaid", Const.AREAID);//县id
                    bundle.putString("townid", Const.TOWNID);//乡id
                    bundle.putString("villid", Const.VILLID);//村id
                    bundle.putString("riverlx", Const.RVLX);//河流类型
                    intent.putExtras(bundle);//存储数据
                    startActivity(intent);
                }
            }
        });

        //排查
        tvCaozuoPc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the same screen as the survey button; the check mode is signalled only by
                // pagetype set to "排查".
                if (TextUtils.isEmpty(Const.taskId)) {
                    //当前无任务
                    Intent intent = new Intent(context, RiverwayInspectionDcActivity.class);

                    Bundle bundle = new Bundle();
                    if (TextUtils.equals("1", data.flag)) {
                        bundle.putString("title", StringUtil.setNulltonullstr(data.bean1.rvnm));//河道名称
                        bundle.putString("hdmc", StringUtil.setNulltonullstr(data.bean1.hdmc));//河段名称
                        bundle.putString("rvcode", StringUtil.setNulltonullstr(data.bean1.rvcd));//河流编码
                        bundle.putString("hdbm", StringUtil.setNulltonullstr(data.bean1.hdbm));//河段码
                        bundle.putString("rvxzcj", StringUtil.setNulltonullstr(data.bean1.xzcj));
                        bundle.putString("rvlength", StringUtil.setNulltonullstr(data.bean1.length));//长度
                        bundle.putString("cityid", StringUtil.setNulltonullstr(data.bean1.city_id));//市id
                        bundle.putString("areaid", StringUtil.setNulltonullstr(data.bean1.area_id));//县id
                        bundle.putString("townid", StringUtil.setNulltonullstr(data.bean1.town_id));//乡id
                        bundle.putString("villid", StringUtil.setNulltonullstr(data.bean1.vill_id));//村id
                        bundle.putString("pagetype", "排查");
                        bundle.putString("riverlx", "1");//河流类型
                    } else if (TextUtils.equals("2", data.flag)) {
                        bundle.putString("title", StringUtil.setNulltonullstr(data.bean2.lknm));
                        bundle.putString("hdmc", StringUtil.setNulltonullstr(data.bean2.lknm));
                        bundle.putString("rvcode", StringUtil.setNulltonullstr(data.bean2.lkcd));
                        bundle.putString("hdbm", StringUtil.setNulltonullstr(data.bean2.hdbm));
                        bundle.putString("rvxzcj", StringUtil.setNulltonullstr(data.bean2.xzcj));
                        bundle.putString("rvlength", StringUtil.setNulltonullstr(data.bean2.length));
                        bundle.putString("cityid", StringUtil.setNulltonullstr(data.bean2.city_id));//市id
                        bundle.putString("areaid", StringUtil.setNulltonullstr(data.bean2.area_id));//县id
                        bundle.putString("townid", StringUtil.setNulltonullstr(data.bean2.town_id));//乡id
                        bundle.putString("villid", StringUtil.setNulltonullstr(data.bean2.vill_id));//村id
                        bundle.putString("pagetype", "排查");
                        bundle.putString("riverlx", "2");//河流类型
                    }
                    intent.putExtras(bundle);//存储数据
                    startActivity(intent);
                } else {
                    //当前有任务
                    if (TextUtils.equals("1", Const.taskXjLx)) {
                        showToast("当前有正在进行的巡河任务");
                        return;
                    }
                    if (TextUtils.equals("2", Const.taskXjLx)) {
                        showToast("当前有正在进行的督查任务");
                        return;
                    }

                    Intent intent = new Intent(context, RiverwayInspectionDcActivity.class);

                    Bundle bundle = new Bundle();
                    bundle.putString("title", Const.rvName);
                    bundle.putString("hdmc", Const.rvReachName);
                    bundle.putString("rvxzcj", Const.rvXzcj);
                    bundle.putString("rvcode", Const.rvCode);
                    bundle.putString("hdbm", Const.rvReachCode);
                    bundle.putString("rvlength", Const.rvLength);
                    bundle.putString("cityid", Const.CITYID);//市id
                    bundle.putString("areaid", Const.AREAID);//县id
                    bundle.putString("townid", Const.TOWNID);//乡id
                    bundle.putString("villid", Const.VILLID);//村id
                    bundle.putString("riverlx", Const.RVLX);//河流类型
                    // Added last, after the river keys; it is the only thing that separates this
                    // page from a survey.
                    bundle.putString("pagetype", "排查");
                    intent.putExtras(bundle);//存储数据
                    startActivity(intent);
                }
            }
        });
    }
}
