/*
 * Shows event-handling statistics for one river picked from Const.rvListBean: totals, a resolution
 * rate on an arc progress bar, and a combined chart with per-section totals as a line and
 * resolved/unresolved counts as grouped bars. Data loads lazily, 500 ms after the fragment first
 * becomes visible. It is fetched again whenever a river is picked from the popup or the host
 * activity pushes new time text. Every request goes through the presenter's getSjztBean with time
 * bounds taken from tab1time's text, the current riverCode and deviceid. The result comes back in
 * getSjzt, which either shows an error dialog or renders through setData, showSJjjlChart and the
 * two generate methods. axisTags is shared between generateLineData, which fills it, and the
 * x-axis formatter, which reads it at draw time.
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
import com.cylario.sdhzz.widget.ColorArcProgressBar;
import com.cylario.sdhzz.works.activity.IntellAnalyzeActivity;
import com.cylario.sdhzz.works.i.IChartDataListView;
import com.cylario.sdhzz.works.presenter.ChartDateListPresent;
import com.cylario.sdhzz.works.vo.ChartDataBean;
import com.cylario.sdhzz.works.vo.ChartSjtjBean;
import com.cylario.sdhzz.works.vo.ChartSjztBean;
import com.cylario.sdhzz.works.vo.ChartSztjBean;
import com.cylario.sdhzz.works.vo.ChartXhtjBean;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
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
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nucleus.factory.RequiresPresenter;

/**
 * Nucleus creates a ChartDateListPresent for this fragment, and getPresenter returns it.
 */
@RequiresPresenter(ChartDateListPresent.class)
public class IntellEventRateFragment extends BasePresentFragment<ChartDateListPresent> implements IChartDataListView {


  private static final String TAG = IntellEventRateFragment.class.getName();
  @BindView(R.id.lintab1)
  LinearLayout lintab1;
  @BindView(R.id.tab1lable)
  TextView tab1lable;
  @BindView(R.id.tab1time)
  TextView tab1time;
  @BindView(R.id.rvnm)
  TextView rvnm;
  @BindView(R.id.combinechart)
  CombinedChart combinechart;
  @BindView(R.id.main)
  LinearLayout main;
  @BindView(R.id.progress)
  ColorArcProgressBar progress;
  @BindView(R.id.sjzs)
  TextView sjzs;
  @BindView(R.id.yjj)
  TextView yjj;
  @BindView(R.id.wjj)
  TextView wjj;
  @BindView(R.id.rate)
  TextView rate;


  /**
   * The rvcd code of the selected river; it stays empty until initData or the popup sets it.
   */
  private String riverCode = "";
  private Context context;
  private Unbinder unbinder;
  /**
   * The x-axis labels, one per river section, where index i matches section i; each
   * generateLineData call rebuilds the list.
   */
  protected List<String> axisTags = new ArrayList<>();
  /**
   * Each map holds the river name under "key" and its code under "rvcd", the two values the popup
   * and initData read back.
   */
  List<Map<String, String>> myRiverList = new ArrayList<>();
  /**
   * Set to false by the delayed initData runnable, so the lazy load happens on the first visible
   * hint only.
   */
  private boolean isFirst = true;
  /**
   * Runnables posted here are removed in onDestroyView so none runs after the views are unbound.
   */
  private final Handler handler = new Handler();

  public static IntellEventRateFragment newInstance() {
    return new IntellEventRateFragment();
  }


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_intell_eventrate, container,
        false);
    // The unbinder is kept so onDestroyView can release the bound views.
    unbinder = ButterKnife.bind(this, view);
    context = getActivity();
    // This replaces the activity-level time listener every time a view is created, so the listener
    // always writes into the current view's tab1time.
    initListenr();
    return view;
  }


  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // The load runs only on the first visible hint and is delayed by 500 ms; later visibility
    // changes keep the data already shown.
    if (isVisibleToUser && isFirst) {
      handler.postDelayed(new Runnable() {
        @Override
        public void run() {
          initData();
          isFirst = false;
        }
      }, 500);
    }
  }

  private void initListenr() {
    // The listener is registered through a static setter on the activity, and it captures this
    // fragment.
    IntellAnalyzeActivity.setTjListener1(new IntellAnalyzeActivity.TjListener1() {
      @Override
      public void getData(String data) {
        // The new text is written first because both time bounds below are read back from
        // tab1time.
        tab1time.setText(data);

        // Unlike the other two request paths, this one opens no progress dialog, although getSjzt
        // still calls dismissProgress.
        getPresenter().getSjztBean(Const.getTime("1", tab1time.getText().toString()),
            Const.getTime("2", tab1time.getText().toString()), riverCode, deviceid, "sjjjl");
      }
    });
  }

  private void initData() {
    // Copies every river into myRiverList in source order, so index 0 becomes the default
    // selection below.
    for (int i = 0; i < Const.rvListBean.size(); i++) {
      Map<String, String> map = new HashMap<String, String>();
      map.put("key", Const.rvListBean.get(i).rvnm);
      map.put("rvcd", Const.rvListBean.get(i).rvcd);
      myRiverList.add(map);
    }
    // When no time text is set yet, the fragment falls back to this default label, and both time
    // bounds are then computed from it.
    if (TextUtils.isEmpty(tab1time.getText().toString())) {
      tab1time.setText("本月");
    }

    // With no rivers, nothing is selected and no request is sent, so the chart stays empty.
    if (myRiverList.size() > 0) {
      riverCode = myRiverList.get(0).get("rvcd");
      rvnm.setText(myRiverList.get(0).get("key"));
      tab1lable.setText(myRiverList.get(0).get("key") + "河段统计");
      showProgress();
      getPresenter().getSjztBean(Const.getTime("1", tab1time.getText().toString()),
          Const.getTime("2", tab1time.getText().toString()), riverCode, deviceid, "sjjjl");
    }
  }

  @OnClick(R.id.rvnm)
  public void onClick() {
    // The popup lists myRiverList; its callback returns the chosen name and code, which replace
    // the current selection before the request is sent again.
    DialogUtil.showZntjTopPopWindow(context, rvnm, myRiverList, new ITjListener() {
      @Override
      public void getTjdata(String data, String data2) {
        riverCode = data2;
        rvnm.setText(data);
        tab1lable.setText(data + "河段统计");
        showProgress();
        getPresenter().getSjztBean(Const.getTime("1", tab1time.getText().toString()),
            Const.getTime("2", tab1time.getText().toString()), riverCode, deviceid, "sjjjl");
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
  public void getSjzt(ChartSjztBean bean) {
    dismissProgress();
    if (bean.status.equals("-1")) {
      DialogUtil.showExitDialog(context);
    } else if (bean.status.equals("0")) {
      DialogUtil.showNoticeDialog(context, "出错了", bean.message, null);
    } else {
      // An empty section list leaves the previous counts and chart on screen unchanged.
      if (bean.riverHdList.size() > 0) {
        setData(bean);
      }
    }
  }

  @Override
  public void getClickSjzt(ChartSjztBean bean) {

  }

  @Override
  public void getSztj(ChartSztjBean bean) {

  }

  @Override
  public void getSjtj(ChartSjtjBean bean) {

  }

  @Override
  public void getSigleSjtj(ChartSjtjBean bean) {

  }

  @Override
  public void getXhtj(ChartXhtjBean bean) {

  }

  @Override
  public void getXhtjTop(ChartXhtjBean bean) {

  }

  @Override
  public void getResult(ChartDataBean bean) {

  }

  @Override
  public void showError(String error) {
    dismissProgress();
    DialogUtil.showNoticeDialog(context, "出错了", error, null);
  }

  private void setData(ChartSjztBean bean) {
    sjzs.setText(StringUtil.setNulltoIntstr(bean.sjzs));
    yjj.setText(StringUtil.setNulltoIntstr(bean.ycls));
    wjj.setText(StringUtil.setNulltoIntstr(bean.wcls));
    float rate_value = 0;

    // A total of zero gives a rate of 0, which avoids dividing by zero.
    if (Integer.valueOf(StringUtil.setNulltoIntstr(bean.sjzs)) == 0) {
      rate_value = 0;
    } else {
      // The rate is resolved times 100 divided by total; for example, 3 of 8 gives 37.5.
      rate_value = Float.valueOf(StringUtil.setNulltoIntstr(bean.ycls)) * 100
          / Float.valueOf(StringUtil.setNulltoIntstr(bean.sjzs));
    }

    String rate_tv = rate_value + "";
    // The value is cut, not rounded, to one decimal: 66.666664 becomes "66.6", and 0 appears as
    // "0.0".
    if (rate_tv.contains(".")) {
      rate_tv = rate_tv.substring(0, rate_tv.lastIndexOf(".") + 2);
    }
    rate.setText(rate_tv + "%");
    // The progress bar gets the unrounded rate, and its centre text is set to empty.
    progress.setCurrentValuesProgerss(rate_value);
    progress.setBgArcWidth(5);
    progress.setCurrentValues("");

    showSJjjlChart(bean);
  }

  void showSJjjlChart(ChartSjztBean bean) {
    CombinedChart mChart = combinechart;
    mChart.getDescription().setEnabled(false);
    mChart.setBackgroundColor(Color.WHITE);
    mChart.setDrawGridBackground(false);
    mChart.setDrawBarShadow(false);
    mChart.setHighlightFullBarEnabled(false);

    Legend l = mChart.getLegend();
    l.setWordWrapEnabled(true);
    l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
    l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
    l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
    l.setDrawInside(false);

    YAxis rightAxis = mChart.getAxisRight();
    rightAxis.setDrawGridLines(false);
    // Both y axes start at 0 because every plotted value is a count.
    rightAxis.setAxisMinimum(0f);
    rightAxis.setEnabled(false);


    YAxis leftAxis = mChart.getAxisLeft();
    leftAxis.setDrawGridLines(false);
    leftAxis.setAxisMinimum(0f);
    // With granularity 1, y labels fall on whole numbers, and the formatter then drops the decimal
    // part.
    leftAxis.setGranularity(1f);
    leftAxis.setXOffset(15f);

    leftAxis.setValueFormatter(new IAxisValueFormatter() {
      @Override
      public String getFormattedValue(float value, AxisBase axis) {
        return ((int) value) + "";
      }
    });


    XAxis xAxis = mChart.getXAxis();
    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
    // Section i occupies x from i to i+1: its line point sits at i+0.5 and its bar group fills the
    // unit, and centred labels place the tag in the middle.
    xAxis.setAxisMinimum(0f);
    xAxis.setGranularity(1f);
    xAxis.setCenterAxisLabels(true);
    xAxis.setLabelRotationAngle(25f);
    xAxis.setValueFormatter(new IAxisValueFormatter() {

      @Override
      public String getFormattedValue(float value, AxisBase axis) {
        // axisTags is non-empty here because setData runs only when riverHdList has entries; the
        // modulo wraps any index past the last tag, and negative x gets no label.
        if ((int) value >= 0) {
          return axisTags.get(((int) value) % axisTags.size());
        } else {
          return "";
        }


      }
    });

    CombinedData data = new CombinedData();

    data.setData(generateLineData(bean));
    data.setData(generateBarData(bean));
    // The axis maximum is padded by 0.25 past the largest entry x so the last group is not clipped
    // at the edge.
    xAxis.setAxisMaximum(data.getXMax() + 0.25f);

    // Both axes animate over 2000 ms once the data is set.
    mChart.animateXY(2000, 2000);

    mChart.setData(data);

    mChart.invalidate();
  }

  private LineData generateLineData(ChartSjztBean bean) {

    ArrayList<Entry> entries1 = new ArrayList<>();
    // axis labels belong to the current river's sections only
    axisTags.clear();
    //总接警数
    for (int i = 0; i < bean.riverHdList.size(); i++) {

      axisTags.add(StringUtil.setNulltostr(bean.riverHdList.get(i).hdmc));
      // The x of i+0.5 centres the point over bar group i, and the y is that section's etznum.
      entries1.add(new Entry((float) i + 0.5f,
          Float.valueOf(StringUtil.setNulltoIntstr(bean.riverHdList.get(i).etznum))));
    }

    LineDataSet set1 = new LineDataSet(entries1, "总数");
    set1.setColor(Color.parseColor("#2BD7FF"));
    set1.setLineWidth(2.5f);
    set1.setCircleColor(Color.parseColor("#2BD7FF"));
    set1.setCircleRadius(5f);
    set1.setFillColor(Color.parseColor("#2BD7FF"));
    set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
    set1.setDrawValues(true);
    set1.setValueTextSize(10f);
    set1.setValueTextColor(Color.BLACK);

    set1.setValueFormatter(new IValueFormatter() {
      @Override
      public String getFormattedValue(float value, Entry entry, int dataSetIndex,
          ViewPortHandler viewPortHandler) {

        int value2 = (int) value;
        // Zero values get no label, so empty sections stay uncluttered; other values are shown as
        // whole numbers with the 件 suffix.
        return value2 == 0 ? "" : value2 + "件";
      }
    });

    set1.setAxisDependency(YAxis.AxisDependency.LEFT);

    LineData d = new LineData();
    d.addDataSet(set1);
    return d;
  }

  private BarData generateBarData(ChartSjztBean bean) {

    ArrayList<BarEntry> entries1 = new ArrayList<>();
    ArrayList<BarEntry> entries2 = new ArrayList<>();

    // etwnum and etmnum use the same null fallback as etznum. The x of 0 is replaced by
    // groupBars.
    for (int i = 0; i < bean.riverHdList.size(); i++) {

      //已解决数
      entries1.add(new BarEntry(0f,
          Float.valueOf(StringUtil.setNulltoIntstr(bean.riverHdList.get(i).etwnum))));
      //未解决数
      entries2.add(new BarEntry(0f,
          Float.valueOf(StringUtil.setNulltoIntstr(bean.riverHdList.get(i).etmnum))));
    }

    BarDataSet set1 = new BarDataSet(entries1, "已解决");

    set1.setColor(Color.rgb(60, 220, 78));
    set1.setValueTextColor(Color.rgb(60, 220, 78));
    set1.setValueTextSize(10f);
    set1.setAxisDependency(YAxis.AxisDependency.LEFT);
    set1.setValueFormatter(new IValueFormatter() {
      @Override
      public String getFormattedValue(float value, Entry entry, int dataSetIndex,
          ViewPortHandler viewPortHandler) {

        int value2 = (int) value;
        return value2 == 0 ? "" : value2 + "件";
      }
    });
    BarDataSet set2 = new BarDataSet(entries2, "未解决");

    set2.setColor(Color.parseColor("#F26666"));
    set2.setValueTextColor(Color.parseColor("#F26666"));
    set2.setValueTextSize(10f);
    set2.setAxisDependency(YAxis.AxisDependency.LEFT);
    set2.setValueFormatter(new IValueFormatter() {
      @Override
      public String getFormattedValue(float value, Entry entry, int dataSetIndex,
          ViewPortHandler viewPortHandler) {

        int value2 = (int) value;
        return value2 == 0 ? "" : value2 + "件";
      }
    });


    // Two bars of 0.45 plus 0.02 spacing each, plus a 0.06 group gap, add up to a group width of
    // exactly 1.0, one x unit per section.
    float barWidth = 0.45f;// x2 dataset

    // set1 is passed first, so the resolved bar sits to the left of the unresolved bar in each
    // group.
    BarData d = new BarData(set1, set2);
    d.setBarWidth(barWidth);

    // make this BarData object grouped
    d.groupBars(0f, 0.06f, 0.02f); // start at x = 0

    return d;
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
    // Pending callbacks are removed first so a delayed initData cannot touch views after unbind
    // clears them.
    handler.removeCallbacksAndMessages(null);
    unbinder.unbind();
    super.onDestroyView();
  }
}
