package com.cylario.sdhzz.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.esri.arcgisruntime.data.Feature;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.layers.SublayerList;
import com.esri.arcgisruntime.mapping.view.Callout;
import com.esri.arcgisruntime.mapping.view.MapView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentFragment;
import com.cylario.sdhzz.home.MapUtil.MapCityCenterPoint;
import com.cylario.sdhzz.home.MapUtil.MapUtil;
import com.cylario.sdhzz.home.adapter.MapMenuAdapter;
import com.cylario.sdhzz.home.adapter.MapNearEventAdapter;
import com.cylario.sdhzz.home.i.IMapView;
import com.cylario.sdhzz.home.presenter.MapPresent;
import com.cylario.sdhzz.home.vo.HomeMenuBean;
import com.cylario.sdhzz.home.vo.MapSearchResult;
import com.cylario.sdhzz.home.vo.ServiceFeatureTableManageBean;
import com.cylario.sdhzz.listener.FragmentBackListener;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.google.gson.Gson;
import com.yinglan.scrolllayout.ScrollLayout;
import com.yinglan.scrolllayout.content.ContentListView;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(MapPresent.class)
public class MainMapNewActivity extends BasePresentFragment<MapPresent> implements IMapView, FragmentBackListener {
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.list_view)
    ContentListView listView;
    @BindView(R.id.scroll_down_layout)
    ScrollLayout scrollDownLayout;
    @BindView(R.id.lin_event_content)
    LinearLayout linEventContent;
    @BindView(R.id.lin_river_content)
    LinearLayout linRiverContent;

    @BindView(R.id.map_select)
    TextView mapSelect;

    @BindView(R.id.pop_back)
    ImageView popBack;

    @BindView(R.id.fra_center)
    FrameLayout fraCenter;

    @BindView(R.id.lin_caozuo)
    LinearLayout linCaozuo;

    @BindView(R.id.list_view_content)
    ContentListView listViewContent;

    @BindView(R.id.lin_jcsj_content)
    LinearLayout linJcsjContent;

    Animation riverSlideInAnimation;
    Animation riverSlideOutAnimation;
    MapNearEventAdapter mapNearEventAdapter;
    MapMenuAdapter mapMenuAdapter;

    private String userXzqh = "";
    private String userXzcj ="";
    private String userrole ="";
    private String MenuTag ="";
    private String hkhdbm ="";

    private Callout selePointwindows;
    private double X;//经度
    private double Y;
    Context context;//上下文

    Feature borderFeature;

    List<ServiceFeatureTableManageBean> pubRiverServiceFeatureTables;
    SublayerList jcsjMapImageLayer;

    HomeMenuBean homeMenuBean =null;
    MapSearchResult nearListBean = null;
    MapSearchResult.ListBean nearBean = null;
    MapSearchResult.ListBean searchBean = null;

    void setMaLayerShow(boolean isShow, int cruIndex, int proIndex){
        if(!isShow){
            // Out-of-range indexes are ignored rather than throwing. jcsjMapImageLayer may be
            // null, but pubRiverServiceFeatureTables must be set before this is called.
            if(jcsjMapImageLayer!=null&&jcsjMapImageLayer.size()>proIndex)
                jcsjMapImageLayer.get(proIndex).setVisible(false);
            if(pubRiverServiceFeatureTables.size()>cruIndex)
                pubRiverServiceFeatureTables.get(cruIndex).setSelect(false);
        }else{
            if(jcsjMapImageLayer!=null&&jcsjMapImageLayer.size()>proIndex)
                jcsjMapImageLayer.get(proIndex).setVisible(true);
            if(pubRiverServiceFeatureTables.size()>cruIndex)
                pubRiverServiceFeatureTables.get(cruIndex).setSelect(true);
        }
    }


    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
    }

    @Override
    public void getResult(HomeMenuBean bean) {
        // bean.status must be non-null here, because equals is called on it directly. A status of
        // "-1" shows the exit dialog, and any status other than "-1" or "1" does nothing.
        if (bean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (TextUtils.equals("1", bean.status)) {
            homeMenuBean = bean;
            List<HomeMenuBean.MylistBean> list = new ArrayList<>();
            HomeMenuBean.MylistBean listBean = new HomeMenuBean.MylistBean();
            listBean.funcright_code = 0;
            listBean.funcright_name = "更多";
            list = bean.mylist;
            // The extra "更多" entry with funcright_code 0 is appended to bean.mylist itself, so
            // homeMenuBean holds the same list with the entry already at the end. The ArrayList
            // made above is discarded.
            list.add(listBean);
            mapMenuAdapter.setList(list);
        }
    }

    @Override
    public void getSearchResult(MapSearchResult bean) {
        dismissProgress();
        if (bean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (TextUtils.equals("1", bean.status)) {
            if (bean.list == null || bean.list.size() == 0) {
                MapUtil.setScollLayoutShow(scrollDownLayout,riverSlideInAnimation,riverSlideOutAnimation,linEventContent,linRiverContent,listView,linJcsjContent,linCaozuo,listViewContent,"error");
            } else {
                // The match on userrole is a substring match, so any role string containing "94"
                // qualifies. Tags "218" and "219" label each item by whether iscc is "1".
                if (userrole.contains("94") && TextUtils.equals("218",MenuTag)) {
                    for(int i =0;i<bean.list.size();i++)
                        bean.list.get(i).flagName = TextUtils.equals("1",bean.list.get(i).iscc)?"已抽查":"未抽查";
                }
                if (userrole.contains("94") && TextUtils.equals("219",MenuTag)) {
                    for(int i =0;i<bean.list.size();i++)
                        bean.list.get(i).flagName = TextUtils.equals("1",bean.list.get(i).iscc)?"已抽查":"未抽查";
                }
                nearListBean = bean;
                moveToMyLocation(X, Y,"");
                mapNearEventAdapter.setTag(MenuTag);
                mapNearEventAdapter.setList(nearListBean.list);
                MapUtil.setScollLayoutShow(scrollDownLayout,riverSlideInAnimation,riverSlideOutAnimation,listView,linJcsjContent,linRiverContent,linEventContent,linCaozuo,listViewContent,"list");
                // These steps always leave stackFromBottom false; it is set true first only when
                // it was false.
                if (!listView.isStackFromBottom()) {
                    listView.setStackFromBottom(true);
                }
                popBack.setVisibility(View.GONE);
                listView.setStackFromBottom(false);
                clearMap(true,false,true,true, true,false);
                drawSearchPointList(nearListBean.list);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(data!=null){
            if (requestCode == 1) {
                if (data.hasExtra("datalist")) {
                    nearListBean = (MapSearchResult) data.getSerializableExtra("datalist");
                }
                if (data.hasExtra("data")) {
                    nearBean = (MapSearchResult.ListBean) data.getSerializableExtra("data");
                }
                // If the result has no "data" extra, nearBean still holds the previous selection
                // and must be non-null here.
                if (resultCode == 11) {
                    popBack.setVisibility(View.GONE);
                    clearMap(true,false,true,true, true,false);
                    // hkhdbm is kept only for flag "2" or "3" and is reset to "" otherwise, so a
                    // code from an earlier selection does not carry over.
                    if (TextUtils.equals("2",StringUtil.setNulltonullstr(nearBean.flag)) ||
                        TextUtils.equals("3",StringUtil.setNulltonullstr(nearBean.flag))){
                        hkhdbm = StringUtil.setNulltonullstr(nearBean.hdbm);
                    }else {
                        hkhdbm = "";
                    }
                    queryTypeData(StringUtil.setNulltonullstr(nearBean.id), StringUtil.setNulltonullstr(nearBean.flag),StringUtil.setNulltonullstr(nearBean.rea_level));
                    if(!TextUtils.isEmpty(nearBean.lttd)){
                        // moveToMyLocation takes longitude first (lgtd, lttd), but
                        // setTypeRedPointData takes latitude first (lttd, lgtd). Keep both orders
                        // as they are. Double.valueOf throws NumberFormatException if the string
                        // is not numeric.
                        moveToMyLocation(Double.valueOf(StringUtil.setNulltoIntstr(nearBean.lgtd)),Double.valueOf(StringUtil.setNulltoIntstr(nearBean.lttd)),StringUtil.setNulltonullstr(nearBean.rea_level));
                        setTypeRedPointData(StringUtil.setNulltoIntstr(nearBean.lttd),StringUtil.setNulltoIntstr(nearBean.lgtd),StringUtil.setNulltonullstr(nearBean.flag));
                    }
                } else if (resultCode == 12) {
                    // nearListBean must already be set, from this result's "datalist" or an
                    // earlier one; otherwise reading list throws.
                    if (nearListBean.list == null || nearListBean.list.size() == 0) {
                        MapUtil.setScollLayoutShow(scrollDownLayout,riverSlideInAnimation,riverSlideOutAnimation,linEventContent,linRiverContent,listView,linJcsjContent,linCaozuo,listViewContent,"list");
                    } else {//最近事件切换到列表显示
                        // The "Y" extra is passed as x (longitude) and the "X" extra as y, so the
                        // extras carry the two coordinates the other way round from their names.
                        // Tag "4" gives the 70000 town-level scale.
                        moveToMyLocation(Double.valueOf(data.getStringExtra("Y")),Double.valueOf(data.getStringExtra("X")),"4");
                        mapNearEventAdapter.setList(nearListBean.list);
                        mapNearEventAdapter.setTag("");
                        MapUtil.setScollLayoutShow(scrollDownLayout,riverSlideInAnimation,riverSlideOutAnimation,listView,linJcsjContent,linRiverContent,linEventContent,linCaozuo,listViewContent,"list");
                        clearMap(true,false,true,true, true,false);
                        drawSearchPointList(nearListBean.list);
                    }
                }
            } else if (requestCode == 2) {
                if (data.hasExtra("data")) {
                    searchBean = (MapSearchResult.ListBean) data.getSerializableExtra("data");
                }
                Log.d("TAG", "onActivityResult: ===" + new Gson().toJson(searchBean));
                if (resultCode == 21) {
                    // Only for roles whose string contains "94": flag "25" maps to menu tag "218"
                    // and flag "26" to "219". The same tags later turn on the 已抽查/未抽查 labels in
                    // getSearchResult.
                    if (userrole.contains("94") && TextUtils.equals("25", StringUtil.setNulltonullstr(searchBean.flag))) {
                        MenuTag = "218";
                    }
                    if (userrole.contains("94") && TextUtils.equals("26", StringUtil.setNulltonullstr(searchBean.flag))) {
                        MenuTag = "219";
                    }

                    popBack.setVisibility(View.GONE);
                    clearMap(true,false,true,true, true,false);

                    if (TextUtils.equals("2",StringUtil.setNulltonullstr(searchBean.flag)) ||
                            TextUtils.equals("3",StringUtil.setNulltonullstr(searchBean.flag))){
                        hkhdbm = StringUtil.setNulltonullstr(searchBean.hdbm);
                    }else {
                        hkhdbm = "";
                    }
                    queryTypeData(StringUtil.setNulltonullstr(searchBean.id), StringUtil.setNulltonullstr(searchBean.flag),StringUtil.setNulltonullstr(searchBean.rea_level));
                    if(!TextUtils.isEmpty(searchBean.lttd)){
                        moveToMyLocation(Double.valueOf(StringUtil.setNulltoIntstr(searchBean.lgtd)),Double.valueOf(StringUtil.setNulltoIntstr(searchBean.lttd)),StringUtil.setNulltonullstr(searchBean.rea_level));
                        setTypeRedPointData(StringUtil.setNulltoIntstr(searchBean.lttd),StringUtil.setNulltoIntstr(searchBean.lgtd),StringUtil.setNulltonullstr(searchBean.flag));
                    }
                } else if (resultCode == 22) {
                    if (data.hasExtra("datalist")) {
                        nearListBean = (MapSearchResult) data.getSerializableExtra("datalist");
                    }
                    if (nearListBean.list == null || nearListBean.list.size() == 0) {
                        MapUtil.setScollLayoutShow(scrollDownLayout,riverSlideInAnimation,riverSlideOutAnimation,linEventContent,linRiverContent,listView,linJcsjContent,linCaozuo,listViewContent,"list");
                    } else {
                        mapNearEventAdapter.setList(nearListBean.list);
                        mapNearEventAdapter.setTag("");
                        MapUtil.setScollLayoutShow(scrollDownLayout,riverSlideInAnimation,riverSlideOutAnimation,listView,linJcsjContent,linRiverContent,linEventContent,linCaozuo,listViewContent,"list");
                        clearMap(true,false,true,true, true,false);
                        drawSearchPointList(nearListBean.list);
                    }
                }
            } else if (requestCode == 3) {
                reQuestMenuData();
            }
        }
    }

    /**
     * Labels are i + 1 from the position in the full list. Skipped items with flag 222 or 223
     * therefore leave gaps in the numbering rather than renumbering the rest.
     */
    private void drawSearchPointList(List<MapSearchResult.ListBean> listData) {
        for (int i = 0; i < listData.size(); i++) {
            // Flag "99" points are labelled by name; all other points are labelled by id.
            if(TextUtils.equals("99",StringUtil.setNulltonullstr(listData.get(i).flag)))
                addGraphicsPointOverlay(StringUtil.setNulltoIntstr(listData.get(i).lttd), StringUtil.setNulltoIntstr(listData.get(i).lgtd), "" + (i + 1), StringUtil.setNulltoIntstr(listData.get(i).name),StringUtil.setNulltonullstr(listData.get(i).flag),StringUtil.setNulltonullstr(listData.get(i).rea_level));
            else {
                // flags 222 and 223 are not drawn
                if(!TextUtils.equals("222",listData.get(i).flag)&&!TextUtils.equals("223",listData.get(i).flag)){
                    addGraphicsPointOverlay(StringUtil.setNulltoIntstr(listData.get(i).lttd), StringUtil.setNulltoIntstr(listData.get(i).lgtd), "" + (i + 1), StringUtil.setNulltoIntstr(listData.get(i).id),StringUtil.setNulltonullstr(listData.get(i).flag),StringUtil.setNulltonullstr(listData.get(i).rea_level));
                }
            }
        }
    }

    /**
     * The no-argument Handler binds to the calling thread's Looper, so this must run on a thread
     * with one, normally the main thread. The 100 ms delay defers the viewpoint change past the
     * current UI work.
     */
    void moveToMyLocation(double x, double y, String tag) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // wkid 4490 is a geographic reference, so x is longitude and y is latitude in
                // degrees.
                Point point = new Point(x, y, SpatialReference.create(4490));
                // The tag is an administrative level. A larger scale value shows more area:
                // province 1:6,000,000 down to village 1:8,000. Null or unknown tags fall back to
                // the village scale.
                switch (StringUtil.setNulltonullstr(tag)) {
                    case "1"://省
                        mapView.setViewpointCenterAsync(point, 6000000);
                        break;
                    case "2"://地市级
                        mapView.setViewpointCenterAsync(point, 1300000);
                        break;
                    case "3"://县级单位
                        mapView.setViewpointCenterAsync(point, 450000);
                        break;
                    case "4"://镇级单位
                        mapView.setViewpointCenterAsync(point, 70000);
                        break;
                    case "5"://村级单位
                        mapView.setViewpointCenterAsync(point, 8000);
                        break;
                    default:
                        mapView.setViewpointCenterAsync(point, 8000);
                        break;
                }
            }
        }, 100);
    }

    void moveToLocation(Point point) {
        // The UI reset is posted to run after the current message, while the viewpoint change
        // below starts immediately.
        mapView.post(new Runnable() {
            @Override
            public void run() {
                mapSelect.setSelected(false);
                fraCenter.setVisibility(View.GONE);
                if (selePointwindows != null && selePointwindows.isShowing()) {
                    selePointwindows.dismiss();
                }
            }
        });
        mapView.setViewpointCenterAsync(point);
    }

    void moveToAllMap() {

        // When a border feature is loaded, its extent (no padding) wins, and the level-based
        // centre and scale are never used.
        if(borderFeature!=null) {
            mapView.setViewpointGeometryAsync(borderFeature.getGeometry().getExtent(), 0);
            return;
        }

        double finalscale = 1300000.00;
        // Level "1" (province) uses 1:6,000,000 and every other level uses 1:1,300,000, the same
        // scales moveToMyLocation uses for tags "1" and "2".
        if(!TextUtils.equals("1",userXzcj)){
            finalscale = 1300000.00;
        }else{
            finalscale = 6000000.00;
        }
        // This copy exists because the anonymous Runnable can only capture an effectively final
        // local.
        double finalscale1 = finalscale;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // getCityPoint returns x then y, read as longitude and latitude in the 4490
                // reference.
                double[] temp = MapCityCenterPoint.getCityPoint(userXzcj, userXzqh);
                Point point = new Point(temp[0], temp[1], SpatialReference.create(4490));

                mapView.setViewpointCenterAsync(point, finalscale1);
            }
        }, 100);
    }

    void setScaleMove(double scale) {
        // The 1000 ms delay is longer than the 100 ms used by the centring calls, so a scale set
        // here lands after a recentre posted at the same time.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mapView.setViewpointScaleAsync(scale);
            }
        }, 1000);
    }
}
