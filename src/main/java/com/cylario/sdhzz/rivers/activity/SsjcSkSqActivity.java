/*
 * Shows the details of one reservoir station, picked by the "bm" intent extra, together with a
 * line chart of its water level over time. onCreate binds the views, sets up the header and the
 * empty chart, then asks the presenter for the station record. The presenter answers through
 * getResult, which fills the text fields, wires the header's "位置" button to the map screen and at
 * once requests the chart data. getSqChartResult then draws the chart from the history list and
 * replaces the water-level text with the latest reading. A progress dialog is shown before the
 * first request and on each tap, and every callback, including showError, hides it.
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
import com.cylario.sdhzz.rivers.i.ISsjcinfoSkSqView;
import com.cylario.sdhzz.rivers.presenter.SsjcinfoSkSqPresent;
import com.cylario.sdhzz.rivers.vo.SksqBean;
import com.cylario.sdhzz.rivers.vo.SqChartBean;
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
* 实时监测-水库
 */
@RequiresPresenter(SsjcinfoSkSqPresent.class)
public class SsjcSkSqActivity extends BasePresentActivity<SsjcinfoSkSqPresent> implements
		ISsjcinfoSkSqView {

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
	@BindView(R.id.xxsw)
	TextView xxsw;
	@BindView(R.id.sfcxxsw)
	TextView sfcxxsw;
	@BindView(R.id.rkll)
	TextView rkll;
	@BindView(R.id.ckll)
	TextView ckll;
	@BindView(R.id.kssw)
	TextView kssw;
	@BindView(R.id.kxll)
	TextView kxll;
	@BindView(R.id.water_jcsj)
	TextView waterJcsj;
	@BindView(R.id.hdsw)
	TextView hdsw;
	@BindView(R.id.hdll)
	TextView hdll;
	@BindView(R.id.water_level)
	TextView waterLevel;
	@BindView(R.id.water_flue)
	TextView waterFlue;
	@BindView(R.id.water_chart)
	LineChart waterChart;
	@BindView(R.id.content)
	LinearLayout content;
	@BindView(R.id.sq_lay)
	LinearLayout sqLay;


	private Unbinder unbinder;
	private Context context;

	/**
	 * X-axis labels, one per history point, indexed by each entry's x value; setData rebuilds the
	 * list and the axis formatter reads it.
	 */
	private List<String> axisTags = new ArrayList<>();


	/**
	 * Station code sent with both requests; it stays empty if the intent carries no "bm" extra.
	 */
	private String bm = "";
	/**
	 * Type sent with each chart request; getResult sets it back to "sk" before requesting.
	 */
	private String tag="sk";//sk水库

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_yhyd_sksq);
		// The Unbinder is kept so onDestroy can clear the bound view fields.
		unbinder=ButterKnife.bind(this);
		this.context = this;
		initView();
		initData();
		// Marks the water-level label as selected from the start; tapping it calls onClick, which
		// requests the chart again.
		waterLevel.setSelected(true);
	}

	private void initView(){
		xheader.setTitle("水情");
		xheader.setLeftAsBack(R.drawable.nav_icon_back);
		//图表设置
		waterChart.setNoDataText("暂无详细数据");
		waterChart.setNoDataTextColor(Color.WHITE);
	}


	private void initData(){
		// Without the extra, bm stays "" and the request below still runs with an empty code.
		if (getIntent().hasExtra("bm")){
			bm = getIntent().getStringExtra("bm");
		}
		showProgress();
		getPresenter().getSqResult(bm,"sq");
	}

	@OnClick(R.id.water_level)
	public void onClick() {
		showProgress();
		// Uses the current bm and tag plus the device id and user phone held in Const; the answer
		// arrives in getSqChartResult.
		getPresenter().getSqChartResult(bm,tag, Const.deviceId, Const.userBean.telphone,"sqchart");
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
	public void getResult(final SksqBean bean) {
		dismissProgress();
		// Status "-1" shows the exit dialog and "0" shows the server message; any other status is
		// handled as success.
		if (bean.status.equals("-1")) {
			DialogUtil.showExitDialog(context);
		} else if (bean.status.equals("0")) {
			DialogUtil.showNoticeDialog(context, "出错了", bean.message, null);
		} else {
			//基本
			waterCzname.setText(StringUtil.setNulltostr(bean.sqBean.stNm+""));//测站名称
			czjd.setText(StringUtil.setNulltostr(bean.sqBean.lgtd+""));//经度
			czwd.setText(StringUtil.setNulltostr(bean.sqBean.lttd+""));//纬度
			waterCzdz.setText(StringUtil.setNulltostr(bean.sqBean.stlc+""));//测站地址
			waterHlmc.setText(StringUtil.setNulltostr(bean.sqBean.rvNm+""));//河流名称
			// This water level is shown first and is later replaced by the realtime reading in
			// getSqChartResult.
			hdsw.setText(StringUtil.setNulltoFor0str(bean.sqBean.rz)+"m");//水位
			hdll.setText(StringUtil.setNulltoFor0str(bean.sqBean.inq+""));//流量
			xxsw.setText(StringUtil.setNulltoFor0str(bean.sqBean.fsltdz+""));//汛限水位
			sfcxxsw.setText(StringUtil.setNulltoFor0str(bean.sqBean.ifoverz+""));//是否超汛限水位
			rkll.setText(StringUtil.setNulltoFor0str(bean.sqBean.inq+""));//入库流量
			ckll.setText(StringUtil.setNulltoFor0str(bean.sqBean.otq+""));//出库流量
			kssw.setText(StringUtil.setNulltoFor0str(bean.sqBean.rz+""));//库水水位
			kxll.setText(StringUtil.setNulltoFor0str(bean.sqBean.blrz+""));//库蓄量

			// The map opens only when both coordinates are non-empty and neither equals "0.0"; for
			// example, a longitude of 0.0 shows the "无位置信息" toast instead.
			xheader.setRightText("位置", new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (TextUtils.isEmpty(StringUtil.setNulltonullstr(bean.sqBean.lgtd+""))||
							TextUtils.isEmpty(StringUtil.setNulltonullstr(bean.sqBean.lttd+""))){
						showToast("无位置信息");
					}else if (StringUtil.setNulltonullstr(bean.sqBean.lgtd+"").equals("0.0")||
							StringUtil.setNulltonullstr(bean.sqBean.lttd+"").equals("0.0")){
						showToast("无位置信息");
					}else {
						Intent intent=new Intent(context,MapSelectActivity.class);
						intent.putExtra("x", StringUtil.setNulltostr(bean.sqBean.lgtd+""));
						intent.putExtra("y", StringUtil.setNulltostr(bean.sqBean.lttd+""));
						intent.putExtra("addr", StringUtil.setNulltostr(bean.sqBean.stNm+""));
						startActivity(intent);
					}
				}
			});

			// The chart is requested only here, after a station record loads with success, so a
			// failed station load means no chart request.
			tag = "sk";
			getPresenter().getSqChartResult(bm,tag,Const.deviceId,Const.userBean.telphone,"sqchart");
		}
	}

	@Override
	public void showError(String error) {
		dismissProgress();
		DialogUtil.showNoticeDialog(context, "出错了", error, null);
	}

	@Override
	public void getSqChartResult(SqChartBean bean) {
		dismissProgress();
		// Any status other than "1" is ignored, and the chart keeps showing its no-data text.
		if (bean.status.equals("1")){
			//图表设置
			showDataChart(bean);
			// Replaces the level that getResult set with the realtime value, still with an "m"
			// suffix.
			hdsw.setText(StringUtil.setNulltostr(bean.realtime.rz)+"m");
			waterJcsj.setText("截至"+StringUtil.setNulltostr(bean.realtime.tm));
		}
	}

	/**
	 * The chart is configured again on every successful chart response, and setData then fills it.
	 */
	private void showDataChart(SqChartBean bean){
		waterChart.setDrawGridBackground(false);
		waterChart.getDescription().setEnabled(false);
		// enable touch gestures
		waterChart.setTouchEnabled(true);
		// enable scaling and dragging
		waterChart.setDragEnabled(true);
		waterChart.setScaleEnabled(true);
		// if disabled, scaling can be done on x- and y-axis separately
		waterChart.setPinchZoom(true);
		MyMarkerView2 mv = new MyMarkerView2(this, R.layout.custom_sz_marker_view);
		// Set the marker to the chart
		mv.setChartView(waterChart);
		waterChart.setMarker(mv);
		XAxis xAxis = waterChart.getXAxis();
		xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
		xAxis.setAxisLineColor(Color.WHITE);
		xAxis.setDrawGridLines(false);
		// A granularity of 1 keeps labels on whole x values, which match the indices into
		// axisTags.
		xAxis.setGranularity(1f);
		xAxis.setLabelCount(4);
		xAxis.setYOffset(5f);
		xAxis.enableGridDashedLine(10f, 10f, 0f);
		xAxis.setValueFormatter(new IAxisValueFormatter() {
			@Override
			public String getFormattedValue(float value, AxisBase axis) {
				// Values outside the list get an empty label; with 5 tags, values 5 and -1 both
				// return "".
				if (axisTags.size() > value && value >= 0){
					return axisTags.get((int) value);
				}else {
					return "";
				}
			}
		});
		YAxis leftAxis = waterChart.getAxisLeft();;
		// Clearing the limit lines first keeps repeated calls from stacking them.
		leftAxis.removeAllLimitLines(); // reset all limit lines to avoid overlapping lines
		leftAxis.enableGridDashedLine(10f, 10f, 0f);
		leftAxis.setDrawZeroLine(false);
		leftAxis.setGridColor(Color.WHITE);
		leftAxis.setAxisLineColor(Color.WHITE);
		// limit lines are drawn behind data (and not on top)
		leftAxis.setDrawLimitLinesBehindData(true);
		YAxis rightAxis = waterChart.getAxisRight();
		rightAxis.setEnabled(false);
		//加入数据
		setData(bean);
		waterChart.animateY(1000);
		//图注设置
		Legend l = waterChart.getLegend();
		// modify the legend ...
		l.setForm(Legend.LegendForm.LINE);
		l.setDrawInside(true);
		l.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);
		l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
		l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
		l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
	}

	/**
	 * Each history point becomes an entry with x equal to its list index, y equal to rz and the
	 * raw tm string as data. Its label changes tm from the "yyyy-MM-dd HH:mm:ss" pattern to "MM-dd
	 * HH:mm".
	 */
	private void setData(SqChartBean bean){
		ArrayList<Entry> values = new ArrayList<>();
		axisTags.clear();
		Entry e;
		for (int i = 0 ; i < bean.hlist.size() ; i ++ ){
			axisTags.add(DateUtil.strToDatetoStr(StringUtil.setNulltonullstr(bean.hlist.get(i).tm),"yyyy-MM-dd HH:mm:ss","MM-dd HH:mm"));
			// rz passes through setNulltoIntstr before it is parsed as a float.
			float temp = Float.valueOf(StringUtil.setNulltoIntstr(bean.hlist.get(i).rz));
			e = new Entry(i,temp,StringUtil.setNulltonullstr(bean.hlist.get(i).tm));
			values.add(e);
		}

		LineDataSet set1;
		// On a later load the first dataset is reused: its values are replaced, and both the data
		// and the chart are notified so the bounds are computed again. The styled dataset is built
		// only the first time.
		if (waterChart.getData() != null &&
				waterChart.getData().getDataSetCount() > 0) {
			set1 = (LineDataSet) waterChart.getData().getDataSetByIndex(0);
			set1.setValues(values);
			waterChart.getData().notifyDataChanged();
			waterChart.notifyDataSetChanged();
		} else {
			// create a dataset and give it a type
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
					return value+"";
				}
			});

			// The faded drawable fill is used on API 18 and above; older versions get a plain
			// black fill.
			if (Utils.getSDKInt() >= 18) {
				// fill drawable only supported on api level 18 and above
				Drawable drawable = ContextCompat.getDrawable(this, R.drawable.fade_white);
				set1.setFillDrawable(drawable);
			} else {
				set1.setFillColor(Color.BLACK);
			}

			ArrayList<ILineDataSet> dataSets = new ArrayList<>();
			dataSets.add(set1); // add the datasets
			// create a data object with the datasets
			LineData data = new LineData(dataSets);
			// set data
			waterChart.setData(data);

		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// After unbind the bound view fields are null, so no callback should touch them after this
		// point.
		unbinder.unbind();
	}
}
