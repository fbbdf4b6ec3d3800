package com.cylario.sdhzz.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.android.mylibrary.utils.SPUtil;
import com.bigkoo.pickerview.OptionsPickerView;
import com.esri.arcgisruntime.data.ServiceFeatureTable;
import com.esri.arcgisruntime.layers.ArcGISMapImageSublayer;
import com.esri.arcgisruntime.layers.ArcGISSublayer;
import com.esri.arcgisruntime.layers.SublayerList;
import com.esri.arcgisruntime.layers.WebTiledLayer;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.cylario.sdhzz.MyApplication;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentFragment;
import com.cylario.sdhzz.home.MapUtil.MapLayerDataUtil;
import com.cylario.sdhzz.home.MapUtil.MapUtil;
import com.cylario.sdhzz.home.adapter.MapLayerTabAdapter;
import com.cylario.sdhzz.home.adapter.MapNearEventAdapter;
import com.cylario.sdhzz.home.i.IMapView;
import com.cylario.sdhzz.home.presenter.MapPresent;
import com.cylario.sdhzz.home.vo.CsAddressBean;
import com.cylario.sdhzz.home.vo.HomeHisMapBean;
import com.cylario.sdhzz.home.vo.MapSearchResult;
import com.cylario.sdhzz.home.vo.MapTabBean;
import com.cylario.sdhzz.home.vo.MapjcsjMergeBean;
import com.cylario.sdhzz.home.vo.pcInfoPop;
import com.cylario.sdhzz.listener.FragmentBackListener;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.MyListView;
import com.yinglan.scrolllayout.ScrollLayout;
import com.yinglan.scrolllayout.content.ContentListView;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * Map fragment whose presenter is MapPresent; each IMapView callback dismisses the progress dialog
 * before reading the result, so a failed status never leaves it spinning.
 */
@RequiresPresenter(MapPresent.class)
public class MainMapNewActivity extends BasePresentFragment<MapPresent> implements IMapView, FragmentBackListener {
    @BindView(R.id.tv_caozuo_near)
    TextView tvCaozuoNear;
    Context context;
    private ArcGISMap map;
    @BindView(R.id.tv_distance1)
    TextView tvDistance1;
    @BindView(R.id.tv_distance2)
    TextView tvDistance2;
    private double X, Y;
    private String dxzqh = "",pcRvcd="";
    private String MenuTag = "";
    @BindView(R.id.update_his_map)
    TextView updateHisMap;

    CsAddressBean csAddressBean;
    MapNearEventAdapter mapNearEventAdapter;
    MapSearchResult nearListBean = null;

    @BindView(R.id.lin_caozuo)
    LinearLayout linCaozuo;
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
    @BindView(R.id.scroll_down_layout)
    ScrollLayout scrollDownLayout;

    Animation riverSlideInAnimation;
    Animation riverSlideOutAnimation;

    MapLayerTabAdapter pcnAdater;
    MapLayerTabAdapter pcwAdater;
    SublayerList pcn_allRiverMapImageLayer;
    SublayerList pcn_glfwCenterMapImageLayer;
    SublayerList pcn_hjCenterMapImageLayer;
    SublayerList pcn_pcMapImageLayer;
    SublayerList pcn_schlRiverMapImageLayer;
    SublayerList pcw_pchlMapImageLayer;
    SublayerList pcw_pchlxghMapImageLayer;

    ServiceFeatureTable riverPcLService1 = new ServiceFeatureTable("http://203.0.113.10:8008/arcgis/rest/services/370000/RIVER_PC_FXQ/MapServer/0");
    ServiceFeatureTable riverPcLService2 = new ServiceFeatureTable("http://203.0.113.10:8008/arcgis/rest/services/370000/RIVER_PC_FXQ/MapServer/1");
    List<GraphicsOverlay> mapPointlist = new ArrayList<>();

    @BindView(R.id.pcwlistview)
    MyListView pcwlistview;
    @BindView(R.id.pcnlistview)
    MyListView pcnlistview;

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

    @BindView(R.id.tv_caozuo_ahpc)
    TextView tvCaozuoAhpc;
    @BindView(R.id.tv_caozuo_video)
    TextView tvCaozuoVideo;
    @BindView(R.id.tv_caozuo_more)
    TextView tvCaozuoMore;
    @BindView(R.id.tv_caozuo_beautiful)
    TextView tvCaozuoBeautiful;
    @BindView(R.id.tv_caozuo_pc)
    TextView tvCaozuoPc;
    @BindView(R.id.tv_caozuo_dh)
    TextView tvCaozuoDh;
    @BindView(R.id.tv_caozuo_xh)
    TextView tvCaozuoXh;
    @BindView(R.id.tv_caozuo_dc)
    TextView tvCaozuoDc;

    @BindView(R.id.pop_back)
    ImageView popBack;

    @BindView(R.id.nodata)
    TextView nodata;

    @Override
    public void getHomeHisMap(HomeHisMapBean mBean) {
        dismissProgress();
        // The list is cleared first so repeated loads do not duplicate entries. The main imagery
        // entry is always added at index 0, ahead of the server list, so picker position 0 (the
        // default selectPosition) is that service.
        if (TextUtils.equals("1", mBean.status)) {
            HisMapList.clear();
            HomeHisMapBean.DataDTO mData = new HomeHisMapBean.DataDTO();
            mData.name = "主服务影像";
            mData.url = "http://service.sdmap.gov.cn/tileservice/sdrasterpubmap";
            HisMapList.add(mData);
            HisMapList.addAll(mBean.data);
            showHisMap();
        }
    }

    private void removeCsAddress() {
        for (GraphicsOverlay graphicsOverlay : mapPointlist) {
            // Each overlay in mapPointlist is expected to hold at least one graphic, since only
            // the first graphic's "flag" is read; an empty overlay throws here. Appending "" turns
            // a missing flag into the text "null", which never matches.
            String flag = graphicsOverlay.getGraphics().get(0).getAttributes().get("flag") + "";
            if (TextUtils.equals(flag, "采砂场")) {
                graphicsOverlay.setVisible(false);
            }
        }
    }

    private void addCsAddress() {
        // The sand site points are fetched once and cached in csAddressBean. The first call only
        // starts the request, and getCscInfo draws the points already visible; later calls just
        // show the overlays again.
        if (csAddressBean == null) {
            showProgress();
            getPresenter().getCscInfo("getCscInfo");
        } else {
            for (GraphicsOverlay graphicsOverlay : mapPointlist) {
                String flag = graphicsOverlay.getGraphics().get(0).getAttributes().get("flag") + "";
                if (TextUtils.equals(flag, "采砂场")) {
                    graphicsOverlay.setVisible(true);
                }
            }
        }
    }

    @Override
    public void getCscInfo(CsAddressBean mBean) {
        dismissProgress();
        if (TextUtils.equals("1", mBean.status)) {
            // Storing the bean before drawing marks the data as loaded, so addCsAddress stops
            // requesting it even if the list is empty.
            csAddressBean = mBean;
            for (CsAddressBean.DataDTO.CscInfoListDTO mListDto : mBean.data.cscInfoList) {
                addGraphicsPointOverlay(StringUtil.setNulltoIntstr(mListDto.lttd), StringUtil.setNulltoIntstr(mListDto.lgtd),
                        R.drawable.ic_csc, StringUtil.setNulltoIntstr(mListDto.cscId), StringUtil.setNulltonullstr("采砂场"));
            }
        }
    }

    @Override
    public void getPcInfoPop(pcInfoPop mBean) {
        dismissProgress();
        if (TextUtils.equals("1", mBean.status)) {
            popBack.setVisibility(View.VISIBLE);
            clearPcQZ();
            MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation,
                    linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent, null);
            MapLayerDataUtil.setPchlData(context, X, Y, linJcsjContent, tvCaozuoVideo,
                    tvCaozuoMore, tvCaozuoDh, tvCaozuoXh, tvCaozuoDc,
                    tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5,
                    mBean.data);
            // Distance, nearby and ahpc actions do not apply to this detail and are hidden after
            // the shared detail setup.
            tvDistance1.setVisibility(View.GONE);
            tvDistance2.setVisibility(View.GONE);
            tvCaozuoAhpc.setVisibility(View.GONE);
            tvCaozuoNear.setVisibility(View.GONE);
            // The hk coordinates get the "终" marker and the hy coordinates the "起" marker; both
            // carry the same id and flag.
            addGraphicsPointOverlay(StringUtil.setNulltoIntstr(mBean.data.hk_lttd), StringUtil.setNulltoIntstr(mBean.data.hk_lgtd),
                    "终", StringUtil.setNulltoIntstr(mBean.data.id), StringUtil.setNulltonullstr(mBean.data.flag), StringUtil.setNulltonullstr("1"));

            addGraphicsPointOverlay(StringUtil.setNulltoIntstr(mBean.data.hy_lttd), StringUtil.setNulltoIntstr(mBean.data.hy_lgtd),
                    "起", StringUtil.setNulltoIntstr(mBean.data.id), StringUtil.setNulltonullstr(mBean.data.flag), StringUtil.setNulltonullstr("1"));

            pcRvcd = mBean.data.rvcd;
            // Flag "222" picks the pcn menu, the pcn_pcMapImageLayer sublayers and
            // riverPcLService1; any other flag, null included, picks the pcw menu, the
            // pcn_hjCenterMapImageLayer sublayers and riverPcLService2.
            if (TextUtils.equals("222", StringUtil.setNulltonullstr(mBean.data.flag))) {
                clearPcItemLayer(pcn_glfwCenterMapImageLayer);
                clearPcItemLayer(pcn_allRiverMapImageLayer);
                clearPcItemLayer(pcn_hjCenterMapImageLayer);
                clearPcItemLayer(pcn_schlRiverMapImageLayer);
                List<MapTabBean.ListBean> mList0 = JSON.parseArray(MapUtil.PCNMENUJSON, MapTabBean.ListBean.class);
                pcnAdater.setList(mList0);
                // The sublayer list may not be loaded yet, so it is checked for null and empty
                // before filtering by river code.
                if (pcn_pcMapImageLayer != null && pcn_pcMapImageLayer.size() > 0) {
                    for (ArcGISSublayer layer : pcn_pcMapImageLayer) {
                        layer.setVisible(true);
                        ((ArcGISMapImageSublayer) layer).setDefinitionExpression(MapUtil.getPcRiverSQL(pcRvcd));
                    }
                }
                pcnlistview.setVisibility(View.VISIBLE);
                pcwlistview.setVisibility(View.GONE);
                // Moving to the river line is posted to run 100 ms after this callback returns,
                // after the layer and list changes above have been made.
                new Handler().postDelayed(() -> moveToRiverLine(pcRvcd, riverPcLService1), 100);
            } else {
                clearPcItemLayer(pcn_glfwCenterMapImageLayer);
                clearPcItemLayer(pcn_allRiverMapImageLayer);
                clearPcItemLayer(pcn_hjCenterMapImageLayer);
                //clear PCW
                clearPcItemLayer(pcw_pchlMapImageLayer);
                clearPcItemLayer(pcw_pchlxghMapImageLayer);

                List<MapTabBean.ListBean> mList = JSON.parseArray(MapUtil.PCWJSON, MapTabBean.ListBean.class);
                pcwAdater.setList(mList);
                pcnlistview.setVisibility(View.GONE);
                pcwlistview.setVisibility(View.VISIBLE);
                for (ArcGISSublayer layer : pcn_hjCenterMapImageLayer) {
                    layer.setVisible(true);
                    ((ArcGISMapImageSublayer) layer).setDefinitionExpression(MapUtil.getPcRiverSQL(pcRvcd));
                }
                new Handler().postDelayed(() -> moveToRiverLine(pcRvcd, riverPcLService2), 100);
            }
        }
    }

    @Override
    public void getAnFangResut(MapSearchResult mBean) {
        dismissProgress();
        if (mBean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (TextUtils.equals("1", mBean.status)) {
            // A null or empty row list shows the error panel and leaves the previous nearby
            // results and map points untouched.
            if (mBean.rows == null || mBean.rows.size() == 0) {
                MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation,
                        linEventContent, linRiverContent, listView, linJcsjContent, linCaozuo, listViewContent, "error");
            } else {
                nearListBean = mBean;
                // The map recentres on the stored X, Y before the new points are drawn.
                moveToMyLocation(X, Y, "");
                mapNearEventAdapter.setTag(MenuTag);
                mapNearEventAdapter.setList(nearListBean.rows);
                MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation,
                        listView, linJcsjContent, linRiverContent, linEventContent, linCaozuo, listViewContent, "list");
                if (!listView.isStackFromBottom()) {
                    listView.setStackFromBottom(true);
                }
                popBack.setVisibility(View.GONE);
                // Whatever the earlier branch did, the list ends up not stacked from the bottom.
                listView.setStackFromBottom(false);
                clearMap(true, false, true, true, true, false);
                // The map is cleared before drawing, so only the current result points remain.
                drawSearchPointList(nearListBean.rows);
            }
        }
    }


    @Override
    public void getZjxmafDetail(MapjcsjMergeBean mBean) {
        // These three actions stay hidden for every status of this detail, including errors.
        tvCaozuoBeautiful.setVisibility(View.GONE);
        tvCaozuoPc.setVisibility(View.GONE);
        tvCaozuoAhpc.setVisibility(View.GONE);
        dismissProgress();
        if (mBean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (TextUtils.equals("0", mBean.status)) {
            nodata.setText("查询失败");
            MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation,
                    linEventContent, linRiverContent, listView, linJcsjContent, linCaozuo, listViewContent, "error");
        } else if (TextUtils.equals("-2", mBean.status)) {
            nodata.setText("暂无查询数据");
            MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation,
                    linEventContent, linRiverContent, listView, linJcsjContent, linCaozuo, listViewContent, "error");
        } else if (TextUtils.equals("1", mBean.status)) {
            tvCaozuoNear.setVisibility(View.VISIBLE);
            tvDistance1.setVisibility(View.VISIBLE);
            tvDistance2.setVisibility(View.VISIBLE);
            // Both labels show the same distance, e.g. 3.2 becomes "距您3.2km";
            // StringUtil.setNulltostr handles a missing value.
            tvDistance1.setText("距您" + StringUtil.setNulltostr(mBean.zjxmBean.getDistance()) + "km");
            tvDistance2.setText("距您" + StringUtil.setNulltostr(mBean.zjxmBean.getDistance()) + "km");
            // The back button is offered only when points are on the map to go back to.
            if (mapPointlist != null && mapPointlist.size() > 0) {
                popBack.setVisibility(View.VISIBLE);
            }
            tvCaozuoNear.setText("附近");
            MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation,
                    linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent, null);
            MapLayerDataUtil.setZaiJianXiangMuAnFangDetail(context, X, Y, linJcsjContent, tvCaozuoVideo,
                    tvCaozuoMore, tvCaozuoDh, tvCaozuoXh, tvCaozuoDc,
                    tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, mBean, MenuTag);
            // The listener is replaced on each successful result, so it always opens the nearby
            // screen for the latest item's coordinates, with request code 1.
            tvCaozuoNear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, MapNearNewActivity.class);
                    intent.putExtra("lgtd", mBean.zjxmBean.getLgtd());
                    intent.putExtra("lttd", mBean.zjxmBean.getLttd());
                    intent.putExtra("addr", tvJcsjLable.getText().toString());
                    intent.putExtra("xzqh", dxzqh);
                    intent.putExtra("zbType", "1");
                    startActivityForResult(intent, 1);
                }
            });
        }
    }


    List<HomeHisMapBean.DataDTO> HisMapList = new ArrayList<>();

    private void showHisMap() {
        if (HisMapList.size() > 0) {
            OptionsPickerView pvOptions = new OptionsPickerView.Builder(context, (options1, option2, options3, v) -> {
                selectPosition = options1;
                updateHisMap.setText(HisMapList.get(selectPosition).getPickerViewText() + "（点击切换）");
                WebTiledLayer webTiledLayer = MapUtil.CreateTianDiTuTiledLayer(HisMapList.get(selectPosition).url, MapUtil.LayerType.TIANDITU_IMG_7_18);
                webTiledLayer.loadAsync();
                // the selected imagery replaces the base layer at index 3
                map.getBasemap().getBaseLayers().set(3, webTiledLayer);
            }).setTitleText("选择影像底图").build();
            // selectPosition keeps the last choice, so reopening the picker preselects the imagery
            // now shown.
            pvOptions.setSelectOptions(selectPosition);
            pvOptions.setPicker(HisMapList);
            pvOptions.show();
        } else {
            showToast("暂无");
        }

    }

    int selectPosition = 0;

    private void initLayVisOrHide(MapTabBean mTabBean) {

        // A null list means nothing to set up; each entry's children must be non null or the inner
        // loop throws.
        if (mTabBean.list == null) return;
        boolean ishous = false;
        for (int i = 0; i < mTabBean.list.size(); i++) {
            for (int j = 0; j < mTabBean.list.get(i).children.size(); j++) {
                // Entries 060101, 060102 and 060103 are always marked selected.
                if (TextUtils.equals("060101", mTabBean.list.get(i).children.get(j).id)) {
                    mTabBean.list.get(i).children.get(j).issel = true;
                } else if (TextUtils.equals("060102", mTabBean.list.get(i).children.get(j).id)) {
                    mTabBean.list.get(i).children.get(j).issel = true;
                } else if (TextUtils.equals("060103", mTabBean.list.get(i).children.get(j).id)) {
                    mTabBean.list.get(i).children.get(j).issel = true;
                } else if (TextUtils.equals("060201", mTabBean.list.get(i).children.get(j).id)) {
                    // Entry 060201 is selected only when the stored role contains "92" as a
                    // substring; a missing role reads as "" and never matches.
                    String role = (String) SPUtil.get(MyApplication.get(), "role", "");
                    if (role.contains("92")) {
                        mTabBean.list.get(i).children.get(j).issel = true;
                        ishous = true;
                    }
                }
            }
        }
        // hide operational layer 3 unless the 060201 entry was selected for this role
        if (!ishous) {
            // The size check keeps a map with three or fewer operational layers from throwing;
            // layer 3 is hidden only when 060201 was not selected.
            if (map.getOperationalLayers().size() > 3) {
                if (map.getOperationalLayers().get(3).isVisible()) {
                    map.getOperationalLayers().get(3).setVisible(false);
                }
            }
        }
    }

    /**
     * Maps a weather text to an icon. For "多云转晴" only "多云" is checked and the default icon is
     * returned; for "晴转雨" the sunny icon is returned. The checks run in order, so a text with both
     * 晴 and 雨 before "转" gets the sunny icon. A null text throws.
     */
    private int getWeather(String str0) {
        String str = str0;
        // only the weather before "转" picks the icon
        if (str.contains("转")) {
            str = str0.split("转")[0];
        }

        if (str.contains("晴")) {
            return R.drawable.wea_ic_qing;
        } else if (str.contains("雨")) {
            return R.drawable.wea_ic_zhy;
        } else if (str.contains("雪")) {
            return R.drawable.wea_ic_xiaoxue;
        } else {
            return R.drawable.wea_ic_duoyun;
        }
    }
}
