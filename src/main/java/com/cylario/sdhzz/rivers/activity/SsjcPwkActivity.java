/*
 * Shows one outlet's record (the header title reads "排污口") and a line chart of its monitored
 * readings. onCreate reads the code "bm" and asks the presenter for the record. getResult fills
 * the text views and the header's location action, and only then requests the chart data, which
 * getPwkChartResult passes to pwkJcDataChart and setPwkData. Both tab views share one chart: a
 * click sets currentpwkchartTabIndex and refetches, and that index alone decides which list,
 * standard value and legend label are drawn. axisTags is rebuilt with each drawing and read back
 * by the x-axis formatter.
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
import com.cylario.sdhzz.rivers.i.ISsjcinfoPwkView;
import com.cylario.sdhzz.rivers.presenter.SsjcinfoPwkPresent;
import com.cylario.sdhzz.rivers.vo.PwkChartBean;
import com.cylario.sdhzz.rivers.vo.YhydPwkBean;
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
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * The presenter class named here is what getPresenter() returns. Every request goes through it,
 * and results arrive in the callbacks implemented below.
 */
@RequiresPresenter(SsjcinfoPwkPresent.class)
public class SsjcPwkActivity extends BasePresentActivity<SsjcinfoPwkPresent> implements ISsjcinfoPwkView {
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.pwk_czname)
    TextView pwkCzname;
    @BindView(R.id.pwk_wz)
    TextView pwkWz;
    @BindView(R.id.pwk_hlmc)
    TextView pwkHlmc;
    @BindView(R.id.pwk_czjd)
    TextView pwkCzjd;
    @BindView(R.id.pwk_czwd)
    TextView pwkCzwd;
    @BindView(R.id.pfgl)
    TextView pfgl;
    @BindView(R.id.pwfs)
    TextView pwfs;
    @BindView(R.id.prsylb)
    TextView prsylb;
    @BindView(R.id.wszyly)
    TextView wszyly;
    @BindView(R.id.wsfl)
    TextView wsfl;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.pznpfl)
    TextView pznpfl;
    @BindView(R.id.npfl)
    TextView npfl;
    @BindView(R.id.sfdcps)
    TextView sfdcps;
    @BindView(R.id.sfsgnq)
    TextView sfsgnq;
    @BindView(R.id.pwk_level)
    TextView pwkLevel;
    @BindView(R.id.pwk_flue)
    TextView pwkFlue;
    @BindView(R.id.pwk_hxxyl)
    TextView pwkHxxyl;
    @BindView(R.id.pwk_andan)
    TextView pwkAndan;
    @BindView(R.id.pwk_chart)
    LineChart pwkChart;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.pwk_lay)
    LinearLayout pwkLay;
    @BindView(R.id.pwk_jcsj)
    TextView pwkJcsj;

    /**
     * Kept so onDestroy can release the view bindings.
     */
    private Unbinder unbinder;
    private Context context;

    /**
     * Stays "" when the intent has no "bm" extra, and is passed unchanged to both the record
     * request and every chart request.
     */
    private String bm = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yhyd_pwk_new);
        // Binding must come before initView, which already uses xheader and pwkChart; those fields
        // are null until this call.
        unbinder = ButterKnife.bind(this);
        context = this;
        initView();
        // initData runs after initView so that bm has been read from the intent before the first
        // request.
        initData();

        // Marks the first tab selected, matching the initial currentpwkchartTabIndex of 0.
        pwkLevel.setSelected(true);
    }

    private void initView() {
        if (getIntent().hasExtra("bm")) {
            bm = getIntent().getStringExtra("bm");
        }

        xheader.setTitle("排污口");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        // This text stays visible until setData is called, including when the chosen chart list is
        // empty, because pwkJcDataChart then returns before any data is set.
        pwkChart.setNoDataText("暂无详细数据");
        pwkChart.setNoDataTextColor(Color.WHITE);
    }

    //获取数据
    private void initData() {
        // The dialog is closed by whichever of getResult, showError or getPwkChartResult runs
        // next.
        showProgress();
        getPresenter().getPwkResult(bm, Const.deviceId, Const.userBean.telphone, "pwk");
    }

    /**
     * Both tabs send the same request. Only the index set beforehand differs, so the whole chart
     * payload is fetched again and the matching list is picked locally.
     */
    @OnClick({R.id.pwk_flue,  R.id.pwk_level })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pwk_flue:
                // The index must be set before the request so the reply is drawn for the newly
                // chosen tab.
                currentpwkchartTabIndex = 1;
                pwkFlue.setSelected(true);
                pwkLevel.setSelected(false);

                getPresenter().getPwkChartResult(bm, Const.deviceId, Const.userBean.telphone, "pwkchart");
                break;
            case R.id.pwk_level:
                currentpwkchartTabIndex = 0;
                pwkFlue.setSelected(false);
                pwkLevel.setSelected(true);

                getPresenter().getPwkChartResult(bm, Const.deviceId, Const.userBean.telphone, "pwkchart");
                break;
            default:
                break;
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
    public void getResult(final YhydPwkBean data) {
        dismissProgress();
        // status must not be null. "-1" opens the exit dialog, "0" shows the server message, and
        // any other value is treated as success.
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", data.message, null);
        }else{
            // The ""+ concatenation turns a null field into the text "null" before
            // StringUtil.setNulltostr sees it. Every field below goes through the same step.
            pwkCzname.setText(StringUtil.setNulltostr(""+data.pwkBean.smsnm));
            pwfs.setText(StringUtil.setNulltostr(""+data.pwkBean.rhhpwfs_name));
            prsylb.setText(StringUtil.setNulltostr(""+data.pwkBean.prsylb_name));
            wszyly.setText(StringUtil.setNulltostr(""+data.pwkBean.wszyly_name));
            wsfl.setText(StringUtil.setNulltostr(""+data.pwkBean.wsfl_name));
            pwkHlmc.setText(StringUtil.setNulltostr(""+data.pwkBean.rvnm));
            date.setText(StringUtil.setNulltostr(""+data.pwkBean.qdpwxkny));
            pznpfl.setText(StringUtil.setNulltostr(""+data.pwkBean.pzfwsnpfl));
            npfl.setText(StringUtil.setNulltostr(""+data.pwkBean.pwsl));
            sfsgnq.setText(StringUtil.setNulltostr(""+data.pwkBean.if_wfr));
            sfdcps.setText(StringUtil.setNulltostr(""+data.pwkBean.sfdcwps));
            pfgl.setText(StringUtil.setNulltostr(""+data.pwkBean.pfgl_name));
            pwkWz.setText(StringUtil.setNulltostr(""+data.pwkBean.smsaddress));
            pwkCzjd.setText(StringUtil.setNulltostr(""+data.pwkBean.lgtd));
            pwkCzwd.setText(StringUtil.setNulltostr(""+data.pwkBean.lttd));
            // A fixed placeholder; nothing from the response fills this label.
            pwkJcsj.setText("截至--");
            xheader.setRightText("位置", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //跳转到地图详情
                    if (!TextUtils.isEmpty(StringUtil.setNulltonullstr("" + data.pwkBean.lgtd))&&
                            !TextUtils.isEmpty(StringUtil.setNulltonullstr("" + data.pwkBean.lttd))) {
                        if (!StringUtil.setNulltonullstr("" + data.pwkBean.lgtd).equals("0.0")&&
                                !StringUtil.setNulltonullstr("" + data.pwkBean.lttd).equals("0.0")) {
                            Intent intent = new Intent(context, MapSelectActivity.class);
                            intent.putExtra("x", StringUtil.setNulltostr("" + data.pwkBean.lgtd));
                            intent.putExtra("y", StringUtil.setNulltostr("" + data.pwkBean.lttd));
                            intent.putExtra("addr", StringUtil.setNulltostr("" + data.pwkBean.smsnm));
                            startActivity(intent);
                        } else {
                            showToast("无位置信息");
                        }
                    } else {
                        showToast("无位置信息");
                    }
                }
            });

            // The chart is requested only after a successful record, so a "-1" or "0" status never
            // triggers a chart request.
            getPresenter().getPwkChartResult(bm, Const.deviceId, Const.userBean.telphone, "pwkchart");
        }
    }

    @Override
    public void showError(String error) {
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", error, null);
    }

    @Override
    public void getPwkChartResult(PwkChartBean data) {
        dismissProgress();
        // Any status other than "1" is ignored and the chart is left as it was.
        if (data.status.equals("1")) {
            pwkJcDataChart(data);
        }
    }

    /**
     * Read as 0 for codcrList with codBz; any other value selects yList with nh3Bz.
     */
    private int currentpwkchartTabIndex = 0;//0--cod 1--氨氮
    /**
     * Shared with the x-axis formatter; position i holds the label for the entry whose x is i.
     */
    private List<String> axisTags = new ArrayList<>();

    /**
     * Reapplies the chart, axis, marker and legend settings on every draw, sets the standard-value
     * limit line for the current tab, then fills the data through setPwkData.
     */
    private void pwkJcDataChart(PwkChartBean data) {
        pwkChart.setDrawGridBackground(false);
        pwkChart.setNoDataTextColor(Color.WHITE);

        // no description text
        pwkChart.getDescription().setEnabled(false);

        // enable touch gestures
        pwkChart.setTouchEnabled(true);

        // enable scaling and dragging
        pwkChart.setDragEnabled(true);
        pwkChart.setScaleEnabled(true);

        pwkChart.setPinchZoom(true);

        // A new marker view is created and attached on each draw.
        MyMarkerView2 mv = new MyMarkerView2(this, R.layout.custom_sz_marker_view);

        // Set the marker to the chart
        mv.setChartView(pwkChart);
        pwkChart.setMarker(mv);

        XAxis xAxis = pwkChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisLineColor(Color.WHITE);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(4);
        xAxis.enableGridDashedLine(10f, 10f, 0);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {

                // The float x is truncated to a list index. With three tags, 2.0 gives
                // axisTags.get(2), while 5.0 or a negative value gives an empty label.
                int index = (int) value;
                String label = "";
                if (axisTags.size() > index && value >= 0) {
                    label = axisTags.get((int) value);
                }
                return label;
            }
        });

        YAxis leftAxis = pwkChart.getAxisLeft();

        // Cleared first so that switching tabs does not leave the other tab's standard line
        // behind. This also happens when the method returns early below.
        leftAxis.removeAllLimitLines();

        if(currentpwkchartTabIndex == 0){
            // An empty list returns before setPwkData, so the previous data, axis styling and
            // legend are left unchanged, but the limit line is gone.
            if(data.codcrList.size() == 0){
                return ;
            }
            // A limit line is added only when the standard value is non-empty. It is passed
            // through StringUtil.setNulltoIntstr and then parsed by getLimit.
            if(!TextUtils.isEmpty(StringUtil.setNulltonullstr(data.codBz))){
                leftAxis.addLimitLine(getLimit(StringUtil.setNulltoIntstr(data.codBz),"标准值"));
            }
        }else{
            if(data.yList.size() == 0){
                return ;
            }
            if(!TextUtils.isEmpty(StringUtil.setNulltonullstr(data.nh3Bz))){
                leftAxis.addLimitLine(getLimit(StringUtil.setNulltoIntstr(data.nh3Bz),"标准值"));
            }
        }

        // limit lines are drawn behind data (and not on top)
        leftAxis.enableGridDashedLine(10f, 10f, 0);
        leftAxis.setGridColor(Color.WHITE);
        leftAxis.setAxisLineColor(Color.WHITE);
        leftAxis.setDrawZeroLine(false);
        leftAxis.setDrawLimitLinesBehindData(true);

        // Only the left axis is shown, so the limit line and values share a single scale.
        pwkChart.getAxisRight().setEnabled(false);

        setPwkData(data);

        // Runs after setPwkData so the animation plays the newly set values.
        pwkChart.animateY(1500);

        // get the legend (only possible after setting data)
        Legend l = pwkChart.getLegend();

        // modify the legend ...
        l.setForm(Legend.LegendForm.LINE);
        l.setDrawInside(true);
        l.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);

    }

    /**
     * Float.valueOf throws NumberFormatException when yValue is not numeric text. The line is 2 px
     * wide and dashed 10/10, with its tag at the right top.
     */
    LimitLine getLimit(String yValue, String tag) {
        LimitLine ll = new LimitLine(Float.valueOf(yValue), tag);
        ll.setLineWidth(2f);
        ll.enableDashedLine(10f, 10f, 0f);
        ll.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        ll.setTextSize(10f);
        return ll;
    }

    private void setPwkData(PwkChartBean data) {

        ArrayList<Entry> values = new ArrayList<>();


        // Cleared before refilling so labels stay index-aligned with the entries built in the same
        // loop.
        axisTags.clear();
        if (currentpwkchartTabIndex == 0) {
            for (int i = 0; i < data.codcrList.size(); i++) {
                // Reformats each point's time text from the "yyyy-MM-dd HH:mm:ss" pattern to
                // "MM-dd HH:mm" for the axis label.
                axisTags.add(DateUtil.strToDatetoStr(StringUtil.setNulltonullstr(data.codcrList.get(i).name), "yyyy-MM-dd HH:mm:ss", "MM-dd HH:mm"));
                // Float.valueOf throws NumberFormatException if the converted value is not
                // numeric.
                float val = Float.valueOf(StringUtil.setNulltoIntstr(data.codcrList.get(i).value));
                // x is the loop position, which ties each entry to axisTags.get(i). The raw time
                // text is stored as the entry's data object.
                values.add(new Entry(i, val, StringUtil.setNulltonullstr(data.codcrList.get(i).name)));
            }
        } else {
            for (int i = 0; i < data.yList.size(); i++) {
                axisTags.add(DateUtil.strToDatetoStr(StringUtil.setNulltonullstr(data.yList.get(i).name), "yyyy-MM-dd HH:mm:ss", "MM-dd HH:mm"));
                float val = Float.valueOf(StringUtil.setNulltoIntstr(data.yList.get(i).value));
                values.add(new Entry(i, val, StringUtil.setNulltonullstr(data.yList.get(i).name)));
            }
        }

        LineDataSet set1;

        // The reuse branch only swaps values and label; the styling applied when the set was first
        // created stays in effect.
        if (pwkChart.getData() != null &&
                pwkChart.getData().getDataSetCount() > 0) {
            set1 = (LineDataSet) pwkChart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            if (currentpwkchartTabIndex != 0) {
                set1.setLabel("氨氮(mg/L)");
            }else{
                set1.setLabel("化学需氧量(mg/L)");
            }
            // The data object recomputes its bounds first, then the chart recalculates its axes
            // from them; both are needed before the next redraw.
            pwkChart.getData().notifyDataChanged();
            pwkChart.notifyDataSetChanged();
        } else {

            // The legend label follows the current tab index, as in the reuse branch.
            String pwktag = "化学需氧量(mg/L)";
            if (currentpwkchartTabIndex != 0) {
                pwktag = "氨氮(mg/L)";
            }

            set1 = new LineDataSet(values,pwktag);


            set1.setDrawIcons(false);

            set1.setColor(Color.WHITE);
            set1.setCircleColor(Color.BLACK);
            set1.setLineWidth(1f);
            set1.setCircleRadius(0f);
            set1.setDrawCircleHole(false);
            set1.setDrawCircles(false);
            set1.setDrawValues(false);
            // Styling is applied only on first creation: a white smoothed line with no circles or
            // value labels, filled beneath.
            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            set1.setValueTextSize(9f);
            set1.setDrawFilled(true);
            set1.setFormLineWidth(1f);
            set1.setFormSize(15.f);

            set1.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    return value+"级";
                }
            });
            if (Utils.getSDKInt() >= 18) {
                // fill drawable only supported on api level 18 and above
                Drawable drawable = ContextCompat.getDrawable(this, R.drawable.fade_white);
                set1.setFillDrawable(drawable);
            } else {
                set1.setFillColor(Color.BLACK);
            }

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the data sets


            // create a data object with the data sets
            LineData data1 = new LineData(dataSets);

            // set data
            pwkChart.setData(data1);

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the bound views after the activity is torn down.
        unbinder.unbind();
    }
}
