/*
 * Shows the details of one record, looked up by the id, type and checkType extras of the launching
 * intent. init asks the CheckMyRecordPresent presenter for the record through getQwDetialResult.
 * getDetail receives the CheckMyDetail and hands it to setBasicData, which fills the text fields,
 * sets which button and section rows are visible, puts a marker on the AMap map, builds thumbnail
 * strips for three attachment lists and attaches two list adapters. Location events arriving in
 * onEventMainThread store the start point that the marker's navigation menu uses. The static
 * ST_REFRESH flag lets another screen ask for a reload on the next onResume. Each lifecycle method
 * passes its call on to the MapView.
 */
package com.cylario.sdhzz.works.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.navi.model.NaviLatLng;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.bean.CommonBean;
import com.cylario.sdhzz.bean.locatePointBean;
import com.cylario.sdhzz.service.LocationService;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.DipPixUtil;
import com.cylario.sdhzz.util.HtmlUtil;
import com.cylario.sdhzz.util.LogUtil;
import com.cylario.sdhzz.util.MapUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.ActionSheet;
import com.cylario.sdhzz.widget.MyListView;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.audio.util.AudioPlaybackManager;
import com.cylario.sdhzz.works.cadpter.CcProgressAdapter;
import com.cylario.sdhzz.works.cadpter.YsXzProgressAdapter;
import com.cylario.sdhzz.works.i.ICheckMyRecordView;
import com.cylario.sdhzz.works.presenter.CheckMyRecordPresent;
import com.cylario.sdhzz.works.vo.CheckMyDetail;
import com.cylario.sdhzz.works.vo.CheckMyList;
import com.cylario.sdhzz.works.vo.SubmitResult;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * Nucleus creates a CheckMyRecordPresent for this activity, and getPresenter() returns it when
 * loading or reloading the detail.
 */
@RequiresPresenter(CheckMyRecordPresent.class)

public class CheckXzDetailActivity extends BasePresentActivity<CheckMyRecordPresent> implements ICheckMyRecordView ,AMap.OnMarkerClickListener, AMap.InfoWindowAdapter{
	@BindView(R.id.xheader)
	XHeader xheader;

	@BindView(R.id.pro_ckwq2)
	TextView proCkwq2;
	@BindView(R.id.tv_dhtype)
	TextView tvDhtype;
	@BindView(R.id.hlmc)
	TextView hlmc;
	@BindView(R.id.tv_hhname)
	TextView tvHhname;
	@BindView(R.id.hdmc)
	TextView hdmc;
	@BindView(R.id.tv_reporterValue)
	TextView tvReporterValue;
	@BindView(R.id.eventname)
	TextView eventname;
	@BindView(R.id.eventdz)
	TextView eventdz;
	@BindView(R.id.eventlx)
	TextView eventlx;
	@BindView(R.id.eventms)
	TextView eventms;
	@BindView(R.id.tv_time)
	TextView tvTime;
	@BindView(R.id.syaxcd)
	TextView syaxcd;
	@BindView(R.id.syaxmj)
	TextView syaxmj;

	@BindView(R.id.jd)
	TextView jd;
	@BindView(R.id.wd)
	TextView wd;
	@BindView(R.id.tj)
	TextView tj;
	@BindView(R.id.xzjhzw)
	TextView xzjhzw;

	@BindView(R.id.zjhzzw)
	TextView zjhzzw;
	@BindView(R.id.cjhzzw)
	TextView cjhzzw;

	@BindView(R.id.hf_tab1)
	TextView hfTab1;
	@BindView(R.id.hf_tab2)
	TextView hfTab2;
	//核查，养护，复核，完善
	@BindView(R.id.pro_txt)
	TextView proTxt;
	@BindView(R.id.pro_hc)
	TextView proHc;
	@BindView(R.id.pro_ys)
	TextView proYs;
	@BindView(R.id.pro_xg)
	TextView proXg;
	@BindView(R.id.textView)
	TextView textView;
	@BindView(R.id.tv_xh)
	TextView tvXh;
	@BindView(R.id.tv_remark)
	TextView tvRemark;
	@BindView(R.id.sfhf)
	TextView sfhf;
	@BindView(R.id.dclx)
	TextView dclx;
	@BindView(R.id.tv_reporterKey)
	TextView tvReporterKey;
	@BindView(R.id.tv_zrr)
	TextView tvZrr;
	@BindView(R.id.lin_zrr)
	LinearLayout linZrr;
	@BindView(R.id.vw_zrr)
	View vwZrr;
	@BindView(R.id.tv_zgqx)
	TextView tvZgqx;
	// 图片
	@BindView(R.id.img_continter)
	LinearLayout imgContinter;
	@BindView(R.id.content)
	LinearLayout content;
	@BindView(R.id.state_lay)
	LinearLayout stateLay;

	@BindView(R.id.map)
	MapView mapView;
	@BindView(R.id.progresslistview)
	MyListView progresslistview;

	@BindView(R.id.tv_ysms)
	TextView tvYsms;//验收描述
	@BindView(R.id.tv_ys_lx)
	TextView tvYsLx;
	@BindView(R.id.imgys_continter)
	LinearLayout imgysContinter;//验收图片
	@BindView(R.id.lin_ysqk)//验收情况
	LinearLayout linYsqk;
	@BindView(R.id.tv_ysrdh)
	TextView tvYsrdh;
	@BindView(R.id.tv_ysr)
	TextView tvYsr;

	@BindView(R.id.tv_zc_xhzt)
	TextView tvZcXhzt;
	@BindView(R.id.tv_zc_remark)
	TextView tvZcRemark;
	@BindView(R.id.tv_cc_xhzt)
	TextView tvCcXhzt;
	@BindView(R.id.tv_cc_remark)
	TextView tvCcRemark;
	@BindView(R.id.lin_zc_zp)
	LinearLayout linZcZp;
	@BindView(R.id.lin_cc_zp)
	LinearLayout linCcZp;
	@BindView(R.id.lin_zc)
	LinearLayout linZc;
	@BindView(R.id.lin_cc)
	LinearLayout linCc;
	@BindView(R.id.lin_ccxx)
	LinearLayout linCcxx;
	@BindView(R.id.lin_zcxhxx)
	LinearLayout linZcxhxx;
	@BindView(R.id.lv_ccsm)
	MyListView lvCcsm;
	@BindView(R.id.cc_scolall)
	HorizontalScrollView ccScolall;
	@BindView(R.id.zc_scolall)
	HorizontalScrollView zcScolall;
	@BindView(R.id.lin_bcsm)
	LinearLayout linBcsm;

	@BindView(R.id.lv_ys)
	MyListView lvYs;
	@BindView(R.id.lin_ys)
	LinearLayout linYs;
	@BindView(R.id.horizontalScrollView)
	HorizontalScrollView horizontalScrollView;

	@BindView(R.id.lin_af)
	LinearLayout linAf;
	@BindView(R.id.lv_af)
	MyListView lvAf;

	@BindView(R.id.lin_dclx)
	LinearLayout linDclx;
	@BindView(R.id.view_dclx)
	View viewDclx;
	@BindView(R.id.lin_sfzddc)
	LinearLayout linSfzddc;
	@BindView(R.id.view_sfzddc)
	View viewSfzddc;
	@BindView(R.id.sfzddc)
	TextView sfzddc;
	
	/**
	 * Read from the intent extras in init and sent unchanged to the presenter on every load,
	 * including reloads from onResume.
	 */
	String eventid = "";
	String type = "";
	/**
	 * Picks the initial section layout in init; setBasicData also compares it with "1", "2" and
	 * "3" to decide the action buttons.
	 */
	String checkType = "";
	String hdbm = "";
	/**
	 * Filled only when the intent carries an "ltype" extra; otherwise it stays empty and init
	 * leaves the survey-type rows as the layout defines them.
	 */
	String ltype = "";
	private Unbinder unbinder;

	private AMap myMap;
	private Context context;
	/**
	 * Stays null until getDetail gets a response whose status is neither "-1" nor "0"; onClick
	 * reads oldType and oldId from it.
	 */
	CheckMyDetail checkdata;//获取的详情

	private String videoUrl = "";
	private String videoTitle = "";
	private String videoPic = "";
	private String audioUrl="";

	/**
	 * Set only for the "checkRandomHis" and "checkYsHis" check types; for every other type an
	 * empty string goes to the presenter.
	 */
	private String tag = "";

	/**
	 * Start longitude, latitude and address for navigation. Both coordinates stay 0 until the
	 * first location event, and showAction treats 0/0 as "not located yet".
	 */
	private double start_logt;
	private double start_latt;
	private String start_address = "";

	/**
	 * Static, so any screen can set it before returning here. init clears it and onResume clears
	 * it after one reload, so each set triggers at most one extra request.
	 */
	public static boolean ST_REFRESH = false;//用来是否让页面刷新
	public static boolean ST_LOOK_PHOTO;

	private AnimationDrawable animationDrawable;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_check_xz_detail);

		// Views must be bound before init touches them; the unbinder is released in onDestroy.
		unbinder = ButterKnife.bind(this);
		context = this;
		
		// The MapView must get onCreate with the saved state before getMap is used in init; the
		// same bundle is filled in onSaveInstanceState.
		mapView.onCreate(savedInstanceState);

		// Registration and the location start come before init, so location updates can reach
		// onEventMainThread while the detail is loading.
		registerEventBus(context);
		LocationService.startOutLocation(context);
		init();
	}

	private void init() {

		// Clears any reload request left from earlier. Without this, the first onResume after
		// loadData would send a second, duplicate request.
		ST_REFRESH = false;

		xheader.setTitle("问题详情");
		xheader.setLeftAsBack(R.drawable.nav_icon_back);

		proXg.setVisibility(View.GONE);

		// The map is fetched only once per activity, so markers and listeners stay on the same
		// AMap instance.
		if (myMap == null) {
			myMap = mapView.getMap();
			setUpMap();
		}

		// The intent must carry extras. checkType must be non-null because the switch below runs
		// on the String value.
		eventid = (String) getIntent().getExtras().get("id");
		type = (String) getIntent().getExtras().get("type");
		checkType = (String) getIntent().getExtras().get("checkType");//检查类型

		if (getIntent().hasExtra("ltype")) {
			ltype = getIntent().getStringExtra("ltype");
			// The survey-type row and its divider appear only for ltype "50" or "51". Any other
			// value hides the "sfzddc" row and its divider, and setBasicData may hide those again
			// when the data's sfzddc is neither "1" nor "0".
			if (TextUtils.equals("50", ltype)||TextUtils.equals("51", ltype)) {
				linDclx.setVisibility(View.VISIBLE);
				viewDclx.setVisibility(View.VISIBLE);
			} else {
				linSfzddc.setVisibility(View.GONE);
				viewSfzddc.setVisibility(View.GONE);
			}
		}

		myMap.setOnMarkerClickListener(this);
		myMap.setInfoWindowAdapter(this);

		// "checkHis" and "查看往期" get the same layout as "checkRandomHis" but leave tag empty.
		// Values not listed change nothing. The linCc visibility set here lasts only until
		// setBasicData recomputes it from the button visibilities.
		switch (checkType) {
			case "checkRandomHis"://随机检查核查
				tag = "checkRandomHis";
				linCc.setVisibility(View.VISIBLE);
				proHc.setVisibility(View.GONE);
				break;
			case "checkHis"://安全检查核查
				linCc.setVisibility(View.VISIBLE);
				proHc.setVisibility(View.GONE);
				break;
			case "checkYsHis"://验收查看
				tag = "checkYsHis";
				break;
			// The "查看往期" value is the checkType that onClick sends when this screen opens a past
			// record of type "5".
			case "查看往期":
				linCc.setVisibility(View.VISIBLE);
				proHc.setVisibility(View.GONE);
				break;
		}

		loadData();

	}

	@Override
	public boolean onMarkerClick(Marker marker) {

		// Returning false lets the map also run its default marker-click handling after the info
		// window is shown.
		marker.showInfoWindow();

		return false;
	}


	@Override
	public View getInfoWindow(final Marker marker) {

		// A new view is inflated on every call. Its title and navigation end label come from the
		// address text that setBasicData put in eventdz, so they are empty before the detail has
		// loaded.
		View infoWindow = LayoutInflater.from(context).inflate(
				R.layout.popwindow_mark_dh, null);
		TextView title = (TextView) infoWindow.findViewById(R.id.name);

		TextView tvDh=(TextView) infoWindow.findViewById(R.id.tv_dh);

		tvDh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				// The marker's coordinates travel as strings; showAction parses them back with
				// Double.valueOf. For example, 36.1/117.2 becomes "36.1" and "117.2", which give
				// NaviLatLng(36.1, 117.2) again.
				showAction(marker.getPosition().latitude + "", marker.getPosition().longitude + "", eventdz.getText().toString());
			}
		});

		title.setText(eventdz.getText().toString());

		if (marker != null) {
			render(marker, infoWindow);
		}

		return infoWindow;
	}


	public void render(Marker marker, View view) {
	}


	private void showAction(final String lttd, final String lgtd, final String endstr) {

		// The theme is applied before the ActionSheet is built so the sheet takes that style.
		setTheme(R.style.ActionSheetStyleIOS7);
		ActionSheet menuView = new ActionSheet(this);
		menuView.setCancelButtonTitle("取消");// before add items
		menuView.addItems("高德地图导航", "应用内导航");
		menuView.setCancelableOnTouchMenuOutside(true);
		menuView.showMenu();
		menuView.setItemClickListener(new ActionSheet.MenuItemClickListener() {

			@Override
			public void onItemClick(int itemPosition) {
				// Item 0 hands start and end to the external map app and does not check whether a
				// location fix exists. Item 1 needs a fix because it builds NaviLatLng start and
				// end points for RouteNaviActivity.
				switch (itemPosition) {
					case 0:
						if (MapUtil.isGdMapInstalled()) {

							LogUtil.printE("DDD",start_latt+"?"+start_logt);
							MapUtil.openGaoDeNavi(context, start_latt, start_logt,
									start_address, Double.valueOf(lttd),
									Double.valueOf(lgtd), endstr);
						} else {
							Toast.makeText(context, "尚未安装高德地图", Toast.LENGTH_SHORT).show();
						}

						break;
					case 1:
						// Both coordinates equal to 0 means onEventMainThread has not stored a fix
						// yet. The user is told to retry, and no navigation screen opens.
						if (start_latt == 0 && start_logt == 0) {
							DialogUtil.showNoticeDialog(context, "", "正在定位中，请稍后重试", null);
							break;
						}
						Intent intent = new Intent(context,RouteNaviActivity.class);
						intent.putExtra("start", new NaviLatLng(start_latt, start_logt));
						intent.putExtra("end", new NaviLatLng(Double.valueOf(lttd), Double.valueOf(lgtd)));
						startActivity(intent);

						break;


					default:
						break;

				}
			}
		});
	}

	@OnClick({2131297689, 2131297690, 2131297687, 2131297692, 2131297684})
	public void onClick(View v) {
		// Only R.id.pro_ckwq2 is handled; clicks on any other bound view pass through the switch
		// with no effect.
		switch (v.getId()) {
			case R.id.pro_ckwq2:
				//根据往期类型跳转：1违规，2问题复查，3管养巡查，4问题核查，5巡政，6巡路，7通知公告
				if (TextUtils.equals("1", StringUtil.setNulltonullstr(checkdata.oldType))) {
					Intent intent = new Intent(context, CheckQwDetailActivity.class);
					intent.putExtra("id", StringUtil.setNulltonullstr(checkdata.oldId));
					intent.putExtra("type", StringUtil.setNulltonullstr(checkdata.oldType));
					intent.putExtra("checkType", "查看往期");
					startActivity(intent);

				} else if (TextUtils.equals("2", StringUtil.setNulltonullstr(checkdata.oldType))) {//问题复查
					Intent intent = new Intent(context, CheckAfDetailActivity.class);
					intent.putExtra("id", StringUtil.setNulltonullstr(checkdata.oldId));
					intent.putExtra("type", StringUtil.setNulltonullstr(checkdata.oldType));
					intent.putExtra("checkType", "查看往期");
					startActivity(intent);

				} else if (TextUtils.equals("3", StringUtil.setNulltonullstr(checkdata.oldType))) {//管养巡查
					Intent intent = new Intent(context, CheckYgDetailActivity.class);
					intent.putExtra("id", StringUtil.setNulltonullstr(checkdata.oldId));
					intent.putExtra("type", StringUtil.setNulltonullstr(checkdata.oldType));
					intent.putExtra("checkType", "查看往期");
					startActivity(intent);

				} else if (TextUtils.equals("4", StringUtil.setNulltonullstr(checkdata.oldType))) {//问题核查
					Intent intent = new Intent(context, CheckHfDetailActivity.class);
					intent.putExtra("id", StringUtil.setNulltonullstr(checkdata.oldId));
					intent.putExtra("type", StringUtil.setNulltonullstr(checkdata.oldType));
					intent.putExtra("checkType", "查看往期");
					startActivity(intent);

				} else if (TextUtils.equals("5", StringUtil.setNulltonullstr(checkdata.oldType))) {//巡政
					Intent intent = new Intent(context, CheckXzDetailActivity.class);
					intent.putExtra("id", StringUtil.setNulltonullstr(checkdata.oldId));
					intent.putExtra("type", StringUtil.setNulltonullstr(checkdata.oldType));
					intent.putExtra("checkType", "查看往期");
					startActivity(intent);

				} else if (TextUtils.equals("6", StringUtil.setNulltonullstr(checkdata.oldType))) {//巡路
					Intent intent = new Intent(context, CheckGzDetailActivity.class);
					intent.putExtra("id", StringUtil.setNulltonullstr(checkdata.oldId));
					intent.putExtra("type", StringUtil.setNulltonullstr(checkdata.oldType));
					intent.putExtra("checkType", "查看往期");
					startActivity(intent);

				} else if (TextUtils.equals("7", StringUtil.setNulltonullstr(checkdata.oldType))) {//通知公告
					Intent intent = new Intent(context, CheckTzDetailActivity.class);
					intent.putExtra("id", StringUtil.setNulltonullstr(checkdata.oldId));
					intent.putExtra("type", StringUtil.setNulltonullstr(checkdata.oldType));
					intent.putExtra("checkType", "查看往期");
					startActivity(intent);

				}

				break;
		}

	}

	//显示请求进度
	@Override
	public void showProgress() {
		// Shown before each presenter request; getDetail or showError hides it again.
		DialogUtil.showProcessDialog(context);
	}

	//隐藏请求进度
	@Override
	public void dismissProgress() {
		DialogUtil.hideDialog();
	}

	private void setBasicData(final CheckMyDetail data) {

		// The past-record button is shown only when glBtn is "1"; any other value, null included,
		// hides it.
		if (TextUtils.equals("1", data.glBtn)) {
			proCkwq2.setVisibility(View.VISIBLE);
		} else {
			proCkwq2.setVisibility(View.GONE);
		}

		// Each of these three blocks runs only when checkType is exactly "1", "2" or "3". For
		// other values, proTxt, proHc and proYs keep the visibility set earlier.
		if (TextUtils.equals("1", checkType)) {//核查的按钮
			if (TextUtils.equals("0", data.isTb)) {
				proTxt.setVisibility(View.VISIBLE);
			} else {
				proTxt.setVisibility(View.GONE);
			}

		}

		if (TextUtils.equals("2", checkType)) {//养护的按钮
			if (TextUtils.equals("0", data.isHc)) {
				proHc.setVisibility(View.VISIBLE);
			} else {
				proHc.setVisibility(View.GONE);
			}
		}

		if (TextUtils.equals("3", checkType)) {//完善的按钮
			if (TextUtils.equals("0", data.isYs)) {
				proYs.setVisibility(View.VISIBLE);
			} else {
				proYs.setVisibility(View.GONE);
			}
		}

		// The button row is visible if at least one of its three buttons is visible. This replaces
		// the linCc visibility that init chose from checkType.
		if (proCkwq2.getVisibility() == View.VISIBLE || proHc.getVisibility() == View.VISIBLE || proYs.getVisibility() == View.VISIBLE) {
			linCc.setVisibility(View.VISIBLE);
		} else {
			linCc.setVisibility(View.GONE);
		}

		if (proTxt.getVisibility() == View.VISIBLE) {
			linZc.setVisibility(View.VISIBLE);
		} else {
			linZc.setVisibility(View.GONE);
		}

		// hhlx "1" to "4" each set a different label pair. Any other value leaves the labels as
		// the layout defines them.
		if (TextUtils.equals("1", data.bean.hhlx)) {
			tvDhtype.setText("河段名称");
			tvHhname.setText("河湖名称");
		} else if (TextUtils.equals("2", data.bean.hhlx)) {
			tvDhtype.setText("湖片名称");
			tvHhname.setText("湖泊名称");
		} else if (TextUtils.equals("3", data.bean.hhlx))  {
			tvDhtype.setText("库段名称");
			tvHhname.setText("水库名称");
		} else if (TextUtils.equals("4", data.bean.hhlx))  {
			tvDhtype.setText("湿地段名称");
			tvHhname.setText("湿地名称");
		}

		// The responsible-person row and divider are hidden when zrr is empty. Nothing here shows
		// them again, so after a reload they stay hidden.
		if (TextUtils.isEmpty(StringUtil.setNulltonullstr(data.bean.zrr))) {
			linZrr.setVisibility(View.GONE);
			vwZrr.setVisibility(View.GONE);
		}

		tvZrr.setText(StringUtil.setNulltostr(data.bean.zrr));
		tvZgqx.setText(StringUtil.setNulltostr(data.bean.zczgqx));//整改期限

		tvReporterValue.setText(StringUtil.setNulltostr(data.bean.tbr));
		eventname.setText(StringUtil.setNulltostr(data.bean.wtlx_dlname));
		eventlx.setText(StringUtil.setNulltostr(data.bean.wtlx_xlname));

		eventdz.setText(StringUtil.setNulltostr(data.bean.addr));
		eventms.setText(StringUtil.setNulltostr(data.bean.wtDescr));
		tvTime.setText(StringUtil.setNulltostr(data.bean.wttime));
		syaxcd.setText(StringUtil.setNulltostr(data.bean.axcd));
		syaxmj.setText(StringUtil.setNulltostr(data.bean.axmj));
		wd.setText(StringUtil.setNulltostr(data.bean.lttd));
		jd.setText(StringUtil.setNulltostr(data.bean.lgtd));
		tj.setText(StringUtil.setNulltostr(data.bean.tj));

		// HTML tags are removed from the three text blocks before display.
		xzjhzw.setText(HtmlUtil.delHTMLTag(data.xjHz));
		zjhzzw.setText(HtmlUtil.delHTMLTag(data.zjHz));
		cjhzzw.setText(HtmlUtil.delHTMLTag(data.cjHz));

		// lttd and lgtd must hold numeric text; Double.valueOf throws on null or non-numeric
		// values, and then the rest of the screen is not filled.
		LatLng eventLatlng = new LatLng(Double.valueOf(data.bean.lttd),
				Double.valueOf(data.bean.lgtd));

		drawPoint(eventLatlng, StringUtil.setNulltonullstr(data.isWt));

		hlmc.setText(StringUtil.setNulltostr(data.bean.rvnm));//河道
		hdmc.setText(StringUtil.setNulltostr(data.bean.hdmc));//行政河道

		tvXh.setText(StringUtil.setNulltostr(data.bean.xh));//桩号
		tvRemark.setText(StringUtil.setNulltostr(data.bean.bak));//备注

		dclx.setText(getDclx(StringUtil.setNulltostr(data.bean.dcType)));//调查类型
		// Only "1" shows yes; "0", null and any other value show no.
		if (TextUtils.equals("1",StringUtil.setNulltostr(data.bean.sfhf))) {
			sfhf.setText("是");
		} else {
			sfhf.setText("否");
		}

		// Unlike sfhf, sfzddc has three outcomes. A value other than "1" or "0" shows "--" and
		// hides the row and its divider.
		if (TextUtils.equals("1",StringUtil.setNulltostr(data.bean.sfzddc))) {
			sfzddc.setText("是");
		} else if (TextUtils.equals("0",StringUtil.setNulltostr(data.bean.sfzddc))){
			sfzddc.setText("否");
		} else {
			sfzddc.setText("--");
			linSfzddc.setVisibility(View.GONE);
			viewSfzddc.setVisibility(View.GONE);
		}

		//-----------------------图片并获取---------------------
		if (data.listDt.size() > 0) {

			// Old children are cleared so a reload through ST_REFRESH does not add the attachments
			// twice.
			imgContinter.removeAllViews();

			for (int i = 0; i < data.listDt.size(); i++) {

				// A final copy of the index is needed so the click listeners created in this
				// iteration can capture it.
				final int position = i;//这个数字代表的是第几个视屏或音频或图片

				if (isImag(StringUtil.setNulltonullstr(data.listDt.get(i).substring(data.listDt.get(i).lastIndexOf(".") + 1, data.listDt.get(i).length())))) {

					ImageView image = new ImageView(context);

					// Each thumbnail is a square of 80 dp with a gap of 3 dp to its right. Picasso
					// resizes to the same size, so centerCrop fills the square.
					LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80));
					ll.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);
					image.setLayoutParams(ll);

					// The background shows while Picasso loads; a failed load shows the square
					// error drawable instead.
					image.setBackgroundResource(R.drawable.noimage);

					Picasso.get()
							.load(data.listDt.get(i))
							.resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80))
							.centerCrop()
							.error(R.drawable.noimage_square)
							.into(image);// 目标控件

					imgContinter.addView(image);

					image.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {

							// The preview gets a list holding only the tapped file, so index 0
							// ("child") is always that file.
							ArrayList<String> listDt = new ArrayList<>();
							listDt.add(data.listDt.get(position));

							Intent intent = new Intent(context,
									ViewPagerActivityforPreview.class);//查看大图

							intent.putStringArrayListExtra("photos", listDt);
							intent.putExtra("child", 0);
							context.startActivity(intent);
						}
					});

				} else {
					// A file that isn't an image becomes a document tile with its title hidden;
					// tapping it opens OfficePreviewActivity.
					View v = LayoutInflater.from(context).inflate(R.layout.item_event_fj, null);

					TextView tvTitle = (TextView) v.findViewById(R.id.tv_doc);
					tvTitle.setVisibility(View.GONE);

					v.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {

							Intent intent = new Intent();
							// The document name is the text after the last slash; for
							// ".../files/report.docx" it is "report.docx".
							intent.putExtra("docName", data.listDt.get(position).substring(data.listDt.get(position).lastIndexOf("/") + 1, data.listDt.get(position).length()));
							intent.putExtra("docUrl", data.listDt.get(position));
							intent.setClass(context, OfficePreviewActivity.class);
							context.startActivity(intent);

						}
					});

					imgContinter.addView(v);
				}


			}
		}

		//----------------------------------巡查图片--------------------------------
		if (data.listZDt.size() > 0) {

			linZcZp.removeAllViews();

			for (int i = 0; i < data.listZDt.size(); i++) {

				final int position = i;//这个数字代表的是第几个视屏或音频或图片

				if (isImag(StringUtil.setNulltonullstr(data.listZDt.get(i).substring(data.listZDt.get(i).lastIndexOf(".") + 1, data.listZDt.get(i).length())))) {

					ImageView image = new ImageView(context);

					LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80));
					ll.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);
					image.setLayoutParams(ll);

					image.setBackgroundResource(R.drawable.noimage);

					Picasso.get()
							.load(data.listZDt.get(i))
							.resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80))
							.centerCrop()
							.error(R.drawable.noimage_square)
							.into(image);// 目标控件

					linZcZp.addView(image);

					image.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {

							ArrayList<String> listDt = new ArrayList<>();
							listDt.add(data.listZDt.get(position));

							Intent intent = new Intent(context,
									ViewPagerActivityforPreview.class);//查看大图

							intent.putStringArrayListExtra("photos", listDt);
							intent.putExtra("child", 0);
							context.startActivity(intent);
						}
					});

				} else {
					View v = LayoutInflater.from(context).inflate(R.layout.item_event_fj, null);

					TextView tvTitle = (TextView) v.findViewById(R.id.tv_doc);
					tvTitle.setVisibility(View.GONE);

					v.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {

							Intent intent = new Intent();
							intent.putExtra("docName", data.listZDt.get(position).substring(data.listZDt.get(position).lastIndexOf("/") + 1, data.listZDt.get(position).length()));
							intent.putExtra("docUrl", data.listZDt.get(position));
							intent.setClass(context, OfficePreviewActivity.class);
							context.startActivity(intent);

						}
					});

					linZcZp.addView(v);
				}
			}
		}

		//-------------------------------补充照片---------------------------------------
		if (data.listCDt.size() > 0) {

			linCcZp.removeAllViews();

			for (int i = 0; i < data.listCDt.size(); i++) {

				final int position = i;//这个数字代表的是第几个视屏或音频或图片

				if (isImag(StringUtil.setNulltonullstr(data.listCDt.get(i).substring(data.listCDt.get(i).lastIndexOf(".") + 1, data.listCDt.get(i).length())))) {

					ImageView image = new ImageView(context);

					LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80));
					ll.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);
					image.setLayoutParams(ll);

					image.setBackgroundResource(R.drawable.noimage);

					Picasso.get()
							.load(data.listCDt.get(i))
							.resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80))
							.centerCrop()
							.error(R.drawable.noimage_square)
							.into(image);// 目标控件

					linCcZp.addView(image);

					image.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {

							ArrayList<String> listDt = new ArrayList<>();
							listDt.add(data.listCDt.get(position));

							Intent intent = new Intent(context,
									ViewPagerActivityforPreview.class);//查看大图

							intent.putStringArrayListExtra("photos", listDt);
							intent.putExtra("child", 0);
							context.startActivity(intent);
						}
					});

				} else {
					View v = LayoutInflater.from(context).inflate(R.layout.item_event_fj, null);

					TextView tvTitle = (TextView) v.findViewById(R.id.tv_doc);
					tvTitle.setVisibility(View.GONE);

					v.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {

							Intent intent = new Intent();
							intent.putExtra("docName", data.listCDt.get(position).substring(data.listCDt.get(position).lastIndexOf("/") + 1, data.listCDt.get(position).length()));
							intent.putExtra("docUrl", data.listCDt.get(position));
							intent.setClass(context, OfficePreviewActivity.class);
							context.startActivity(intent);

						}
					});

					linCcZp.addView(v);
				}
			}
		}

		//巡查
		tvZcXhzt.setText(StringUtil.setNulltostr(data.bean.zcName));
		tvCcXhzt.setText(StringUtil.setNulltostr(data.bean.ccName));
		tvZcRemark.setText(StringUtil.setNulltostr(data.bean.zcBz));
		tvCcRemark.setText(StringUtil.setNulltostr(data.bean.ccBz));

		// Each attachment section is shown only when its list has entries, so a record without
		// those files shows no empty block.
		if (data.listZDt.size() > 0) {
			linZcxhxx.setVisibility(View.VISIBLE);
		} else {
			linZcxhxx.setVisibility(View.GONE);
		}


		if (data.listCDt.size() > 0) {
			linCcxx.setVisibility(View.VISIBLE);
		} else {
			linCcxx.setVisibility(View.GONE);
		}

		//补充说明
		if (data.ccList != null && data.ccList.size() > 0) {
			linBcsm.setVisibility(View.VISIBLE);
			CcProgressAdapter adapter = new CcProgressAdapter(context, data.ccList);
			lvCcsm.setAdapter(adapter);
		}



		//验收情况
		if (data.yslist != null && data.yslist.size() > 0) {
			linYs.setVisibility(View.VISIBLE);
			YsXzProgressAdapter adapter = new YsXzProgressAdapter(context, data.yslist);
			lvYs.setAdapter(adapter);
		}
	}

	/**
	 * Turns dcType into a label; any value other than "0" or "1" gives "-".
	 */
	private String getDclx(String dcType) {

//		0=核查，1=抽查
		switch (dcType) {
			case "0":
				return "核查";
			case "1":
				return "抽查";
			default:
				return "-";
		}
	}

	private void drawPoint(LatLng latLng, String isWt) {


		//事件点位置绘制
		myMap.addMarker(new MarkerOptions()
				.position(latLng)
				.icon(BitmapDescriptorFactory
						.fromResource(R.drawable.marker_event)).title("事件点"));

		// Zoom level 18 centers the camera closely on the point that was just added.
		myMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));

	}

	@Override
	public void showError(String error) {
		// The progress dialog is closed first so the error notice is not left under a running
		// spinner.
		dismissProgress();
		DialogUtil.showNoticeDialog(context, "出错了",
				error, null);
	}

	@Override
	public void onResume() {
		super.onResume();
		mapView.onResume();

		// The reload uses the eventid, type and tag stored by init, then clears the flag so the
		// request is sent only once.
		if (ST_REFRESH) {
			showProgress();
			getPresenter().getQwDetialResult(eventid, type, tag);
			ST_REFRESH = false;
		}
	}

	private void loadData() {
		// The progress dialog opened here stays until getDetail or showError closes it.
		showProgress();
		getPresenter().getQwDetialResult(eventid, type, tag);
	}

	@Override
	protected void onPause() {
		super.onPause();
		mapView.onPause();

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Passing the bundle to the map lets mapView.onCreate restore the map state when the
		// activity is re-created.
		mapView.onSaveInstanceState(outState);
	}

	@Override
	public void getResult(CheckMyList checklist) {

	}

	@Override
	public void getDetail(CheckMyDetail checkdata) {
		dismissProgress();
		// status must be non-null. "-1" opens the exit dialog, "0" shows the server message, and
		// any other status stores the detail and renders it.
		if (checkdata.status.equals("-1")) {
			DialogUtil.showExitDialog(context);
		} else if (checkdata.status.equals("0")) {
			DialogUtil.showNoticeDialog(context, "出错了",
					checkdata.message, null);
		} else {
			// Stored before rendering so onClick can follow the old-record link once the button
			// appears.
			this.checkdata = checkdata;
			setBasicData(checkdata);

		}
	}

	@Override
	public void getDel(SubmitResult result) {

	}

	@Override
	public void getHfDetail(CheckMyDetail detail) {

	}

	@Override
	public void getYgDetail(CheckMyDetail detail) {

	}

	@Override
	public View getInfoContents(Marker marker) {
		// getInfoWindow always returns its own view, so this is not used for content.
		return null;
	}

	//位置变化后调用
	public void onEventMainThread(CommonBean bean) {
		// Only locatePointBean events are handled; other CommonBean types are ignored.
		if (bean instanceof locatePointBean) {
			locatePointBean location = (locatePointBean) bean;
			//改变经纬度
			start_logt = Double.valueOf(StringUtil.setNulltoIntstr(location.eY));
			start_latt = Double.valueOf(StringUtil.setNulltoIntstr(location.eX));
			start_address = location.address;
			// Location stops after the first fix is stored, so navigation starts from that fix.
			LocationService.stopOutLocation(context);
		}
	}

	private void setUpMap() {
	}

	public static boolean isImag(String str) {
		// The match is exact and case-sensitive. "png" is an image, while "PNG" and the empty
		// string are not.
		List<String> strlist = Arrays.asList("jpg", "jpeg", "png", "bmp", "gif");
		if (strlist.contains(str)) {
			return true;
		}
		return false;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		//停止播放音频
		AudioPlaybackManager.getInstance().stopAudio();

		// Stopped again here in case no location event arrived to stop it earlier.
		LocationService.stopOutLocation(context);
		cancelEventBus(context);
		mapView.onDestroy();

		// Views are unbound last, after the map and listeners that could still touch them are shut
		// down.
		unbinder.unbind();
	}


}
