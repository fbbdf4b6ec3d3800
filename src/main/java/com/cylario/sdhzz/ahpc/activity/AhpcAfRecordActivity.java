/*
 * Shows a searchable, paged list of records loaded through the presenter, with pull-to-refresh,
 * load-more on reaching the bottom, and delete. Every fetch calls getPresenter().getlist with the
 * search text, the page number as a string and the tag "getListHisResult". The reply goes to
 * getResult, which passes success to setData and failure to tryAgain. The Enter key,
 * pull-to-refresh, the retry tap and the scroll listener share page, isClearList and isHasData
 * with setData, which decides whether the next request replaces the list or adds to it. A delete
 * stores selId so that delAhpc can remove the matching row once the server confirms.
 */
package com.cylario.sdhzz.ahpc.activity;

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
import com.cylario.sdhzz.ahpc.adapter.AhpcAfRecordListAdapter;
import com.cylario.sdhzz.ahpc.i.IAhpcAfView;
import com.cylario.sdhzz.ahpc.presenter.AhpcAfPresent;
import com.cylario.sdhzz.ahpc.vo.AhpcDelBean;
import com.cylario.sdhzz.ahpc.vo.AhpcDetailBean;
import com.cylario.sdhzz.ahpc.vo.AhpcListBean;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.listener.ITipdelDialogListener;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.ygfh.vo.YgfhGlBean;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(AhpcAfPresent.class)
public class AhpcAfRecordActivity extends BasePresentActivity<AhpcAfPresent> implements IAhpcAfView {

    private static final String TAG = AhpcAfRecordActivity.class.getName();
    private Unbinder unbinder;
    public Context context;
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout storeHousePtrFrame;
    @BindView(R.id.multiview)
    MultiStateView multiview;
    @BindView(R.id.main)
    LinearLayout main;
    /**
     * Next page to request. A search, refresh or retry resets it to 1, and setData increments it
     * only after a batch of at least 10 rows, so loadData can send it unchanged.
     */
    private int page = 1;
    /**
     * Gates the bottom-scroll loader. setData clears it when a batch is short or empty, which
     * stops repeated requests past the last page.
     */
    boolean isHasData = true;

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
    /**
     * Set before every page-1 request so that setData empties myList exactly once before adding
     * the new batch.
     */
    boolean isClearList = false;
    /**
     * Holds only the latest batch from the server. myList gathers every page and is the list the
     * adapter shows.
     */
    private List<AhpcListBean.RowsBean> list;
    private List<AhpcListBean.RowsBean> myList;
    AhpcAfRecordListAdapter adapter;
    private View footView;
    String xzqh = "";
    String sfxh = "";
    String rvcd = "";
    private TextView more;
    private ProgressBar progressBar;
    private RelativeLayout loading;
    @BindView(R.id.lin_city)
    LinearLayout linCity;
    private double start_latt;
    private double start_logt;
    private String start_address = "";
    private String sel_latt = "";
    private String sel_logt = "";
    private String sel_address = "";
    String dwxzqh = "";
    /**
     * Id picked for deletion, kept here because the delAhpc callback receives only a status.
     */
    String selId = "";
    @BindView(R.id.lin_ds)
    LinearLayout linDs;
    boolean isfirst = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_check_list);
        // Must come before initView, because every @BindView field stays null until binding.
        unbinder = ButterKnife.bind(this);
        context = this;
        // initView has to run first: it creates the footer views (loading, more, progressBar) that
        // initData's first request and every result callback use.
        initView();
        initData();
    }

    private void initView() {
        xheader.setTitle("暗访记录");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        linWz.setVisibility(View.GONE);
        tvAdd.setVisibility(View.GONE);
        layTosearch.setVisibility(View.VISIBLE);
        etSearch.setHint("查询序号、问题描述");
        //输入监听
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacts only to the key-down of Enter and starts a new search from page 1.
                // Returning false still lets the EditText handle the key itself.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    showProgress();
                    // Puts the footer back into its "loading" look, in case an earlier last page
                    // set it to "no more".
                    progressBar.setVisibility(View.VISIBLE);
                    more.setText("加载中...");
                    loading.setVisibility(View.GONE);
                    page = 1;
                    isClearList = true;
                    getPresenter().getlist(etSearch.getText().toString(), page + "", "getListHisResult");
                }
                return false;
            }
        });
        //下拉刷新，上拉加载
        setPtr();
        //listview添加底部布局
        //添加listview的 footerView
        footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null);
        // The footer is added here, before initData sets the adapter.
        listview.addFooterView(footView);
        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);
        loading.setVisibility(View.GONE);
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // getCount includes the footer. With 10 rows the count is 11, so this fires when
                // scrolling stops with position 10, the footer, in view.
                if ((scrollState == SCROLL_STATE_IDLE) && (view.getLastVisiblePosition() == (view.getCount() - 1))) {
                    if (isHasData) {
                        loadData();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    /**
     * 设置下拉刷新
     */
    private void setPtr() {
        PtrClassicDefaultHeader ptrHeader = new PtrClassicDefaultHeader(context);
        storeHousePtrFrame.setHeaderView(ptrHeader);
        storeHousePtrFrame.addPtrUIHandler(ptrHeader);
        storeHousePtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                page = 1;
                isClearList = true;
                // Refresh works like a new search. dismissProgress later calls refreshComplete to
                // collapse the header.
                getPresenter().getlist(etSearch.getText().toString(), page + "", "getListHisResult");
            }
        });
    }

    /**
     * 加载分页
     */
    private void loadData() {
        loading.setVisibility(View.VISIBLE);
        // No reset here: page already points at the next page, and isClearList stays false, so
        // setData adds the rows.
        getPresenter().getlist(etSearch.getText().toString(), page + "", "getListHisResult");
    }

    /**
     * 初始化数据
     */
    private void initData() {
        myList = new ArrayList<>();
        page = 1;
        isClearList = true;
        // The adapter is handed myList. setData and delAhpc change that same list and then pass it
        // back through setList.
        adapter = new AhpcAfRecordListAdapter(context, myList, new AhpcAfRecordListAdapter.OnTtemClickListener() {
            @Override
            public void onClick(String type, String id, String extra) {
                Intent intent = new Intent(context, AhpcDetailForAfActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                bundle.putBoolean("isShow", false);
                intent.putExtras(bundle);
                startActivity(intent);
            }

        }, new AhpcAfRecordListAdapter.OnDhClickListener() {
            @Override
            public void onClick(String type, String id, String extra) {
            }
        }, new AhpcAfRecordListAdapter.OnDelClickListener() {
            @Override
            public void onClick(String id) {
                selId = id;
                DialogUtil.showDelDialog(context, "", "确认删除？", new ITipdelDialogListener() {
                    @Override
                    public void confirm(String content) {
                        showProgress();
                        // Sends the row id and the dialog's text under the tag "delResult". The
                        // reply arrives in delAhpc.
                        getPresenter().delResult(id, content, "delResult");
                    }

                    @Override
                    public void cancle(View v) {

                    }
                });
            }
        });
        adapter.setVisTab(false);
        adapter.setDisVisTab(false);
        listview.setAdapter(adapter);
        showProgress();
        getPresenter().getlist(etSearch.getText().toString(), page + "", "getListHisResult");
    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
        // Called on every path that hides the progress dialog, so a pull-to-refresh header never
        // stays open.
        storeHousePtrFrame.refreshComplete();
    }

    @Override
    public void getResult(AhpcListBean resultBean) {
        dismissProgress();
        loading.setVisibility(View.GONE);
        // Switches to the content state before the status check, so a leftover error view is
        // cleared whenever a reply arrives.
        multiview.setState(MultiStateView.ContentState.CONTENT);
        // "-1" shows the exit dialog and "0" shows the error view with the server message. Any
        // other status is treated as a list of rows.
        if (resultBean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (resultBean.status.equals("0")) {
            tryAgain(resultBean.message);
        } else {
            setData(resultBean);
        }
    }

    /**
     * Replaces the list with an error view whose retry tap starts over from page 1.
     */
    private void tryAgain(String errString) {
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomErrorString(errString);
        multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                multiview.setState(MultiStateView.ContentState.CONTENT);
                showProgress();
                page = 1;
                isClearList = true;
                getPresenter().getlist(etSearch.getText().toString(), page + "", "getListHisResult");
            }
        });
    }

    /**
     * 显示数据
     */
    private void setData(AhpcListBean resultBean) {
        if (isClearList) {
            isClearList = false;
            myList.clear();
        }
        list = resultBean.rows;
        // A batch of 4 rows counts as the last page: the footer shows "no more" and page stays the
        // same. A batch of 10 sets isHasData and moves page from 1 to 2. An empty first page shows
        // the empty message with retry hidden. An empty later page shows a toast instead.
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
            page++;
        }
        // Rows are added in every branch, so a short last batch is still shown.
        for (int i = 0; i < list.size(); i++) {
            myList.add(list.get(i));
        }
        adapter.setList(myList);
    }

    @Override
    public void showError(String errormsg) {
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", errormsg, null);
        storeHousePtrFrame.refreshComplete();
        loading.setVisibility(View.GONE);
        // After the notice dialog, the list is swapped for the retry view, even if the failure
        // came from a load-more request.
        tryAgain(errormsg);
    }

    @Override
    public void ygfhWtGl(YgfhGlBean resultBean) {

    }

    @Override
    public void getDetailResult(AhpcDetailBean resultBean) {

    }

    @Override
    public void getDetailAfData(AhpcDetailBean bean) {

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
        // Clears the bound view fields through the generated binding.
        unbinder.unbind();
    }

    @Override
    public void delAhpc(AhpcDelBean delBean) {
        dismissProgress();
        // Only status "1" removes the row. The loop stops at the first row whose id equals selId.
        // Any other status leaves the list as it was.
        if (TextUtils.equals("1", delBean.status)) {
            for (int i = 0; i < myList.size(); i++) {
                if (TextUtils.equals(selId, myList.get(i).id)) {
                    myList.remove(i);
                    adapter.setList(myList);
                    break;
                }
            }
        }
    }
}
