/*
 * Shows a paged list of records fetched through YgfhJiluListPresent and lets the user search,
 * filter between all and own records, pull to refresh and scroll for more. Every load goes through
 * loadData, which sends the search text, the current page and the filter type to the presenter.
 * The presenter answers through getResult or showError, and setData adds each page to myList
 * before handing it to the adapter. The page, isClearList and isHasData fields carry the paging
 * state between calls: each full reload first sets page to 1 and isClearList to true, and the next
 * result then replaces the list instead of adding to it.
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
public class YiFhListFragment extends BasePresentFragment<YgfhJiluListPresent>
        implements IYgfhJiluView {
    private static final String TAG= YiFhListFragment.class.getName();
    public Context context;
    YgfhListAdapter adapter;
    /**
     * Holds only the rows of the latest response; the running list shown on screen is myList.
     */
    private List<YgfhListBean.RowsBean> list;
    @BindView(R.id.xheader)
    XHeader xheader;
    private View footView;
    private RelativeLayout loading;
    private TextView more;
    private ProgressBar progressBar;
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
    private Unbinder unbinder;
    /**
     * Next page number to request. It is reset to 1 for a full reload and is raised only in
     * setData, when a response brings a page of 10 or more rows.
     */
    private int page=1;
    /**
     * Lets scrolling to the footer ask for another page; setData clears it once a short or empty
     * page arrives.
     */
    boolean isHasData = true;
    /**
     * One-shot flag read by the next setData, which clears myList before adding the new rows and
     * then resets the flag.
     */
    boolean isClearList=false;
    String xzqh="";
    String sfxh="";
    String rvcd="";
    private String start_address="";
    private String sel_latt="";
    private String sel_logt="";
    private String sel_address="";
    String dwxzqh="";
    String selId="";
    private List<YgfhListBean.RowsBean> myList;
    private double start_latt;
    private double start_logt;
    boolean isfirst = true;
    /**
     * Sent to the presenter as the filter, either "all" or "isMy", and set from the picker in
     * showFilter.
     */
    private String type="all";//all;isMy
    /**
     * Options for the filter picker, filled in initData; showFilter reads the chosen entry's key
     * from here.
     */
    private List<SelectBean> filterList =new ArrayList<>();
    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_ygfh_record, container, false);
        // Binding must run before initView and initData, which use the bound views. initView must
        // also run before initData, because the first result updates the footer views that
        // initView creates.
        unbinder = ButterKnife.bind(this, v);
        context = getActivity();
        initView();
        initData();
        // Registered so that onEventMainThread receives RefreshBean events; onDestroy unregisters
        // it.
        EventBus.getDefault().register(this);
        return v;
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
                // Enter on key-down starts a new search from page 1. Returning false lets the
                // EditText still handle the key itself.
                if (keyCode == KeyEvent.KEYCODE_ENTER&&event.getAction() == KeyEvent.ACTION_DOWN){
                    showProgress();
                    progressBar.setVisibility(View.VISIBLE);
                    more.setText("加载中...");
                    loading.setVisibility(View.GONE);
                    page = 1;
                    isClearList=true;
                    loadData();
                }

                return false;
            }
        });
        setPtr();
        // The footer holds the loading row, its progress bar and its text. getResult and setData
        // change these on every response, so they must exist before the first load.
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
                // With a footer added, getCount includes it, so the test passes when the list
                // stops with the footer as the last visible row. Further pages load only while
                // isHasData is true.
                if (scrollState == SCROLL_STATE_IDLE && lastVisibleIndex == view.getCount() - 1) {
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
        storeHousePtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                page = 1;
                isClearList=true;
                loadData();
            }
        });

    }
    private void loadData() {
        // Sends the current search text, the page as a string, a fixed "1", the filter type and
        // the fixed name "getListHisResult". The page value is read at call time, so callers set
        // page before calling.
        getPresenter().getListResult(etSearch.getText().toString(),page+"","1",type,"getListHisResult");
    }
    private void initData() {
        // Two filter choices; showFilter maps the one whose key is "全部" to type "all" and any
        // other to "isMy".
        filterList.add(new SelectBean("全部","0"));
        filterList.add(new SelectBean("我的","1"));
        myList = new ArrayList<>();
        page = 1;
        isClearList = true;
        // The adapter starts with no rows and gets myList from setData. A tap opens
        // YgfhDetailActivity with the row id, isShow set to true and an empty MenuTag.
        adapter = new YgfhListAdapter(context, null, new YgfhListAdapter.OnTtemClickListener() {
            @Override
            public void onClick(String id, YgfhListBean.RowsBean selectBean) {
               //点击跳转详情
                   Intent intent= new Intent(context, YgfhDetailActivity.class);
                   Bundle bundle = new Bundle();
                   bundle.putString("id", id);
                   bundle.putBoolean("isShow",true);
                   bundle.putString("MenuTag","");
                   intent.putExtras(bundle);
                   context.startActivity(intent);
               }
        },null,null);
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
        // Also ends any running pull-to-refresh animation, so every result or error stops the
        // header spinner.
        storeHousePtrFrame.refreshComplete();
    }

    @Override
    public void getResult(YgfhListBean result) {
        dismissProgress();
        loading.setVisibility(View.GONE);
        multiview.setState(MultiStateView.ContentState.CONTENT);
        // Status "-1" shows the exit dialog, "0" shows the message with a retry option, and any
        // other status is treated as data.
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (result.status.equals("0")) {
            tryAgain(result.message);
        } else {
            setData(result);
        }
    }
    private void tryAgain(String e) {
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomErrorString(e);
        // Tapping retry reloads from page 1 and replaces the list, the same as a pull-to-refresh.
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
    private void setData(YgfhListBean result) {
        multiview.setState(MultiStateView.ContentState.CONTENT);
        // Clearing here rather than when the reload starts keeps the old rows on screen until the
        // new page arrives.
        if (isClearList) {
            isClearList = false;
            myList.clear();
        }
        list = result.rows;
        // A page of 1 to 9 rows is the last one. For example, 10 rows move page from 1 to 2 and
        // keep scrolling on; a next page of 4 rows stops further loads and shows the end text,
        // leaving page at 2.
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
        for (int i = 0; i < list.size(); i++) {
            myList.add(list.get(i));
        }
        // The same myList object is passed on every call, now holding the rows of all pages loaded
        // since the last clear.
        adapter.setList(myList);
       }
    @Override
    public void showError(String e) {
        dismissProgress();
        // Shows the error text both in a dialog and in the error state of the multi-state view,
        // where the user can retry.
        DialogUtil.showNoticeDialog(context,"出错了",e,null);
        storeHousePtrFrame.refreshComplete();
        loading.setVisibility(View.GONE);
        tryAgain(e);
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
        // Unregisters from EventBus and releases the ButterKnife bindings made in onCreateView.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @OnClick(R.id.tv_filter)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_filter:
                showFilter();
                break;
        }
    }



    private void showFilter() {
        if(filterList.size()>0){
            OptionsPickerView pickerView = new OptionsPickerView.Builder(getContext(), new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // options1 is the index of the chosen option in filterList, which was also
                    // passed to setPicker.
                    String tx = filterList.get(options1).key;
                    tvFilter.setText(tx);
                    if (TextUtils.equals("全部",tx)){
                        type="all";
                    }else {
                        type="isMy";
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
            pickerView.setPicker(filterList);
            pickerView.show();
        }else {
            showToast("没有可选项");
        }
    }
    /**
     * EventBus delivers events to a method of this name on the main thread, so the views can be
     * changed here directly.
     */
    public void onEventMainThread(RefreshBean event) {
        LogUtil.printE("$$$$","工作台遥感复核列表已复核");
        // Only events whose flag is "遥感复核" reload the list; other RefreshBean events are ignored.
        if (TextUtils.equals("遥感复核", event.flag)) {
            progressBar.setVisibility(View.VISIBLE);
            more.setText("加载中...");
            loading.setVisibility(View.GONE);
            page = 1;
            isClearList = true;
           loadData();
        }
    }

}
