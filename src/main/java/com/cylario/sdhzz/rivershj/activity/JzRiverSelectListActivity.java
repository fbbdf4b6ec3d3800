/*
 * Shows a paged list of rivers near the device's position, with pull-to-refresh, loading on scroll
 * to the end and search by name; tapping a row returns that river to the caller with result code
 * 5. onCreate binds the views, adds the footer and scroll listener, and starts location, and the
 * first location event supplies the coordinates and region code and makes the first request.
 * Refresh, the Enter key, scrolling to the end and retry each call the presenter's
 * getNearRiverList with the same fields. Each answer arrives in getNearRiverResult, which reads
 * and updates the shared page, isClearList and isHasData state.
 */
package com.cylario.sdhzz.rivershj.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.bean.CommonBean;
import com.cylario.sdhzz.bean.locatePointBean;
import com.cylario.sdhzz.listener.IJzRiverSelectListener;
import com.cylario.sdhzz.rivershj.adapter.NearRiverSelectAdapter;
import com.cylario.sdhzz.rivershj.i.IRiversSelView;
import com.cylario.sdhzz.rivershj.presenter.JzSelPresent;
import com.cylario.sdhzz.rivershj.vo.NearRiversBean;
import com.cylario.sdhzz.rivershj.vo.SaveJzInfoResult;
import com.cylario.sdhzz.service.LocationService;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.vo.ClearRiverBean;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * 定位选择附近河流
 */
@RequiresPresenter(JzSelPresent.class)
public class JzRiverSelectListActivity extends BasePresentActivity<JzSelPresent> implements IRiversSelView {

	private static final String TAG = JzRiverSelectListActivity.class.getName();
	private Unbinder unbinder;
	@BindView(R.id.xheader)
	XHeader xheader;
	@BindView(R.id.store_house_ptr_frame)
	PtrFrameLayout ptr;
	@BindView(R.id.listview)
	ListView listview;
	@BindView(R.id.multiview)
	MultiStateView multiview;
	@BindView(R.id.main)
	LinearLayout main;
	@BindView(R.id.lay_tosearch)
	LinearLayout layTosearch;
	@BindView(R.id.et_search)
	EditText etSearch;
	/**
	 * Number of the next page to request, starting at 1 and sent as a string; it moves forward
	 * only after a page of 20 or more arrives.
	 */
	private int page = 1;
	NearRiverSelectAdapter adapter;
	/**
	 * Allows loading on scroll; getNearRiverResult clears it once a page comes back short or
	 * empty.
	 */
	boolean isHasData = true;
	/**
	 * Set by refresh, search and retry so that the next result replaces mlist instead of being
	 * appended to it.
	 */
	boolean isClearList = false;
	ClearRiverBean.ListBean listBean;
	public Context context;
	/**
	 * The region code and coordinates stay empty until a location event fills them, and a search
	 * empties them again.
	 */
	String dwxzqh = "";
	String hdbm = "";
	String rvnm = "";
	String lttd = "";
	String lgtd = "";
	/**
	 * list holds the last page received, and mlist holds every river shown so far and is what the
	 * adapter displays.
	 */
	private List<NearRiversBean.NearRivers> list;
	private List<NearRiversBean.NearRivers> mlist;
	private View footView;
	private RelativeLayout loading;
	private TextView more;
	private ProgressBar progressBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_event_list);
		context = this;
		unbinder = ButterKnife.bind(this);
		registerEventBus(this);
		xheader.setTitle("河湖选择");
		xheader.setLeftAsBack(R.drawable.nav_icon_back);
		initView();
		initAction();
		initData();
	}

	private void initView() {
		layTosearch.setVisibility(View.VISIBLE);
		setPtr();
		// The footer is inflated with no parent and stays hidden until a load starts or the end of
		// the data is reached.
		footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore,null);
		listview.addFooterView(footView);
		loading = footView.findViewById(R.id.loadmore_lay);
		more = footView.findViewById(R.id.more);
		progressBar = footView.findViewById(R.id.progress_bar);
		loading.setVisibility(View.GONE);
		listview.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView absListView, int i) {
				// Runs when scrolling stops with the last item on screen. The footer counts in
				// getCount, so with 20 rivers the count is 21 and this fires once position 20, the
				// footer, is visible.
				if ( i == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && absListView.getLastVisiblePosition() == absListView.getCount() - 1){
					if(isHasData){
						loadData();
					}
				}
			}

			@Override
			public void onScroll(AbsListView absListView, int i, int i1, int i2) {

			}
		});
	}

	private void loadData() {
		if(TextUtils.isEmpty(lttd)){
			// Shows the footer spinner and requests the current page with the current search text.
			loading.setVisibility(View.VISIBLE);
			getPresenter().getNearRiverList(dwxzqh, page+"", lgtd,lttd, etSearch.getText().toString(),"river");
		} else {
			loading.setVisibility(View.VISIBLE);
			getPresenter().getNearRiverList(dwxzqh, page+"", lgtd,lttd, etSearch.getText().toString(),"river");
		}
	}

	private void initAction() {
		etSearch.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// 回车监听
				if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
					// Reacts only to the key-down of Enter, and returning false lets the EditText
					// still handle the key itself.
					rvnm = etSearch.getText().toString();
					showProgress();
					page = 1;
					isClearList = true;
					// The search request is sent with empty coordinates and an empty region code,
					// and the list restarts at page 1 and is cleared when the result arrives.
					lttd = "";
					lgtd = "";
					dwxzqh = "";
					getPresenter().getNearRiverList(dwxzqh, page+"", lgtd,lttd, etSearch.getText().toString(),"river");
					Const.closeSoftInput(JzRiverSelectListActivity.this);
					listBean = null;
				}
				return false;
			}
		});
	}
	private void initData(){
		// Location runs in the background; its fix comes back as an event in onEventMainThread.
		LocationService.startOutLocation(context);
		mlist = new ArrayList<>();
		// Tapping a row puts the chosen river in the data extra, sets result code 5 and closes
		// this screen.
		adapter = new NearRiverSelectAdapter(context, mlist, new IJzRiverSelectListener() {
			@Override
			public void getData(NearRiversBean.NearRivers data) {
				Intent intent = new Intent(context, JzAddActivity.class);
				intent.putExtra("data", data);
				setResult(5, intent);
				finish();
			}
		});
		listview.setAdapter(adapter);
	}

	public void setPtr() {
		PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
		ptr.setHeaderView(header);
		ptr.addPtrUIHandler(header);
		ptr.setPtrHandler(new PtrDefaultHandler() {
			@Override
			public void onRefreshBegin(PtrFrameLayout frame) {

				// A pull restarts at page 1 and flags the list to be replaced; the header is
				// closed in dismissProgress when the answer comes.
				page = 1;
				isClearList = true;
				getPresenter().getNearRiverList(dwxzqh, page+"", lgtd,lttd, etSearch.getText().toString(),"river");
			}
		});
	}

	@Override
	protected void onDestroy() {
		// Location is stopped again here for the case where no fix arrived before the screen
		// closed.
		LocationService.stopOutLocation(context);
		cancelEventBus(this);
		unbinder.unbind();
		super.onDestroy();
	}

	@Override
	public void showProgress() {
		DialogUtil.showProcessDialog(context);
	}

	@Override
	public void dismissProgress() {
		DialogUtil.hideDialog();
		// Every result path calls this method, so it also ends the pull-to-refresh animation.
		ptr.refreshComplete();
	}

	@Override
	public void showError(String errorMsg) {
		dismissProgress();
		DialogUtil.showNoticeDialog(context, "出错了", errorMsg, null);
		loading.setVisibility(View.GONE);
		cancelEventBus(context);
		ptr.refreshComplete();
		// Shows the error with a retry button; retry reloads page 1 and replaces the list.
		multiview.setCustomErrorString(errorMsg);
		multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
		multiview.setCustomReTryVisible(android.view.View.VISIBLE);
		multiview.setOnTapToRetryClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(android.view.View v) {
				page = 1;
				isClearList = true;
				loadData();
			}
		});
	}
	public void onEventMainThread(CommonBean obj) {
		if (obj instanceof locatePointBean) {
			locatePointBean locationBean = (locatePointBean) obj;
			lgtd = locationBean.eY;
			lttd = locationBean.eX;
			dwxzqh = Const.get17CityCode(locationBean.xzqhcode);
			// Location stops after the first fix, so only this one request comes from location,
			// using whatever page is current.
			LocationService.stopOutLocation(context);
			showProgress();
			getPresenter().getNearRiverList(dwxzqh, page+"", lgtd,lttd, etSearch.getText().toString(),"river");
		}
	}
	@Override
	public void getNearRiverResult(NearRiversBean result) {
		dismissProgress();
		loading.setVisibility(View.GONE);
		multiview.setState(MultiStateView.ContentState.CONTENT);
		// A status of "-1" opens the exit dialog and "0" shows the server's message; any other
		// status is handled as data.
		if(result.status.equals("-1")){
			DialogUtil.showExitDialog(context);
		} else if(result.status.equals("0")){
			DialogUtil.showNoticeDialog(context, "出错了", result.message, null);
		}else {
			if (this.isClearList){
				isClearList = false;
				mlist.clear();
			}
			list = result.list;
			// The page size is taken to be 20. A full page of 20 moves page forward and keeps
			// scroll loading on; 7 rows show the "no more" footer; 0 rows with an empty list show
			// the empty state without retry; 0 rows after earlier pages show a toast and the
			// footer.
			if (list.size() < 20 && list.size() > 0) {
				isHasData = false;
				loading.setVisibility(View.VISIBLE);
				more.setText("没有更多内容了...");
				progressBar.setVisibility(View.GONE);
			} else if (list.size() == 0 && mlist.size() == 0) {
				isHasData = false;
				multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
				multiview.setCustomReTryVisible(android.view.View.INVISIBLE);
				multiview.setCustomErrorString("暂无河流信息");
			} else if(list.size() == 0 && mlist.size() > 0 ){
				isHasData = false;
				showToast("没有更多数据了");
				loading.setVisibility(View.VISIBLE);
				more.setText("没有更多内容了...");
				progressBar.setVisibility(View.GONE);
			} else {
				isHasData = true;
				page++;
			}
			// The rows are appended only after the checks above, so the mlist.size() tests see the
			// list as it was before this page.
			for (int j = 0; j < list.size(); j++) {
				mlist.add(list.get(j));
			}
			adapter.setList(mlist);
		}
	}

	@Override
	public void getResult(SaveJzInfoResult result) {

	}
}
