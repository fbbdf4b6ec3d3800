/*
 * Shows one station's Yq record and a bar chart of its readings. onCreate binds views, sets the
 * header and the empty-chart text, then asks the presenter for the record using the bm extra, the
 * device id and the user's phone. A successful record fills the text fields, adds a header action
 * that opens MapSelectActivity, and chains a second presenter call for the chart list.
 * getYqChartResult then builds or refreshes the bar data, and axisTags holds the x-axis labels
 * shared by setYqData and the axis formatter. Tapping rain_level repeats only the chart request.
 */
package com.cylario.sdhzz.rivers.activity;

import android.content.Context;
import android.content.Intent;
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
import com.cylario.sdhzz.rivers.i.ISsjcinfoYqView;
import com.cylario.sdhzz.rivers.presenter.SsjcinfoYqPresent;
import com.cylario.sdhzz.rivers.vo.YhydYqBean;
import com.cylario.sdhzz.rivers.vo.YqChartBean;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.MyMarkerView;
import com.cylario.sdhzz.widget.XHeader;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(SsjcinfoYqPresent.class)
public class SsjcYqActivity extends BasePresentActivity<SsjcinfoYqPresent> implements ISsjcinfoYqView {
    private Unbinder unbinder;
    private Context context;
    /**
     * Sent unchanged with every presenter call. It stays empty when the intent carries no bm
     * extra.
     */
    private String bm="";
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.yq_czname)
    TextView yqCzname;
    @BindView(R.id.yq_czdz)
    TextView yqCzdz;
    @BindView(R.id.yc_hlmc)
    TextView ycHlmc;
    @BindView(R.id.czjd)
    TextView czjd;
    @BindView(R.id.czwd)
    TextView czwd;
    @BindView(R.id.sdjyl)
    TextView sdjyl;
    @BindView(R.id.sdc)
    TextView sdc;
    @BindView(R.id.rjyl)
    TextView rjyl;
    @BindView(R.id.bzjyl)
    TextView bzjyl;
    @BindView(R.id.byjyl)
    TextView byjyl;
    @BindView(R.id.bjjyl)
    TextView bjjyl;
    @BindView(R.id.bnjyl)
    TextView bnjyl;
    @BindView(R.id.tqjyl)
    TextView tqjyl;
    @BindView(R.id.rain_level)
    TextView rainLevel;
    @BindView(R.id.yq_jyl)
    TextView yqJyl;
    @BindView(R.id.chart_rain)
    BarChart chartRain;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.yq_lay)
    LinearLayout yqLay;
    @BindView(R.id.rain_jcsj)
    TextView rainJcsj;
    /**
     * Holds the label for each bar, indexed by bar position. setYqData rebuilds it, and the x-axis
     * formatter reads it later, whenever the chart draws.
     */
    private List<String> axisTags = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yhyd_yq_new);
        // Binding has to follow setContentView and come before initView, because initView and
        // initData use bound fields. The returned Unbinder is released in onDestroy.
        unbinder = ButterKnife.bind(this);
        context=SsjcYqActivity.this;
        initView();
        initData();
        rainLevel.setSelected(true);
    }

    private void initView() {
        xheader.setTitle("雨情");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        chartRain.setNoDataText("暂无详细数据");
        chartRain.setNoDataTextColor(Color.WHITE);
    }

    private void initData() {
        if(getIntent().hasExtra("bm")){
            bm=getIntent().getStringExtra("bm");
        }
        // The dialog opened here is closed by whichever callback arrives first, getResult or
        // showError.
        showProgress();
        getPresenter().getYqResult(bm, Const.deviceId, Const.userBean.telphone, "yq");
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
    public void getResult(final YhydYqBean data) {
        dismissProgress();
        // A status of "-1" leads to the exit dialog, and "0" to a notice showing the server
        // message. Any other value counts as success and fills the views.
        if(data.status.equals("-1"))
            DialogUtil.showExitDialog(context);
        else if(data.status.equals("0")){
            DialogUtil.showNoticeDialog(context,"出错了",data.message,null);
        }else {
            // Prefixing "" turns each field into text, so a null field reaches StringUtil as the
            // string "null" rather than as a null reference.
            yqCzname.setText(StringUtil.setNulltostr(""+data.yqBean.stNm));
            czjd.setText(StringUtil.setNulltostr(""+data.yqBean.lgtd));
            czwd.setText(StringUtil.setNulltostr(""+data.yqBean.lttd));
            yqCzdz.setText(StringUtil.setNulltostr(""+data.yqBean.stlc));
            ycHlmc.setText(StringUtil.setNulltostr(""+data.yqBean.rvNm));
            sdjyl.setText(StringUtil.setNulltostr(""+data.yqBean.drp));
            sdc.setText(StringUtil.setNulltostr(""+data.yqBean.intv));
            rjyl.setText(StringUtil.setNulltostr(""+data.yqBean.rjyl));
            bzjyl.setText(StringUtil.setNulltostr(""+data.yqBean.wjyl));
            byjyl.setText(StringUtil.setNulltostr(""+data.yqBean.mjyl));
            bjjyl.setText(StringUtil.setNulltostr(""+data.yqBean.jjyl));
            bnjyl.setText(StringUtil.setNulltostr(""+data.yqBean.njyl));
            tqjyl.setText(StringUtil.setNulltostr(""+data.yqBean.qnmjyl));
            // tm is passed without the "" prefix, so StringUtil receives it unchanged, possibly
            // null.
            rainJcsj.setText("截至"+StringUtil.setNulltostr(data.yqBean.tm));
            xheader.setRightText("位置", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A coordinate that is empty or whose text is exactly "0.0" counts as missing.
                    // For example, lgtd 117.1 with lttd 0.0 shows the toast instead of opening the
                    // map. The check reads the captured data at tap time.
                    if (TextUtils.isEmpty(StringUtil.setNulltonullstr(""+data.yqBean.lgtd)) || TextUtils.isEmpty(StringUtil.setNulltonullstr(""+data.yqBean.lttd)) ||
                            StringUtil.setNulltonullstr(""+data.yqBean.lgtd).equals("0.0") || StringUtil.setNulltonullstr(""+data.yqBean.lttd).equals("0.0")){
                        showToast("无位置信息");
                    }else {
                        // x gets lgtd, y gets lttd and addr gets stNm, each passed through
                        // StringUtil.
                        Intent intent=new Intent(context,MapSelectActivity.class);
                        intent.putExtra("x",StringUtil.setNulltostr(""+data.yqBean.lgtd));
                        intent.putExtra("y",StringUtil.setNulltostr(""+data.yqBean.lttd));
                        intent.putExtra("addr",StringUtil.setNulltostr(""+data.yqBean.stNm));
                        startActivity(intent);
                    }
                }
            });
            // The chart request follows only a successful record. No new progress dialog is shown
            // for it, yet getYqChartResult still calls dismissProgress.
            getPresenter().getYqChartResult(bm, Const.deviceId, Const.userBean.telphone, "Yqchart");
        }
    }

    @Override
    public void showError(String msg) {
        dismissProgress();
        DialogUtil.showNoticeDialog(context,"出错了",msg,null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view bindings after the superclass teardown. The Unbinder throws if unbind
        // runs a second time.
        unbinder.unbind();
    }

    @Override
    public void getYqChartResult(YqChartBean data) {
        // Any status other than "1" leaves the chart as it was and shows no message.
        dismissProgress();
        if(data.status.equals("1")){
            showYqJcDataChart(data);
        }
    }

    /**
     * Sets touch, marker, axes and legend on every call, then loads the data and animates.
     * setYqData runs before animateY, so the animation plays over the new bars.
     */
    private void showYqJcDataChart(YqChartBean data) {
        dismissProgress();
        chartRain.setDrawGridBackground(false);
        chartRain.getDescription().setEnabled(false);
        chartRain.setTouchEnabled(true);
        chartRain.setDragEnabled(true);
        chartRain.setScaleEnabled(true);
        chartRain.setPinchZoom(true);

        MyMarkerView mv = new MyMarkerView(this, R.layout.custom_marker_view);
        mv.setChartView(chartRain); // For bounds control
        chartRain.setMarker(mv); // Set the marker to the chart

        XAxis xAxis = chartRain.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisLineColor(Color.WHITE);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        // A granularity of 1 keeps x labels at whole steps, so each label lines up with a bar
        // index.
        xAxis.setGranularity(1f);
        xAxis.enableGridDashedLine(10f, 10f, 0f);//设置虚线
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Truncates the x value to an index and returns that tag; values outside 0 to
                // size-1 get an empty label. With three tags, 1.0 gives axisTags.get(1) and 3.0
                // gives "". -0.5 also gives "", because the value>=0 test fails even though
                // (int)-0.5 is 0.
                if(axisTags.size()>(int)value&&value>=0){
                    return axisTags.get((int) value);
                }else
                    return "";
            }
        });  //改变x轴坐标的值

        YAxis leftAxis = chartRain.getAxisLeft();
        leftAxis.removeAllLimitLines(); // reset all limit lines to avoid overlapping lines
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setDrawZeroLine(false);
        leftAxis.setGridColor(Color.WHITE);
        leftAxis.setAxisLineColor(Color.WHITE);
        leftAxis.setGranularity(1f);
        leftAxis.setDrawLimitLinesBehindData(true);

        chartRain.getAxisRight().setEnabled(false);
        chartRain.setDrawValueAboveBar(false);
        setYqData(data);
        chartRain.animateY(1000);
        Legend l = chartRain.getLegend();
        l.setForm(Legend.LegendForm.SQUARE);
        l.setFormSize(3f);
        l.setDrawInside(true);
        l.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
    }

    private void setYqData(YqChartBean data) {
        ArrayList<BarEntry> Yvalues = new ArrayList<>();
        // Clearing the tags here, while the new entries are built, keeps label i matched to bar i.
        axisTags.clear();
        for (int i=0;i<data.list.size();i++){
            axisTags.add(StringUtil.setNulltonullstr(data.list.get(i).tm));
            // Bar i takes x = i and its height from drp after StringUtil converts it.
            // Float.valueOf needs that text to be numeric; for example "12.5" gives a bar of 12.5.
            float yTag= Float.valueOf(StringUtil.setNulltoIntstr(data.list.get(i).drp));
            Yvalues.add(new BarEntry(i,yTag,getResources().getDrawable(R.drawable.circle_solid)));
        }
        // When the chart already holds a data set, only its values are swapped, and both the data
        // and the chart are told to recompute, so the earlier styling stays. Otherwise a styled
        // set is created once here.
        if (chartRain.getData() != null && chartRain.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) chartRain.getData().getDataSetByIndex(0);
            set1.setValues(Yvalues);
            chartRain.getData().notifyDataChanged();
            chartRain.notifyDataSetChanged();

        } else {
            // create a dataset and give it a type
            BarDataSet set1 = new BarDataSet(Yvalues, "降雨量(mm)");
            set1.setDrawIcons(false);
            set1.setColor(Color.WHITE);
            set1.setHighLightColor(getResources().getColor(R.color.title_back_n));
            set1.setDrawValues(true);//降雨量数据
            set1.setValueTextSize(12f);
            set1.setFormLineWidth(1f);
            set1.setFormSize(12.f);
            //设置X轴上每个数据显示的数字
            IValueFormatter temp = new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    // Prints each bar's float as it is, so 3 shows as "3.0" and 2.5 as "2.5".
                    return value + "";
                }
            };
            set1.setValueFormatter(temp);
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            BarData bardata = new BarData(dataSets);
            chartRain.setData(bardata);
        }
    }
    @OnClick(R.id.rain_level)
    public void onClick() {
        showProgress();
        getPresenter().getYqChartResult(bm, Const.deviceId, Const.userBean.telphone, "Yqchart");
    }
}
