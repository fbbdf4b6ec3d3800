/*
 * Shows one monitoring station's water record and a line chart of its water level history, driven
 * by a presenter that calls back into this activity. Start-up reads the "bm" extra and requests
 * the station record. When getResult succeeds, it fills the text fields, wires the header's
 * location button, picks the chart kind from the station type and requests the chart.
 * getSqChartResult then draws the chart through showDataChart and setData, which share the
 * axisTags list with the x-axis label formatter. A progress dialog is shown before each request
 * and dismissed in each callback, including showError.
 */
package com.cylario.sdhzz.rivers.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.rivers.i.ISsjcinfoSqView;
import com.cylario.sdhzz.rivers.presenter.SsjcinfoSqPresent;
import com.cylario.sdhzz.rivers.vo.SqChartBean;
import com.cylario.sdhzz.rivers.vo.YhydSqBean;
import com.cylario.sdhzz.util.DateUtil;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.MyMarkerView2;
import com.cylario.sdhzz.widget.XHeader;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * The presenter named here is the one getPresenter() returns; each request in this class goes
 * through it, and answers arrive through the ISsjcinfoSqView callbacks below.
 */
@RequiresPresenter(SsjcinfoSqPresent.class)
public class SsjcSqActivity extends BasePresentActivity<SsjcinfoSqPresent> implements ISsjcinfoSqView{

    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.water_czname)
    TextView waterCzname;
    @BindView(R.id.water_czdz)
    TextView waterCzdz;
    @BindView(R.id.water_hlmc)
    TextView waterHlmc;
    @BindView(R.id.czjd)
    TextView czjd;
    @BindView(R.id.czwd)
    TextView czwd;
    @BindView(R.id.jjsw)
    TextView jjsw;
    @BindView(R.id.sfcjjsw)
    TextView sfcjjsw;
    @BindView(R.id.jjll)
    TextView jjll;
    @BindView(R.id.sfcjjll)
    TextView sfcjjll;
    @BindView(R.id.bzsw)
    TextView bzsw;
    @BindView(R.id.bzll)
    TextView bzll;
    @BindView(R.id.water_jcsj)
    TextView waterJcsj;
    @BindView(R.id.water_level)
    TextView waterLevel;
    @BindView(R.id.water_flue)
    TextView waterFlue;
    @BindView(R.id.hdsw)
    TextView hdsw;
    @BindView(R.id.hdll)
    TextView hdll;
    @BindView(R.id.water_chart)
    LineChart waterChart;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.sq_lay)
    LinearLayout sqLay;

    private Context context;
    private Unbinder unbinder;
    /**
     * X-axis labels, one per chart entry in the same order, so entry index i is labelled
     * axisTags.get(i); setData rebuilds the list and the axis formatter reads it.
     */
    private List<String> axisTags = new ArrayList<>();
    /**
     * Station code from the launching intent; it stays empty if the extra is absent and is sent
     * unchanged with both the record and chart requests.
     */
    private String bm="";
    /**
     * Chart kind sent with every chart request; it is "hd" until getResult sets it from the
     * station type, so a tap on water_level before that requests "hd".
     */
    private String tag="hd";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yhyd_sq);
        // Binding has to happen before initView, which uses the bound header and chart.
        unbinder = ButterKnife.bind(this);
        context=this;
        initView();
        initData();

        waterLevel.setSelected(true);
    }

    private void initView() {
        xheader.setTitle("水情");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        waterChart.setNoDataText("暂无详细数据");
        waterChart.setNoDataTextColor(Color.WHITE);
    }

    private void initData() {
        if(getIntent().hasExtra("bm")){
            bm=getIntent().getStringExtra("bm");
        }
        showProgress();
        // The last argument names the request; this one ends in getResult or showError.
        getPresenter().getSqResult(bm,Const.deviceId,Const.userBean.telphone,"sq");
    }

    /**
     * Tapping the water_level view repeats the chart request with the current bm and tag; the
     * answer redraws the chart through getSqChartResult.
     */
    @OnClick(R.id.water_level)
    public void onClick() {
        showProgress();
        getPresenter().getSqChartResult(bm,tag,Const.deviceId,Const.userBean.telphone,"sqchart");
    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
    }

    /**
     * Status "-1" opens the exit dialog and "0" shows the server message; any other status fills
     * the fields and chains the chart request, so the chart is only requested after a record with
     * a non-error status.
     */
    @Override
    public void getResult(final YhydSqBean data) {
        dismissProgress();
        if(data.status.equals("-1"))
            DialogUtil.showExitDialog(context);
        else if(data.status.equals("0")){
            DialogUtil.showNoticeDialog(context,"出错了",data.message,null);
        }else {
            // The ""+ concatenation turns a null field into the text "null" before it reaches
            // StringUtil; rz a few lines below is passed without it.
            waterCzname.setText(StringUtil.setNulltostr(""+data.sqBean.stNm));
            czjd.setText(StringUtil.setNulltostr(""+data.sqBean.lgtd));//经度
            czwd.setText(StringUtil.setNulltostr(""+data.sqBean.lttd));//纬度
            waterCzdz.setText(StringUtil.setNulltostr(""+data.sqBean.stlc));
            waterHlmc.setText(StringUtil.setNulltostr(""+data.sqBean.rvNm));
            // This level is overwritten by the realtime value when the chart result arrives.
            hdsw.setText(StringUtil.setNulltoFor0str(data.sqBean.rz)+"m");
            hdll.setText(StringUtil.setNulltoFor0str(""+data.sqBean.inq));
            jjsw.setText(StringUtil.setNulltoFor0str(""+data.sqBean.fsltdz));
            sfcjjsw.setText(StringUtil.setNulltostr(""+data.sqBean.ifoverz));
            jjll.setText(StringUtil.setNulltoFor0str(""+data.sqBean.fsltdw));
            sfcjjll.setText(StringUtil.setNulltoFor0str(""+data.sqBean.ifoverw));
            bzsw.setText(StringUtil.setNulltoFor0str(""+data.sqBean.grz));
            bzll.setText(StringUtil.setNulltoFor0str(""+data.sqBean.grq));

            // The listener captures this response's data, so the button opens the coordinates of
            // the most recently loaded record.
            xheader.setRightText("位置", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A missing longitude or latitude, or either equal to "0.0", counts as no
                    // position; otherwise the map is opened with longitude as x, latitude as y and
                    // the station name as addr.
                    if(TextUtils.isEmpty(StringUtil.setNulltonullstr(""+data.sqBean.lgtd))||TextUtils.isEmpty(StringUtil.setNulltonullstr(""+data.sqBean.lttd))||(StringUtil.setNulltonullstr(""+data.sqBean.lgtd).equals("0.0"))||StringUtil.setNulltonullstr(""+data.sqBean.lttd).equals("0.0")){
                        showToast("无位置信息");
                    }else {
                        Intent intent = new Intent(context, MapSelectActivity.class);
                        intent.putExtra("x",StringUtil.setNulltostr(""+data.sqBean.lgtd));
                        intent.putExtra("y",StringUtil.setNulltostr(""+data.sqBean.lttd));
                        intent.putExtra("addr",StringUtil.setNulltostr(""+data.sqBean.stNm));
                        startActivity(intent);
                    }
                }
            });

            // Station type "ZZ" selects the "hd" chart and any other value selects "sk"; tag is
            // kept so later taps on water_level request the same kind.
            tag=StringUtil.setNulltostr(data.sqBean.STTP).equals("ZZ")?"hd":"sk";
            getPresenter().getSqChartResult(bm,tag,Const.deviceId,Const.userBean.telphone,"sqchart");
        }
    }

    @Override
    public void showError(String msg) {
        dismissProgress();
        DialogUtil.showNoticeDialog(context,"出错了",msg,null);
    }

    /**
     * Any status other than "1" only closes the progress dialog, leaving the previous chart,
     * labels and level unchanged.
     */
    @Override
    public void getSqChartResult(SqChartBean data) {
        dismissProgress();
        if(data.status.equals("1")){
            showDataChart(data);
            // Replaces the level set in getResult with the latest reading, and waterJcsj shows its
            // time after "截至".
            hdsw.setText(StringUtil.setNulltostr(data.realtime.rz)+"m");
            waterJcsj.setText("截至"+ StringUtil.setNulltostr(data.realtime.tm));
        }
    }

    /**
     * Styles the chart, installs the marker and axis formatter, loads the entries through setData,
     * then animates. It runs on every successful chart result, so each setting is reapplied each
     * time.
     */
    private void showDataChart(SqChartBean data) {
        waterChart.setDrawGridBackground(false);
        waterChart.getDescription().setEnabled(false);
        waterChart.setTouchEnabled(true);

        waterChart.setDragEnabled(true);
        waterChart.setScaleEnabled(true);
        waterChart.setPinchZoom(true);

        MyMarkerView2 mv = new MyMarkerView2(this, R.layout.custom_sz_marker_view);
        mv.setChartView(waterChart); // For bounds control
        waterChart.setMarker(mv); // Set the marker to the chart

        XAxis xAxis = waterChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisLineColor(Color.WHITE);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(4);
        xAxis.setYOffset(5f);
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        xAxis.setValueFormatter(new IAxisValueFormatter() {

            @Override
            public String getFormattedValue(float value, AxisBase axis) {

                // Chart x values are entry indices. The value >= 0 test is needed because the int
                // cast truncates toward zero, so -0.5 would otherwise become index 0. With 5 tags,
                // 2.0 gives axisTags.get(2) and 5.0 gives "".
                if (axisTags.size() >(int)(value) && value >= 0) {
                    return axisTags.get((int) value);
                } else {
                    return "";
                }
            }
        });

        YAxis leftAxis = waterChart.getAxisLeft();
        leftAxis.removeAllLimitLines(); // reset all limit lines to avoid overlapping lines
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setDrawZeroLine(false);

        leftAxis.setGridColor(Color.WHITE);
        leftAxis.setAxisLineColor(Color.WHITE);

        leftAxis.setDrawLimitLinesBehindData(true);

        waterChart.getAxisRight().setEnabled(false);
        // Data is loaded before animateY so the animation plays over the new entries.
        setData(data);
        waterChart.animateY(1000);

        Legend l = waterChart.getLegend();
        l.setForm(Legend.LegendForm.LINE);
        l.setDrawInside(true);
        l.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
    }

    /**
     * Builds one entry per hlist item, with the item position as x, its rz as y and the raw tm
     * string as the entry's data. The first call creates the dataset; later calls replace the
     * values of dataset 0 in place and keep its styling.
     */
    private void setData(SqChartBean data) {
        ArrayList<Entry> values = new ArrayList<>();
        // Cleared so the labels line up with the new entries; stale tags would label the wrong
        // points or points past the end.
        axisTags.clear();
        for (int i = 0; i < data.hlist.size(); i++) {
            // Reformats the full "yyyy-MM-dd HH:mm:ss" time into the shorter "MM-dd HH:mm" label
            // shown on the axis.
            String xIndex = DateUtil.strToDatetoStr(StringUtil.setNulltonullstr(data.hlist.get(i).tm),"yyyy-MM-dd HH:mm:ss","MM-dd HH:mm");
            axisTags.add(xIndex);
            // The level string from setNulltoIntstr is parsed with Float.valueOf to give the
            // plotted y value.
            float val =Float.valueOf(StringUtil.setNulltoIntstr(data.hlist.get(i).rz));
            values.add(new Entry(i,val, StringUtil.setNulltonullstr(data.hlist.get(i).tm)));
        }
        // Both notify calls are needed: the first recomputes the data's min and max, and the
        // second makes the chart recalculate its axes before the next draw.
        if(waterChart.getData()!=null&&waterChart.getData().getDataSetCount()>0){
            LineDataSet set1 = (LineDataSet) waterChart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            waterChart.getData().notifyDataChanged();
            waterChart.notifyDataSetChanged();
        }else{
            LineDataSet set1;
            set1 = new LineDataSet(values, "水位(m)");
            set1.setDrawIcons(false);
            set1.setColor(Color.WHITE);
            set1.setCircleColor(Color.BLACK);
            set1.setLineWidth(1f);
            set1.setCircleRadius(0f);
            set1.setDrawCircleHole(false);
            set1.setDrawCircles(false);
            set1.setDrawValues(false);
            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            set1.setValueTextSize(12f);
            set1.setDrawFilled(true);
            set1.setFormLineWidth(1f);
            set1.setFormSize(12f);
            set1.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    return value +"";
                }
            });

            // Gradient fill drawables are used from API 18 on; older devices get a solid black
            // fill instead.
            if (Utils.getSDKInt() >= 18) {
                Drawable drawable = ContextCompat.getDrawable(this, R.drawable.fade_white);
                set1.setFillDrawable(drawable);
            } else {
                set1.setFillColor(Color.BLACK);
            }

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            LineData data1 = new LineData(dataSets);
            waterChart.setData(data1);
        }
    }

    /**
     * unbinder.unbind nulls every bound view field, so a presenter callback arriving after this
     * point would find those fields null.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
