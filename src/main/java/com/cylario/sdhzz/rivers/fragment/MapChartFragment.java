/*
 * Shows one monitoring indicator of a map point as a chart page inside a pager, where each page is
 * one indicator. newInstance packs the page position, page count, title, chart kind, point type
 * and the data object into the argument bundle, and onCreate reads them back. onCreateView binds
 * the views, sets up the title, arrows and no-data text, then initData turns the data object into
 * a list of maps holding a "key" x-label and a "value" reading, choosing the field by the type
 * string and the page position. setChartData then builds a bar, line or combined chart from that
 * list by chartType; each builder refills its own label list, and its x-axis formatter reads that
 * list by entry index.
 */
package com.cylario.sdhzz.rivers.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentFragment;
import com.cylario.sdhzz.home.vo.RiverBean;
import com.cylario.sdhzz.rivers.i.IMyriverView;
import com.cylario.sdhzz.rivers.presenter.MyriverPresent;
import com.cylario.sdhzz.rivers.vo.MapBaseBean;
import com.cylario.sdhzz.rivers.vo.MapDmszBean;
import com.cylario.sdhzz.rivers.vo.MapHdsqBean;
import com.cylario.sdhzz.rivers.vo.MapPwkBean;
import com.cylario.sdhzz.rivers.vo.MapSgnqBean;
import com.cylario.sdhzz.rivers.vo.MapSydBean;
import com.cylario.sdhzz.rivers.vo.MapWryBean;
import com.cylario.sdhzz.rivers.vo.MapYqBean;
import com.cylario.sdhzz.rivers.vo.SksqBean;
import com.cylario.sdhzz.rivers.vo.SzBean;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.viewpager.CustomViewPager;
import com.cylario.sdhzz.widget.MyMarkerView;
import com.cylario.sdhzz.widget.MyMarkerView2;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nucleus.factory.RequiresPresenter;

/**
 * 类描述：地图点位检测数据的图表fragment
 */
@RequiresPresenter(MyriverPresent.class)
public class MapChartFragment extends BasePresentFragment<MyriverPresent> implements IMyriverView {

    private final static String TAG = MapChartFragment.class.getCanonicalName();

    //默认选中第一个
    private int fragmentID = 0;
    //图表数量
    private int size = 0;
    //顶部名称
    private String lable = "";
    //图表类型
    private String chartType = "";
    //类型
    private String type = "";

    /**
     * Label lists, one per chart kind, indexed by entry x. setBarData and setLineData refill their
     * own list, and generateLineData appends to the combined one, so the matching axis formatter
     * can turn an x value back into that row's "key" text.
     */
    private List<String> baraxisTags = new ArrayList<>();
    private List<String> lineaxisTags = new ArrayList<>();
    private List<String> combineaxisTags = new ArrayList<>();

    // 图表数据实体类
    private MapBaseBean mapBaseBean;

    /**
     * Set from getActivity() in onCreateView before initData runs, because the dialogs, marker
     * views, drawable lookups and water-class colours all use it.
     */
    public Context context;
    /**
     * Axis and legend title for the chosen indicator. The water-quality branches of initData
     * overwrite it on every row, so it ends up as the text of the branch matching fragmentID. It
     * stays "" when no branch matches, for example page 7 of "水源地".
     */
    private String dw = "";


    /**
     * The view fields are injected by ButterKnife.bind in onCreateView, so they are null until
     * that call and must not be touched earlier.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_river_left)
    ImageView ivRiverLeft;
    @BindView(R.id.iv_river_right)
    ImageView ivRiverRight;
    @BindView(R.id.map_barchart)
    BarChart mapBarchart;
    @BindView(R.id.map_linechart)
    LineChart mapLinechart;
    @BindView(R.id.map_combinechart)
    CombinedChart mapCombinechart;

    /**
     * The pager that holds this page; onClick moves it.
     */
    private CustomViewPager vp;


    /**
     * Returned by ButterKnife.bind and released in onDestroy.
     */
    private Unbinder unbinder;
    /**
     * Typed views of mapBaseBean, set only by the matching branch of initData. showLineChart later
     * reads szBean and wryBean to draw standard lines, so they stay null for every other type.
     */
    SzBean szBean;
    MapDmszBean dmszBean;
    MapPwkBean pwkBean;
    MapSgnqBean sgnqBean;
    MapSydBean sydBean;
    MapWryBean wryBean;


    /**
     * Stores every input in the argument bundle so onCreate can read it back after the system
     * recreates the fragment. position becomes fragmentID, size is the total page count used to
     * hide the right arrow, and mapBaseBean must be Serializable.
     */
    public static MapChartFragment newInstance(CustomViewPager viewPager, int size,int position,String lable, String chartType, MapBaseBean mapBaseBean, String type) {
        MapChartFragment mapChartFragment = new MapChartFragment();
        Bundle args = new Bundle();
        args.putInt("fragmentID", position);
        args.putInt("size", size);
        args.putString("lable", lable);
        args.putString("chartType", chartType);
        args.putString("type", type);
        args.putSerializable("data",mapBaseBean);
        mapChartFragment.setArguments(args);
        return mapChartFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is read without a null check, so the fragment has to be created through
        // newInstance; the "lable" and "chartType" keys are spelled exactly as newInstance writes
        // them.
        fragmentID = getArguments().getInt("fragmentID");
        size = getArguments().getInt("size");
        lable = getArguments().getString("lable");
        chartType = getArguments().getString("chartType");
        type = getArguments().getString("type");
        // The chart data comes from the argument bundle as a serializable object, so it can be read
        // again after the fragment is recreated.
        mapBaseBean = (MapBaseBean) getArguments().getSerializable("data");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the pager adds the returned view itself.
        View view = inflater.inflate(R.layout.fragment_map_chart, container, false);
        // The fragment is a page of the pager, so its container is the live pager, also after a restore.
        vp = (CustomViewPager) container;
        context = getActivity();
        // Binding has to come before initView and initData, since both use the bound chart and
        // text views. initData runs last so the charts it fills already have their titles, arrows
        // and no-data text set.
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();

        return view;
    }


    /**
     * Flattens the data object into rows of {"key": x label, "value": reading}; the level pages of
     * the two water-regime types also carry "jjsw" and "bzsw". The row order follows the source
     * list, and that order becomes the x order. When mapBaseBean is null nothing is drawn and the
     * charts keep the no-data text set by initView.
     */
    private void initData() {
        if(mapBaseBean==null){
            return;
        }

        // type must be non-null because a switch on a String throws NullPointerException on null.
        // Each branch casts mapBaseBean to the class paired with its label, so a mismatched pair
        // throws ClassCastException. A type with no case draws nothing.
        switch (type){
            case "水源地":
                // The page position picks one field per row. For example, page 2 reads zl and
                // titles the chart "总磷(mg/L)". On a position above 6 the row gets only a "key".
                sydBean = (MapSydBean) mapBaseBean;

                List<Map<String,String>> listsyd = new ArrayList<>();
                for (int i = 0; i < sydBean.jclist.size(); i++) {
                    Map<String,String>map = new HashMap<>();
                    // tm, the row's time text, becomes the x-axis label.
                    map.put("key",sydBean.jclist.get(i).tm);
                    if(fragmentID==0){
                        map.put("value",StringUtil.setNulltoIntstr(sydBean.jclist.get(i).rjy));
                        dw = "溶解氧(mg/L)";
                    }else if(fragmentID==1){
                        map.put("value",StringUtil.setNulltoIntstr(sydBean.jclist.get(i).gmsyzs));
                        dw = "高锰酸盐指数(mg/L)";
                    }else if(fragmentID==2){
                        map.put("value",StringUtil.setNulltoIntstr(sydBean.jclist.get(i).zl));
                        dw = "总磷(mg/L)";
                    }else if(fragmentID==3){
                        map.put("value",StringUtil.setNulltoIntstr(sydBean.jclist.get(i).ad));
                        dw = "氨氮(mg/L)";
                    }else if(fragmentID==4){
                        map.put("value",StringUtil.setNulltoIntstr(sydBean.jclist.get(i).ph));
                        dw = "PH值";
                    }else if(fragmentID==5){
                        map.put("value",StringUtil.setNulltoIntstr(sydBean.jclist.get(i).water_temp));
                        dw = "水温(℃)";
                    }else if(fragmentID==6){
                        map.put("value",StringUtil.setNulltoIntstr(sydBean.jclist.get(i).zd));
                        dw = "总氮(mg/L)";
                    }

                    listsyd.add(map);
                }
                setChartData(listsyd,dw);
                break;
            case "污染源":
                // Kept in a field because showLineChart reads the standard values from
                // wryBean.jclist for pages 0 and 1.
                wryBean = (MapWryBean) mapBaseBean;

                List<Map<String,String>> listwry = new ArrayList<>();
                for (int i = 0; i < wryBean.jclist.size(); i++) {
                    Map<String,String>map = new HashMap<>();
                    map.put("key",wryBean.jclist.get(i).tm);
                    if(fragmentID==0){
                        map.put("value",StringUtil.setNulltoIntstr(wryBean.jclist.get(i).nh3n));
                        dw = "氨氮(mg/L)";
                    }else if(fragmentID==1){
                        map.put("value",StringUtil.setNulltoIntstr(wryBean.jclist.get(i).codcr));
                        dw = "化学需氧量(mg/L)";
                    }
                    listwry.add(map);
                }
                setChartData(listwry,dw);
                break;
            case "排污口":
                // This type labels its rows with sptStr instead of tm.
                pwkBean = (MapPwkBean) mapBaseBean;

                List<Map<String,String>> listpwk = new ArrayList<>();
                for (int i = 0; i < pwkBean.jclist.size(); i++) {
                    Map<String,String>map = new HashMap<>();
                    map.put("key",pwkBean.jclist.get(i).sptStr);
                    if(fragmentID==0){
                        map.put("value",StringUtil.setNulltoIntstr(pwkBean.jclist.get(i).nh3n));
                        dw = "氨氮(mg/L)";
                    }else if(fragmentID==1){
                        map.put("value",StringUtil.setNulltoIntstr(pwkBean.jclist.get(i).codcr));
                        dw = "化学需氧量(mg/L)";
                    }else if(fragmentID==2){
                        map.put("value",StringUtil.setNulltoIntstr(pwkBean.jclist.get(i).ph));
                        dw = "PH";
                    }
                    listpwk.add(map);
                }
                setChartData(listpwk,dw);
                break;
            case "水功能区":
                // This type maps 14 indicators to positions 0 to 13.
                sgnqBean = (MapSgnqBean) mapBaseBean;
                List<Map<String,String>> listsgnq = new ArrayList<>();
                for (int i = 0; i < sgnqBean.jclist.size(); i++) {
                    Map<String,String>map = new HashMap<>();
                    map.put("key",sgnqBean.jclist.get(i).tm);

                    if(fragmentID==0){
                        map.put("value",StringUtil.setNulltoIntstr(sgnqBean.jclist.get(i).dox));
                        dw = "溶解氧(mg/L)";
                    }else if(fragmentID==1){
                        map.put("value",StringUtil.setNulltoIntstr(sgnqBean.jclist.get(i).so4));
                        dw = "硫酸盐(mg/L)";
                    }else if(fragmentID==2){
                        map.put("value",StringUtil.setNulltoIntstr(sgnqBean.jclist.get(i).mn));
                        dw = "锰(mg/L)";
                    }else if(fragmentID==3){
                        map.put("value",StringUtil.setNulltoIntstr(sgnqBean.jclist.get(i).no3));
                        dw = "硝酸盐氮(mg/L)";
                    }else if(fragmentID==4){
                        map.put("value",StringUtil.setNulltoIntstr(sgnqBean.jclist.get(i).codmn));
                        dw = "高锰酸盐指数(mg/L)";
                    }else if(fragmentID==5){
                        map.put("value",StringUtil.setNulltoIntstr(sgnqBean.jclist.get(i).ars));
                        dw = "砷(mg/L)";
                    }else if(fragmentID==6){
                        map.put("value",StringUtil.setNulltoIntstr(sgnqBean.jclist.get(i).f));
                        dw = "氟化物(mg/L)";
                    }else if(fragmentID==7){
                        map.put("value",StringUtil.setNulltoIntstr(sgnqBean.jclist.get(i).tp));
                        dw = "总磷(mg/L)";
                    }else if(fragmentID==8){
                        map.put("value",StringUtil.setNulltoIntstr(sgnqBean.jclist.get(i).nh3n));
                        dw = "氨氮(mg/L)";
                    }else if(fragmentID==9){
                        map.put("value",StringUtil.setNulltoIntstr(sgnqBean.jclist.get(i).bod5));
                        dw = "五日生化需氧量(mg/L)";
                    }else if(fragmentID==10){
                        map.put("value",StringUtil.setNulltoIntstr(sgnqBean.jclist.get(i).ph));
                        dw = "PH值";
                    }else if(fragmentID==11){
                        map.put("value",StringUtil.setNulltoIntstr(sgnqBean.jclist.get(i).cl));
                        dw = "氯化物(mg/L)";
                    }else if(fragmentID==12){
                        map.put("value",StringUtil.setNulltoIntstr(sgnqBean.jclist.get(i).codcr));
                        dw = "化学需氧量(mg/L)";
                    }else if(fragmentID==13){
                        map.put("value",StringUtil.setNulltoIntstr(sgnqBean.jclist.get(i).wt));
                        dw = "水温(℃)";
                    }
                    listsgnq.add(map);
                }
                setChartData(listsgnq,dw);
                break;
            case "水质":
                // This class exposes jcList with a capital L. Its ten positions run 0 to 9, and
                // positions 0 to 3 and 8 also get five class standard lines in showLineChart.
                szBean = (SzBean) mapBaseBean;

                List<Map<String,String>> listsz = new ArrayList<>();
                for (int i = 0; i < szBean.jcList.size(); i++) {
                    Map<String,String>map = new HashMap<>();
                    map.put("key",szBean.jcList.get(i).tm);
                    if(fragmentID==0){
                        map.put("value",StringUtil.setNulltoIntstr(szBean.jcList.get(i).dox));
                        dw = "溶解氧(mg/L)";
                    }else if(fragmentID==1){
                        map.put("value",StringUtil.setNulltoIntstr(szBean.jcList.get(i).codmn));
                        dw = "高锰酸盐指数(mg/L)";
                    }else if(fragmentID==2){
                        map.put("value",StringUtil.setNulltoIntstr(szBean.jcList.get(i).tp));
                        dw = "总磷(mg/L)";
                    }else if(fragmentID==3){
                        map.put("value",StringUtil.setNulltoIntstr(szBean.jcList.get(i).nh3n));
                        dw = "氨氮(mg/L)";
                    }else if(fragmentID==4){
                        map.put("value",StringUtil.setNulltoIntstr(szBean.jcList.get(i).ph));
                        dw = "PH值";
                    }else if(fragmentID==5){
                        map.put("value",StringUtil.setNulltoIntstr(szBean.jcList.get(i).wt));
                        dw = "水温(℃)";
                    }else if(fragmentID==6){
                        map.put("value",StringUtil.setNulltoIntstr(szBean.jcList.get(i).cond));
                        dw = "电导率(uS/cm)";
                    }
                    else if(fragmentID==7){
                        map.put("value",StringUtil.setNulltoIntstr(szBean.jcList.get(i).turb));
                        dw = "浊度(ntu)";
                    }
                    else if(fragmentID==8){
                        map.put("value",StringUtil.setNulltoIntstr(szBean.jcList.get(i).tn));
                        dw = "总氮(mg/L)";
                    }
                    else if(fragmentID==9){
                        map.put("value",StringUtil.setNulltoIntstr(szBean.jcList.get(i).chla));
                        dw = "叶绿素a(mg/L)";
                    }
                    listsz.add(map);
                }
                setChartData(listsz,dw);
                break;
            case "断面水质":
                // Seven indicators at positions 0 to 6. Position 5 reads ddl.
                dmszBean = (MapDmszBean) mapBaseBean;

                List<Map<String,String>> listdmsz = new ArrayList<>();
                for (int i = 0; i < dmszBean.jclist.size(); i++) {
                    Map<String,String>map = new HashMap<>();
                    map.put("key",dmszBean.jclist.get(i).tm);
                    if(fragmentID==0){
                        map.put("value",StringUtil.setNulltoIntstr(dmszBean.jclist.get(i).rjy));
                        dw = "溶解氧(mg/L)";
                    }else if(fragmentID==1){
                        map.put("value",StringUtil.setNulltoIntstr(dmszBean.jclist.get(i).gmsyzs));
                        dw = "高锰酸盐指数(mg/L)";
                    }else if(fragmentID==2){
                        map.put("value",StringUtil.setNulltoIntstr(dmszBean.jclist.get(i).ad));
                        dw = "氨氮(mg/L)";
                    }else if(fragmentID==3){
                        map.put("value",StringUtil.setNulltoIntstr(dmszBean.jclist.get(i).ph));
                        dw = "PH值";
                    }else if(fragmentID==4){
                        map.put("value",StringUtil.setNulltoIntstr(dmszBean.jclist.get(i).water_temp));
                        dw = "水温(℃)";
                    }else if(fragmentID==5){
                        map.put("value",StringUtil.setNulltoIntstr(dmszBean.jclist.get(i).ddl));
                        dw = "电导率(mg/L)";
                    }
                    else if(fragmentID==6){
                        map.put("value",StringUtil.setNulltoIntstr(dmszBean.jclist.get(i).zd));
                        dw = "总氮(mg/L)";
                    }
                    listdmsz.add(map);
                }
                setChartData(listdmsz,dw);
                break;
            case "水库水情":
                // Page 0 reads the level list and every other page reads the rainfall list dblist.
                // Only level rows get "jjsw" (from fsltdz) and "bzsw" (from grz), which the line
                // chart turns into limit lines.
                SksqBean sksqBean = (SksqBean) mapBaseBean;
                List<Map<String,String>> listsksq = new ArrayList<>();

                //水位
                if(fragmentID==0){
                    for (int i = 0; i < sksqBean.list.size(); i++) {
                        Map<String,String>map = new HashMap<>();
                        map.put("key",sksqBean.list.get(i).tm);
                        map.put("value",StringUtil.setNulltoIntstr(sksqBean.list.get(i).rz));
                        map.put("jjsw",StringUtil.setNulltoIntstr(sksqBean.list.get(i).fsltdz));
                        map.put("bzsw",StringUtil.setNulltoIntstr(sksqBean.list.get(i).grz));
                        listsksq.add(map);
                    }
                    //降雨量
                }else {
                    for (int i = 0; i < sksqBean.dblist.size(); i++) {
                        Map<String,String>map = new HashMap<>();
                        map.put("key",sksqBean.dblist.get(i).tm);
                        map.put("value",StringUtil.setNulltoIntstr(sksqBean.dblist.get(i).rainFall));
                        listsksq.add(map);
                    }
                }
                // Both pages get the same title "水位(m)", whichever list was read.
                setChartData(listsksq,"水位(m)");
                break;
            case "河道水情":
                // Same layout as the reservoir case: level rows from list on page 0 with the two
                // limit keys, and rainfall rows from dblist on other pages.
                MapHdsqBean hdsqBean = (MapHdsqBean) mapBaseBean;
                List<Map<String,String>> listhdsq = new ArrayList<>();

                //水位
                if(fragmentID==0){
                    for (int i = 0; i < hdsqBean.list.size(); i++) {
                        Map<String,String>map = new HashMap<>();
                        map.put("key",hdsqBean.list.get(i).tm);
                        map.put("value",StringUtil.setNulltoIntstr(hdsqBean.list.get(i).rz));
                        map.put("jjsw",StringUtil.setNulltoIntstr(hdsqBean.list.get(i).fsltdz));
                        map.put("bzsw",StringUtil.setNulltoIntstr(hdsqBean.list.get(i).grz));
                        listhdsq.add(map);
                    }
                    //降雨量
                }else {
                    for (int i = 0; i < hdsqBean.dblist.size(); i++) {
                        Map<String,String>map = new HashMap<>();
                        map.put("key",hdsqBean.dblist.get(i).tm);
                        map.put("value",StringUtil.setNulltoIntstr(hdsqBean.dblist.get(i).rainFall));
                        listhdsq.add(map);
                    }
                }
                setChartData(listhdsq,"水位(m)");
                break;
            case "雨情":
                // Page 0 reads yqChartList and other pages read yqMonthChartList. Values are
                // stored as received here; the chart readers pass them through setNulltoIntstr
                // when parsing.
                MapYqBean yqBean = (MapYqBean) mapBaseBean;
                List<Map<String,String>> listyq = new ArrayList<>();

                if(fragmentID==0){
                    for (int i = 0; i < yqBean.yqChartList.size(); i++) {
                        Map<String,String>map = new HashMap<>();
                        map.put("key",yqBean.yqChartList.get(i).tm);
                        map.put("value",yqBean.yqChartList.get(i).rainFall);
                        listyq.add(map);
                    }
                }else {
                    for (int i = 0; i < yqBean.yqMonthChartList.size(); i++) {
                        Map<String,String>map = new HashMap<>();
                        map.put("key",yqBean.yqMonthChartList.get(i).tm);
                        map.put("value",yqBean.yqMonthChartList.get(i).rainFall);
                        listyq.add(map);
                    }
                }
                setChartData(listyq,"降雨量(mm)");
                break;
        }

    }

    /**
     * 通过类型展示检测项的不同图形
     * @param list
     * @param title
     */
    void setChartData(List<Map<String,String>> list, String title){
        // chartType "1" draws a bar chart, "2" a line chart and "3" a combined chart. Only the
        // chosen chart is made visible here, the others keep their layout visibility, and any
        // other code draws nothing.
        switch (chartType){
            case "1":
                mapBarchart.setVisibility(View.VISIBLE);
                showBarChart(list, title);
                break;
            case "2":
                mapLinechart.setVisibility(View.VISIBLE);
                showLineChart(list, title);
                break;
            case "3":
                mapCombinechart.setVisibility(View.VISIBLE);
                showCombineChart(list, title);
                break;
        }
    }

    /**
     * 初始化控件
     */
    private void initView() {

        // Arrows are hidden at the ends so paging can't leave the range 0 to size-1. With size 1,
        // both arrows are hidden.
        if(fragmentID==0){
            ivRiverLeft.setVisibility(View.INVISIBLE);
        }
        if(fragmentID==size-1){
            ivRiverRight.setVisibility(View.INVISIBLE);
        }
        tvTitle.setText(lable);


        // The no-data text is set up front because every builder returns early on an empty list,
        // and then this message is what the visible chart shows.
        mapBarchart.setNoDataText("暂无详细数据");
        mapLinechart.setNoDataText("暂无详细数据");
        mapCombinechart.setNoDataText("暂无详细数据");

        mapBarchart.setNoDataTextColor(Color.WHITE);
        mapLinechart.setNoDataTextColor(Color.WHITE);
        mapCombinechart.setNoDataTextColor(Color.WHITE);

    }


    @Override
    public void showProgress() {
        // Both dialogs go through DialogUtil with the activity context captured in onCreateView.
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
    }

    @Override
    public void showError(String error) {
        // The progress dialog is closed first, so the error notice is not left under it.
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", error, null);
    }

    @Override
    public void getResult(RiverBean bean) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife binding created in onCreateView.
        unbinder.unbind();
    }

    @OnClick({R.id.iv_river_left, R.id.iv_river_right})
    public void onClick(View view) {
        // The arrows only exist at pages where initView left them visible, so the target page
        // stays between 0 and size-1.
        switch (view.getId()) {
            case R.id.iv_river_left:
                // Paging uses the pager that holds this page, taken in onCreateView.
                vp.setCurrentItem(fragmentID-1);
                break;
            case R.id.iv_river_right:
                vp.setCurrentItem(fragmentID+1);
                break;
        }
    }


    /******************************************************************柱状图****************************************/
    private void showBarChart(List<Map<String,String>> list, String unit) {

        // An empty list leaves the chart unconfigured and without data, so the no-data text shows.
        if(list.size()==0){
            return;
        }
        //设置图表空值事件
        mapBarchart.setNoDataText("暂无详细数据");
        mapBarchart.setNoDataTextColor(Color.WHITE);
        mapBarchart.setDrawGridBackground(false);
        //禁止数据描述事件
        mapBarchart.getDescription().setEnabled(false);
        //设置该图标是否能够与手指触碰进行交互
        mapBarchart.setTouchEnabled(true);
        //设置是否可拖动
        mapBarchart.setDragEnabled(true);
        //设置是否可以缩放
        mapBarchart.setScaleEnabled(true);

        //同时设置X轴和Y轴是否允许缩放。
        mapBarchart.setPinchZoom(true);

        // The marker is shown when a bar is touched; setChartView lets it keep itself inside the
        // chart bounds.
        MyMarkerView mv = new MyMarkerView(context, R.layout.custom_marker_view);
        mv.setChartView(mapBarchart); // For bounds control
        mapBarchart.setMarker(mv); // Set the marker to the chart

        //X坐标轴样式
        XAxis xAxis = mapBarchart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisLineColor(Color.WHITE);
        //不显示网格线
        xAxis.setDrawGridLines(false);
        //显示坐标文字
        xAxis.setDrawLabels(true);
        //强制的间隔的最小值
        xAxis.setGranularity(1f);
        // Labels are rotated 25 degrees so long time strings on neighbouring bars overlap less.
        xAxis.setLabelRotationAngle(25);
        //虚线样式
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        //设置x坐标自定义文字
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Bar x values are the row indexes 0..n-1, so value 2.0 returns
                // baraxisTags.get(2). Ticks below 0 or at or past the list size get an empty
                // label.
                if (baraxisTags.size() > (int) value && value>=0) {
                    return baraxisTags.get((int) value);
                }
                return "";
            }
        });


        YAxis leftAxis = mapBarchart.getAxisLeft();
        //清除表格注释
        leftAxis.removeAllLimitLines();
        //虚线样式
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        //不显示0线
        leftAxis.setDrawZeroLine(false);
        //网格线颜色
        leftAxis.setGridColor(Color.WHITE);
        leftAxis.setAxisLineColor(Color.WHITE);
        //强制的间隔的最小值
        leftAxis.setGranularity(1f);

        //表格注释绘制在图形下
        leftAxis.setDrawLimitLinesBehindData(true);

        YAxis rightAxis = mapBarchart.getAxisRight();

        // Only the left axis is used, so the right one is switched off.
        rightAxis.setEnabled(false);

        mapBarchart.setDrawValueAboveBar(false);

        // Data is set after the axes are configured, and the animation is started once the data
        // exists.
        setBarData(list, unit);

        mapBarchart.animateY(1000);

        // The legend, drawn inside the chart at the top right, shows the unit title passed as the
        // data set label.
        Legend l = mapBarchart.getLegend();
        l.setForm(Legend.LegendForm.SQUARE);
        l.setFormSize(3);
        l.setDrawInside(true);
        l.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);

    }

    /**
     * 设置bar的数据源
     * @param list   key,value
     * @param unit  bar名称
     */
    private void setBarData(List<Map<String,String>> list, String unit) {
        // Each row becomes one bar at x = row index. For example, three rows give bars at 0, 1 and
        // 2, matching baraxisTags indexes 0 to 2. A value that does not parse as a float throws
        // NumberFormatException.
        ArrayList<BarEntry> values = new ArrayList<BarEntry>();
        // Cleared first so the labels line up one-to-one with the entries built in this call.
        baraxisTags.clear();
        for (int i = 0; i < list.size(); i++) {
            baraxisTags.add(StringUtil.setNulltonullstr(list.get(i).get("key")));
            float val = Float.valueOf(StringUtil.setNulltoIntstr(list.get(i).get("value")));

            // Every entry carries the circle_solid icon, but icons are not drawn because a newly
            // created set turns drawing icons off.
            values.add(new BarEntry(i,val,getResources().getDrawable(R.drawable.circle_solid)));

        }

        BarDataSet set1;
        // If the chart already has a data set, only its entries are replaced and both the data and
        // the chart are told to recalculate. The label and styling from the first creation stay.
        if (mapBarchart.getData() != null && mapBarchart.getData().getDataSetCount() > 0) {
            //获取第一个数据源
            set1 = (BarDataSet) mapBarchart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            mapBarchart.getData().notifyDataChanged();
            mapBarchart.notifyDataSetChanged();
        } else {
            set1 = new BarDataSet(values, unit);
            set1.setDrawIcons(false);
            set1.setColor(Color.WHITE);
            // The title_back_n colour marks the touched bar.
            set1.setHighLightColor(getResources().getColor(R.color.title_back_n));
            //是否绘制在bar点的值在bar上
            set1.setDrawValues(true);
            set1.setValueTextSize(12f);
            set1.setFormLineWidth(1f);
            set1.setFormSize(12.f);
            // Bar labels show the raw float text, so 3.5 shows "3.5" and 2 shows "2.0".
            set1.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex,
                                                ViewPortHandler viewPortHandler) {
                    return value + "";
                }
            });



            List<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
            dataSets.add(set1);
            // The single white data set becomes the chart's whole data.
            BarData data = new BarData(dataSets);
            mapBarchart.setData(data);

        }
    }


    /********************************************************折线图********************************/
    private void showLineChart(List<Map<String,String>> list, String unit) {
        // Same early exit as the bar chart: no rows, no setup and no data.
        if(list.size()==0){
            return;
        }
        //设置图标空值事件
        mapLinechart.setNoDataText("暂无详细数据");
        mapLinechart.setNoDataTextColor(Color.WHITE);
        //禁止绘制背景
        mapLinechart.setDrawGridBackground(false);
        //禁止数据描述事件
        mapLinechart.getDescription().setEnabled(false);
        //设置该图标是否能够与手指触碰进行交互
        mapLinechart.setTouchEnabled(true);
        //设置是否可拖动
        mapLinechart.setDragEnabled(true);
        //设置是否可以缩放
        mapLinechart.setScaleEnabled(true);

        //同时设置X轴和Y轴是否允许缩放。
        mapLinechart.setPinchZoom(true);
        //创建一个marker，当点点到任意一个数据点的时候会出现该提示标签
        MyMarkerView2 mv = new MyMarkerView2(context, R.layout.custom_sz_marker_view);
        //设置图标对象所在的图表对象
        mv.setChartView(mapLinechart); // For bounds control
        //设置marker
        mapLinechart.setMarker(mv); // Set the marker to the chart

        //X坐标轴样式
        XAxis xAxis = mapLinechart.getXAxis();
        //设置坐标轴的位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //设置坐标轴颜色
        xAxis.setAxisLineColor(Color.WHITE);
        //禁止绘制网格线
        xAxis.setDrawGridLines(false);
        //强制的间隔的最小值
        xAxis.setGranularity(1f);
        //设置x轴最多能够显示的值
        xAxis.setLabelCount(4);
        //设置 X 轴文字内容的距离
        xAxis.setYOffset(5f);
        //设置x轴坐标字体文件旋转角度
        xAxis.setLabelRotationAngle(25);
        //虚线样式
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        //设置x坐标自定义文字
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Line entries also sit at x = row index, so the lookup works the same way as for
                // bars, with "" outside the list.
                if (lineaxisTags.size() > (int) value && value>=0) {
                    return lineaxisTags.get((int) value);
                }
                return "";
            }
        });


        YAxis leftAxis = mapLinechart.getAxisLeft();
        // Old limit lines are removed first so a repeated call does not stack duplicate standard
        // lines.
        leftAxis.removeAllLimitLines();
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setDrawZeroLine(false);
        leftAxis.setGridColor(Color.WHITE);
        leftAxis.setAxisLineColor(Color.WHITE);

        // limit lines are drawn behind data (and not on top)
        leftAxis.setDrawLimitLinesBehindData(true);

        YAxis rightAxis = mapLinechart.getAxisRight();
        rightAxis.setEnabled(false);

        //河道水情和水库水情，相关数据和标准线
        if(TextUtils.equals("河道水情",type)||TextUtils.equals("水库水情",type)){
            if(list.size()>0){

                //设置Y轴展示
                addLimitLine(Float.valueOf(list.get(0).get("jjsw")), Color.RED, "警戒水位", leftAxis);
                addLimitLine(Float.valueOf(list.get(0).get("bzsw")),  Color.BLACK, "保证水位", leftAxis);
                // The y range is stretched so the warning line and the highest reading both fit.
                setYMAxValue(Float.valueOf(list.get(0).get("jjsw")), list, leftAxis);
            }
            //水质
        }else if(TextUtils.equals("水质",type)){
            // If szBean is not set, the method returns before setLineData, so the chart gets no
            // data and shows the no-data text.
            if(szBean==null){
                return;
            }
            //设置Y轴展示

            if(fragmentID==0){
                // Page 0 uses the five class minimums of rjy, while pages 1, 2, 3 and 8 use class
                // maximums. Pages 4 to 7 and 9 get no standard lines.
                setStandarLimit(Float.valueOf(szBean.szBz1.rjy_min),Float.valueOf(szBean.szBz2.rjy_min),Float.valueOf(szBean.szBz3.rjy_min),
                        Float.valueOf(szBean.szBz4.rjy_min),Float.valueOf(szBean.szBz5.rjy_min),leftAxis);
            }else if(fragmentID==1){
                setStandarLimit(Float.valueOf(szBean.szBz1.gmsyzs_max),Float.valueOf(szBean.szBz2.gmsyzs_max),Float.valueOf(szBean.szBz3.gmsyzs_max),
                        Float.valueOf(szBean.szBz4.gmsyzs_max),Float.valueOf(szBean.szBz5.gmsyzs_max),leftAxis);
            }else if(fragmentID==2){
                setStandarLimit(Float.valueOf(szBean.szBz1.zl_max),Float.valueOf(szBean.szBz2.zl_max),Float.valueOf(szBean.szBz3.zl_max),
                        Float.valueOf(szBean.szBz4.zl_max),Float.valueOf(szBean.szBz5.zl_max),leftAxis);
            }else if(fragmentID==3){
                setStandarLimit(Float.valueOf(szBean.szBz1.ad_max),Float.valueOf(szBean.szBz2.ad_max),Float.valueOf(szBean.szBz3.ad_max),
                        Float.valueOf(szBean.szBz4.ad_max),Float.valueOf(szBean.szBz5.ad_max),leftAxis);
            }else if(fragmentID==8){
                setStandarLimit(Float.valueOf(szBean.szBz1.zd_max),Float.valueOf(szBean.szBz2.zd_max),Float.valueOf(szBean.szBz3.zd_max),
                        Float.valueOf(szBean.szBz4.zd_max),Float.valueOf(szBean.szBz5.zd_max),leftAxis);
            }

        }else if(TextUtils.equals("污染源",type)){
            if(wryBean==null){
                return;
            }
            // The standard value comes from the first row of wryBean.jclist and is drawn as one
            // red line. The y range is then widened to cover it, as for water levels.
            if(wryBean.jclist.size()>0){
                if(fragmentID==0){
                    addLimitLine(Float.valueOf(wryBean.jclist.get(0).nh3nstander), Color.RED, "标准线", leftAxis);
                    setYMAxValue(Float.valueOf(wryBean.jclist.get(0).nh3nstander), list, leftAxis);
                }else if(fragmentID==1){
                    addLimitLine(Float.valueOf(wryBean.jclist.get(0).codcrstander), Color.RED, "标准线", leftAxis);
                    setYMAxValue(Float.valueOf(wryBean.jclist.get(0).codcrstander), list, leftAxis);
                }
            }



        }

        //设置数据
        setLineData(list, unit);
        // The animation runs after setLineData so it plays over the new entries.
        mapLinechart.animateY(1000);
        //获取linechart上的标签样式对象
        Legend l = mapLinechart.getLegend();
        //设置显示类型
        l.setForm(Legend.LegendForm.LINE);
        //设置显示位置
        l.setDrawInside(true);
        // Legend placement matches the bar chart: inside, at the top right, horizontal.
        l.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);

    }

    /**
     * 设置Y周最大值
     * @param ymax
     * @param list
     * @param leftAxis
     */
    private void setYMAxValue(Float ymax, List<Map<String,String>> list, YAxis leftAxis) {
        // The axis starts at 0, and its top is 10 above the larger of ymax and the highest
        // reading. For example, ymax 45 with readings 30 and 52 gives a maximum of 52 + 10 = 62;
        // ymax 45 with readings up to 40 gives 55. Because max starts at 0, all-negative readings
        // leave it at 0.
        float max = 0;
        leftAxis.setAxisMinimum(0);
        for(int i=0;i<list.size();i++){

            if(max<Float.valueOf(StringUtil.setNulltoIntstr(list.get(i).get("value")))){
                max = Float.valueOf(StringUtil.setNulltoIntstr(list.get(i).get("value")));
            }
        }
        if (ymax>=max) {
            leftAxis.setAxisMaximum(ymax + 10f);
        }else {
            leftAxis.setAxisMaximum(max+ 10f);
        }
    }

    /**
     * 设置水质的标准值
     * @param one
     * @param two
     * @param three
     * @param four
     * @param fine
     * @param leftAxis
     */
    private void setStandarLimit(float one,float two,float three,float four,float fine,YAxis leftAxis){
        addLimitLine(one, context.getResources().getColor(R.color.water_1), "I类标准值", leftAxis);
        addLimitLine(two,  context.getResources().getColor(R.color.water_2), "II类标准值", leftAxis);
        addLimitLine(three,  context.getResources().getColor(R.color.water_3), "III类标准值", leftAxis);
        addLimitLine(four,  context.getResources().getColor(R.color.water_4), "IV类标准值", leftAxis);
        addLimitLine(fine,  context.getResources().getColor(R.color.water_5), "V类标准值", leftAxis);
    }

    /**
     * 添加标准值
     * @param lineValue
     * @param color
     * @param name
     * @param leftAxis
     */
    private void addLimitLine(Float lineValue, int color, String name, YAxis leftAxis) {
        // The same colour is used for the line and its label, so each label can be told apart by
        // colour.
        LimitLine ll1 = new LimitLine(lineValue, name);
        ll1.setLineColor(color);
        ll1.setTextColor(color);

        leftAxis.addLimitLine(ll1);
    }

    /**
     * 添加数据源
     * @param list
     * @param title
     */
    private void setLineData(List<Map<String,String>> list, String title) {
        // Each entry sits at x = row index and also carries the row's key text as its data object.
        // lineaxisTags is rebuilt in the same order, so the labels match the entries.
        ArrayList<Entry> values = new ArrayList<Entry>();
        lineaxisTags.clear();
        for (int i = 0; i < list.size(); i++) {
            lineaxisTags.add(StringUtil.setNulltonullstr(list.get(i).get("key")));
            float val = Float.valueOf(StringUtil.setNulltoIntstr(list.get(i).get("value")));
            values.add(new Entry(i, val,StringUtil.setNulltonullstr(list.get(i).get("key"))));
        }

        LineDataSet set1;
        // Reuse path: an existing first data set only gets new entries and keeps its original
        // label and style.
        if (mapLinechart.getData() != null &&
                mapLinechart.getData().getDataSetCount() > 0) {
            set1 = (LineDataSet) mapLinechart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            mapLinechart.getData().notifyDataChanged();
            mapLinechart.notifyDataSetChanged();
        } else {
            //创建对象
            set1 = new LineDataSet(values, title);
            set1.setDrawIcons(false);

            //设置折线的颜色
            set1.setColor(Color.WHITE);
            set1.setCircleColor(Color.BLACK);
            //设置折线宽度
            set1.setLineWidth(1f);
            //设置圆点半径
            set1.setCircleRadius(0f);
            //不显示圆点中心
            set1.setDrawCircleHole(false);
            //不含有圆点
            set1.setDrawCircles(false);

            // Values are not drawn on the line, so the formatter set below only matters if value
            // drawing is turned on.
            set1.setDrawValues(false);

            // Cubic Bézier mode smooths the curve between points; points are not marked because
            // circles are off.
            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);

            set1.setValueTextSize(12f);

            //是否可以设置为阴影一样的效果
            set1.setDrawFilled(true);
            //设置图例线宽
            set1.setFormLineWidth(1f);
            //设置图例大小
            set1.setFormSize(12.f);
            set1.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex,
                                                ViewPortHandler viewPortHandler) {

                    return value + "";
                }
            });

            //折线属性填充填充区，背景颜色
            if (Utils.getSDKInt() >= 18) {
                // fill drawable only supported on api level 18 and above
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.fade_white);
                //设置折线属性
                set1.setFillDrawable(drawable);
            } else {
                // Below API 18, a plain black fill colour is used instead of the drawable.
                set1.setFillColor(Color.BLACK);
            }

            ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
            dataSets.add(set1); // add the datasets

            // create a data object with the datasets
            LineData data = new LineData(dataSets);
            // The new data holds just this one data set.
            mapLinechart.setData(data);
        }
    }



    /*****************************************************联合图形*******************************************************/

    void showCombineChart(List<Map<String,String>> list, String unit){
        // As with the other builders, an empty list sets nothing and adds no data.
        if(list.size()==0){
            return;
        }
        //设置图表空值事件
        mapCombinechart.setNoDataText("暂无详细数据");
        mapCombinechart.setNoDataTextColor(Color.WHITE);
        //设置图表右下角标示
        mapCombinechart.getDescription().setEnabled(false);
        //设置整个表格背景色
        mapCombinechart.setBackgroundColor(Color.WHITE);
        //禁止背景绘制
        mapCombinechart.setDrawGridBackground(false);
        //禁止绘制柱状阴影
        mapCombinechart.setDrawBarShadow(false);

        // Highlighting then marks a single entry instead of a whole bar.
        mapCombinechart.setHighlightFullBarEnabled(false);

        //图例样式
        Legend l = mapCombinechart.getLegend();

        //图例自动换行
        l.setWordWrapEnabled(true);
        //设置垂直方向的定位
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        // The legend is drawn outside the plot, and word wrap lets long titles break into more
        // rows.
        l.setDrawInside(false);

        YAxis rightAxis = mapCombinechart.getAxisRight();
        rightAxis.setDrawGridLines(false);
        rightAxis.setAxisMinimum(0f);
        // Only the left axis is shown; both line and bar data sets depend on it.
        rightAxis.setEnabled(false);


        YAxis leftAxis = mapCombinechart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        // The y axis starts at 0, and the formatter below truncates tick values, so 12.7 shows as
        // "12".
        leftAxis.setAxisMinimum(0f);
        //强制的间隔的最小值
        leftAxis.setGranularity(1f);
        leftAxis.setXOffset(15f);
        //设置y坐标自定义文字
        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {

                return (int) value+"";
            }
        });

        //X坐标轴样式
        XAxis xAxis = mapCombinechart.getXAxis();
        //设置坐标轴的位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // The x axis starts at 0 so the first bar and point at x = 0.5 sit inside the plot.
        xAxis.setAxisMinimum(0f);
        //强制的间隔的最小值
        xAxis.setGranularity(1f);
        //一个条 居中于一个特定的刻度的X轴
        xAxis.setCenterAxisLabels(true);
        // Labels are rotated 25 degrees, as on the other charts.
        xAxis.setLabelRotationAngle(25);
        //设置x坐标自定义文字
        xAxis.setValueFormatter(new IAxisValueFormatter() {

            @Override
            public String getFormattedValue(float value, AxisBase axis) {


                // Ticks are truncated and wrapped modulo the tag count. With 3 tags, 4.0 gives
                // index 1. generateLineData fills combineaxisTags from a non-empty list before
                // setData, so the divisor is above 0 whenever the chart draws.
                int pos = (int) value;
                if(pos>=0) {
                    pos =  pos % combineaxisTags.size();
                    return combineaxisTags.get(pos);
                }else {
                    return "";
                }
            }
        });

        // The line data is added before the bar data. Both read the same rows, so each reading
        // shows as a bar and a point at the same x.
        CombinedData data = new CombinedData();
        //数据
        data.setData(generateLineData(list,unit));
        data.setData(generateBarData(list,unit));
        // The largest entry x is (n-1)+0.5, so 4 rows give 3.5. The extra 0.25 sets the axis end
        // to 3.75, leaving space after the last bar.
        xAxis.setAxisMaximum(data.getXMax() + 0.25f);
        // Both axes animate over 2000 ms once the data is set; invalidate asks for a redraw with
        // the new data.
        mapCombinechart.animateXY(2000, 2000);

        mapCombinechart.setData(data);
        mapCombinechart.invalidate();

    }

    /**
     * Builds the line half of the combined chart and appends one x label per row to
     * combineaxisTags, in row order.
     */
    private LineData generateLineData(List<Map<String,String>> list,String unit) {

        ArrayList<Entry> entries = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            combineaxisTags.add(StringUtil.setNulltostr(list.get(i).get("key")));
            // Points sit at i + 0.5 so they line up with the bars, which use the same offset. The
            // value is read from "value", the key initData fills; a row without it falls back
            // through setNulltoIntstr.
            entries.add(new Entry(i + 0.5f, Float.valueOf(StringUtil.setNulltoIntstr(list.get(i).get("value")))));
        }

        // A cyan line with 5 px point circles, smoothed with cubic Bézier mode, plotted against
        // the left axis.
        LineDataSet set = new LineDataSet(entries, unit);
        //设置折线颜色
        set.setColor(Color.parseColor("#2BD7FF"));
        //设置折线宽度
        set.setLineWidth(2.5f);
        //设置顶点颜色
        set.setCircleColor(Color.parseColor("#2BD7FF"));
        //设置顶点的半径
        set.setCircleRadius(5f);
        //填充颜色
        set.setFillColor(Color.parseColor("#2BD7FF"));
        //模式
        set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        // Value labels are drawn but go through the formatter below.
        set.setDrawValues(true);
        //设置数据值字体大小
        set.setValueTextSize(10f);
        //设置数据值字体颜色
        set.setValueTextColor(Color.BLACK);
        //设置数据值显示方式
        set.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                // Labels are truncated to whole numbers and zero is hidden. So 7.6 shows "7",
                // while 0.8 truncates to 0 and shows nothing.
                int pos = (int) value;
                if(pos!=0){
                    return pos + "";
                }else {
                    return  "";
                }
            }
        });

        set.setAxisDependency(YAxis.AxisDependency.LEFT);

        LineData d = new LineData();
        d.addDataSet(set);
        return d;
    }

    /**
     * Builds the bar half with the same x = index + 0.5 positions and the same values as the line
     * half.
     */
    private BarData generateBarData(List<Map<String,String>> list,String unit) {


        ArrayList<BarEntry> entries1 = new ArrayList<>();
        for (int index = 0; index < list.size(); index++){
            // Bars read "value" through the same null fallback as the other readers.
            entries1.add(new BarEntry(index+0.5f, Float.valueOf(StringUtil.setNulltoIntstr(list.get(index).get("value")))));
        }

        BarDataSet set1 = new BarDataSet(entries1, unit);
        // Bars and their value text are green, but the formatter below returns "", so bars never
        // show a value label.
        set1.setColor(Color.rgb(60, 220, 78));
        set1.setValueTextColor(Color.rgb(60, 220, 78));
        set1.setValueTextSize(10f);
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        //设置数据值显示方式
        set1.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {

                return "";

            }
        });

        // The single bar data set is returned for the combined data to hold next to the line data.
        BarData d = new BarData();
        d.addDataSet(set1);

        return d;
    }
}
