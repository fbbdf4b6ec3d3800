/*
 * Shows a paged, searchable list of AhpcListBean rows with pull-to-refresh, load-on-scroll, a
 * detail screen on tap and delete with confirmation. Every fetch calls the presenter's getlist
 * with the search text and current page, and the answer comes back through getResult or showError.
 * The shared fields page, isClearList and isHasData drive paging: refresh, search and retry reset
 * page to 1 and set isClearList so that setData replaces myList, and setData advances page only
 * after a full page. Deletion keeps the row id in selId and removes that row locally when delAhpc
 * reports status "1".
 */
package com.cylario.sdhzz.ahpc.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.cylario.sdhzz.ahpc.activity.AhpcDetailActivity;
import com.cylario.sdhzz.ahpc.adapter.AhpcListAdapter;
import com.cylario.sdhzz.ahpc.i.IAhpcView;
import com.cylario.sdhzz.ahpc.presenter.AhpcPresent;
import com.cylario.sdhzz.ahpc.vo.AhpcDelBean;
import com.cylario.sdhzz.ahpc.vo.AhpcDetailBean;
import com.cylario.sdhzz.ahpc.vo.AhpcListBean;
import com.cylario.sdhzz.base.BasePresentFragment;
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

@RequiresPresenter(AhpcPresent.class)
public class AhpcListFragment extends BasePresentFragment<AhpcPresent> implements IAhpcView {
    private final static String TAG = "com.cylario.sdhzz.ahpc.fragment.AhpcListFragment";
    private Unbinder unbinder;
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.lin_wz)
    LinearLayout linWz;
    @BindView(R.id.gridview)
    GridView gridview;
    @BindView(R.id.multiview)
    MultiStateView multiview;
    public Context context;
    AhpcListAdapter adapter;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.lay_tosearch)
    LinearLayout layTosearch;
    @BindView(R.id.et_search)
    EditText etSearch;

    /**
     * Holds only the page just received; myList gathers all pages and is what the adapter shows.
     */
    private List<AhpcListBean.RowsBean> list;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout storeHousePtrFrame;
    private RelativeLayout loading;
    private View footView;
    private TextView more;
    private ProgressBar progressBar;
    private List<AhpcListBean.RowsBean> myList;
    private double start_latt, start_logt;

    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_wz)
    TextView tvWz;
    @BindView(R.id.lin_city)
    LinearLayout linCity;
    @BindView(R.id.lin_ds)
    LinearLayout linDs;
    @BindView(R.id.lin_sx)
    LinearLayout linSx;
    @BindView(R.id.lin_g)
    LinearLayout linG;
    @BindView(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    /**
     * The next page number to request. It starts at 1 and setData increments it only when a page
     * held at least 10 rows.
     */
    private int page = 1;
    /**
     * Gates load-on-scroll. It becomes false after a short or empty page and turns true again only
     * when a full page arrives.
     */
    boolean isHasData = true;
    /**
     * When set before a page-1 request, the next setData clears myList before appending, so a
     * refresh replaces rather than extends the list.
     */
    boolean isClearList = false;
    String xzqh = "", sfxh = "", rvcd = "";
    private String start_address = "", sel_latt = "", sel_logt = "", sel_address = "";
    String dwxzqh = "";
    /**
     * Id of the row awaiting deletion, matched against myList in delAhpc.
     */
    String selId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_my_check_list, container, false);
        // Binding must come first because initView and initData use the bound views; the returned
        // unbinder is released in onDestroy.
        unbinder = ButterKnife.bind(this, view);
        context = getActivity();
        // initView has to run before initData, since it creates the footer views (loading, more,
        // progressBar) that getResult and setData touch.
        initView();
        initData();
        return view;
    }

    boolean isfirst = true;

    private void initView() {
        xheader.setVisibility(View.GONE);
        linWz.setVisibility(View.GONE);
        tvAdd.setVisibility(View.GONE);
        layTosearch.setVisibility(View.VISIBLE);
        etSearch.setHint("查询序号、问题描述");
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of Enter triggers, so one press sends one search. Returning
                // false leaves the key event to be handled further.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    showProgress();
                    progressBar.setVisibility(View.VISIBLE);
                    more.setText("加载中...");
                    loading.setVisibility(View.GONE);
                    page = 1;
                    isClearList = true;
                    getPresenter().
                            getlist(etSearch.getText().toString(), "", page + "", "getListHisResult");
                }
                return false;
            }
        });
        setPtr();
        footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null);
        // The footer row carries the spinner and the text used for both the "loading" and the "no
        // more" states.
        listview.addFooterView(footView);
        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);
        loading.setVisibility(View.GONE);
        //滚动加载
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // getCount includes the footer, so this fires when the footer is the last visible
                // row. For example, with 10 rows the count is 11, and the load starts once
                // position 10 is visible and scrolling stops.
                if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1 && isHasData) {
                    //when scroll to bottom
                    loadData();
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
        // header
        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(context);

        // The header is registered both as the view and as a UI handler so that it follows the
        // pull and refresh states.
        storeHousePtrFrame.setHeaderView(header);
        storeHousePtrFrame.addPtrUIHandler(header);
        storeHousePtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull restarts from page 1 and resets the footer to its loading look, because a
                // previous "no more" state would otherwise remain.
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                page = 1;
                isClearList = true;
                getPresenter().
                        getlist(etSearch.getText().toString(), "", page + "", "getListHisResult");
            }
        });
    }

    //加载更多
    private void loadData() {
        // Requests the current value of page, which setData already advanced past the last full
        // page.
        loading.setVisibility(View.VISIBLE);
        getPresenter().
                getlist(etSearch.getText().toString(), "", page + "", "getListHisResult");
    }

    private void initData() {
        myList = new ArrayList<>();
        page = 1;
        isClearList = true;
        // The adapter is given myList, and later changes pass that same list back through setList.
        adapter = new AhpcListAdapter(context, myList, new AhpcListAdapter.OnTtemClickListener() {
            @Override
            public void onClick(String id, String wt) {
                // A row tap opens the detail screen with the row id under the "id" extra.
                Intent intent = new Intent(context, AhpcDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }, new AhpcListAdapter.OnDhClickListener() {
            @Override
            public void onClick(String from, String lxdh, String xzqh) {

            }
        }, new AhpcListAdapter.OnDelClickListener() {
            @Override
            public void onClick(String id) {
                // The id is also kept in selId so that delAhpc can find the row once the server
                // confirms.
                selId = id;
                DialogUtil.showDelDialog(context, "", "", new ITipdelDialogListener() {
                    @Override
                    public void confirm(String data) {
                        showProgress();
                        getPresenter().
                                delResult(id, data, "delResult");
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
        getPresenter().
                getlist(etSearch.getText().toString(), "", page + "", "getListHisResult");
    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
        // refreshComplete is called after every request, so a pull-to-refresh header stops
        // animating whichever path ended the request.
        storeHousePtrFrame.refreshComplete();
    }

    @Override
    public void getResult(AhpcListBean data) {
        dismissProgress();
        loading.setVisibility(View.GONE);
        multiview.setState(MultiStateView.ContentState.CONTENT);
        // Status "-1" opens the exit dialog, "0" shows the server message with a retry, and any
        // other value is treated as data.
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            tryAgain(data.message);
        } else {
            setData(data);
        }
    }

    /**
     * 网络异常重试
     */
    private void tryAgain(String msg) {
        // The retry handler set here starts over from page 1 with the current search text.
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomErrorString(msg);
        multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                multiview.setState(MultiStateView.ContentState.CONTENT);
                showProgress();
                page = 1;
                isClearList = true;
                getPresenter().
                        getlist(etSearch.getText().toString(), "", page + "", "getListHisResult");
            }
        });
    }

    private void setData(AhpcListBean data) {
        // The list is cleared before appending, so a refreshed first page replaces the old rows.
        if (isClearList) {
            isClearList = false;
            myList.clear();
        }
        list = data.rows;
        // A page of 10 rows counts as full. For example, 7 rows set isHasData false and show "no
        // more" without changing page, while 10 rows move page from 1 to 2.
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
        // Rows are appended in every branch; an empty page simply adds nothing.
        for (int i = 0; i < list.size(); i++) {
            myList.add(list.get(i));
        }
        adapter.setList(myList);
    }

    @Override
    public void showError(String error) {
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", error, null);
        storeHousePtrFrame.refreshComplete();
        loading.setVisibility(View.GONE);
        // After the error dialog, the list area also switches to the error state with a retry that
        // reloads page 1.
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
        // Releases the views bound in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void ygfhWtGl(YgfhGlBean data) {
    }

    @Override
    public void getDetailResult(AhpcDetailBean data) {

    }

    @Override
    public void delAhpc(AhpcDelBean data) {
        dismissProgress();
        // Only status "1" removes a row. The loop drops the first row whose id equals selId,
        // refreshes the adapter and stops; if no row matches, the list is left unchanged.
        if (TextUtils.equals("1", data.status)) {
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
