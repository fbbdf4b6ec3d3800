/*
 * Shows per-river water quality statistics. When the tab first becomes visible, it fills a river
 * list from Const.rvListBean, selects the first river, and asks the ChartDateListPresent for
 * statistics over the period text in tab2time. Later requests come from the river popup or from a
 * time callback registered with IntellAnalyzeActivity. The presenter answers through getSztj,
 * which writes eight counts and hands the river sections to showHdszChart. setData turns each
 * section's code "1" to "8" into a bar of that height topped by an icon, and axisYTags names those
 * heights on the left axis. riverCode is the state that every request path shares.
 */
package com.cylario.sdhzz.works.fragment;

import android.content.Context;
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
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nucleus.factory.RequiresPresenter;

/**
 * fragment 河段水质
 */
@RequiresPresenter(ChartDateListPresent.class)
public class IntellRiverQualityFragment extends BasePresentFragment<ChartDateListPresent> implements IChartDataListView {

    private static final String TAG = "com.cylario.sdhzz.works.fragment.IntellRiverQualityFragment";
    @BindView(R.id.tab2time)
    TextView tab2time;
    @BindView(R.id.tab2_rvnm)
    TextView tab2Rvnm;
    @BindView(R.id.tab2_water1)
    TextView tab2Water1;
    @BindView(R.id.tab2_water2)
    TextView tab2Water2;
    @BindView(R.id.tab2_water3)
    TextView tab2Water3;
    @BindView(R.id.tab2_water4)
    TextView tab2Water4;
    @BindView(R.id.tab2_water5)
    TextView tab2Water5;
    @BindView(R.id.tab2_water6)
    TextView tab2Water6;
    @BindView(R.id.tab2_water7)
    TextView tab2Water7;
    @BindView(R.id.tab2_water8)
    TextView tab2Water8;
    /**
     * Holds one bar per river section, and the y value is the section's quality code rather than a
     * count.
     */
    @BindView(R.id.hdszbarchart)
    BarChart hdszbarchart;
    @BindView(R.id.lintab2)
    LinearLayout lintab2;
    @BindView(R.id.main)
    LinearLayout main;
    private Context context;
    /**
     * Code of the selected river, sent with every statistics request; it stays empty until
     * initData or the popup sets it.
     */
    private String riverCode="";
    private Unbinder unbinder;

    public static IntellRiverQualityFragment newInstance() {
        return new IntellRiverQualityFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_intell_quality, container, false);
        unbinder=ButterKnife.bind(this, mView);
        context = getActivity();
        initListener();
        return mView;
    }

    private void initListener() {
        // Registers through a static setter on IntellAnalyzeActivity, so the activity drives this
        // fragment. Each reported time becomes tab2time's text and triggers a new request for the
        // current river. No progress dialog is shown first on this path, though getSztj still
        // dismisses one.
        IntellAnalyzeActivity.setTjListener2(new IntellAnalyzeActivity.TjListener2() {
            @Override
            public void getData(String signalreportTime) {
                tab2time.setText(signalreportTime);
                // Uses riverCode as last set, so a period change keeps the river chosen earlier.
                getPresenter().getSztjBean(Const.getTime("1",tab2time.getText().toString()), Const.getTime("2",tab2time.getText().toString()),riverCode,deviceid,"hdsz");
            }
        });
    }
    //首次可见时才加载数据
    private boolean isFirst=true;
    /**
     * Runs the delayed first load on the main thread; onDestroyView clears its queue so initData
     * cannot run after the views are unbound.
     */
    private final Handler handler = new Handler();
    //实现可见fragment懒加载
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only becoming visible matters, and hiding the tab does nothing. The first load waits 500
        // ms, and isFirst is cleared inside the runnable after initData rather than when the
        // runnable is posted.
        if (isVisibleToUser) {
            if (isFirst){
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initData();
                        isFirst=false;
                    }
                },500);
            }
        }
    }

    /**
     * Rows for the river popup: each map pairs the river name under "key" with its code under
     * "rvcd".
     */
    List<Map<String,String>> myriverlist=new ArrayList<>();
    private void initData() {
        // Appends one row per entry of the shared Const.rvListBean without clearing the list
        // first.
        for (int i=0;i<Const.rvListBean.size();i++){
            Map<String, String> map=new HashMap<String, String>();
            map.put("key",Const.rvListBean.get(i).rvnm);
            map.put("rvcd",Const.rvListBean.get(i).rvcd);
            myriverlist.add(map);
        }
        // A period set earlier by the activity callback is kept; only an empty label falls back to
        // "本月".
        if (TextUtils.isEmpty(tab2time.getText().toString())){
            tab2time.setText("本月");
        }
        // With no rivers, nothing is requested and riverCode stays empty. Otherwise the first
        // entry is selected: its name shows in tab2Rvnm, its code becomes riverCode, and its
        // statistics load.
        if (myriverlist.size()>0){
            riverCode=myriverlist.get(0).get("rvcd");
            tab2Rvnm.setText(myriverlist.get(0).get("key"));
            showProgress();
            getPresenter().getSztjBean(Const.getTime("1",tab2time.getText().toString()), Const.getTime("2",tab2time.getText().toString()),riverCode,deviceid,"hdsz");
        }
    }

    @OnClick(R.id.tab2_rvnm)
    public void onClick() {
        // The popup lists myriverlist under the river label. The chosen name and code replace the
        // selection and reload statistics for the period currently in tab2time.
        DialogUtil.showZntjTopPopWindow(context,tab2Rvnm, myriverlist, new ITjListener() {
            @Override
            public void getTjdata(String val,String code) {
                riverCode=code;
                tab2Rvnm.setText(val);
                showProgress();
                getPresenter().getSztjBean(Const.getTime("1",tab2time.getText().toString()), Const.getTime("2",tab2time.getText().toString()),riverCode,deviceid,"hdsz");
            }
        });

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
    public void showError(String msg) {
        // Closes the progress dialog before showing the message, so a failed request does not
        // leave the dialog up.
        dismissProgress();
        DialogUtil.showNoticeDialog(context,"出错了",msg,null);
    }

    @Override
    public void getResult(ChartDataBean tjBean) {

    }

    @Override
    public void getSztj(ChartSztjBean sztjBean) {
        dismissProgress();
        // Status "-1" shows the exit dialog and "0" shows the server message; any other status
        // counts as success. On success with an empty riverHdList nothing is redrawn, so the
        // counts and chart from the previous selection stay on screen.
        if (sztjBean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (sztjBean.status.equals("0")) {
            DialogUtil.showNoticeDialog(context,"出错了",sztjBean.message,null);
        }
        else {
            if (sztjBean.riverHdList.size()>0){
                // Fields one to eight fill tab2Water1 to tab2Water8 in order, each with the suffix
                // "条"; for example, a three value of "4" shows "4条".
                tab2Water1.setText(StringUtil.setNulltostr(sztjBean.one)+"条");
                tab2Water2.setText(StringUtil.setNulltostr(sztjBean.two)+"条");
                tab2Water3.setText(StringUtil.setNulltostr(sztjBean.three)+"条");
                tab2Water4.setText(StringUtil.setNulltostr(sztjBean.four)+"条");
                tab2Water5.setText(StringUtil.setNulltostr(sztjBean.five)+"条");
                tab2Water6.setText(StringUtil.setNulltostr(sztjBean.six)+"条");
                tab2Water7.setText(StringUtil.setNulltostr(sztjBean.seven)+"条");
                tab2Water8.setText(StringUtil.setNulltostr(sztjBean.eight)+"条");
                showHdszChart(sztjBean);
            }
        }
    }

    /**
     * X labels, one per river section in riverHdList order; setData rebuilds them and the x-axis
     * formatter reads them by bar index.
     */
    protected List<String> axisXTags=new ArrayList<>();
    /**
     * Left-axis names by bar height. Indexes 0 and 9 are the blank ends of the 0 to 9 axis, and 1
     * to 8 name I, II, III, IV, V, 劣V, 断流 and 无, so a bar of height 6 is labelled 劣V.
     */
    protected String[] axisYTags = new String[]{"","I","II","III","IV","V","劣V","断流","无",""};
    private void showHdszChart(final ChartSztjBean sztjBean) {
        hdszbarchart.setDrawBarShadow(false);
        hdszbarchart.setDrawValueAboveBar(true);
        hdszbarchart.getDescription().setEnabled(false);
        hdszbarchart.setPinchZoom(true);
        hdszbarchart.setDragEnabled(false);
        hdszbarchart.setScaleEnabled(false);
        hdszbarchart.setDrawGridBackground(false);
        XAxis xAxis = hdszbarchart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Granularity 1 gives one label per whole x value, matching the section index each bar
        // sits at.
        xAxis.setGranularity(1f);
        xAxis.setLabelRotationAngle(25);
        xAxis.setLabelCount(7);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The modulo keeps the index inside axisXTags, which is non-empty here because
                // getSztj only draws when riverHdList has entries. For example, value 3 with five
                // sections gives the fourth section's name.
                return axisXTags.get((int)value%axisXTags.size());
            }
        });
        YAxis leftAxis = hdszbarchart.getAxisLeft();
        leftAxis.setLabelCount(8, false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(15);
        leftAxis.setXOffset(15f);
        // The fixed 0 to 9 range matches the ten axisYTags entries, so codes 1 to 8 fit with blank
        // labels at both ends.
        leftAxis.setAxisMaximum(9f);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The cast truncates the axis value to an index, and the modulo keeps it within
                // the ten tags.
                return axisYTags[(int)value%axisYTags.length];
            }
        });
        YAxis rightAxis = hdszbarchart.getAxisRight();
        rightAxis.setEnabled(false);
        rightAxis.setDrawGridLines(false);
        Legend l = hdszbarchart.getLegend();
        l.setEnabled(false);
        // The formatters are attached before setData refills axisXTags; they read the list only
        // when the chart draws.
        setData(sztjBean);
        hdszbarchart. animateXY(2000, 2000);
    }

    /**
     * Rebuilds axisXTags and the bar entries from riverHdList, then either swaps the entries into
     * the existing data set or creates the first one.
     */
    private void setData(ChartSztjBean sztjBean) {
        ArrayList<BarEntry> values = new ArrayList<>();
        axisXTags.clear();
        for (int i = 0; i < sztjBean.riverHdList.size();i++) {
            axisXTags.add(sztjBean.riverHdList.get(i).hdmc);
            // Each section adds its label even when its code is not "1" to "8". Such a section
            // gets no bar, so a code "9" at index 2 keeps label 2 but leaves a gap there.
            switch (StringUtil.setNulltostr(sztjBean.riverHdList.get(i).waterquality)){
                case "1":
                    // The bar height is the numeric code and the matching hdszN drawable becomes
                    // its icon; for example, "3" gives height 3 with hdsz3.
                    values.add(new BarEntry(i, Float.valueOf(StringUtil.setNulltoIntstr(sztjBean.riverHdList.get(i).waterquality)), getResources().getDrawable(R.drawable.hdsz1)));
                    break;
                case "2":
                    values.add(new BarEntry(i, Float.valueOf(StringUtil.setNulltoIntstr(sztjBean.riverHdList.get(i).waterquality)), getResources().getDrawable(R.drawable.hdsz2)));
                    break;
                case "3":
                    values.add(new BarEntry(i, Float.valueOf(StringUtil.setNulltoIntstr(sztjBean.riverHdList.get(i).waterquality)), getResources().getDrawable(R.drawable.hdsz3)));
                    break;
                case "4":
                    values.add(new BarEntry(i, Float.valueOf(StringUtil.setNulltoIntstr(sztjBean.riverHdList.get(i).waterquality)), getResources().getDrawable(R.drawable.hdsz4)));
                    break;
                case "5":
                    values.add(new BarEntry(i, Float.valueOf(StringUtil.setNulltoIntstr(sztjBean.riverHdList.get(i).waterquality)), getResources().getDrawable(R.drawable.hdsz5)));
                    break;
                case "6":
                    values.add(new BarEntry(i, Float.valueOf(StringUtil.setNulltoIntstr(sztjBean.riverHdList.get(i).waterquality)), getResources().getDrawable(R.drawable.hdsz6)));
                    break;
                case "7":
                    values.add(new BarEntry(i, Float.valueOf(StringUtil.setNulltoIntstr(sztjBean.riverHdList.get(i).waterquality)), getResources().getDrawable(R.drawable.hdsz7)));
                    break;
                case "8":
                    values.add(new BarEntry(i, Float.valueOf(StringUtil.setNulltoIntstr(sztjBean.riverHdList.get(i).waterquality)), getResources().getDrawable(R.drawable.hdsz8)));
                    break;
            }
        }
        BarDataSet set1;
        // On later loads the first data set is reused: its values are replaced, and both the data
        // and the chart are notified so ranges and rendering pick up the new entries.
        if (hdszbarchart.getData() != null &&
                hdszbarchart.getData().getDataSetCount() > 0) {
            set1 = (BarDataSet) hdszbarchart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            hdszbarchart.getData().notifyDataChanged();
            hdszbarchart.notifyDataSetChanged();
        } else {
            set1 = new BarDataSet(values, "");
            // Bars are painted with color 0, which is fully transparent ARGB, and values are
            // hidden, so the per-entry icons are what show each section's quality.
            set1.setDrawIcons(true);
            set1.setHighlightEnabled(false);
            set1.setColors(new int[] {0});
            set1.setDrawValues(false);
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            BarData data = new BarData(dataSets);
            data.setBarWidth(0.9f);
            data.setValueTextSize(10f);
            hdszbarchart.setData(data);
        }
    }

    @Override
    public void getXhtj(ChartXhtjBean xhtjBean) {
    }

    @Override
    public void getSjtj(ChartSjtjBean sjtjBean) {

    }

    @Override
    public void getXhtjTop(ChartXhtjBean xhtjBean) {

    }

    @Override
    public void getSigleSjtj(ChartSjtjBean sjtjBean) {

    }

    @Override
    public void getClickSjzt(ChartSjztBean chartSjztBean) {

    }

    @Override
    public void getSjzt(ChartSjztBean chartSjztBean) {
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
        // Drops a pending first-load runnable before unbinding, since initData writes to the bound
        // TextViews.
        handler.removeCallbacksAndMessages(null);
        unbinder.unbind();
        super.onDestroyView();
    }

}
