package com.cylario.sdhzz.home.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.android.mylibrary.utils.SPUtil;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.cylario.sdhzz.MyApplication;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentFragment;
import com.cylario.sdhzz.home.MapUtil.MapLayerDataUtil;
import com.cylario.sdhzz.home.MapUtil.MapUtil;
import com.cylario.sdhzz.home.i.IMapView;
import com.cylario.sdhzz.home.presenter.MapPresent;
import com.cylario.sdhzz.home.vo.MapSearchResult;
import com.cylario.sdhzz.home.vo.MapjcsjMergeBean;
import com.cylario.sdhzz.listener.FragmentBackListener;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.yinglan.scrolllayout.ScrollLayout;
import com.yinglan.scrolllayout.content.ContentListView;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * Map detail fragment. It renders the detail panel for a tapped map feature or a search hit, and
 * it handles back presses through FragmentBackListener.
 */
@RequiresPresenter(MapPresent.class)
public class MainMapNewActivity extends BasePresentFragment<MapPresent> implements IMapView, FragmentBackListener {
    private double X;
    private double Y;
    Context context;
    @BindView(R.id.lin_caozuo)
    LinearLayout linCaozuo;
    @BindView(R.id.lin_content_hz)
    LinearLayout linContentHz;
    @BindView(R.id.lin_event_content)
    LinearLayout linEventContent;
    @BindView(R.id.lin_jcsj_content)
    LinearLayout linJcsjContent;
    @BindView(R.id.lin_river_content)
    LinearLayout linRiverContent;
    @BindView(R.id.list_view)
    ContentListView listView;
    @BindView(R.id.list_view_content)
    ContentListView listViewContent;
    @BindView(R.id.nodata)
    TextView nodata;
    @BindView(R.id.pop_back)
    ImageView popBack;
    /**
     * These animations are passed to every setScollLayoutShow call. They are not view-bound.
     */
    Animation riverSlideInAnimation;
    Animation riverSlideOutAnimation;
    @BindView(R.id.scroll_down_layout)
    ScrollLayout scrollDownLayout;
    @BindView(R.id.tv_caozuo_ahpc)
    TextView tvCaozuoAhpc;
    @BindView(R.id.tv_caozuo_beautiful)
    TextView tvCaozuoBeautiful;
    @BindView(R.id.tv_caozuo_dc)
    TextView tvCaozuoDc;
    @BindView(R.id.tv_caozuo_dh)
    TextView tvCaozuoDh;
    @BindView(R.id.tv_caozuo_more)
    TextView tvCaozuoMore;
    @BindView(R.id.tv_caozuo_near)
    TextView tvCaozuoNear;
    @BindView(R.id.tv_caozuo_pc)
    TextView tvCaozuoPc;
    @BindView(R.id.tv_caozuo_video)
    TextView tvCaozuoVideo;
    @BindView(R.id.tv_caozuo_xh)
    TextView tvCaozuoXh;
    @BindView(R.id.tv_detail_length)
    TextView tvDetailLength;
    @BindView(R.id.tv_detail_name)
    TextView tvDetailName;
    @BindView(R.id.tv_detail_qd)
    TextView tvDetailQd;
    @BindView(R.id.tv_detail_type)
    TextView tvDetailType;
    @BindView(R.id.tv_detail_wz)
    TextView tvDetailWz;
    @BindView(R.id.tv_detail_zd)
    TextView tvDetailZd;
    @BindView(R.id.tv_distance1)
    TextView tvDistance1;
    @BindView(R.id.tv_distance2)
    TextView tvDistance2;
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
    @BindView(R.id.tv_jcsj_type)
    TextView tvJcsjType;
    /**
     * Starts as "" and is forwarded only to the case 25 and 26 renderers.
     */
    private String MenuTag = "";

    /**
     * This list controls whether the back arrow appears in getDetailData. A non-empty list shows
     * it.
     */
    List<GraphicsOverlay> mapPointlist = new ArrayList<>();
    @Override
    public void getDetailData(MapjcsjMergeBean bean) {
        // Hide the role and flag dependent buttons before every render, so a previous feature's
        // state does not carry over. Only cases 1 to 3 turn them back on.
        tvCaozuoBeautiful.setVisibility(View.GONE);
        tvCaozuoPc.setVisibility(View.GONE);
        tvCaozuoAhpc.setVisibility(View.GONE);
        // Status codes: "-1" opens the exit dialog, "0" means the query failed, "-2" means no
        // data, and "1" means success. Any other value shows the server message as a toast. This
        // first check calls equals on status directly, so status must be non-null.
        if(bean.status.equals("-1")){
            DialogUtil.showExitDialog(context);
        }else if (TextUtils.equals("0", bean.status)) {
            nodata.setText("查询失败");
            // The trailing "error" marker is passed only for failed or empty results. Successful
            // renders pass null. linEventContent leads the panel list here.
            MapUtil.setScollLayoutShow( scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linEventContent, linRiverContent, listView, linJcsjContent, linCaozuo, listViewContent,"error");
        }else if (TextUtils.equals("-2", bean.status)){
            nodata.setText("暂无查询数据");
            MapUtil.setScollLayoutShow( scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linEventContent, linRiverContent, listView, linJcsjContent, linCaozuo, listViewContent,"error");
        }else if (TextUtils.equals("1", bean.status)) {
            tvCaozuoNear.setVisibility(View.VISIBLE);
            // Both distance views are hidden together when no distance came back. Otherwise both
            // show the same "距您Xkm" text. For example, a dista of "3.2" gives "距您3.2km".
            if (TextUtils.isEmpty(bean.dista)) {
                tvDistance1.setVisibility(View.GONE);
                tvDistance2.setVisibility(View.GONE);
            }else{
                tvDistance1.setVisibility(View.VISIBLE);
                tvDistance2.setVisibility(View.VISIBLE);
                tvDistance1.setText("距您" + StringUtil.setNulltostr(bean.dista) + "km");
                tvDistance2.setText("距您" + StringUtil.setNulltostr(bean.dista) + "km");
            }
            // The back arrow is shown only when at least one point overlay is stored. Nothing in
            // this method hides it again.
            if (mapPointlist != null && mapPointlist.size() > 0) {
                popBack.setVisibility(View.VISIBLE);
            }
            // The region is captured before the switch, so it passes to setJumptoNear unchanged
            // whatever the cases do to bean.
            String xzqh = StringUtil.setNulltonullstr(bean.dxzqh);
            // 按图层类型填充详情面板
            switch (bean.flag) {
                case "1"://河道
                    // Cases 1 to 3 put linRiverContent first in the panel list passed to
                    // setScollLayoutShow. Cases 4 onward put linJcsjContent first. A new case must
                    // follow the same order for its panel type.
                    MapUtil.setScollLayoutShow( scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linRiverContent, listView, linEventContent, linJcsjContent, linCaozuo, listViewContent,null);
                    // Reset the fields to "--" placeholders first. A field not overwritten below
                    // keeps its placeholder. Here tvDetailWz stays "--", because rivers set no
                    // location line.
                    tvDetailName.setText("--");
                    tvDetailLength.setText("总长度：--km");
                    tvDetailWz.setText("--");
                    tvDetailQd.setText("起点：--");
                    tvDetailZd.setText("讫点：--");
                    tvDetailName.setText(StringUtil.setNulltostr(bean.bean1.hdmc));
                    tvDetailType.setText(StringUtil.setNulltostr(bean.flagName));
                    tvDetailLength.setText("总长度：" + StringUtil.setNulltostr(bean.bean1.length) + "km");
                    tvDetailQd.setText("起点：" + StringUtil.setNulltostr(bean.bean1.startpos));
                    tvDetailZd.setText("讫点：" + StringUtil.setNulltostr(bean.bean1.endpos));
                    MapLayerDataUtil.setHzZwTel(context, bean, linContentHz);
                    tvCaozuoVideo.setVisibility(View.GONE);
                    // The extra button appears only when isHh is exactly "1". Any other value,
                    // including null, leaves it hidden from the reset above.
                    if (TextUtils.equals("1", bean.isHh)) {
                        tvCaozuoBeautiful.setVisibility(View.VISIBLE);
                    }
                    String role = (String) SPUtil.get(MyApplication.get(), "role", "");
                    // The coordinates pass through setNulltoIntstr before Double.valueOf.
                    // Double.valueOf throws NumberFormatException on any non-numeric string, so
                    // lttd and lgtd must be numeric or null.
                    setJump(bean, Double.valueOf(StringUtil.setNulltoIntstr(bean.lttd)), Double.valueOf(StringUtil.setNulltoIntstr(bean.lgtd)));
                    // This is a substring match, so any role string containing "92" or "94"
                    // qualifies, for example "192". Only the matching branch hides tvCaozuoXh. The
                    // else branch leaves it as earlier code set it.
                    if (role.contains("92")
                            || role.contains("94")) {
                        tvCaozuoPc.setVisibility(View.VISIBLE);
                        tvCaozuoXh.setVisibility(View.GONE);
                    }else{
                        tvCaozuoPc.setVisibility(View.GONE);
                    }
                    break;
                case "2"://湖泊
                    MapUtil.setScollLayoutShow( scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linRiverContent, listView, linEventContent, linJcsjContent, linCaozuo, listViewContent,null);
                    // Placeholders again. Lakes set no tvDetailWz text, so it keeps "--".
                    tvDetailName.setText("--");
                    tvDetailLength.setText("--");
                    tvDetailWz.setText("--");
                    tvDetailQd.setText("--");
                    tvDetailZd.setText("--");
                    tvDetailName.setText(StringUtil.setNulltostr(bean.bean2.lknm));
                    tvDetailType.setText(StringUtil.setNulltostr(bean.flagName));
                    tvDetailLength.setText("湖泊等级：" + StringUtil.setNulltostr(bean.bean2.flag));
                    MapLayerDataUtil.setHzZwTel(context, bean, linContentHz);
                    tvDetailQd.setText("所跨行政区划：" + StringUtil.setNulltostr(bean.bean2.ljqy));
                    tvDetailZd.setText("水面面积（k㎡）：" + StringUtil.setNulltostr(bean.bean2.wsar));
                    tvCaozuoVideo.setVisibility(View.GONE);
                    if (TextUtils.equals("1", bean.isHh)) {
                        tvCaozuoBeautiful.setVisibility(View.VISIBLE);
                    }
                    String roleLk = (String) SPUtil.get(MyApplication.get(), "role", "");
                    setJump(bean, Double.valueOf(StringUtil.setNulltoIntstr(bean.lttd)), Double.valueOf(StringUtil.setNulltoIntstr(bean.lgtd)));
                    if (roleLk.contains("92")
                            || roleLk.contains("94")) {
                        tvCaozuoPc.setVisibility(View.VISIBLE);
                        tvCaozuoXh.setVisibility(View.GONE);
                    }else{
                        tvCaozuoPc.setVisibility(View.GONE);
                    }
                    break;
                case "3"://水库
                    MapUtil.setScollLayoutShow( scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linRiverContent, listView, linEventContent, linJcsjContent, linCaozuo, listViewContent,null);
                    tvDetailName.setText("--");
                    tvDetailLength.setText("--");
                    tvDetailWz.setText("--");
                    tvDetailQd.setText("--");
                    tvDetailZd.setText("--");
                    tvDetailName.setText(StringUtil.setNulltostr(bean.bean3.resNm));
                    tvDetailType.setText(StringUtil.setNulltostr(bean.flagName));
                    tvDetailLength.setText("所在河流：" + StringUtil.setNulltostr(bean.bean3.rvNm));
                    MapLayerDataUtil.setHzZwTel(context, bean, linContentHz);
                    tvDetailWz.setText("行政区划：" + StringUtil.setNulltostr(bean.bean3.addvNm));
                    tvDetailQd.setText("总库容(万m³)：" + StringUtil.setNulltostr(bean.bean3.tcp));
                    // One view holds three facts, separated by blank lines ("\n\n"), because the
                    // river layout has no more detail rows.
                    tvDetailZd.setText("工程等别：" + StringUtil.setNulltostr(bean.bean3.enclNm) + "\n\n水库管理单位名称：" + StringUtil.setNulltostr(bean.bean3.scgldwmc) + "\n\n水库等级：" + StringUtil.setNulltostr(bean.bean3.skjb));
                    tvCaozuoVideo.setVisibility(View.GONE);
                    setJump(bean, Double.valueOf(StringUtil.setNulltoIntstr(bean.lttd)), Double.valueOf(StringUtil.setNulltoIntstr(bean.lgtd)));
                    String roleSk = (String) SPUtil.get(MyApplication.get(), "role", "");
                    if (roleSk.contains("92")
                            || roleSk.contains("94")) {
                        tvCaozuoPc.setVisibility(View.VISIBLE);
                        tvCaozuoXh.setVisibility(View.GONE);
                    }else{
                        tvCaozuoPc.setVisibility(View.GONE);
                    }
                    break;
                case "4":
                    // Only this monitoring-type case calls setJump. Cases 5 to 32 leave jump
                    // handling to setJumptoNear at the end.
                    MapUtil.setScollLayoutShow( scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent,null);
                    setJump(bean, Double.valueOf(StringUtil.setNulltoIntstr(bean.lttd)), Double.valueOf(StringUtil.setNulltoIntstr(bean.lgtd)));
                    // X and Y are passed unchanged to every MapLayerDataUtil renderer, together
                    // with the shared view set, which each renderer fills for its own type.
                    MapLayerDataUtil.setSdData(context, X, Y, linJcsjContent, tvCaozuoVideo,tvCaozuoMore,tvCaozuoDh,tvCaozuoXh,tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, bean);
                    break;
                case "5":
                    MapUtil.setScollLayoutShow( scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent,null);
                    MapLayerDataUtil.setHhwtData(context, X, Y, linJcsjContent, tvCaozuoVideo,tvCaozuoMore,tvCaozuoDh,tvCaozuoXh,tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, bean);
                    // 坐标取自内层数据
                    bean.lgtd = bean.bean.lgtd;
                    bean.lttd = bean.bean.lttd;
                    break;
                case "6":
                    MapUtil.setScollLayoutShow( scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent,null);
                    MapLayerDataUtil.setHfxmData(context, X, Y, linJcsjContent, tvCaozuoVideo,tvCaozuoMore,tvCaozuoDh,tvCaozuoXh,tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, bean);
                    break;
                case "7":
                    MapUtil.setScollLayoutShow( scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent,null);
                    MapLayerDataUtil.setPwkData(context, X, Y, linJcsjContent, tvCaozuoVideo,tvCaozuoMore,tvCaozuoDh,tvCaozuoXh,tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, bean);
                    break;
                case "8":
                    MapUtil.setScollLayoutShow( scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent,null);
                    MapLayerDataUtil.setShuiZhaData(context, X, Y, linJcsjContent, tvCaozuoVideo,tvCaozuoMore,tvCaozuoDh,tvCaozuoXh,tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, bean);
                    break;
                case "9":
                    MapUtil.setScollLayoutShow( scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent,null);
                    MapLayerDataUtil.setBzData(context, X, Y, linJcsjContent, tvCaozuoVideo,tvCaozuoMore,tvCaozuoDh,tvCaozuoXh,tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, bean);
                    break;
                case "10":
                    MapUtil.setScollLayoutShow( scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent,null);
                    MapLayerDataUtil.setSydData(context, X, Y, linJcsjContent, tvCaozuoVideo,tvCaozuoMore,tvCaozuoDh,tvCaozuoXh,tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, bean);
                    break;
                case "11":
                    MapUtil.setScollLayoutShow( scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent,null);
                    MapLayerDataUtil.setGspData(context, X, Y, linJcsjContent, tvCaozuoVideo,tvCaozuoMore,tvCaozuoDh,tvCaozuoXh,tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, bean);
                    break;
                case "12":
                    MapUtil.setScollLayoutShow( scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent,null);
                    MapLayerDataUtil.setYqData(context, X, Y, linJcsjContent, tvCaozuoVideo,tvCaozuoMore,tvCaozuoDh,tvCaozuoXh,tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, bean);
                    break;
                case "13":
                    MapUtil.setScollLayoutShow( scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent,null);
                    MapLayerDataUtil.setHdsqData(context, X, Y, linJcsjContent, tvCaozuoVideo,tvCaozuoMore,tvCaozuoDh,tvCaozuoXh,tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, bean);
                    break;
                case "14":
                    MapUtil.setScollLayoutShow( scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent,null);
                    MapLayerDataUtil.setSksqData(context, X, Y, linJcsjContent, tvCaozuoVideo,tvCaozuoMore,tvCaozuoDh,tvCaozuoXh,tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, bean);
                    break;
                case "15":
                    MapUtil.setScollLayoutShow( scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent,null);
                    MapLayerDataUtil.setVideoData(context, X, Y, linJcsjContent, tvCaozuoVideo,tvCaozuoMore,tvCaozuoDh,tvCaozuoXh,tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, bean);
                    break;
                case "16":
                    MapUtil.setScollLayoutShow( scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent,null);
                    MapLayerDataUtil.setJzData(context, X, Y, linJcsjContent, tvCaozuoVideo,tvCaozuoMore,tvCaozuoDh,tvCaozuoXh,tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, bean);
                    break;
                case "17":
                    MapUtil.setScollLayoutShow( scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent,null);
                    MapLayerDataUtil.setShxmData(context, X, Y, linJcsjContent, tvCaozuoVideo,tvCaozuoMore,tvCaozuoDh,tvCaozuoXh,tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, bean);
                    break;
                case "18":
                    MapUtil.setScollLayoutShow( scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent,null);
                    MapLayerDataUtil.setQskData(context, X, Y, linJcsjContent, tvCaozuoVideo,tvCaozuoMore,tvCaozuoDh,tvCaozuoXh,tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, bean);
                    break;
                case "19":
                    MapUtil.setScollLayoutShow( scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent,null);
                    MapLayerDataUtil.setSzczData(context, X, Y, linJcsjContent, tvCaozuoVideo,tvCaozuoMore,tvCaozuoDh,tvCaozuoXh,tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, bean);
                    break;
                case "20":
                    MapUtil.setScollLayoutShow( scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent,null);
                    MapLayerDataUtil.setXhryData(context, X, Y, linJcsjContent, tvCaozuoVideo,tvCaozuoMore,tvCaozuoDh,tvCaozuoXh,tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, bean);
                    break;
                case "21":
                    MapUtil.setScollLayoutShow( scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent,null);
                    MapLayerDataUtil.setXhsjData(context, X, Y, linJcsjContent, tvCaozuoVideo,tvCaozuoMore,tvCaozuoDh,tvCaozuoXh,tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, bean);
                    break;
                case "22":
                    MapUtil.setScollLayoutShow( scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent,null);
                    MapLayerDataUtil.setSslGspData(context, X, Y, linJcsjContent, tvCaozuoVideo,tvCaozuoMore,tvCaozuoDh,tvCaozuoXh,tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, bean);
                    break;
                case "23":
                    MapUtil.setScollLayoutShow( scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent,null);
                    MapLayerDataUtil.setHjData(context, X, Y, linJcsjContent, tvCaozuoVideo, tvCaozuoMore, tvCaozuoDh, tvCaozuoXh, tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, bean);
                    break;
                case "24":
                    MapUtil.setScollLayoutShow( scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent,null);
                    MapLayerDataUtil.setHhaxData(context, X, Y, linJcsjContent, tvCaozuoVideo, tvCaozuoMore, tvCaozuoDh, tvCaozuoXh, tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, bean);
                    break;
                case "25":
                    MapUtil.setScollLayoutShow( scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent,null);
                    // Cases 25 and 26 are the only renderers that also take MenuTag.
                    MapLayerDataUtil.setYgfhData(context, X, Y, linJcsjContent, tvCaozuoVideo, tvCaozuoMore, tvCaozuoDh, tvCaozuoXh, tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, bean, MenuTag);
                    break;
                case "26":
                    MapUtil.setScollLayoutShow( scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent,null);
                    MapLayerDataUtil.setShengYgfhData(context, X, Y, linJcsjContent, tvCaozuoVideo, tvCaozuoMore, tvCaozuoDh, tvCaozuoXh, tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, bean, MenuTag);
                    break;
                case "31":
                    MapUtil.setScollLayoutShow( scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent,null);
                    MapLayerDataUtil.setAhafData(context, X, Y, linJcsjContent, tvCaozuoVideo, tvCaozuoMore, tvCaozuoDh, tvCaozuoXh, tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, bean);
                    break;
                case "32":
                    MapUtil.setScollLayoutShow( scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent,null);
                    MapLayerDataUtil.setLhgcData(context, X, Y, linJcsjContent, tvCaozuoVideo, tvCaozuoMore, tvCaozuoDh, tvCaozuoXh, tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, bean);
                    break;
                default:
                    break;
            }
            // The label is read back from the views the first switch just filled, so this switch
            // must run after it. Cases 1 to 3 read tvDetailName and the rest read tvJcsjLable. An
            // unlisted flag leaves both label and tel as "". Only case 20 supplies a phone number.
            String lable = "";
            String tel = "";
            switch (bean.flag) {
                case "1"://河道
                    lable=tvDetailName.getText().toString();
                    break;
                case "2"://湖泊
                    lable=tvDetailName.getText().toString();
                    break;
                case "3"://水库
                    lable=tvDetailName.getText().toString();
                    break;
                case "4":
                    lable=tvJcsjLable.getText().toString();
                    break;
                case "5":
                    lable=tvJcsjLable.getText().toString();
                    break;
                case "6":
                    lable=tvJcsjLable.getText().toString();
                    break;
                case "7":
                    lable=tvJcsjLable.getText().toString();
                    break;
                case "8":
                    lable=tvJcsjLable.getText().toString();
                    break;
                case "9":
                    lable=tvJcsjLable.getText().toString();
                    break;
                case "10":
                    lable=tvJcsjLable.getText().toString();
                    break;
                case "11":
                    lable=tvJcsjLable.getText().toString();
                    break;
                case "12":
                    lable=tvJcsjLable.getText().toString();
                    break;
                case "13":
                    lable=tvJcsjLable.getText().toString();
                    break;
                case "14":
                    lable=tvJcsjLable.getText().toString();
                    break;
                case "15":
                    lable=tvJcsjLable.getText().toString();
                    break;
                case "16":
                    lable=tvJcsjLable.getText().toString();
                    break;
                case "17":
                    lable=tvJcsjLable.getText().toString();
                    break;
                case "18":
                    lable=tvJcsjLable.getText().toString();
                    break;
                case "19":
                    lable=tvJcsjLable.getText().toString();
                    break;
                case "20":
                    lable=tvJcsjLable.getText().toString();
                    tel=StringUtil.setNulltonullstr(bean.bean20.telphone);
                    break;
                case "21":
                    lable=tvJcsjLable.getText().toString();
                    break;
                case "22":
                    lable=tvJcsjLable.getText().toString();
                    break;
                case "23":
                    lable=tvJcsjLable.getText().toString();
                    break;
                case "24":
                    lable=tvJcsjLable.getText().toString();
                    break;
                case "25":
                    lable=tvJcsjLable.getText().toString();
                    break;
                case "26":
                    lable=tvJcsjLable.getText().toString();
                    break;
                case "31":
                    lable=tvJcsjLable.getText().toString();
                    break;
                case "32":
                    lable=tvJcsjLable.getText().toString();
                    break;

            }
            // This runs for every flag, including ones the switches ignore. Those get an empty
            // label and tel.
            setJumptoNear(bean.lgtd, bean.lttd, lable, xzqh, bean.flag, tel);

        } else {
            // Covers any status other than "-1", "0", "-2" or "1".
            showToast(bean.message);
        }
    }

    @Override
    public void getSearchTdtData(MapSearchResult data) {
        dismissProgress();
        // Only status "1" with a non-empty list updates the panel. In every other case the panel
        // is left as it was. data.list must be non-null when status is "1".
        if (TextUtils.equals("1", data.status)) {
            if (data.list.size() > 0) {
                MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent,null);
                // Only the first search hit is rendered and used for the jump. Later hits are
                // ignored.
                MapLayerDataUtil.setTdtData(context, X, Y, linJcsjContent, tvCaozuoVideo, tvCaozuoMore, tvCaozuoDh, tvCaozuoXh, tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, data.list.get(0));
                setJumptoNear(data.list.get(0).lgtd, data.list.get(0).lttd, data.list.get(0).name, data.list.get(0).dxzqh, data.list.get(0).flag, "");
                // A search hit carries no distance, so both distance views are hidden after
                // rendering.
                tvDistance1.setVisibility(View.GONE);
                tvDistance2.setVisibility(View.GONE);
            }
        }
    }

}
