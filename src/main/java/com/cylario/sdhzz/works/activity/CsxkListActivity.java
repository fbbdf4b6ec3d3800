/*
 * Shows a paged, filterable list of permit records fetched through the presenter and lets the user
 * pick a district and keyword filters from a side drawer. onCreate binds views, initView wires the
 * header, pull-to-refresh and a load-more footer, and initData reads the river code and stored
 * district, requests the district list and starts location. The first list request is sent only
 * when a location event arrives. Every list response comes back through getResult, which appends
 * rows to mlist. The fields page, clearList and noMoreData coordinate refresh, load-more and
 * filter requests.
 */
package com.cylario.sdhzz.works.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.mylibrary.utils.SPUtil;
import com.android.mylibrary.widget.MultiStateView;
import com.bigkoo.pickerview.OptionsPickerView;
import com.cylario.sdhzz.MyApplication;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.bean.CommonBean;
import com.cylario.sdhzz.bean.locatePointBean;
import com.cylario.sdhzz.service.LocationService;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.widget.MyGridView;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.adapter.CsxkAdapter;
import com.cylario.sdhzz.works.i.ICsxkListView;
import com.cylario.sdhzz.works.presenter.CsxkListPresent;
import com.cylario.sdhzz.works.vo.CityBean;
import com.cylario.sdhzz.works.vo.CsxkListBean;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * 采砂许可证查询
 */
@RequiresPresenter(CsxkListPresent.class)
public class CsxkListActivity extends BasePresentActivity<CsxkListPresent> implements ICsxkListView {

    public static boolean jyjlrefresh;
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.lin_location)
    LinearLayout linLocation;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout ptr;
    /**
     * list holds only the rows of the latest response; mlist accumulates every row shown and is
     * the list the adapter displays.
     */
    private List<CsxkListBean.RowsBean> list;
    private List<CsxkListBean.RowsBean> mlist;
    private CsxkAdapter adapter;

    private View footView;
    private RelativeLayout loading;
    private TextView more;
    private ProgressBar progressBar;

    /**
     * One-based page number sent to the presenter as a string; only getResult advances it, and
     * only after a full page.
     */
    private int page = 1;
    /**
     * Set just before a request that restarts at page 1 and consumed in getResult, which then
     * empties mlist before appending, so earlier rows are replaced rather than duplicated.
     */
    boolean clearList = false;
    /**
     * Blocks scroll-triggered loading after a short or empty page; getResult resets it to false
     * before judging each response.
     */
    boolean noMoreData = false;
    @BindView(R.id.multiview)
    MultiStateView multiview;
    /**
     * Stay null until the first location event fills them, so any request sent before a fix
     * carries null coordinates.
     */
    private String lgtd;
    private String lttd;
    private String address;
    private Context context;
    @BindView(R.id.gridview)
    MyGridView gridview;
    @BindView(R.id.tv_sxxq)
    TextView tvSxxq;
    @BindView(R.id.et_name_kcq)
    EditText etNameKcq;
    @BindView(R.id.et_hhgjz)
    EditText etHhgjz;
    @BindView(R.id.tv_sx)
    TextView tvSx;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    /**
     * District code, first read from shared preferences and later replaced by the picker
     * selection.
     */
    private String xzqh;
    /**
     * Stays empty when the starting intent carries no riverCode extra.
     */
    private String rvcd = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activit_csxk_list);
        ButterKnife.bind(this);
        context = this;
        registerEventBus(this);
        initView();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initView() {
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        xheader.setTitle("采砂许可查询");
        xheader.setRightText("筛选", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.openDrawer(Gravity.RIGHT);
            }
        });
        setPtr();
        // The footer counts in the list's getCount, so the last visible position equals getCount()
        // - 1 exactly when the footer is on screen.
        footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null);
        listview.addFooterView(footView);
        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);
        loading.setVisibility(View.GONE);
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                int lastVisibleIndex = view.getLastVisiblePosition();
                // Loads the next page only once scrolling has stopped with the footer visible, not
                // on every scroll callback.
                if (scrollState == SCROLL_STATE_IDLE && lastVisibleIndex == view.getCount() - 1) {
                    if (!noMoreData) {//没有更多数据了就不在加载
                        loadData();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    private void initData() {
        if (getIntent().hasExtra("riverCode")) {
            rvcd = getIntent().getStringExtra("riverCode");
        }
        xzqh = (String) SPUtil.get(MyApplication.get(), "xzqh", "");
        // Requested without a progress dialog; the answer arrives in getArea and fills the
        // district picker data.
        getPresenter().getAreaResult(xzqh, "getAreaResult");
        mlist = new ArrayList<>();
        // The list itself is not requested here; onEventMainThread sends the first request once a
        // position is known.
        LocationService.startOutLocation(context);
        adapter = new CsxkAdapter(context, mlist);
        listview.setAdapter(adapter);
    }

    private void loadData() {
        // No clearList here, so the returned page is appended to the rows already shown.
        loading.setVisibility(View.VISIBLE);
        getPresenter().getCsxkResult(rvcd, "" + page, lgtd, lttd, xzqh, etNameKcq.getText().toString(), etHhgjz.getText().toString(), "getCsxkResult");
    }

    public void setPtr() {
        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        ptr.setHeaderView(header);
        ptr.addPtrUIHandler(header);
        ptr.setPtrHandler(new PtrDefaultHandler() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Pull-to-refresh resets the footer to its loading look and restarts at page 1
                // with clearList set, so the response replaces the list.
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                page = 1;
                clearList = true;
                getPresenter().getCsxkResult(rvcd, "" + page, lgtd, lttd, xzqh, etNameKcq.getText().toString(), etHhgjz.getText().toString(), "getCsxkResult");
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
        // Ends the pull-to-refresh animation and hides the footer as well as the dialog, so one
        // call clears every loading indicator.
        ptr.refreshComplete();
        loading.setVisibility(View.GONE);
    }

    @Override
    public void getResult(CsxkListBean bean) {
        dismissProgress();
        noMoreData = false;
        loading.setVisibility(View.GONE);
        multiview.setState(MultiStateView.ContentState.CONTENT);
        // Status "-1" opens the exit dialog and "0" shows the message and switches to the retry
        // view; any other status is handled as success.
        if (bean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (bean.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", bean.message, null);
            tryAgain(bean.message);
        } else {
            list = bean.rows;
            if (clearList) {
                clearList = false;
                mlist.clear();
            }
            // Example: a page of 7 rows sets noMoreData and shows the end-of-list footer without
            // advancing page; a page of 10 or more advances page, so the next scroll asks for page
            // 2.
            if (list.size() < 10 && list.size()>0) {
                noMoreData = true;
                loading.setVisibility(View.VISIBLE);
                more.setText("没有更多内容了...");
                progressBar.setVisibility(View.GONE);
            } else if (list.size() == 0 && mlist.size() == 0) {
                noMoreData = true;
            } else if (list.size() == 0 && mlist.size() > 0) {
                noMoreData = true;
                showToast("没有更多数据了");
                loading.setVisibility(View.VISIBLE);
                more.setText("没有更多内容了...");
                progressBar.setVisibility(View.GONE);
            } else {
                noMoreData = false;
                page++;
            }
            for (int i = 0; i < list.size(); i++) {
                mlist.add(list.get(i));
            }
            adapter.setList(mlist);
            // Still nothing after appending, so show a "no data" error view with the retry button
            // hidden.
            if (mlist.size() == 0) {
                multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
                multiview.setCustomErrorString("暂无数据");
                multiview.setCustomReTryVisible(View.GONE);
            }

        }
    }

    /**
     * Shows message in the error view and installs a retry handler that restarts from page 1 with
     * a progress dialog.
     */
    private void tryAgain(String message) {
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomErrorString(message);
        multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                multiview.setState(MultiStateView.ContentState.CONTENT);
                showProgress();
                page = 1;
                clearList = true;
                getPresenter().getCsxkResult(rvcd, "" + page, lgtd, lttd, xzqh, etNameKcq.getText().toString(), etHhgjz.getText().toString(), "getCsxkResult");
            }
        });
    }

    @Override
    public void showError(String e) {
        // Duplicates part of dismissProgress, which is called right after.
        ptr.refreshComplete();
        loading.setVisibility(View.GONE);
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", e, null);
        tryAgain(e);
    }

    /**
     * 获取位置
     */
    public void onEventMainThread(CommonBean commonBean) {
        // Only locatePointBean events are handled; eY is stored as the longitude field and eX as
        // the latitude field.
        if (commonBean instanceof locatePointBean) {
            linLocation.setVisibility(View.VISIBLE);
            locatePointBean bean = (locatePointBean) commonBean;
            lgtd = bean.eY;
            lttd = bean.eX;
            address = bean.address;
            tvLocation.setText(address);
            // Location stops after this fix, then the first list request uses the current page
            // without clearList.
            LocationService.stopOutLocation(context);
            showProgress();
            getPresenter().getCsxkResult(rvcd, "" + page, lgtd, lttd, xzqh, etNameKcq.getText().toString(), etHhgjz.getText().toString(), "getCsxkResult");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops location and unregisters from the event bus.
        LocationService.stopOutLocation(context);
        cancelEventBus(this);
    }

    @OnClick({R.id.tv_sxxq, R.id.tv_sx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sxxq:
                // If the district list has not loaded yet, it is requested again and the user must
                // tap again to open the picker.
                if (wtlxParent.size()>0) {
                    showCity(tvSxxq);
                } else {
                    showProgress();
                    getPresenter().getAreaResult(xzqh, "getAreaResult");
                }
                break;
            case R.id.tv_sx:
                // Applying filters performs the same reset as pull-to-refresh, plus a progress
                // dialog.
                drawerLayout.closeDrawers();
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                page = 1;
                clearList = true;

                showProgress();
                getPresenter().getCsxkResult(rvcd, "" + page, lgtd, lttd, xzqh, etNameKcq.getText().toString(), etHhgjz.getText().toString(), "getCsxkResult");
                break;
        }
    }

    /**
     * Parallel picker data: wtlxChild at index i holds the value strings of the children of
     * wtlxParent at index i.
     */
    private ArrayList<CityBean.ListBean> wtlxParent = new ArrayList<>();
    private ArrayList<ArrayList<String>> wtlxChild = new ArrayList<>();

    private void setCityData(CityBean bean) {
        // Child lists are built in parent order so the picker's two wheels stay aligned.
        wtlxParent = bean.list;
        for (int i = 0; i < wtlxParent.size(); i++) {
            ArrayList<String> mlist = new ArrayList<>();
            for (int j = 0; j < wtlxParent.get(i).children.size(); j++) {
                mlist.add(wtlxParent.get(i).children.get(j).value);
            }
            wtlxChild.add(mlist);
        }

    }

    private void showCity(TextView view) {
        if (wtlxParent.size() > 0) {
            OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // The chosen child's key becomes xzqh, which takes effect only on the next
                    // list request; the label shows parent and child text joined by "-".
                    xzqh = wtlxParent.get(options1).children.get(options2).key;
                    String tx = wtlxParent.get(options1).getPickerViewText() + "-" + wtlxParent.get(options1).children.get(options2).value;
                    view.setText(tx);
                }
            }).setTitleText("选择区县").build();
            pvOptions.setPicker(wtlxParent, wtlxChild);
            pvOptions.show();

        } else {
            showToast("无选择地区");
        }

    }

    @Override
    public void getArea(CityBean bean) {
        // Same status handling as getResult: "-1" exit dialog, "0" message, otherwise the picker
        // data is stored.
        dismissProgress();
        if (bean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (bean.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", bean.message, null);
        } else {
            setCityData(bean);
        }
    }
}
