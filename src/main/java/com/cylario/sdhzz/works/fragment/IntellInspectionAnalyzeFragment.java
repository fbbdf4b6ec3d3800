/*
 * Shows a patrol-count bar chart per river section, plus a grid of user groups that filters the
 * chart, for a period label the host activity supplies. The first time the fragment becomes
 * visible it loads the "本月" period: a top request whose reply fills the grid, then 100 ms later a
 * detail request whose reply fills the chart. The activity's period listener and grid taps
 * re-issue the requests using the shared tab4time text and userflag. Presenter replies arrive
 * through the IChartDataListView callbacks; a status of "-1" or "0" in a reply is handled before
 * any data is read.
 */
package com.cylario.sdhzz.works.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentFragment;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.MyGridView;
import com.cylario.sdhzz.works.activity.IntellAnalyzeActivity;
import com.cylario.sdhzz.works.adapter.InspecitonAnalyzeAdapter;
import com.cylario.sdhzz.works.i.IChartDataListView;
import com.cylario.sdhzz.works.presenter.ChartDateListPresent;
import com.cylario.sdhzz.works.vo.ChartDataBean;
import com.cylario.sdhzz.works.vo.ChartSjtjBean;
import com.cylario.sdhzz.works.vo.ChartSjztBean;
import com.cylario.sdhzz.works.vo.ChartSztjBean;
import com.cylario.sdhzz.works.vo.ChartXhtjBean;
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

/**
 * Nucleus creates a ChartDateListPresent for this fragment; getPresenter() returns it for every
 * request below.
 */
@RequiresPresenter(ChartDateListPresent.class)
public class IntellInspectionAnalyzeFragment extends BasePresentFragment<ChartDateListPresent>
        implements IChartDataListView {
    private static final String TAG = IntellInspectionAnalyzeFragment.class.getName();
    private Unbinder unbinder;
    @BindView(R.id.tab4time)
    TextView tab4time;
    @BindView(R.id.tab4_rvnm)
    TextView tab4Rvnm;
    @BindView(R.id.mylistview)
    MyGridView mylistview;
    @BindView(R.id.barchart)
    BarChart barchart;
    @BindView(R.id.lintab4)
    LinearLayout lintab4;
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.error_img)
    ImageView errorImg;
    @BindView(R.id.error_title)
    TextView errorTitle;
    @BindView(R.id.lay_emptyview)
    LinearLayout layEmptyview;
    @BindView(R.id.lay_nodata)
    LinearLayout layNodata;
    /**
     * Rebuilt from scratch on every successful top reply rather than updated in place.
     */
    InspecitonAnalyzeAdapter inspecitonAnalyzeAdapter;
    private Context context;
    /**
     * Empty until a grid item is picked; after that it holds the item's tag and goes into every
     * later detail request, including those started by the activity's period listener.
     */
    private String userflag = "";
    /**
     * Index i holds the x-axis label of the bar at x = i; it is refilled in the same loop that
     * builds the bar entries, so labels and bars stay aligned.
     */
    protected List<String> axisTags = new ArrayList<>();
    /**
     * Guards the one-time initial load; it is cleared inside the delayed runnable, not when the
     * load is scheduled.
     */
    private boolean isFirst = true;

    public static IntellInspectionAnalyzeFragment newInstance() {
        IntellInspectionAnalyzeFragment fragment = new IntellInspectionAnalyzeFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_intell_inspectionanalyze, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Kept for dialogs, the grid adapter and color lookups in the reply callbacks.
        context = getActivity();
        initView();
        initListener();
        return view;
    }

    private void initView() {
        errorTitle.setText("正在努力查询中......");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loading waits for the first time the page is shown to the user, so a fragment that is
        // created but never shown sends no requests.
        if (isVisibleToUser && isFirst) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    initData();
                    isFirst = false;
                }
            },500);
        }

    }

    private void initListener() {
        // Each period the activity reports is written into tab4time first, because both requests
        // below read the period back from that text.
        IntellAnalyzeActivity.setTjListener4(new IntellAnalyzeActivity.TjListener4() {
            @Override
            public void getData(String rq) {
                tab4time.setText(rq);
                // Sent with selector "1" and "2" of Const.getTime on the same label; the top reply
                // fills the grid and the detail reply fills the chart.
                getPresenter().getXhztTopBean(Const.getTime("1", tab4time.getText().toString()),
                        Const.getTime("2", tab4time.getText().toString()), userflag, deviceid, "xhtjTop");
                // The detail request follows 100 ms after the top request, matching the order used
                // in initData.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getPresenter().getXhztBean(Const.getTime("1", tab4time.getText().toString()),
                                Const.getTime("2", tab4time.getText().toString()), userflag, deviceid, "xhtj");
                    }
                }, 100);

            }
        });

    }

    private void initData() {
        // Sets the default period label before the requests read it back.
        tab4time.setText("本月");
        showProgress();
        getPresenter().getXhztTopBean(Const.getTime("1", tab4time.getText().toString()),
                Const.getTime("2", tab4time.getText().toString()), userflag, deviceid, "xhtjTop");
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getPresenter().getXhztBean(Const.getTime("1", tab4time.getText().toString()),
                        Const.getTime("2", tab4time.getText().toString()), userflag, deviceid, "xhtj");
            }
        }, 100);

    }

    private void setListData(ChartXhtjBean chartXhtjBean) {
        // Each tap replaces userflag with the tapped item's tag and reloads only the detail chart;
        // the grid is not requested again.
        inspecitonAnalyzeAdapter = new InspecitonAnalyzeAdapter(context, chartXhtjBean.userlist, new InspecitonAnalyzeAdapter.SelListener() {
            @Override
            public void selItem(String name, String tag) {
                userflag = tag;
                showProgress();
                getPresenter().getXhztBean(Const.getTime("1", tab4time.getText().toString()),
                        Const.getTime("2", tab4time.getText().toString()), userflag, deviceid, "xhtj");
            }
        });
        mylistview.setAdapter(inspecitonAnalyzeAdapter);
    }


    private String getUserName(String flag) {
        String userName = "所有";
        // Any flag containing "10", "11" or "12" matches first, so "113" gives "河长" even though
        // "13" is tested next; only an exact "13" or "2" reaches the later branches, and anything
        // else, including "", stays "所有".
        if (flag.contains("10") || flag.contains("11") || flag.contains("12")) {
            userName = "河长";
        } else if (TextUtils.equals(flag, "13")) {
            userName = "办公室人员";
        } else if (TextUtils.equals(flag, "2")) {
            userName = "河管员";
        }
        return userName;
    }

    /**
     * Uses the same branch order as getUserName, so a label and its bar color always come from the
     * same group. The result is a color resource id, which getXhtj turns into a color value.
     */
    private int getColor(String flag) {
        int color = R.color.green;
        if (flag.contains("10") || flag.contains("11") || flag.contains("12")) {
            color = R.color.chart3;
        } else if (TextUtils.equals(flag, "13")) {
            color = R.color.chart4;
        } else if (TextUtils.equals(flag, "2")) {
            color = R.color.chart2;
        }
        return color;
    }

    @Override
    public void showProgress() {
        // Replaces the empty-view text so any placeholder shown during a request reads as loading.
        errorTitle.setText("正在努力查询...");
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
    }

    @Override
    public void showError(String msg) {
        dismissProgress();
        errorTitle.setText(msg);
        // The message goes both into the empty-view text and into a dialog.
        DialogUtil.showNoticeDialog(context, "出错了", msg, null);
    }


    @Override
    public void getSjtj(ChartSjtjBean chartSjtjBean) {

    }

    @Override
    public void getSigleSjtj(ChartSjtjBean chartSjtjBean) {

    }

    @Override
    public void getResult(ChartDataBean chartDataBean) {

    }

    @Override
    public void getSztj(ChartSztjBean chartSztjBean) {

    }

    @Override
    public void getXhtj(ChartXhtjBean chartXhtjBean) {
        dismissProgress();
        // "-1" and "0" are the only failure statuses checked here; any other status is treated as
        // success and its lists are read.
        if (chartXhtjBean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (chartXhtjBean.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", chartXhtjBean.message, null);
        } else {
            // An empty list only shows the no-data layout and never reaches the chart code, so
            // axisTags is non-empty whenever the chart formatters run.
            if (chartXhtjBean.riverHdList.size() == 0) {
                layNodata.setVisibility(View.VISIBLE);
                errorTitle.setText("暂无巡河数据");
            } else {
                layNodata.setVisibility(View.GONE);
                tab4Rvnm.setText(getUserName(StringUtil.setNulltonullstr(chartXhtjBean.flag)));
                // The group name and color both come from the reply's flag with nulls normalised,
                // so the header text and bar color always match.
                showSjtjChart(chartXhtjBean, context.getResources().getColor(getColor(StringUtil.setNulltonullstr(chartXhtjBean.flag))));
            }
        }
    }

    @Override
    public void getXhtjTop(ChartXhtjBean chartXhtjBean) {
        dismissProgress();
        if (chartXhtjBean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (chartXhtjBean.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", chartXhtjBean.message, null);
        } else {
            setListData(chartXhtjBean);
        }

    }

    private void showSjtjChart(ChartXhtjBean chartXhtjBean, int color) {
        barchart.setDrawBarShadow(false);
        barchart.setDrawValueAboveBar(true);
        barchart.getDescription().setEnabled(false);
        // if more than 60 entries are displayed in the chart, no values will be
        // drawn
        barchart.setMaxVisibleValueCount(60);
        barchart.setPinchZoom(true);
        barchart.setDragEnabled(true);// 设置是否可以拖拽
        barchart.setScaleEnabled(true);//启用/禁用缩放

        barchart.setDrawGridBackground(false);
        //x坐标轴
        XAxis xAxis = barchart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Rotation, a step of 1 and a count of 7 keep the long section names from overlapping and
        // give at most one label per bar.
        xAxis.setLabelRotationAngle(25f);
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(7);
        // Maps an x value back to its bar's label; the modulo wraps out-of-range values, so with 3
        // tags x = 3.0 shows tag 0 again.
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                //自己处理string的展示样式
                return axisTags.get((int) value % axisTags.size());
            }
        });
        //y轴
        YAxis leftAxis = barchart.getAxisLeft();
        leftAxis.setLabelCount(8, false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(15f);
        leftAxis.setGranularity(1f);
        leftAxis.setXOffset(15f);
        // Whole-number labels only, since counts are integers and the granularity is 1.
        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float v, AxisBase axisBase) {
                return (int) v + "";
            }
        });
        // A zero floor keeps bars anchored at 0 even when every count is large.
        leftAxis.setAxisMinimum(0f);
        //右边y轴
        YAxis rightAxis = barchart.getAxisRight();
        rightAxis.setEnabled(false);
        rightAxis.setDrawGridLines(false);
        //图例
        Legend l = barchart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setForm(Legend.LegendForm.SQUARE);
        l.setFormSize(9f);
        l.setTextSize(11f);
        l.setXEntrySpace(4f);
        //设置数据
        setSjtjData(chartXhtjBean, color);

        // Called after the data is set, so every refresh, including reuse of an existing data set,
        // replays the 2-second animation.
        barchart.animateXY(2000, 2000);
    }

    private void setSjtjData(ChartXhtjBean chartXhtjBean, int color) {
        // Cleared first so the labels left from a previous reply or user filter cannot shift the
        // index-to-label mapping.
        axisTags.clear();
        ArrayList<BarEntry> yVals1 = new ArrayList<>();

        for (int i = 0; i < chartXhtjBean.riverHdList.size(); i++) {
            axisTags.add(StringUtil.setNulltostr(chartXhtjBean.riverHdList.get(i).rvnm) + StringUtil.setNulltonullstr(chartXhtjBean.riverHdList.get(i).hdmc));
            // Each bar sits at x = i; its height is count converted through
            // StringUtil.setNulltoIntstr and then Float.valueOf. The attached drawable is not
            // drawn, because setDrawIcons(false) is set on the data set.
            yVals1.add(new BarEntry(i, Float.valueOf(StringUtil.setNulltoIntstr(
                    chartXhtjBean.riverHdList.get(i).count)), getResources().getDrawable(R.drawable.waterlev1)));
        }

        // After the first load the chart already holds one BarDataSet, so only its values and
        // colors are replaced, and both notify calls are needed for the chart to recompute and
        // redraw. The value formatter and bar width set on the first load remain in effect.
        if (barchart.getData() != null &&
                barchart.getData().getDataSetCount() > 0) {
            BarDataSet set = (BarDataSet) barchart.getData().getDataSetByIndex(0);
            set.setValues(yVals1);
            set.setHighLightColor(color);
            set.setColors(new int[]{color});
            barchart.getData().notifyDataChanged();
            barchart.notifyDataSetChanged();
        } else {
            BarDataSet set1;
            set1 = new BarDataSet(yVals1, "河段巡查次数");
            set1.setDrawIcons(false);
            set1.setHighLightColor(color);
            set1.setColors(new int[]{color});
            // Tapping a bar does not highlight it, so the highlight color set above is not seen
            // while this is off.
            set1.setHighlightEnabled(false);

            // Hides labels on empty bars: a value of 0 prints "", and 5 prints "5次".
            set1.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    int n = (int) value;
                    return n == 0 ? "" : n + "次";
                }
            });

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            BarData data = new BarData(dataSets);
            data.setValueTextSize(10f);
            // With x steps of 1, a width of 0.9 leaves a small gap between neighbouring bars.
            data.setBarWidth(0.9f);
            barchart.setData(data);
        }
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
        // Unbind nulls the bound fields, so any delayed runnable or presenter reply that runs
        // after this point finds those views null.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void getClickSjzt(ChartSjztBean chartSjztBean) {

    }

    @Override
    public void getSjzt(ChartSjztBean chartSjztBean) {

    }
}
