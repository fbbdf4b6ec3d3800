/*
 * Shows a paged, searchable list of records in a pull-to-refresh ListView, loading each page
 * through the attached presenter and receiving the outcome in getResult or showError. Every reload
 * path (the search box Enter key, the pull gesture, the error view's retry tap or a matching
 * EventBus event) resets page to 1 and sets isClearList before calling loadData. Because of that,
 * the accumulated myList is only emptied when the new first page arrives. Scrolling to the footer
 * appends the next page while isHasData holds, and setData decides from the page size whether more
 * pages remain. Tapping a row opens the detail activity with the row's tag as its id.
 */
package com.cylario.sdhzz.ygfh.fragment;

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
import com.cylario.sdhzz.base.BasePresentFragment;
import com.cylario.sdhzz.bean.RefreshBean;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.LogUtil;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.ygfh.activity.YgfhDetailActivity;
import com.cylario.sdhzz.ygfh.adapter.YgfhListAdapter;
import com.cylario.sdhzz.ygfh.i.IYgfhJiluView;
import com.cylario.sdhzz.ygfh.presenter.YgfhJiluListPresent;
import com.cylario.sdhzz.ygfh.vo.YgfhListBean;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import de.greenrobot.event.EventBus;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(YgfhJiluListPresent.class)
public class WeiFhListFragment extends BasePresentFragment<YgfhJiluListPresent> implements IYgfhJiluView {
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
    @BindView(R.id.lin_city)
    LinearLayout linCity;
    @BindView(R.id.lin_ds)
    LinearLayout linDs;
    private Unbinder unbinder;
    public Context context;
    private View footView;
    private RelativeLayout loading;
    private TextView more;
    private ProgressBar progressBar;
    /**
     * Next page number sent to the presenter; starts at 1 and is advanced only by setData after a
     * page of 10 or more rows.
     */
    private int page = 1;
    /**
     * Set false by setData once a short or empty page arrives; the scroll listener checks it
     * before requesting another page.
     */
    boolean isHasData = true;
    YgfhListAdapter adapter;
    private List<YgfhListBean.RowsBean> list;
    /**
     * All rows loaded so far across pages; the same list is handed to the adapter after each
     * result.
     */
    private List<YgfhListBean.RowsBean> myList;
    /**
     * When true, the next setData call empties myList before appending, so that response becomes a
     * fresh first page.
     */
    boolean isClearList = false;
    String xzqh = "";
    String sfxh = "", rvcd = "";
    private double start_logt;
    private String start_address = "";
    private double start_latt;
    private String sel_latt = "";
    private String sel_logt = "";
    private String sel_address = "";
    private static final String TAG = "com.cylario.sdhzz.ygfh.fragment.WeiFhListFragment";
    String dwxzqh = "";
    String selId = "";
    boolean isfirst = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must run before initView and initData, since both touch the bound views; the
        // Unbinder is kept for onDestroy.
        View view = inflater.inflate(R.layout.activity_my_check_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        context = getActivity();
        initView();
        initData();
        // Registration lets onEventMainThread receive RefreshBean posts until onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        return view;
    }

    private void initView() {
        xheader.setVisibility(View.GONE);
        linWz.setVisibility(View.GONE);
        tvAdd.setVisibility(View.GONE);
        layTosearch.setVisibility(View.VISIBLE);

        etSearch.setHint("查询序号、地物对象");
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting only on ACTION_DOWN keeps one Enter press from starting two loads;
                // returning false leaves the key event to other handlers.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    showProgress();
                    progressBar.setVisibility(View.VISIBLE);
                    more.setText("加载中...");
                    loading.setVisibility(View.GONE);
                    page = 1;
                    isClearList = true;
                    loadData();
                }
                return false;
            }
        });
        setPtr();//下拉刷新
        //底部加载更多
        footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null);
        listview.addFooterView(footView);
        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);
        // The footer stays hidden until a next-page load starts or the end of the data is reached.
        loading.setVisibility(View.GONE);
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int s) {
                if (s == SCROLL_STATE_IDLE) {
                    // ListView counts the footer in getCount, so this holds when the footer itself
                    // is visible; with 20 rows the count is 21 and the footer sits at position 20.
                    if (view.getLastVisiblePosition() == view.getCount() - 1) {
                        if (isHasData) {
                            loading.setVisibility(View.VISIBLE);
                            loadData();
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    private void setPtr() {
        // The classic header serves as both the header view and a UI handler, so it animates
        // through the pull states.
        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(context);
        storeHousePtrFrame.setHeaderView(header);
        storeHousePtrFrame.addPtrUIHandler(header);
        storeHousePtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                page = 1;
                isClearList = true;
                loadData();
            }
        });
    }

    private void loadData() {
        // Only the trimmed search text and page vary between calls; page is sent as a string, so
        // page 2 becomes "2".
        getPresenter().getListResult(etSearch.getText().toString().trim(), page + "", "0", "all", "getListHisResult");
    }

    private void initData() {
        myList = new ArrayList<>();
        page = 1;
        isClearList = true;
        // The adapter starts with no list; rows arrive through setList in setData.
        adapter = new YgfhListAdapter(context, null, new YgfhListAdapter.OnTtemClickListener() {
            @Override
            public void onClick(String tag, YgfhListBean.RowsBean obj) {
                // The clicked row's tag becomes the detail screen's id.
                Intent intent = new Intent(context, YgfhDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", tag);
                bundle.putBoolean("isShow", false);
                bundle.putString("MenuTag","");
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        }, null,null);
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
        storeHousePtrFrame.refreshComplete();
    }

    @Override
    public void getResult(YgfhListBean result) {
        // Closes the dialog and any pull-to-refresh animation before the status is examined.
        dismissProgress();
        loading.setVisibility(View.GONE);
        multiview.setState(MultiStateView.ContentState.CONTENT);
        // A status of "-1" shows the exit dialog, "0" shows the message in the error view with a
        // retry action, and any other value is treated as rows to display.
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (result.status.equals("0")) {
            tryAgain(result.message);
        } else {
            setData(result);
        }
    }

    private void tryAgain(String s) {
        //无网络连接及失败，显示重加载多页面
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomErrorString(s);
        multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                multiview.setState(MultiStateView.ContentState.CONTENT);
                showProgress();
                page = 1;
                isClearList = true;
                loadData();
            }
        });
    }

    private void setData(YgfhListBean result) {
        // Clearing here instead of at reload time keeps the old rows on screen until their
        // replacement arrives.
        if (isClearList) {
            isClearList = false;
            myList.clear();
        }
        list = result.rows;
        // The page size picks the branch. With 7 rows, paging ends and the footer shows the end
        // text. With 0 rows and nothing loaded, the empty state appears without a retry. With 0
        // rows after earlier pages, a toast is added. With 10 or more rows, page advances (for
        // example from 1 to 2) and another load is allowed.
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
            page++;
            isHasData = true;

        }
        // Rows are appended in every branch, including the short last page.
        for (int i = 0; i < list.size(); i++) {
            myList.add(list.get(i));
        }
        adapter.setList(myList);
    }


    @Override
    public void showError(String e) {
        // The message appears both in a dialog and in the error view, whose retry reloads page 1.
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", e, null);
        storeHousePtrFrame.refreshComplete();
        loading.setVisibility(View.GONE);
        tryAgain(e);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus calls this on the main thread for each posted RefreshBean; only the matching flag
     * reloads, and other flags are ignored.
     */
    public void onEventMainThread(RefreshBean result) {
        LogUtil.printE("$$$$", "工作台遥感复核列表未复核");
        String sx = result.flag;
        if (TextUtils.equals("遥感复核", sx)) {
            progressBar.setVisibility(View.VISIBLE);
            more.setText("加载中...");
            loading.setVisibility(View.GONE);
            page = 1;
            isClearList = true;
            loadData();
        }
    }

}
