/*
 * Shows a paged, searchable list of river records that ClearHtkRecordPresent fetches. Results come
 * back through getRiverList or showError. Loading waits until the fragment is first shown:
 * setUserVisibleHint posts initData, which reads the stored region code, creates the adapter and
 * requests page 1. Pull-to-refresh, the search field's Enter key and the error view's retry each
 * reset page to 1 and set isClearList, so the next result replaces the list. Scrolling to the
 * footer calls loadData, which requests the current page and appends; setData then updates page
 * and isHasData from the size of the returned page.
 */
package com.cylario.sdhzz.works.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.android.mylibrary.utils.SPUtil;
import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentFragment;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.works.adapter.ClearHtkRiverAdapter;
import com.cylario.sdhzz.works.i.IClearHtkRecordView;
import com.cylario.sdhzz.works.presenter.ClearHtkRecordPresent;
import com.cylario.sdhzz.works.vo.HtkListBean;
import com.cylario.sdhzz.works.vo.HtkRiverBean;
import com.cylario.sdhzz.works.vo.HtkXzqhBean;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * The nucleus annotation attaches a ClearHtkRecordPresent to this fragment; getPresenter() returns
 * it for every request below.
 */
@RequiresPresenter(ClearHtkRecordPresent.class)
public class ClearHtkRiverListFragment extends BasePresentFragment<ClearHtkRecordPresent> implements IClearHtkRecordView {
    @BindView(R.id.listview)
    ListView listview;

    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout storeHousePtrFrame;
    @BindView(R.id.multiview)
    MultiStateView multiview;

    @BindView(R.id.main)
    LinearLayout main;

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.lin_search)
    LinearLayout linSearch;


    private Unbinder unbinder;
    /**
     * Page number sent with each request: reset to 1 for a fresh load and advanced in setData only
     * after a full page of 200 or more rows.
     */
    private int page = 1;
    public Context context;
    private View headerView;
    private View footView;
    private TextView more;
    private RelativeLayout loading;
    private ProgressBar progressBar;
    private List<HtkRiverBean.ListrBean> list;
    /**
     * Rows gathered across pages; created in initData, handed to the adapter, and passed to
     * adapter.setList after every result.
     */
    private List<HtkRiverBean.ListrBean> myList;
    /**
     * Gates the footer scroll trigger; setData clears it once a short or empty page shows there is
     * nothing further.
     */
    boolean isHasData = true;
    /**
     * Set by every reload path so the next setData empties myList first; plain footer loads leave
     * it false so rows are appended.
     */
    boolean isClearList = false;
    boolean isRefreshPage = false;
    String type = "0";
    String rvnm="";//河名称
    private String tag="清违";
    /**
     * Filled from SPUtil key "xzqh" in initData and sent with every request, as is dxzqh, which
     * the shown code leaves empty.
     */
    private String userxzqh="";//用户登录的行政区划
    private String dxzqh = "";
    ClearHtkRiverAdapter adapter;
    /**
     * isFirst and handler make the delayed initData run on first visibility; onDestroyView removes
     * pending callbacks so it cannot fire after the views are unbound.
     */
    private boolean isFirst = true;
    private final Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.fragment_htk_river_list, container, false);
        // Fills the @BindView fields, so it must run before initView uses them; the Unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        context=getActivity();
        initView();
        initAction();
        return view;
    }


    private void initView(){
        linSearch.setVisibility(View.VISIBLE);
        // Requires arguments to have been set on the fragment, otherwise getArguments() returns
        // null and this throws.
        type=getArguments().getString("type");
        setPtr();
        footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null);
        // The footer is added before initData calls setAdapter, which older ListView versions
        // require for footers to show.
        listview.addFooterView(footView);
        loading=(RelativeLayout)footView.findViewById(R.id.loadmore_lay);
        more=(TextView) footView.findViewById(R.id.more);
        progressBar=footView.findViewById(R.id.progress_bar);
        loading.setVisibility(View.GONE);
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // getCount includes the footer, so with 200 rows the count is 201 and this fires
                // when position 200, the footer, is visible.
                if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1) {// 如果滚到最后一行
                    if(isHasData) loadData();
                }
            }
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    private void initAction(){
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Acting only on ACTION_DOWN makes one Enter press start one search; returning
                // false lets the EditText still handle the key.
                if(keyCode==KeyEvent.KEYCODE_ENTER&&keyEvent.getAction()== KeyEvent.ACTION_DOWN){
                    rvnm=etSearch.getText().toString();
                    showProgress();
                    progressBar.setVisibility(View.VISIBLE);
                    more.setText("加载中...");
                    loading.setVisibility(View.GONE);
                    page = 1;
                    isClearList = true;
                    // Every request path reads etSearch directly, so refreshes and later pages
                    // keep the current text as the filter, even text typed without pressing Enter.
                    getPresenter().getRiverResult(page+"",userxzqh,dxzqh,etSearch.getText().toString(),tag);
                    Const.closeSoftInput(getActivity());
                }
                return false;
            }
        });
    }

    /**
     * The header is both the header view and a UI handler so it animates with the pull;
     * dismissProgress calls refreshComplete to close it.
     */
    private void setPtr(){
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
                getPresenter().getRiverResult(page + "",userxzqh,dxzqh,etSearch.getText().toString(),tag);
            }
        });
    }

    private void loadData(){
        // Requests the page that setData already advanced, without isClearList, so the result is
        // appended to myList.
        loading.setVisibility(View.VISIBLE);
        getPresenter().getRiverResult(page+"",userxzqh,dxzqh,etSearch.getText().toString(),tag);
    }

    private void initData() {
      userxzqh= (String) SPUtil.get(context,"xzqh","");
        myList = new ArrayList<>();
        page = 1;
        isClearList = true;
        showProgress();
        getPresenter().getRiverResult(page+"",userxzqh,dxzqh,etSearch.getText().toString(),tag);
        adapter = new ClearHtkRiverAdapter(context, myList);
        adapter.setTag(tag);
        listview.setAdapter(adapter);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs initData 500 ms after the first time the fragment becomes visible; isFirst is
        // cleared only when the posted task runs.
        if (isVisibleToUser && isFirst) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    initData();
                    isFirst = false;
                }
            }, 500);
        }
    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
        // Ends the pull-to-refresh animation; it runs for every result, so the header closes
        // whichever path started the load.
        storeHousePtrFrame.refreshComplete();
    }
    /**
     * Switches the state view to an error showing str; a tap restores the content and reloads page
     * 1 with the list cleared.
     */
    private void tryAgain(String str) {
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomErrorString(str);
        multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                multiview.setState(MultiStateView.ContentState.CONTENT);
                showProgress();
                page = 1;
                isClearList = true;
                getPresenter().getRiverResult(page+"",userxzqh,dxzqh,etSearch.getText().toString(),tag);
            }
        });
    }


    /**
     * Example: a first load returns 200 rows, so the else branch keeps isHasData true and page
     * becomes 2; page 2 returns 35 rows, so the footer shows the end text and myList holds 235.
     */
    private void setData(HtkRiverBean bean) {
        if (isClearList) {
            isClearList = false;
            myList.clear();
        }
        list=bean.listr;
        // Any page with 1 to 199 rows is taken as the last one; an empty first load shows the
        // empty state with retry hidden, and an empty later page shows a toast.
        if (list.size() < 200 && list.size() > 0) {
            isHasData = false;
            loading.setVisibility(View.VISIBLE);
            more.setText("没有更多内容了...");
            progressBar.setVisibility(View.GONE);
        } else if (list.size() == 0 && myList.size() == 0) {
            isHasData = false;
            multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
            multiview.setCustomReTryVisible(View.INVISIBLE);
            multiview.setCustomErrorString("暂无数据");
        } else if(list.size() == 0 && myList.size() > 0){
            isHasData = false;
            showToast("没有更多数据了");
            loading.setVisibility(View.VISIBLE);
            more.setText("没有更多内容了...");
            progressBar.setVisibility(View.GONE);
        }else {
            isHasData = true;
            page++;
        }
        // Rows are appended in every branch, after the clear when one was requested.
        for (int i=0;i<list.size();i++){
            myList.add(list.get(i));
        }
        adapter.setList(myList);
    }

    @Override
    public void showError(String s) {
        // Closes the progress and pull header and hides the footer, then tryAgain puts up the
        // error view whose tap reloads from page 1.
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", s, null);
        storeHousePtrFrame.refreshComplete();
        loading.setVisibility(View.GONE);
        tryAgain(s);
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
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops a still-pending initData before the bindings are released.
        handler.removeCallbacksAndMessages(null);
        unbinder.unbind();
    }

    /**
     * Left empty because this fragment only requests river results.
     */
    @Override
    public void getXzqhList(HtkXzqhBean result) {

    }

    @Override
    public void getRiverList(HtkRiverBean result) {
        dismissProgress();
        loading.setVisibility(View.GONE);
        multiview.setState(MultiStateView.ContentState.CONTENT);
        // The content state is restored first so an earlier error clears; status "-1" shows the
        // exit dialog, "0" shows the server message with retry, and anything else is data. status
        // must not be null.
        if(result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        }else if(result.status.equals("0")) {
            tryAgain(result.message);
        }else {
                setData(result);
        }
    }

    /**
     * Left empty because this fragment only requests river results.
     */
    @Override
    public void getResult(HtkListBean result) {

    }
}
