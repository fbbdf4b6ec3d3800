/*
 * Shows water-quality monitoring data for one station as a line chart, plus the latest reading for
 * each of seven indicators. onCreate reads the station code, name and address from the Intent,
 * shows a progress dialog and asks the presenter for chart data. The presenter answers through
 * getSzChartResult, getResult or showError. A status "1" result is cached in szChartBean, drawn
 * for the selected tab, and used to fill the readings and their grade colours. Seven tab TextViews
 * share currentSzchartTabIndex: a click sets it through updateTag, then redraws from the cache, or
 * sends the request again if nothing is cached. setSzData rebuilds axisTags and the x-axis
 * formatter reads it, so each label matches the entry with the same index.
 */
package com.cylario.sdhzz.rivers.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.rivers.i.ISsjcSzCzView;
import com.cylario.sdhzz.rivers.presenter.SsjcinfoSzczPresent;
import com.cylario.sdhzz.rivers.vo.SzChartBean;
import com.cylario.sdhzz.rivers.vo.SzczBean;
import com.cylario.sdhzz.util.DateUtil;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.MyMarkerView2;
import com.cylario.sdhzz.widget.XHeader;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * Nucleus creates a SsjcinfoSzczPresent for this screen, and getPresenter() returns it.
 */
@RequiresPresenter(SsjcinfoSzczPresent.class)
public class SsjcSzActivity extends BasePresentActivity<SsjcinfoSzczPresent> implements ISsjcSzCzView {
    /**
     * Set to this activity in onCreate and passed to every DialogUtil call.
     */
    private Context context;
    private Unbinder unbinder;
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.dmsz_lay)
    LinearLayout dmszLay;
    @BindView(R.id.sz_czname)
    TextView szCzname;
    @BindView(R.id.sz_wz)
    TextView szWz;
    @BindView(R.id.sz_jcsj)
    TextView szJcsj;
    @BindView(R.id.sz_hxxyl)
    TextView szHxxyl;
    @BindView(R.id.sz_hxxyl_txt)
    TextView szHxxylTxt;
    @BindView(R.id.sz_ad)
    TextView szAd;
    @BindView(R.id.sz_ad_txt)
    TextView szAdTxt;
    @BindView(R.id.sz_ddl)
    TextView szDdl;
    @BindView(R.id.sz_ddl_txt)
    TextView szDdlTxt;
    @BindView(R.id.sz_rjy)
    TextView szRjy;
    @BindView(R.id.sz_rjy_txt)
    TextView szRjyTxt;
    @BindView(R.id.sz_ph)
    TextView szPh;
    @BindView(R.id.sz_ph_txt)
    TextView szPhTxt;
    @BindView(R.id.sz_zd)
    TextView szZd;
    @BindView(R.id.sz_zd_txt)
    TextView szZdTxt;
    @BindView(R.id.sz_wd)
    TextView szWd;
    @BindView(R.id.sz_wd_txt)
    TextView szWdTxt;
    @BindView(R.id.sz_chart)
    LineChart szChart;
    @BindView(R.id.content)
    LinearLayout content;


    /**
     * Start as "" so the request and the name and address texts keep an empty value when an Intent
     * extra is absent.
     */
    private String bm = "", czname = "", czdz = "";
    /**
     * Slot i holds the tab whose index is i in the scheme on currentSzchartTabIndex; updateTag
     * relies on this order.
     */
    private TextView[] szChartTabs;
    /**
     * Last result whose status was "1"; null until one arrives, which makes loadData request again
     * instead of redrawing.
     */
    private SzChartBean szChartBean;
    /**
     * Formatted timestamps; entry i of the current line is labelled with axisTags.get(i).
     */
    private List<String> axisTags = new ArrayList<>();

    /**
     * Only tabs 0 to 4 get standard limit lines in showJcDataChart; tabs 5 and 6 show the line
     * alone.
     */
    private int currentSzchartTabIndex = 0; // 0化学需氧量; 1氨氮; 2电导率; 3溶解氧; 4 ph; 5 浊度； 6 温度

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yhyd_dmsz_new);
        // Binding must follow setContentView, because the bound views come from that layout and
        // initView uses them at once.
        unbinder = ButterKnife.bind(this);
        context = this;
        initView();
        initData();
    }

    private void initView() {
        xheader.setTitle("水质");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        szChart.setNoDataText("暂无详细数据");
        szChart.setNoDataTextColor(Color.WHITE);

        // The slot order must match the indices used in onClick and setSzData, or a click would
        // highlight one indicator and chart another.
        szChartTabs = new TextView[7];
        szChartTabs[0] = szHxxyl;
        szChartTabs[1] = szAd;
        szChartTabs[2] = szDdl;
        szChartTabs[3] = szRjy;
        szChartTabs[4] = szPh;
        szChartTabs[5] = szZd;
        szChartTabs[6] = szWd;
        // Selects the first tab before any data arrives, so the first chart drawn is index 0.
        updateTag(0);
    }

    private void initData() {
        if (this.getIntent().hasExtra("bm")) {
            bm = getIntent().getStringExtra("bm");
        }
        if (this.getIntent().hasExtra("czname")) {
            czname = getIntent().getStringExtra("czname");
            szCzname.setText(StringUtil.setNulltostr(czname));
        }
        if (this.getIntent().hasExtra("czdz")) {
            czdz = getIntent().getStringExtra("czdz");
            szWz.setText(StringUtil.setNulltostr(czdz));
        }
        // The dialog stays up until one of the presenter callbacks calls dismissProgress.
        showProgress();
        getPresenter().getSzChartResult(bm, Const.deviceId, Const.userBean.telphone, "szchart");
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
    public void getResult(SzczBean result) {
        dismissProgress();
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (result.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", result.message, null);
        }
    }

    @Override
    public void showError(String error) {
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", error, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife view bindings made in onCreate.
        unbinder.unbind();
    }

    @OnClick({R.id.sz_hxxyl, R.id.sz_ad, R.id.sz_ddl, R.id.sz_rjy, R.id.sz_ph, R.id.sz_zd, R.id.sz_wd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sz_hxxyl:
                updateTag(0);
                loadData();
                break;
            case R.id.sz_ad:
                updateTag(1);
                loadData();
                break;
            case R.id.sz_ddl:
                updateTag(2);
                loadData();
                break;
            case R.id.sz_rjy:
                updateTag(3);
                loadData();
                break;
            case R.id.sz_ph:
                updateTag(4);
                loadData();
                break;
            case R.id.sz_zd:
                updateTag(5);
                loadData();
                break;
            case R.id.sz_wd:
                updateTag(6);
                loadData();
                break;
        }
    }

    /**
     * Marks exactly the tab at index as selected and clears the rest; an index outside 0 to 6
     * clears all seven but is still stored.
     */
    void updateTag(int index) {
        for (int i = 0; i < szChartTabs.length; i++) {
            if (index == i) {
                szChartTabs[i].setSelected(true);
            } else {
                szChartTabs[i].setSelected(false);
            }
        }
        currentSzchartTabIndex = index;
    }

    void loadData() {
        // With no cached result it sends the same request as initData, and the drawing happens
        // later in getSzChartResult.
        if (szChartBean == null) {
            getPresenter().getSzChartResult(bm, Const.deviceId, Const.userBean.telphone, "szchart");
        } else {
            // Redraws the chart for the new tab from the cached result; the reading texts get the
            // same cached values again.
            showJcDataChart(szChartBean);
            //====设置图表上面的值
            szHxxylTxt.setText(StringUtil.setNulltostr(szChartBean.realtime.cod));
            szAdTxt.setText(StringUtil.setNulltostr(szChartBean.realtime.nh3));
            szDdlTxt.setText(StringUtil.setNulltostr(szChartBean.realtime.ddl));
            szRjyTxt.setText(StringUtil.setNulltostr(szChartBean.realtime.rjy));
            szPhTxt.setText(StringUtil.setNulltostr(szChartBean.realtime.ph));
            szZdTxt.setText(StringUtil.setNulltostr(szChartBean.realtime.zd));
            szWdTxt.setText(StringUtil.setNulltostr(szChartBean.realtime.wd));
        }
    }

    @Override
    public void getSzChartResult(SzChartBean result) {
        dismissProgress();
        if (result.status.equals("1")) {
            // The result is cached before drawing, so later tab clicks reuse it and the
            // szChartBean reads below see this result.
            this.szChartBean = result;
            showJcDataChart(result);
            //====设置图表上面的值
            szHxxylTxt.setText(StringUtil.setNulltostr(result.realtime.cod));
            szAdTxt.setText(StringUtil.setNulltostr(result.realtime.nh3));
            szDdlTxt.setText(StringUtil.setNulltostr(result.realtime.ddl));
            szRjyTxt.setText(StringUtil.setNulltostr(result.realtime.rjy));
            szPhTxt.setText(StringUtil.setNulltostr(result.realtime.ph));
            szZdTxt.setText(StringUtil.setNulltostr(result.realtime.zd));
            szWdTxt.setText(StringUtil.setNulltostr(result.realtime.wd));
            //===设置截至时间
            szJcsj.setText("截至" + StringUtil.setNulltostr(szChartBean.realtime.tm));
            // 化学需氧量
            szHxxylTxt.setTextColor(getResources().getColor(getColor(StringUtil.setNulltonullstr(result.cod_type))));
            // 氨氮
            szAdTxt.setTextColor(getResources().getColor(getColor(StringUtil.setNulltonullstr(result.nh3_type))));
            // 溶解氧
            szRjyTxt.setTextColor(getResources().getColor(getColor(StringUtil.setNulltonullstr(result.rjy_type))));
        }
    }

    /**
     * Turns a grade code into a colour resource id, which the caller resolves with
     * getResources().getColor. "1" to "5" give water_1 to water_5, "-5" gives water_6, and any
     * other text gives contact; for example "3" gives R.color.water_3. It overloads
     * Context.getColor(int) by parameter type, so String calls come here.
     */
    int getColor(String code) {
        switch (code) {
            case "1":
                return R.color.water_1;
            case "2":
                return R.color.water_2;
            case "3":
                return R.color.water_3;
            case "4":
                return R.color.water_4;
            case "5":
                return R.color.water_5;
            case "-5":
                return R.color.water_6;
            default:
                return R.color.contact;
        }
    }


    /**
     * 加载折线图信息
     */
    private void showJcDataChart(SzChartBean bean) {
        // Runs on every load and tab switch, so each chart setting below is applied again on the
        // same chart object.
        dismissProgress();
        szChart.setDrawGridBackground(false);

        // no description text
        szChart.getDescription().setEnabled(false);

        // enable touch gestures
        szChart.setTouchEnabled(true);

        // enable scaling and dragging
        szChart.setDragEnabled(true);
        szChart.setScaleEnabled(true);

        // if disabled, scaling can be done on x- and y-axis separately
        szChart.setPinchZoom(true);

        //===点击显示小Mark对话框
        MyMarkerView2 mv = new MyMarkerView2(this, R.layout.custom_sz_marker_view);
        // set the marker to the chart
        mv.setChartView(szChart);
        szChart.setMarker(mv);

        XAxis xAxis = szChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisLineColor(Color.WHITE);
        xAxis.setDrawGridLines(false);
        // A granularity of 1 keeps x labels on whole numbers, which are the entry indices that
        // axisTags is indexed by.
        xAxis.setGranularity(1f);
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        xAxis.setLabelCount(4);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float v, AxisBase axisBase) {
                // The cast truncates toward zero, so with 5 tags v = 3.7 gives tag 3, while v =
                // 5.0 or v = -1.0 gives "". A value such as -0.5 also truncates to 0 and shows the
                // first tag.
                if (axisTags.size() > (int) v && (int) v >= 0) {
                    return axisTags.get((int) v);
                } else {
                    return "";
                }
            }
        });

        // Runs before the limit lines, and axisTags is refilled here before the next draw asks the
        // formatter for labels.
        setSzData(bean);
        YAxis leftAxis = szChart.getAxisLeft();
        // The left axis is reused across tabs, so without this the lines of the previous indicator
        // would stay on the new chart.
        leftAxis.removeAllLimitLines(); // reset all limit lines to avoid overlapping lines
        // Each branch adds a class Ⅲ, Ⅳ and V standard line only when the matching field is
        // non-empty after conversion; pH (tab 4) gets a maximum and a minimum line instead.
        if (currentSzchartTabIndex == 0) {
            if (!TextUtils.isEmpty(StringUtil.setNulltonullstr(bean.codBz3))) {
                // getLimit parses the text with Float.valueOf, which throws NumberFormatException
                // on text that is not a number.
                leftAxis.addLimitLine(getLimit(StringUtil.setNulltoIntstr(bean.codBz3), "Ⅲ类标准值"));
            }
            if (!TextUtils.isEmpty(StringUtil.setNulltonullstr(bean.codBz4))) {
                leftAxis.addLimitLine(getLimit(StringUtil.setNulltoIntstr(bean.codBz4), "Ⅳ类标准值"));
            }
            if (!TextUtils.isEmpty(StringUtil.setNulltonullstr(bean.codBz5))) {
                leftAxis.addLimitLine(getLimit(StringUtil.setNulltoIntstr(bean.codBz5), "v类标准值"));
            }
        } else if (currentSzchartTabIndex == 1) {
            if (!TextUtils.isEmpty(StringUtil.setNulltonullstr(bean.nh3Bz3))) {
                leftAxis.addLimitLine(getLimit(StringUtil.setNulltoIntstr(bean.nh3Bz3), "Ⅲ类标准值"));
            }
            if (!TextUtils.isEmpty(StringUtil.setNulltonullstr(bean.nh3Bz4))) {
                leftAxis.addLimitLine(getLimit(StringUtil.setNulltoIntstr(bean.nh3Bz4), "Ⅳ类标准值"));
            }
            if (!TextUtils.isEmpty(StringUtil.setNulltonullstr(bean.nh3Bz5))) {
                leftAxis.addLimitLine(getLimit(StringUtil.setNulltoIntstr(bean.nh3Bz5), "v类标准值"));
            }
        } else if (currentSzchartTabIndex == 2) {
            if (!TextUtils.isEmpty(StringUtil.setNulltonullstr(bean.ddlBz3))) {
                leftAxis.addLimitLine(getLimit(StringUtil.setNulltoIntstr(bean.ddlBz3), "Ⅲ类标准值"));
            }
            if (!TextUtils.isEmpty(StringUtil.setNulltonullstr(bean.ddlBz4))) {
                leftAxis.addLimitLine(getLimit(StringUtil.setNulltoIntstr(bean.ddlBz4), "Ⅳ类标准值"));
            }
            if (!TextUtils.isEmpty(StringUtil.setNulltonullstr(bean.ddlBz5))) {
                leftAxis.addLimitLine(getLimit(StringUtil.setNulltoIntstr(bean.ddlBz5), "v类标准值"));
            }
        } else if (currentSzchartTabIndex == 3) {
            if (!TextUtils.isEmpty(StringUtil.setNulltonullstr(bean.rjyBz3))) {
                leftAxis.addLimitLine(getLimit(StringUtil.setNulltoIntstr(bean.rjyBz3), "Ⅲ类标准值"));
            }
            if (!TextUtils.isEmpty(StringUtil.setNulltonullstr(bean.rjyBz4))) {
                leftAxis.addLimitLine(getLimit(StringUtil.setNulltoIntstr(bean.rjyBz4), "Ⅳ类标准值"));
            }
            if (!TextUtils.isEmpty(StringUtil.setNulltonullstr(bean.rjyBz5))) {
                leftAxis.addLimitLine(getLimit(StringUtil.setNulltoIntstr(bean.rjyBz5), "v类标准值"));
            }
        } else if (currentSzchartTabIndex == 4) {
            if (!TextUtils.isEmpty(StringUtil.setNulltonullstr(bean.phBzMax))) {
                leftAxis.addLimitLine(getLimit(StringUtil.setNulltoIntstr(bean.phBzMax), "最大标准值"));
            }
            if (!TextUtils.isEmpty(StringUtil.setNulltonullstr(bean.phBzMin))) {
                leftAxis.addLimitLine(getLimit(StringUtil.setNulltoIntstr(bean.phBzMin), "最小标准值"));
            }
        }

        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setGridColor(Color.WHITE);
        leftAxis.setAxisLineColor(Color.WHITE);
        leftAxis.setDrawZeroLine(false);
        // Keeps the dashed standard lines under the data line, so points near a standard stay
        // visible.
        leftAxis.setDrawLimitLinesBehindData(true);
        YAxis rightAxis = szChart.getAxisRight();
        // Values and limit lines appear only on the left axis.
        rightAxis.setEnabled(false);

        // Because this runs on each load, every tab switch replays a 1.5 second vertical
        // animation.
        szChart.animateY(1500);
        // get the legend
        Legend l = szChart.getLegend();
        l.setForm(Legend.LegendForm.LINE);
        l.setDrawInside(true);
        l.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
    }

    /**
     * Builds a 2-pixel dashed line at the parsed value with its name at the top right; for example
     * "20" puts the line at y = 20.0.
     */
    LimitLine getLimit(String value, String name) {
        LimitLine ll1 = new LimitLine(Float.valueOf(value), name);
        ll1.setLineWidth(2f);
        ll1.enableDashedLine(10f, 10f, 0f);
        ll1.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        ll1.setTextSize(10f);
        return ll1;
    }

    /**
     * 设置数据集合
     */
    private void setSzData(SzChartBean bean) {
        // Builds one entry per point of the list for the current tab. x is the point index i, y is
        // the parsed value, and the raw timestamp string is attached as entry data.
        ArrayList<Entry> values = new ArrayList<Entry>();
        // Cleared first so labels of the previously shown indicator do not remain after the list
        // below them.
        axisTags.clear();
        if (currentSzchartTabIndex == 0) {
            for (int i = 0; i < bean.codList.size(); i++) {
                // Reformats each "yyyy-MM-dd HH:mm:ss" timestamp to "MM-dd HH:mm:ss", dropping the
                // year so labels stay short on the axis.
                axisTags.add(DateUtil.strToDatetoStr(StringUtil.setNulltonullstr(bean.codList.get(i).name), "yyyy-MM-dd HH:mm:ss", "MM-dd HH:mm:ss"));
                // Float.valueOf throws NumberFormatException if the converted value text is not a
                // number.
                float val = Float.valueOf(StringUtil.setNulltoIntstr(bean.codList.get(i).value));
                values.add(new Entry(i, val, StringUtil.setNulltonullstr(bean.codList.get(i).name)));
            }
        } else if (currentSzchartTabIndex == 1) {
            for (int i = 0; i < bean.nh3List.size(); i++) {
                axisTags.add(DateUtil.strToDatetoStr(StringUtil.setNulltonullstr(bean.nh3List.get(i).name), "yyyy-MM-dd HH:mm:ss", "MM-dd HH:mm:ss"));
                float val = Float.valueOf(StringUtil.setNulltoIntstr(bean.nh3List.get(i).value));
                values.add(new Entry(i, val, StringUtil.setNulltonullstr(bean.nh3List.get(i).name)));
            }
        } else if (currentSzchartTabIndex == 2) {
            for (int i = 0; i < bean.ddlList.size(); i++) {
                axisTags.add(DateUtil.strToDatetoStr(StringUtil.setNulltonullstr(bean.ddlList.get(i).name), "yyyy-MM-dd HH:mm:ss", "MM-dd HH:mm:ss"));
                float val = Float.valueOf(StringUtil.setNulltoIntstr(bean.ddlList.get(i).value));
                values.add(new Entry(i, val, StringUtil.setNulltonullstr(bean.ddlList.get(i).name)));
            }
        } else if (currentSzchartTabIndex == 3) {
            for (int i = 0; i < bean.rjyList.size(); i++) {
                axisTags.add(DateUtil.strToDatetoStr(StringUtil.setNulltonullstr(bean.rjyList.get(i).name), "yyyy-MM-dd HH:mm:ss", "MM-dd HH:mm:ss"));
                float val = Float.valueOf(StringUtil.setNulltoIntstr(bean.rjyList.get(i).value));
                values.add(new Entry(i, val, StringUtil.setNulltonullstr(bean.rjyList.get(i).name)));
            }
        } else if (currentSzchartTabIndex == 4) {
            for (int i = 0; i < bean.phList.size(); i++) {
                axisTags.add(DateUtil.strToDatetoStr(StringUtil.setNulltonullstr(bean.phList.get(i).name), "yyyy-MM-dd HH:mm:ss", "MM-dd HH:mm:ss"));
                float val = Float.valueOf(StringUtil.setNulltoIntstr(bean.phList.get(i).value));
                values.add(new Entry(i, val, StringUtil.setNulltonullstr(bean.phList.get(i).name)));
            }
        } else if (currentSzchartTabIndex == 5) {
            for (int i = 0; i < bean.zdList.size(); i++) {
                axisTags.add(DateUtil.strToDatetoStr(StringUtil.setNulltonullstr(bean.zdList.get(i).name), "yyyy-MM-dd HH:mm:ss", "MM-dd HH:mm:ss"));
                float val = Float.valueOf(StringUtil.setNulltoIntstr(bean.zdList.get(i).value));
                values.add(new Entry(i, val, StringUtil.setNulltonullstr(bean.zdList.get(i).name)));
            }
        } else if (currentSzchartTabIndex == 6) {
            for (int i = 0; i < bean.wdList.size(); i++) {
                axisTags.add(DateUtil.strToDatetoStr(StringUtil.setNulltonullstr(bean.wdList.get(i).name), "yyyy-MM-dd HH:mm:ss", "MM-dd HH:mm:ss"));
                float val = Float.valueOf(StringUtil.setNulltoIntstr(bean.wdList.get(i).value));
                values.add(new Entry(i, val, StringUtil.setNulltonullstr(bean.wdList.get(i).name)));
            }
        }

        // After the first load the chart already holds a data set; it is reused, so its styling is
        // kept and only the points and label change.
        if (szChart.getData() != null && szChart.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) szChart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            if (currentSzchartTabIndex == 0) {
                set1.setLabel("化学需氧量(mg/L)");
            } else if (currentSzchartTabIndex == 1) {
                set1.setLabel("氨氮(mg/L)");
            } else if (currentSzchartTabIndex == 2) {
                set1.setLabel("电导率(ps/m)");
            } else if (currentSzchartTabIndex == 3) {
                set1.setLabel("溶解氧(umol/L)");
            } else if (currentSzchartTabIndex == 4) {
                set1.setLabel("ph");
            } else if (currentSzchartTabIndex == 5) {
                set1.setLabel("浊度(NTU)");
            } else if (currentSzchartTabIndex == 6) {
                set1.setLabel("温度(℃)");
            }
            // Both notifications are needed: the first recomputes the data's min and max, the
            // second makes the chart recompute its axes before drawing.
            szChart.getData().notifyDataChanged();
            szChart.notifyDataSetChanged();
        } else {
            // The first load creates and styles the only data set. An index outside 0 to 6 would
            // leave the label "" and the entry list empty.
            LineDataSet set1 = new LineDataSet(values, "");
            if (currentSzchartTabIndex == 0) {
                set1.setLabel("化学需氧量(mg/L)");
            } else if (currentSzchartTabIndex == 1) {
                set1.setLabel("氨氮(mg/L)");
            } else if (currentSzchartTabIndex == 2) {
                set1.setLabel("电导率(ps/m)");
            } else if (currentSzchartTabIndex == 3) {
                set1.setLabel("溶解氧(umol/L)");
            } else if (currentSzchartTabIndex == 4) {
                set1.setLabel("ph");
            } else if (currentSzchartTabIndex == 5) {
                set1.setLabel("浊度(NTU)");
            } else if (currentSzchartTabIndex == 6) {
                set1.setLabel("温度(℃)");
            }
            set1.setDrawIcons(false);
            set1.setColor(Color.WHITE);
            set1.setCircleColor(Color.WHITE);
            set1.setLineWidth(1f);
            set1.setCircleRadius(2f);
            set1.setDrawCircleHole(false);
            set1.setDrawCircles(true);
            set1.setDrawValues(false);
            // Draws a smoothed curve through the points instead of straight segments.
            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            set1.setValueTextSize(9f);
            set1.setDrawFilled(true);
            set1.setFormLineWidth(1f);
            set1.setFormSize(15.f);
            // Used only if value drawing is turned on; it prints the float's Java text, so 7.5f
            // shows as "7.5".
            set1.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    return value + "";
                }
            });

            // The chart holds this single data set, which is why the branch above can fetch it
            // with getDataSetByIndex(0).
            ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
            dataSets.add(set1); // add the datasets
            // create a data object with the datasets
            LineData data = new LineData(dataSets);
            // set data
            szChart.setData(data);
        }
    }


}
