/*
 * Shows event statistics for one river in two charts: a radar chart of counts per event type, and
 * a bar chart of counts per river section for the selected event tab. Loading runs in two
 * presenter steps. getSjtjBean answers in getSjtj, which draws the radar and then calls
 * getSignleSjztBean for the current tab; that answer arrives in getSigleSjtj, which draws the bar
 * chart. Every request reads three shared values: riverCode, the time label text and
 * currentItemClickTab. Changing any of them and requesting again refreshes the charts. The first
 * load waits until the fragment first becomes visible, and the hosting activity pushes in new time
 * ranges through a static listener.
 */
package com.cylario.sdhzz.works.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentFragment;
import com.cylario.sdhzz.listener.ITjListener;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.works.activity.IntellAnalyzeActivity;
import com.cylario.sdhzz.works.i.IChartDataListView;
import com.cylario.sdhzz.works.presenter.ChartDateListPresent;
import com.cylario.sdhzz.works.vo.ChartDataBean;
import com.cylario.sdhzz.works.vo.ChartSjtjBean;
import com.cylario.sdhzz.works.vo.ChartSjztBean;
import com.cylario.sdhzz.works.vo.ChartSztjBean;
import com.cylario.sdhzz.works.vo.ChartXhtjBean;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nucleus.factory.RequiresPresenter;

/**
 * 类描述：智能统计——事件统计
 */
@RequiresPresenter(ChartDateListPresent.class)
public class IntellEventAnalyzeFragment extends BasePresentFragment<ChartDateListPresent> implements IChartDataListView {
    private static final String TAG = IntellEventAnalyzeFragment.class.getName();
    @BindView(R.id.rachart)
    RadarChart radarchart;
    @BindView(R.id.barchart)
    BarChart barchart;
    @BindView(R.id.tab3time)
    TextView tab3time;
    @BindView(R.id.tab3_rvnm)
    TextView tab3Rvnm;
    @BindView(R.id.sjtj_tab1)
    TextView sjtjTab1;
    @BindView(R.id.sjtj_tab2)
    TextView sjtjTab2;
    @BindView(R.id.sjtj_tab3)
    TextView sjtjTab3;
    @BindView(R.id.sjtj_tab4)
    TextView sjtjTab4;
    @BindView(R.id.sjtj_tab5)
    TextView sjtjTab5;
    @BindView(R.id.sjtj_tab6)
    TextView sjtjTab6;
    @BindView(R.id.sjtj_tab7)
    TextView sjtjTab7;
    @BindView(R.id.sjtj_tab8)
    TextView sjtjTab8;
    @BindView(R.id.lintab3)
    LinearLayout lintab3;
    @BindView(R.id.main)
    LinearLayout main;
    /**
     * Set from getActivity in onCreateView and used for every dialog, so it is null until the view
     * has been created.
     */
    private Context context;
    private Unbinder unbinder;
    /**
     * Stays empty until initData picks the first river, and is replaced whenever the user chooses
     * a river in the popup.
     */
    private String riverCode = "";
    /**
     * Sent to the presenter as text through currentItemClickTab + "", so the default 1 becomes
     * "1". It survives river and time changes, so a reload redraws the bars for the same tab.
     */
    private int currentItemClickTab = 1;//默认页面数据
    /**
     * The bar x-axis formatter reads this list only when the chart draws, so it must match the
     * entries of the latest setSjtjData, which clears and refills it.
     */
    protected List<String> axisTags = new ArrayList<>();
    /**
     * Same role as axisTags for the radar chart; setRadarData clears and refills it before handing
     * new data to the chart.
     */
    List<String> radarAxisTags = new ArrayList<>();
    /**
     * Each map holds "key" (the river name shown in tab3Rvnm) and "rvcd" (the code sent as
     * riverCode). The list is handed as-is to the river popup.
     */
    List<Map<String, String>> myriverlist = new ArrayList<>();
    /**
     * Keeps initData from running more than once, which would append the river list again.
     */
    private boolean isFirst = true;
    /**
     * Holds the delayed first load; onDestroyView clears its pending callbacks.
     */
    private final Handler handler = new Handler();

    public static IntellEventAnalyzeFragment newInstance() {
        return new IntellEventAnalyzeFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_intell_eventanalyze, container, false);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        context = getActivity();
        initListener();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // isFirst is cleared only inside the delayed runnable, after initData has run. Later
            // visibility changes do not reload; after that, only river, time or tab changes
            // trigger requests.
            if (isFirst) {
                //UI初始化完成，调用方法
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initData();
                        isFirst = false;
                    }
                }, 500);

            }
        }
    }

    private void initListener() {
        // Sets the label before requesting because both range bounds come from the label text
        // through Const.getTime with "1" and "2". No progress dialog is shown on this path,
        // although getSjtj still calls dismissProgress.
        IntellAnalyzeActivity.setTjListener3(new IntellAnalyzeActivity.TjListener3() {
            @Override
            public void getData(String time) {
                tab3time.setText(time);
                getPresenter().getSjtjBean(Const.getTime("1", tab3time.getText().toString()),
                        Const.getTime("2", tab3time.getText().toString()), riverCode, deviceid, "sjlx");
            }
        });
    }

    private void initData() {
        // Matches the default currentItemClickTab of 1, so the first bar request and the
        // highlighted tab agree.
        sjtjTab1.setSelected(true);
        // Copies every river from Const.rvListBean into the name/code maps the popup expects.
        for (int i = 0; i < Const.rvListBean.size(); i++) {
            Map<String, String> map = new HashMap<>();
            map.put("key", Const.rvListBean.get(i).rvnm);
            map.put("rvcd", Const.rvListBean.get(i).rvcd);
            myriverlist.add(map);
        }
        // The default label is written only when the label is empty, so a time already pushed by
        // the activity is kept.
        if (TextUtils.isEmpty(tab3time.getText().toString())) {
            tab3time.setText("本月");
        }
        // With no rivers, no progress dialog is shown, nothing is requested and riverCode stays
        // empty.
        if (myriverlist.size() > 0) {
            riverCode = myriverlist.get(0).get("rvcd");
            tab3Rvnm.setText(myriverlist.get(0).get("key"));
            // getSjtj hides this dialog when the answer arrives.
            showProgress();
            getPresenter().getSjtjBean(Const.getTime("1", tab3time.getText().toString()),
                    Const.getTime("2", tab3time.getText().toString()), riverCode, deviceid, "sjlx");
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
    public void showError(String errorMessage) {
        // The progress dialog is hidden first so the error notice does not sit behind it.
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", errorMessage, null);
    }

    /**
     * Left empty, like the other chart callbacks at the end of the class; this fragment only draws
     * from getSjtj and getSigleSjtj.
     */
    @Override
    public void getResult(ChartDataBean bean) {

    }

    @Override
    public void getSztj(ChartSztjBean bean) {

    }

    @Override
    public void getSjtj(ChartSjtjBean bean) {
        dismissProgress();
        // Status "-1" opens the exit dialog and "0" shows the server message. Any other value
        // counts as success. An empty eventlist leaves both charts as they were and skips the bar
        // request.
        if (bean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (bean.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", bean.message, null);
        } else {
            if (bean.eventlist.size() > 0) {
                showRadarChart(bean);
                // This request runs only after the radar data arrives, so the bars always use the
                // same river and time range as the radar, plus the current tab.
                getPresenter().getSignleSjztBean(Const.getTime("1", tab3time.getText().toString()),
                        Const.getTime("2", tab3time.getText().toString()), riverCode, currentItemClickTab + "", deviceid, "singlesjtj");
            }
        }
    }

    /**
     * All touch, focus and click handling is turned off, so the radar is a static picture that
     * only animates in.
     */
    void showRadarChart(ChartSjtjBean bean) {
        radarchart.getDescription().setEnabled(false);
        radarchart.setWebLineWidth(1f);//这个用来设置蜘蛛网的线粗
        radarchart.setWebColor(Color.parseColor("#15AAF1"));
        radarchart.setWebLineWidthInner(1f);
        radarchart.setWebColorInner(Color.parseColor("#15AAF1"));
        radarchart.setWebAlpha(100);
        radarchart.setDragDecelerationEnabled(false);
        radarchart.setHorizontalScrollBarEnabled(false);
        radarchart.setClickable(false);
        radarchart.setEnabled(false);
        radarchart.setSelected(false);
        radarchart.setFocusable(false);
        radarchart.setFocusableInTouchMode(false);
        radarchart.setTouchEnabled(false);

        radarchart.animateXY(
                1400, 1400,
                Easing.EasingOption.EaseInOutQuad,
                Easing.EasingOption.EaseInOutQuad);

        XAxis xAxis = radarchart.getXAxis();
        xAxis.setTextSize(9f);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Maps an axis value to a label by index modulo the tag count. With 5 tags, value
                // 2 gives tag 2 and value 6 wraps to tag 1.
                return radarAxisTags.get((int) value % radarAxisTags.size());
            }
        });
        xAxis.setTextColor(Color.BLACK);//文字颜色
        YAxis yAxis = radarchart.getYAxis();
        // The scale starts at 0 and its labels are hidden, so the polygon shows only relative
        // counts; the exact numbers appear in the axis labels.
        yAxis.setLabelCount(5, false);
        yAxis.setTextSize(9f);
        yAxis.setAxisMinimum(0f);
        yAxis.setDrawLabels(false);
        Legend l = radarchart.getLegend();
        l.setEnabled(false);
        // Called last so all styling above is already in place when the new data is set and drawn.
        setRadarData(bean);
    }

    public void setRadarData(ChartSjtjBean bean) {
        ArrayList<RadarEntry> entries1 = new ArrayList<>();
        radarAxisTags.clear();
        // Each event type adds one label and one point in the same order. An eventtypemc of X with
        // count "4" gives the label "X(4)" and a RadarEntry of 4. Float.valueOf throws
        // NumberFormatException on a non-numeric count.
        for (int i = 0; i < bean.eventlist.size(); i++) {
            radarAxisTags.add(bean.eventlist.get(i).eventtypemc + "(" + bean.eventlist.get(i).count + ")");
            entries1.add(new RadarEntry(Float.valueOf(bean.eventlist.get(i).count)));
        }
        RadarDataSet set1 = new RadarDataSet(entries1, "图例");
        set1.setColor(Color.parseColor("#EA6B73"));
        set1.setFillColor(Color.parseColor("#EA6B73"));
        set1.setDrawFilled(true);
        set1.setFillAlpha(180);
        set1.setLineWidth(2f);
        set1.setDrawHighlightCircleEnabled(true);
        set1.setDrawHighlightIndicators(false);

        ArrayList<IRadarDataSet> sets = new ArrayList<>();
        sets.add(set1);
        RadarData data = new RadarData(sets);
        data.setValueTextSize(8f);
        // Point values are hidden because each count already appears in its axis label.
        data.setDrawValues(false);
        data.setValueTextColor(Color.BLACK);//文字颜色
        radarchart.setData(data);
        radarchart.invalidate();
    }


    @Override
    public void getSigleSjtj(ChartSjtjBean bean) {
        dismissProgress();
        if (bean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (bean.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", bean.message, null);
        } else {
            // The same status handling as getSjtj applies. An empty riverHdList leaves the
            // previous bars on screen.
            if (bean.riverHdList.size() > 0) {
                showSjtjChart(bean);
            }
        }
    }

    private void showSjtjChart(ChartSjtjBean bean) {
        barchart.setDrawBarShadow(false);
        // Value labels sit above each bar; setMaxVisibleValueCount(60) stops the chart drawing
        // them once more than 60 entries are visible.
        barchart.setDrawValueAboveBar(true);
        barchart.getDescription().setEnabled(false);
        barchart.setMaxVisibleValueCount(60);
        barchart.setPinchZoom(false);
        barchart.setDragEnabled(false);
        barchart.setScaleEnabled(false);
        barchart.setDrawGridBackground(false);

        XAxis xAxis = barchart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);//背景的虚线设置
        //控制x轴文字角度
        xAxis.setLabelRotationAngle(25f);
        // Granularity 1 puts labels only at whole x values, which are the entry indices set in
        // setSjtjData, so each label lines up with its bar.
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(7);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Uses the same modulo lookup as the radar axis, here against axisTags.
                return axisTags.get((int) value % axisTags.size());
            }
        });
        YAxis leftAxis = barchart.getAxisLeft();
        leftAxis.setLabelCount(8, false);
        leftAxis.setDrawGridLines(false);//背景的虚线设置
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(15f);
        leftAxis.setGranularity(1f);
        leftAxis.setXOffset(15f);
        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Truncates to a whole number, so 2.6 shows as "2". Granularity 1 normally keeps
                // the ticks whole anyway.
                return "" + (int) value;
            }
        });
        leftAxis.setAxisMinimum(0f);

        YAxis rightAxis = barchart.getAxisRight();
        // Only the left axis is shown; the right axis is disabled.
        rightAxis.setEnabled(false);
        rightAxis.setDrawGridLines(false);

        Legend l = barchart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setForm(Legend.LegendForm.SQUARE);
        l.setFormSize(9f);
        l.setTextSize(11f);
        l.setXEntrySpace(4f);
        // The data is set before animateXY so the animation plays over the new values.
        setSjtjData(bean);
        barchart.animateXY(2000, 2000);
    }

    private void setSjtjData(ChartSjtjBean bean) {
        axisTags.clear();
        ArrayList<BarEntry> values = new ArrayList<>();
        for (int i = 0; i < bean.riverHdList.size(); i++) {
            axisTags.add(StringUtil.setNulltostr(bean.riverHdList.get(i).hdmc));
            // The count passes through StringUtil.setNulltoIntstr before Float.valueOf parses it.
            float val = Float.valueOf(StringUtil.setNulltoIntstr(bean.riverHdList.get(i).count));
            // The x value is the loop index, so bar i pairs with axisTags.get(i). The drawable is
            // attached to every entry, but a newly created data set has icon drawing turned off.
            values.add(new BarEntry(i, val,
                    getResources().getDrawable(R.drawable.waterlev1)));
        }

        // On later loads the first existing data set is reused. Its values are replaced and both
        // the data and the chart are notified so they recompute their bounds. Styling and the
        // value formatter from the first load stay in effect.
        if (barchart.getData() != null &&
                barchart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) barchart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            barchart.getData().notifyDataChanged();
            barchart.notifyDataSetChanged();

        } else {
            BarDataSet set1;
            set1 = new BarDataSet(values, "各段问题统计");
            set1.setDrawIcons(false);
            set1.setHighLightColor(Color.parseColor("#F26666"));
            set1.setColors(new int[]{Color.parseColor("#F26666")});
            set1.setHighlightEnabled(false);
            // Whole-number labels with a unit: a value of 0 returns "" so empty sections get no
            // label, and 3.0 becomes "3件".
            set1.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    int percentdata = (int) value;
                    if (percentdata == 0) {
                        return "";
                    }
                    return percentdata + "件";
                }
            });
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            BarData data = new BarData(dataSets);
            data.setValueTextSize(10f);
            // Each bar takes 0.9 of the one-unit x spacing, leaving a small gap between
            // neighbours.
            data.setBarWidth(0.9f);
            barchart.setData(data);
        }
    }


    @OnClick({R.id.tab3_rvnm, R.id.sjtj_tab1, R.id.sjtj_tab2, R.id.sjtj_tab3, R.id.sjtj_tab4, R.id.sjtj_tab5, R.id.sjtj_tab6, R.id.sjtj_tab7, R.id.sjtj_tab8})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tab3_rvnm:
                // The popup returns two strings: the first is shown in tab3Rvnm and the second
                // becomes riverCode. The event request then chains through getSjtj into a bar
                // request for the current tab.
                DialogUtil.showZntjTopPopWindow(context, tab3Rvnm, myriverlist, new ITjListener() {
                    @Override
                    public void getTjdata(String html, String data) {
                        riverCode = data;
                        tab3Rvnm.setText(html);
                        showProgress();
                        getPresenter().getSjtjBean(Const.getTime("1", tab3time.getText().toString()),
                                Const.getTime("2", tab3time.getText().toString()), riverCode, deviceid, "sjlx");
                    }
                });
                break;
            case R.id.sjtj_tab1:
                // Each tab follows the same steps: store the tab value, clear every highlight,
                // highlight the clicked tab, and request only the bar data. No progress dialog is
                // shown here, though getSigleSjtj still calls dismissProgress.
                currentItemClickTab = 1;
                initSjtjTab();
                sjtjTab1.setSelected(true);
                getPresenter().getSignleSjztBean(Const.getTime("1", tab3time.getText().toString()),
                        Const.getTime("2", tab3time.getText().toString()), riverCode, currentItemClickTab + "", deviceid, "singlesjtj");
                break;
            case R.id.sjtj_tab2:
                currentItemClickTab = 2;
                initSjtjTab();
                sjtjTab2.setSelected(true);
                getPresenter().getSignleSjztBean(Const.getTime("1", tab3time.getText().toString()),
                        Const.getTime("2", tab3time.getText().toString()), riverCode, currentItemClickTab + "", deviceid, "singlesjtj");
                break;
            case R.id.sjtj_tab3:
                currentItemClickTab = 3;
                initSjtjTab();
                sjtjTab3.setSelected(true);
                getPresenter().getSignleSjztBean(Const.getTime("1", tab3time.getText().toString()),
                        Const.getTime("2", tab3time.getText().toString()), riverCode, currentItemClickTab + "", deviceid, "singlesjtj");
                break;
            case R.id.sjtj_tab4:
                currentItemClickTab = 4;
                initSjtjTab();
                sjtjTab4.setSelected(true);
                getPresenter().getSignleSjztBean(Const.getTime("1", tab3time.getText().toString()),
                        Const.getTime("2", tab3time.getText().toString()), riverCode, currentItemClickTab + "", deviceid, "singlesjtj");
                break;
            case R.id.sjtj_tab5:
                currentItemClickTab = 5;
                initSjtjTab();
                sjtjTab5.setSelected(true);
                getPresenter().getSignleSjztBean(Const.getTime("1", tab3time.getText().toString()),
                        Const.getTime("2", tab3time.getText().toString()), riverCode, currentItemClickTab + "", deviceid, "singlesjtj");
                break;
            case R.id.sjtj_tab6:
                currentItemClickTab = 6;
                initSjtjTab();
                sjtjTab6.setSelected(true);
                getPresenter().getSignleSjztBean(Const.getTime("1", tab3time.getText().toString()),
                        Const.getTime("2", tab3time.getText().toString()), riverCode, currentItemClickTab + "", deviceid, "singlesjtj");
                break;
            case R.id.sjtj_tab7:
                currentItemClickTab = 8;
                initSjtjTab();
                sjtjTab7.setSelected(true);
                getPresenter().getSignleSjztBean(Const.getTime("1", tab3time.getText().toString()),
                        Const.getTime("2", tab3time.getText().toString()), riverCode, currentItemClickTab + "", deviceid, "singlesjtj");
                break;
            case R.id.sjtj_tab8:
                currentItemClickTab = 7;
                initSjtjTab();
                sjtjTab8.setSelected(true);
                getPresenter().getSignleSjztBean(Const.getTime("1", tab3time.getText().toString()),
                        Const.getTime("2", tab3time.getText().toString()), riverCode, currentItemClickTab + "", deviceid, "singlesjtj");
                break;
        }
    }

    /**
     * 初始化事件统计栏目点击状态
     */
    private void initSjtjTab() {
        sjtjTab1.setSelected(false);
        sjtjTab2.setSelected(false);
        sjtjTab3.setSelected(false);
        sjtjTab4.setSelected(false);
        sjtjTab5.setSelected(false);
        sjtjTab6.setSelected(false);
        sjtjTab7.setSelected(false);
        sjtjTab8.setSelected(false);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Pending callbacks are removed before unbinding so a queued initData cannot run against
        // views that are no longer bound.
        handler.removeCallbacksAndMessages(null);
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void getXhtj(ChartXhtjBean bean) {

    }

    @Override
    public void getSjzt(ChartSjztBean bean) {

    }

    @Override
    public void getXhtjTop(ChartXhtjBean bean) {

    }

    @Override
    public void getClickSjzt(ChartSjztBean bean) {

    }
}
