/*
 * Shows a paged, searchable list of review records loaded through YgfhJiluListPresent, with
 * pull-to-refresh, load-more on scroll and an all/mine filter. Every reload path works the same
 * way: it resets page to 1, sets isClearList and calls loadData, which sends the search text, page
 * and filter type to the presenter. The presenter answers through getResult or showError. setData
 * appends rows to myList and advances page only after a page of at least ten rows, then updates
 * the footer and the multi-state view. An EventBus refresh event triggers the same page-1 reload.
 */
package com.cylario.sdhzz.ygfh_sheng.fragment;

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
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.mylibrary.widget.MultiStateView;
import com.bigkoo.pickerview.OptionsPickerView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentFragment;
import com.cylario.sdhzz.bean.RefreshBean;
import com.cylario.sdhzz.bean.SelectBean;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.LogUtil;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.ygfh_sheng.activity.YgfhDetailActivity;
import com.cylario.sdhzz.ygfh_sheng.adapter.YgfhListAdapter;
import com.cylario.sdhzz.ygfh_sheng.i.IYgfhJiluView;
import com.cylario.sdhzz.ygfh_sheng.presenter.YgfhJiluListPresent;
import com.cylario.sdhzz.ygfh_sheng.vo.YgfhListBean;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import de.greenrobot.event.EventBus;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * Nucleus creates the presenter named here, so getPresenter() in loadData returns a
 * YgfhJiluListPresent without any setup in this class.
 */
@RequiresPresenter(YgfhJiluListPresent.class)
public class YiFhListFragment extends BasePresentFragment<YgfhJiluListPresent> implements IYgfhJiluView {

    private static final String TAG = com.cylario.sdhzz.ygfh_sheng.fragment.YiFhListFragment.class.getName();
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout storeHousePtrFrame;
    @BindView(R.id.multiview)
    MultiStateView multiview;
    @BindView(R.id.tv_filter)
    TextView tvFilter;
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
    /**
     * The 1-based page requested next. Every reload resets it to 1, and setData increments it only
     * after a page of at least ten rows; pages 1 and 2 each returning 10 rows leave it at 3.
     */
    private int page = 1;
    YgfhListAdapter adapter;
    /**
     * Gates loading on scroll: it is cleared once a page comes back short or empty, so reaching
     * the list end stops requesting more.
     */
    boolean isHasData = true;
    /**
     * Set before any page-1 reload and consumed by the next setData, which clears myList before
     * appending, so a new search or filter replaces the old rows instead of extending them.
     */
    boolean isClearList = false; //是否清空list
    String xzqh = "";
    String sfxh = "";
    String rvcd = "";
    private double start_logt;
    private double start_latt;
    private String start_address = "";
    private String sel_latt = "";
    private String sel_logt = "";
    private String sel_address = "";
    private Unbinder unbinder;
    private View footView;
    private ProgressBar progressBar;
    private TextView more;
    private RelativeLayout loading;
    public Context context;
    String dwxzqh = "";
    String selId = "";
    boolean isfirst = true;
    /**
     * Filter value sent to the presenter: "all" by default, "isMy" after picking any entry other
     * than 全部.
     */
    private String type = "all";
    /**
     * Picker entries, filled with two items in initData; the picker's first index maps directly
     * into this list.
     */
    private List<SelectBean> filterList = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must come first because initView and initData use the bound views, and context
        // must be set before setPtr and the footer inflation use it.
        View view = inflater.inflate(R.layout.fragment_ygfh_record, container, false);
        unbinder = ButterKnife.bind(this, view);
        context = getActivity();
        initView();
        initData();
        // Registration comes only after the views exist, since the refresh handler touches the
        // footer and the search box; onDestroy unregisters.
        EventBus.getDefault().register(this);
        return view;
    }

    private void initView() {
        xheader.setVisibility(View.GONE);
        linWz.setVisibility(View.GONE);
        tvAdd.setVisibility(View.GONE);
        layTosearch.setVisibility(View.VISIBLE);
        etSearch.setHint("查询序号、地物对象");
        // Enter restarts from page 1 with the current text, because loadData reads etSearch each
        // time; returning false leaves the key event to default handling.
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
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

        setPtr();
        // The footer holds the load-more progress bar and text. It is inflated before initData
        // starts the first load, because result handling toggles these views.
        footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null);
        listview.addFooterView(footView);
        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);
        loading.setVisibility(View.GONE);
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // getCount includes the footer, so this index is the footer's position, and
                // loading starts only when scrolling stops with the footer visible. With 10 rows
                // plus the footer, the count is 11 and the index is 10.
                int lastItemIndex = view.getCount() - 1;
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && view.getLastVisiblePosition() == lastItemIndex) {
                    //如果是自动加载,可以在这里放置异步加载数据的代码
                    if (isHasData) {
                        loading.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.VISIBLE);
                        more.setText("加载中...");
                        loadData();
                    }
                }
            }
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });

    }

    private void setPtr() {
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(context);
        storeHousePtrFrame.setHeaderView(header);
        storeHousePtrFrame.addPtrUIHandler(header);
        // Pull-to-refresh reloads page 1 without the blocking dialog; dismissProgress later calls
        // refreshComplete to close the header.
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
        String key = etSearch.getText().toString();
        // Page is sent as a string. "1" and the method name are fixed for this list; only the key,
        // page and type vary between calls.
        getPresenter().getListResult(key, page + "", "1", type, "getListHisResult");
    }

    private void initData() {
        filterList.add(new SelectBean("全部", "0"));
        filterList.add(new SelectBean("我的", "1"));
        myList = new ArrayList<>();
        page = 1;
        isClearList = true;
        // Item clicks open the detail screen with the row id. The adapter starts with a null list
        // and receives myList in setData.
        adapter = new YgfhListAdapter(context, null,
                new YgfhListAdapter.OnTtemClickListener() {
                    @Override
                    public void onClick(String id, YgfhListBean.RowsBean bean) {
                        Intent intent = new Intent(context, YgfhDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("id", id);
                        bundle.putBoolean("isShow", true);
                        bundle.putString("MenuTag", "");
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                }, null, null);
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
        // Every response path comes through here, so both the dialog and any pull-to-refresh
        // animation stop, whichever one started the load.
        storeHousePtrFrame.refreshComplete();
    }

    private List<YgfhListBean.RowsBean> list;
    /**
     * Rows accumulated across pages, handed to the adapter; list holds only the latest page.
     */
    private List<YgfhListBean.RowsBean> myList;

    @Override
    public void getResult(YgfhListBean bean) {
        dismissProgress();
        loading.setVisibility(View.GONE);
        multiview.setState(MultiStateView.ContentState.CONTENT);
        // Status "-1" shows the exit dialog, "0" shows the server message with a retry control,
        // and any other status is treated as data.
        if (bean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (bean.status.equals("0")) {
            tryAgain(bean.message);
        } else {
            setData(bean);
        }
    }

    private void tryAgain(String msg) {
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomErrorString(msg);
        // Retrying reloads from page 1 with the dialog and clears the old rows once the result
        // arrives.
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

    private void setData(YgfhListBean bean) {
        multiview.setState(MultiStateView.ContentState.CONTENT);
        if (isClearList) {
            isClearList = false;
            myList.clear();
        }
        list = bean.rows;
        // Fewer than ten rows marks the last page. For example, 7 rows clear isHasData and show
        // the end-of-list footer without advancing page, while exactly 10 counts as a full page
        // and reaches the last branch.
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
            // Only a full page moves the page number on, so a short page is never requested again
            // by scrolling.
            page++;
        }
        // Rows are appended in every branch, so a short final page still appears below the earlier
        // ones.
        for (int i = 0; i < list.size(); i++) {
            myList.add(list.get(i));
        }
        adapter.setList(myList);
    }

    @Override
    public void showError(String msg) {
        // The message appears in a dialog, and the list also switches to the error state with
        // retry.
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", msg, null);
        storeHousePtrFrame.refreshComplete();
        loading.setVisibility(View.GONE);
        tryAgain(msg);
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
        // Pairs with the registration in onCreateView; the unbinder then nulls every bound view
        // field.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }


    @OnClick(R.id.tv_filter)
    public void onViewClicked(View view) {
        // Only tv_filter is wired to this handler by the binding.
        switch (view.getId()) {
            case R.id.tv_filter:
                showFilter();
                break;
        }
    }

    /**
     * 弹出筛选器
     */
    private void showFilter() {
        if (filterList.size() > 0) {
            OptionsPickerView pvOptions = new OptionsPickerView.Builder(getContext(), new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // options1 indexes filterList. Picking 全部 sends type "all" and any other entry
                    // sends "isMy"; the list then reloads from page 1 with the dialog.
                    SelectBean select = filterList.get(options1);
                    String key = select.key;
                    tvFilter.setText(key);
                    if (TextUtils.equals("全部", key)) {
                        type = "all";
                    } else {
                        type = "isMy";
                    }
                    progressBar.setVisibility(View.VISIBLE);
                    more.setText("加载中...");
                    loading.setVisibility(View.GONE);
                    page = 1;
                    isClearList = true;
                    showProgress();
                    loadData();
                }
            }).setTitleText("请选择").build();
            pvOptions.setPicker(filterList);
            pvOptions.show();
        } else {
            showToast("没有可选项");
        }
    }


    /**
     * EventBus delivers this on the main thread; only events flagged 省遥感复核 (the province report
     * screens) reload the list from page 1, without the progress dialog.
     */
    public void onEventMainThread(RefreshBean event) {
        LogUtil.printE("$$$$", "工作台遥感复核列表已复核");
        if (TextUtils.equals("省遥感复核", event.flag)) {
            progressBar.setVisibility(View.VISIBLE);
            more.setText("加载中...");
            loading.setVisibility(View.GONE);
            page = 1;
            isClearList = true;
            loadData();
        }
    }
}
