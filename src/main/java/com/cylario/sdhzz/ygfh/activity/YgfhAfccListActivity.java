/*
 * Shows a searchable, paged list of records that the presenter loads, with pull-to-refresh and
 * load-more-on-scroll. Every restart path (first load, Enter in the search box, pull-down, error
 * retry) sets page to 1 and isClearList to true and then calls loadData. The presenter answers
 * through getResult or showError, and setData then clears myList if needed, appends the new page
 * and decides whether more pages exist. A page of fewer than 10 rows ends paging, and a footer row
 * under the list shows whether more rows are loading. Tapping a row opens a detail screen, and a
 * successful delete response removes the row whose id was last reported by the adapter.
 */
package com.cylario.sdhzz.ygfh.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.ahpc.vo.AhpcDelBean;
import com.cylario.sdhzz.ahpc.vo.AhpcDetailBean;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.ygfh.adapter.YgfhAfccListAdapter;
import com.cylario.sdhzz.ygfh.i.IYgfhAfListView;
import com.cylario.sdhzz.ygfh.presenter.YgAfccListPresent;
import com.cylario.sdhzz.ygfh.vo.YgfhAfccListBean;
import com.cylario.sdhzz.ygfh.vo.YgfhGlBean;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * nucleus creates YgAfccListPresent for this activity, and getPresenter returns that instance.
 */
@RequiresPresenter(YgAfccListPresent.class)
public class YgfhAfccListActivity extends BasePresentActivity<YgAfccListPresent> implements
        IYgfhAfListView {
    public Context context;
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout storeHousePtrFrame;
    @BindView(R.id.multiview)
    MultiStateView multiview;
    private Unbinder unbinder;
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.tv_wz)
    TextView tvWz;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.lin_wz)
    LinearLayout linWz;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.lay_tosearch)
    LinearLayout layTosearch;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.lin_sx)
    LinearLayout linSx;
    private View footView;
    private RelativeLayout loading;
    private ProgressBar progressBar;
    private TextView more;
    /**
     * Holds only the most recent page; myList collects all loaded rows and is the list handed to
     * the adapter.
     */
    private List<YgfhAfccListBean.YgfhAfccResult> list;
    private List<YgfhAfccListBean.YgfhAfccResult> myList;
    YgfhAfccListAdapter adapter;
    /**
     * Number of the next page to request; it starts at 1 and rises only after a full page of at
     * least 10 rows.
     */
    private int page = 1;
    /**
     * Gates the scroll-triggered load; any short or empty page sets it to false until a restart
     * returns a full page.
     */
    boolean isHasData = true;
    /**
     * Set by each restart path and consumed once by setData, which then clears myList before
     * appending so a refresh replaces rows instead of adding to them.
     */
    boolean isClearList = false;
    String xzqh = "";
    String sfxh = "";
    String rvcd = "";
    @BindView(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.gridview)
    GridView gridview;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.lin_g)
    LinearLayout linG;
    @BindView(R.id.lin_city)
    LinearLayout linCity;
    @BindView(R.id.lin_ds)
    LinearLayout linDs;

    private double start_latt;
    private double start_logt;
    private String start_address = "";
    private String sel_latt = "";
    private String sel_logt = "";
    private String sel_address = "";
    String dwxzqh = "";
    /**
     * Id passed by the adapter's delete callback; delAhpc later removes the row with this id.
     */
    String selId = "";
    boolean isfirst = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_check_list);
        // Binding must come before initView, which touches the bound views at once.
        unbinder = ButterKnife.bind(this);
        context = this;
        // initView runs first because it creates the footer views that the result callbacks of
        // initData's first load update.
        initView();
        initData();
    }

    private void initView() {
        xheader.setTitle("暗访记录");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        linWz.setVisibility(View.GONE);
        tvAdd.setVisibility(View.GONE);
        layTosearch.setVisibility(View.VISIBLE);
        etSearch.setHint("查询序号、地物对象");
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // Acting only on ACTION_DOWN starts one search per Enter press; returning false
                // lets the EditText still handle the key.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    showProgress();
                    progressBar.setVisibility(View.VISIBLE);
                    more.setText("加载中...");
                    loading.setVisibility(View.GONE);
                    // Restarts from page 1 with the current search text, so the result replaces
                    // the list.
                    page = 1;
                    isClearList = true;
                    loadData();
                }
                return false;
            }
        });

        setPtr();
        // The footer is a list item, so it counts in listview.getCount, which the scroll check
        // relies on.
        footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null);
        listview.addFooterView(footView);
        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);
        loading.setVisibility(View.GONE);
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Since the footer is counted, the last visible position equals count - 1 only
                // when the footer is on screen; with 10 rows plus the footer, count is 11 and a
                // load starts once position 10 is visible. isClearList stays false here, so the
                // page is appended.
                if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() -
                        1 && isHasData) {
                    loading.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.VISIBLE);
                    more.setText("加载中...");
                    loadData();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int
                    totalItemCount) {

            }
        });
    }

    private void setPtr() {
        //设置刷新
        PtrClassicDefaultHeader ptrClassicDefaultHeader = new PtrClassicDefaultHeader(context);
        // The header is both the drawn view and a UI handler, so it follows the pull and refresh
        // states.
        storeHousePtrFrame.setHeaderView(ptrClassicDefaultHeader);
        storeHousePtrFrame.addPtrUIHandler(ptrClassicDefaultHeader);
        storeHousePtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                page = 1;
                isClearList = true;
                // A pull-down refresh follows the same reset as a search; refreshComplete in
                // dismissProgress later collapses the header.
                loadData();
            }
        });
    }

    //根据页码加载列表
    private void loadData() {
        // Sends the search text, the page number as a string and a fixed name to the presenter;
        // the reply comes back through getResult or showError.
        getPresenter().getlist(etSearch.getText().toString(), page + "", "getListHisResult");
    }

    private void initData() {
        myList = new ArrayList<>();
        page = 1;
        isClearList = true;
        // The adapter gets myList itself, and setList is called again after each change to it.
        adapter = new YgfhAfccListAdapter(context, myList, new YgfhAfccListAdapter.OnTtemClickListener() {
            @Override
            public void onClick(String name, String id, String value) {
                //查看详情
                Intent intent = new Intent(context, YgfhDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                // Opens the detail screen with the row's id and a fixed menu tag.
                bundle.putString("MenuTag", "218");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }, new YgfhAfccListAdapter.OnDhClickListener() {
            @Override
            public void onClick(String name, String id, String value) {

            }
        }, new YgfhAfccListAdapter.OnDelClickListener() {
            @Override
            public void onClick(String _id) {
                selId = _id;
            }
        });
        adapter.setVisTab(false);
        adapter.setDisVisTab(false);
        listview.setAdapter(adapter);
        showProgress();
        loadData();
    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
        // Also ends any pull-to-refresh in progress, so every response path that dismisses the
        // dialog collapses the header.
        storeHousePtrFrame.refreshComplete();
    }

    @Override
    public void getResult(YgfhAfccListBean date) {
        dismissProgress();
        loading.setVisibility(View.GONE);
        // Resets the state view to content first so an earlier error screen does not stay on top
        // of new data.
        multiview.setState(MultiStateView.ContentState.CONTENT);
        // Status "-1" shows the exit dialog, "0" shows the error state with the server message,
        // and any other status is handled as data.
        if (date.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (date.status.equals("0")) {
            //查询接口返回错误
            tryAgain(date.message);
        } else {
            setData(date);
        }
    }

    private void tryAgain(String msg) {
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomErrorString(msg);
        // The retry tap restarts from page 1 with the current search text.
        multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                multiview.setState(MultiStateView.ContentState.CONTENT);
                showProgress();
                page = 1;
                isClearList = true;
                loadData();
            }
        });
    }

    @Override
    public void delAhpc(AhpcDelBean date) {
        dismissProgress();
        // Only status "1" changes the list, and only the first row whose id matches selId is
        // removed; the loop breaks right after removal, so the shifted indices are never read.
        if (TextUtils.equals("1", date.status)) {
            for (int i = 0; i < myList.size(); i++) {
                if (TextUtils.equals(selId, myList.get(i).id)) {
                    myList.remove(i);
                    adapter.setList(myList);
                    break;
                }
            }
        }
    }

    @Override
    public void getDetailAfData(AhpcDetailBean date) {

    }

    @Override
    public void getDetailResult(AhpcDetailBean date) {

    }

    @Override
    public void ygfhWtGl(YgfhGlBean date) {

    }

    private void setData(YgfhAfccListBean date) {
        // Clearing happens before the size checks, so after a refresh myList.size() is 0 and an
        // empty reply shows the empty state.
        if (isClearList) {
            isClearList = false;
            myList.clear();
        }
        list = date.data;
        // Example: replies of 10 rows and then 4 rows leave page at 2 after the first and end
        // paging after the second, with the footer showing the end text and no spinner.
        if (list.size() < 10 && list.size() > 0) {
            isHasData = false;
            loading.setVisibility(View.VISIBLE);
            more.setText("没有更多内容了...");
            progressBar.setVisibility(View.GONE);
        } else if (list.size() == 0 && myList.size() == 0) {
            isHasData = false;
            multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
            multiview.setCustomReTryVisible(View.INVISIBLE);
            multiview.setCustomErrorString("暂无填报信息");
        } else if (list.size() == 0 && myList.size() > 0) {
            isHasData = false;
            showToast("没有更多数据了");
            loading.setVisibility(View.VISIBLE);
            more.setText("没有更多内容了...");
            progressBar.setVisibility(View.GONE);
        } else {
            isHasData = true;
            page = page + 1;
        }

        // Rows are appended in every case, including the short last page, before the adapter is
        // refreshed.
        for (int i = 0; i < list.size(); i++) {
            myList.add(list.get(i));
        }
        adapter.setList(myList);
    }

    @Override
    public void showError(String error) {
        dismissProgress();
        // Shows the error in a dialog and also switches the list area to the retry state, so the
        // user can reload from page 1.
        DialogUtil.showNoticeDialog(context, "出错了", error, null);
        storeHousePtrFrame.refreshComplete();
        loading.setVisibility(View.GONE);
        tryAgain(error);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulls the bound view fields, so they must not be used after this point.
        unbinder.unbind();
    }
}
