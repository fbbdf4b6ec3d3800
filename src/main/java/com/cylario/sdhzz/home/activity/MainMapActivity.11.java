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
 * Map screen fragment. It shows the detail panel for whatever map feature the presenter returns.
 * The server status and the feature flag decide which panel, texts and action buttons appear.
 */
@RequiresPresenter(MapPresent.class)
public class MainMapActivity extends BasePresentFragment<MapPresent> implements IMapView, FragmentBackListener {
    Context context;
    @BindView(R.id.scroll_down_layout)
    ScrollLayout scrollDownLayout;
    @BindView(R.id.lin_caozuo)
    LinearLayout linCaozuo;
    @BindView(R.id.pop_back)
    ImageView popBack;
    @BindView(R.id.lin_jcsj_content)
    LinearLayout linJcsjContent;
    @BindView(R.id.tv_jcsj_lable)
    TextView tvJcsjLable;
    @BindView(R.id.tv_jcsj_tab1)
    TextView tvJcsjTab1;
    @BindView(R.id.lin_river_content)
    LinearLayout linRiverContent;
    @BindView(R.id.tv_detail_name)
    TextView tvDetailName;
    @BindView(R.id.tv_detail_type)
    TextView tvDetailType;
    @BindView(R.id.tv_distance1)
    TextView tvDistance1;
    @BindView(R.id.tv_detail_length)
    TextView tvDetailLength;
    @BindView(R.id.tv_detail_wz)
    TextView tvDetailWz;
    @BindView(R.id.tv_detail_qd)
    TextView tvDetailQd;
    @BindView(R.id.tv_detail_zd)
    TextView tvDetailZd;
    @BindView(R.id.tv_caozuo_beautiful)
    TextView tvCaozuoBeautiful;
    @BindView(R.id.tv_caozuo_pc)
    TextView tvCaozuoPc;
    @BindView(R.id.tv_caozuo_video)
    TextView tvCaozuoVideo;
    @BindView(R.id.tv_caozuo_more)
    TextView tvCaozuoMore;
    @BindView(R.id.list_view)
    ContentListView listView;
    @BindView(R.id.lin_content_hz)
    LinearLayout linContentHz;
    @BindView(R.id.lin_event_content)
    LinearLayout linEventContent;
    @BindView(R.id.nodata)
    TextView nodata;
    @BindView(R.id.tv_distance2)
    TextView tvDistance2;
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
    @BindView(R.id.list_view_content)
    ContentListView listViewContent;
    @BindView(R.id.tv_caozuo_dh)
    TextView tvCaozuoDh;
    @BindView(R.id.tv_caozuo_xh)
    TextView tvCaozuoXh;
    @BindView(R.id.tv_caozuo_dc)
    TextView tvCaozuoDc;
    private double X;
    private double Y;
    List<GraphicsOverlay> mapPointlist = new ArrayList<>();
    Animation riverSlideInAnimation;
    Animation riverSlideOutAnimation;

    /**
     * Fills the bottom panel from a detail result. Flags 1 to 3 use the river layout and flags 4
     * to 24 use the data layout. After the switch, the chosen coordinates, name, district code,
     * flag and phone always go to the nearby search whenever the status is "1".
     */
    @Override
    public void getDetailData(MapjcsjMergeBean data) {
        // Both optional actions are hidden at the start of every result. The river and lake
        // branches then re-enable them, so they don't carry over from a previously selected
        // feature.
        tvCaozuoBeautiful.setVisibility(View.GONE);
        tvCaozuoPc.setVisibility(View.GONE);
        // Status "-1" opens the exit dialog and nothing else. Status "0" and "-2" show the error
        // panel with different texts. Status "1" fills a panel. Any other status only shows the
        // server message.
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (TextUtils.equals("0", data.status)) {
            nodata.setText("查询失败");
            // In the error layout, linEventContent is passed first and the last argument is
            // "error". The feature branches pass null there instead.
            MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linEventContent, linRiverContent, listView, linJcsjContent, linCaozuo, listViewContent, "error");
        } else if (TextUtils.equals("-2", data.status)) {
            nodata.setText("暂无查询数据");
            MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linEventContent, linRiverContent, listView, linJcsjContent, linCaozuo, listViewContent, "error");
        } else if (TextUtils.equals("1", data.status)) {
            // An empty or null distance hides both distance labels, so no "距您km" text is shown.
            // Both labels always get the same value.
            if (TextUtils.isEmpty(data.dista)) {
                tvDistance1.setVisibility(View.GONE);
                tvDistance2.setVisibility(View.GONE);
            } else {
                tvDistance1.setVisibility(View.VISIBLE);
                tvDistance2.setVisibility(View.VISIBLE);
                tvDistance1.setText("距您" + StringUtil.setNulltostr(data.dista) + "km");
                tvDistance2.setText("距您" + StringUtil.setNulltostr(data.dista) + "km");
            }
            // The back button is only turned visible here, never hidden. It appears once at least
            // one overlay is stored in mapPointlist.
            if (mapPointlist != null && mapPointlist.size() > 0) {
                popBack.setVisibility(View.VISIBLE);
            }
            // The administrative code is taken before the switch, so every flag hands the same
            // field to the nearby search.
            String dxzqh = StringUtil.setNulltonullstr(data.dxzqh);
            // If data.flag matches no case, allName and tel stay "" when they reach setJumptoNear.
            String allName = "";
            String tel = "";
            switch (data.flag) {
                case "1"://河流
                    // The panel arguments are ordered differently per branch. River, lake and
                    // reservoir put linRiverContent first, while flags 4 to 24 put linJcsjContent
                    // first. Keep that order in step with the panel this branch fills.
                    MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linRiverContent, listView, linEventContent, linJcsjContent, linCaozuo, listViewContent, null);
                    // These "--" placeholders are written first and then overwritten by the real
                    // values. Keep them ahead of the setText calls below them.
                    tvDetailName.setText("--");
                    tvDetailLength.setText("总长度：--km");
                    tvDetailWz.setText("--");
                    tvDetailQd.setText("起点：--");
                    tvDetailZd.setText("讫点：--");
                    tvDetailName.setText(StringUtil.setNulltostr(data.bean1.hdmc));
                    tvDetailType.setText(StringUtil.setNulltostr(data.flagName));
                    tvDetailLength.setText("总长度：" + StringUtil.setNulltostr(data.bean1.length) + "km");
                    tvDetailQd.setText("起点：" + StringUtil.setNulltostr(data.bean1.startpos));
                    tvDetailZd.setText("讫点：" + StringUtil.setNulltostr(data.bean1.endpos));
                    MapLayerDataUtil.setHzZwTel(context, data, linContentHz);
                    tvCaozuoVideo.setVisibility(View.GONE);
                    // The tvCaozuoBeautiful action appears only when isHh is exactly "1".
                    if (TextUtils.equals("1", data.isHh)) {
                        tvCaozuoBeautiful.setVisibility(View.VISIBLE);
                    }
                    String role = (String) SPUtil.get(MyApplication.get(), "role", "");
                    // Double.valueOf throws NumberFormatException unless the string parses as a
                    // number. The latitude is passed first and the longitude second, the reverse
                    // of the setJumptoNear argument order.
                    setJump(data, Double.valueOf(StringUtil.setNulltoIntstr(data.lttd)), Double.valueOf(StringUtil.setNulltoIntstr(data.lgtd)));
                    // This is a substring test, so any role string containing the characters "92"
                    // matches, for example "192". Matching roles get the tvCaozuoPc action and
                    // lose tvCaozuoXh. Other roles keep tvCaozuoXh as it was.
                    if (role.contains("92")) {
                        tvCaozuoPc.setVisibility(View.VISIBLE);
                        tvCaozuoXh.setVisibility(View.GONE);
                    } else {
                        tvCaozuoPc.setVisibility(View.GONE);
                    }
                    // The name is read back from the view, not from data.bean1.hdmc. That way the
                    // nearby search gets the same null-normalized text the user sees.
                    allName = tvDetailName.getText().toString();
                    break;
                case "2"://湖泊
                    MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linRiverContent, listView, linEventContent, linJcsjContent, linCaozuo, listViewContent, null);
                    // For a lake, the length, start and end labels are reused for the lake grade,
                    // the districts it crosses and the water surface area.
                    tvDetailName.setText("--");
                    tvDetailLength.setText("--");
                    tvDetailWz.setText("--");
                    tvDetailQd.setText("--");
                    tvDetailZd.setText("--");
                    tvDetailName.setText(StringUtil.setNulltostr(data.bean2.lknm));
                    tvDetailType.setText(StringUtil.setNulltostr(data.flagName));
                    tvDetailLength.setText("湖泊等级：" + StringUtil.setNulltostr(data.bean2.flag));
                    MapLayerDataUtil.setHzZwTel(context, data, linContentHz);
                    tvDetailQd.setText("所跨行政区划：" + StringUtil.setNulltostr(data.bean2.ljqy));
                    tvDetailZd.setText("水面面积（k㎡）：" + StringUtil.setNulltostr(data.bean2.wsar));
                    tvCaozuoVideo.setVisibility(View.GONE);
                    if (TextUtils.equals("1", data.isHh)) {
                        tvCaozuoBeautiful.setVisibility(View.VISIBLE);
                    }
                    String role2 = (String) SPUtil.get(MyApplication.get(), "role", "");
                    setJump(data, Double.valueOf(StringUtil.setNulltoIntstr(data.lttd)), Double.valueOf(StringUtil.setNulltoIntstr(data.lgtd)));
                    if (role2.contains("92")) {
                        tvCaozuoPc.setVisibility(View.VISIBLE);
                        tvCaozuoXh.setVisibility(View.GONE);
                    } else {
                        tvCaozuoPc.setVisibility(View.GONE);
                    }
                    allName = tvDetailName.getText().toString();
                    break;
                case "3"://水库
                    MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linRiverContent, listView, linEventContent, linJcsjContent, linCaozuo, listViewContent, null);
                    tvDetailName.setText("--");
                    tvDetailLength.setText("--");
                    tvDetailWz.setText("--");
                    tvDetailQd.setText("--");
                    tvDetailZd.setText("--");
                    // For a reservoir, tvDetailZd stacks three fields, separated by blank lines.
                    tvDetailName.setText(StringUtil.setNulltostr(data.bean3.resNm));
                    tvDetailType.setText(StringUtil.setNulltostr(data.flagName));
                    tvDetailLength.setText("所在河流：" + StringUtil.setNulltostr(data.bean3.rvNm));
                    MapLayerDataUtil.setHzZwTel(context, data, linContentHz);
                    tvDetailWz.setText("行政区划：" + StringUtil.setNulltostr(data.bean3.addvNm));
                    tvDetailQd.setText("总库容(万m³)：" + StringUtil.setNulltostr(data.bean3.tcp));
                    // Reservoirs never show the tvCaozuoPc action. It was already hidden at the
                    // top of this method.
                    tvDetailZd.setText("工程等别：" + StringUtil.setNulltostr(data.bean3.enclNm) + "\n\n水库管理单位名称：" + StringUtil.setNulltostr(data.bean3.scgldwmc) + "\n\n水库等级：" + StringUtil.setNulltostr(data.bean3.skjb));
                    tvCaozuoVideo.setVisibility(View.GONE);
                    setJump(data, Double.valueOf(StringUtil.setNulltoIntstr(data.lttd)), Double.valueOf(StringUtil.setNulltoIntstr(data.lgtd)));
                    allName = tvDetailName.getText().toString();
                    break;
                case "4":
                    MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent, null);
                    // Flag 4 is the only data panel that calls setJump before filling the panel.
                    // The setters for flags 5 to 24 get X and Y without a setJump call in this
                    // method.
                    setJump(data, Double.valueOf(StringUtil.setNulltoIntstr(data.lttd)), Double.valueOf(StringUtil.setNulltoIntstr(data.lgtd)));
                    MapLayerDataUtil.setSdData(context, X, Y, linJcsjContent, tvCaozuoVideo, tvCaozuoMore, tvCaozuoDh, tvCaozuoXh, tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, data);
                    // For flags 4 to 24 the name comes from tvJcsjLable. Each MapLayerDataUtil
                    // setter must fill that label before this line runs, or the handoff gets the
                    // previous feature's name.
                    allName = tvJcsjLable.getText().toString();
                    break;
                case "5":
                    MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent, null);
                    MapLayerDataUtil.setHhwtData(context, X, Y, linJcsjContent, tvCaozuoVideo, tvCaozuoMore, tvCaozuoDh, tvCaozuoXh, tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, data);
                    allName = tvJcsjLable.getText().toString();
                    // Flag 5 copies the coordinates from data.bean into data itself. The
                    // nearby-search handoff after the switch reads data.lgtd and data.lttd, so
                    // these two lines must stay before it. This branch also skips setJump.
                    data.lgtd = data.bean.lgtd;
                    data.lttd = data.bean.lttd;
                    break;
                case "6":
                    MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent, null);
                    MapLayerDataUtil.setHfxmData(context, X, Y, linJcsjContent, tvCaozuoVideo, tvCaozuoMore, tvCaozuoDh, tvCaozuoXh, tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, data);
                    allName = tvJcsjLable.getText().toString();
                    break;
                case "7":
                    MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent, null);
                    MapLayerDataUtil.setPwkData(context, X, Y, linJcsjContent, tvCaozuoVideo, tvCaozuoMore, tvCaozuoDh, tvCaozuoXh, tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, data);
                    allName = tvJcsjLable.getText().toString();
                    break;
                case "8"://水闸
                    MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent, null);
                    MapLayerDataUtil.setShuiZhaData(context, X, Y, linJcsjContent, tvCaozuoVideo, tvCaozuoMore, tvCaozuoDh, tvCaozuoXh, tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, data);
                    allName = tvJcsjLable.getText().toString();
                    break;
                case "9":
                    MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent, null);
                    MapLayerDataUtil.setBzData(context, X, Y, linJcsjContent, tvCaozuoVideo, tvCaozuoMore, tvCaozuoDh, tvCaozuoXh, tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, data);
                    allName = tvJcsjLable.getText().toString();
                    break;
                case "10":
                    MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent, null);
                    MapLayerDataUtil.setSydData(context, X, Y, linJcsjContent, tvCaozuoVideo, tvCaozuoMore, tvCaozuoDh, tvCaozuoXh, tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, data);
                    allName = tvJcsjLable.getText().toString();
                    break;
                case "11":
                    MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent, null);
                    MapLayerDataUtil.setGspData(context, X, Y, linJcsjContent, tvCaozuoVideo, tvCaozuoMore, tvCaozuoDh, tvCaozuoXh, tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, data);
                    allName = tvJcsjLable.getText().toString();
                    break;
                case "12":
                    MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent, null);
                    MapLayerDataUtil.setYqData(context, X, Y, linJcsjContent, tvCaozuoVideo, tvCaozuoMore, tvCaozuoDh, tvCaozuoXh, tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, data);
                    allName = tvJcsjLable.getText().toString();
                    break;
                case "13":
                    MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent, null);
                    MapLayerDataUtil.setHdsqData(context, X, Y, linJcsjContent, tvCaozuoVideo, tvCaozuoMore, tvCaozuoDh, tvCaozuoXh, tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, data);
                    allName = tvJcsjLable.getText().toString();
                    break;
                case "14":
                    MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent, null);
                    MapLayerDataUtil.setSksqData(context, X, Y, linJcsjContent, tvCaozuoVideo, tvCaozuoMore, tvCaozuoDh, tvCaozuoXh, tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, data);
                    allName = tvJcsjLable.getText().toString();
                    break;
                case "15"://视频
                    MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent, null);
                    MapLayerDataUtil.setVideoData(context, X, Y, linJcsjContent, tvCaozuoVideo, tvCaozuoMore, tvCaozuoDh, tvCaozuoXh, tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, data);
                    allName = tvJcsjLable.getText().toString();
                    break;
                case "16":
                    MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent, null);
                    MapLayerDataUtil.setJzData(context, X, Y, linJcsjContent, tvCaozuoVideo, tvCaozuoMore, tvCaozuoDh, tvCaozuoXh, tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, data);
                    allName = tvJcsjLable.getText().toString();
                    break;
                case "17":
                    MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent, null);
                    MapLayerDataUtil.setShxmData(context, X, Y, linJcsjContent, tvCaozuoVideo, tvCaozuoMore, tvCaozuoDh, tvCaozuoXh, tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, data);
                    allName = tvJcsjLable.getText().toString();
                    break;
                case "18":
                    MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent, null);
                    MapLayerDataUtil.setQskData(context, X, Y, linJcsjContent, tvCaozuoVideo, tvCaozuoMore, tvCaozuoDh, tvCaozuoXh, tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, data);
                    allName = tvJcsjLable.getText().toString();
                    break;
                case "19":
                    MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent, null);
                    MapLayerDataUtil.setSzczData(context, X, Y, linJcsjContent, tvCaozuoVideo, tvCaozuoMore, tvCaozuoDh, tvCaozuoXh, tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, data);
                    allName = tvJcsjLable.getText().toString();
                    break;
                case "20":
                    MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent, null);
                    MapLayerDataUtil.setXhryData(context, X, Y, linJcsjContent, tvCaozuoVideo, tvCaozuoMore, tvCaozuoDh, tvCaozuoXh, tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, data);
                    allName = tvJcsjLable.getText().toString();
                    // Only flag 20 supplies a phone number. For every other flag, tel stays ""
                    // when it goes to setJumptoNear.
                    tel = StringUtil.setNulltonullstr(data.bean20.telphone);
                    break;
                case "21":
                    MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent, null);
                    MapLayerDataUtil.setXhsjData(context, X, Y, linJcsjContent, tvCaozuoVideo, tvCaozuoMore, tvCaozuoDh, tvCaozuoXh, tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, data);
                    allName = tvJcsjLable.getText().toString();
                    break;
                case "22":
                    MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent, null);
                    MapLayerDataUtil.setSslGspData(context, X, Y, linJcsjContent, tvCaozuoVideo, tvCaozuoMore, tvCaozuoDh, tvCaozuoXh, tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, data);
                    allName = tvJcsjLable.getText().toString();
                    break;
                case "23":
                    MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent, null);
                    MapLayerDataUtil.setHjData(context, X, Y, linJcsjContent, tvCaozuoVideo, tvCaozuoMore, tvCaozuoDh, tvCaozuoXh, tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, data);
                    allName = tvJcsjLable.getText().toString();
                    break;
                case "24":
                    MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent, null);
                    MapLayerDataUtil.setHhaxData(context, X, Y, linJcsjContent, tvCaozuoVideo, tvCaozuoMore, tvCaozuoDh, tvCaozuoXh, tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, data);
                    allName = tvJcsjLable.getText().toString();
                    break;
            }
            //模糊查询(附近)传值

            setJumptoNear(data.lgtd, data.lttd, allName, dxzqh, data.flag, tel);
        } else {
            // A status that matches no known code falls through to here, and data.message is shown
            // as a toast.
            showToast(data.message);
        }
    }

    /**
     * This handles the result of a text search. Only the first hit is shown.
     */
    @Override
    public void getSearchTdtData(MapSearchResult data) {
        // The progress dialog is dismissed before the status check, so it closes even when the
        // search fails or finds nothing.
        dismissProgress();
        if (TextUtils.equals("1", data.status)) {
            // An empty result list leaves the current panel unchanged, and no nearby handoff is
            // made.
            if (data.list.size() > 0) {
                MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent, null);
                MapLayerDataUtil.setTdtData(context, X, Y, linJcsjContent, tvCaozuoVideo, tvCaozuoMore, tvCaozuoDh, tvCaozuoXh, tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, data.list.get(0));
                // Search hits carry no phone number, so tel is passed as "".
                setJumptoNear(data.list.get(0).lgtd, data.list.get(0).lttd, data.list.get(0).name, data.list.get(0).dxzqh, data.list.get(0).flag, "");//模糊查询(附近)传值
                // The search result is not tied to the user's position, so both distance labels
                // are hidden.
                tvDistance1.setVisibility(View.GONE);
                tvDistance2.setVisibility(View.GONE);
            }
        }
    }

}
