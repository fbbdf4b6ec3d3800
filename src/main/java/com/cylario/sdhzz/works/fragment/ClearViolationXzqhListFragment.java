/*
 * Shows a paged list of records for the user's area code, read from SPUtil under "xzqh", fetched
 * through ClearEventZzlAndHglRecordPresent, which answers through getResult or showError. Requests
 * pass the page number as a string, userxzqh and tag. Resets (first show, pull-to-refresh, retry
 * or type switch) set page to 1 and isClearList so setData replaces the rows, while reaching the
 * footer appends the next page; page, isHasData and isClearList are the state these paths share.
 * The search bar is hidden and no key handler is set, so the area code is the only filter. Type
 * switches arrive through ClearViolationListSumVpActivity.setListener1.
 */
package com.cylario.sdhzz.works.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentFragment;
import com.cylario.sdhzz.listener.IClearSelectListener;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.works.activity.ClearViolationListSumVpActivity;
import com.cylario.sdhzz.works.adapter.ClearEventRecordZzlAndHglAdapter;
import com.cylario.sdhzz.works.i.IClearEventZzlAndHglRecordView;
import com.cylario.sdhzz.works.presenter.ClearEventZzlAndHglRecordPresent;
import com.cylario.sdhzz.works.vo.ZzlAndHglBean;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(ClearEventZzlAndHglRecordPresent.class)
public class ClearViolationXzqhListFragment extends BasePresentFragment<ClearEventZzlAndHglRecordPresent> implements IClearEventZzlAndHglRecordView {

    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout storeHousePtrFrame;
    @BindView(R.id.multiview)
    MultiStateView multiview;
    @BindView(R.id.main)
    LinearLayout main;

    ClearEventRecordZzlAndHglAdapter adapter;
    public Context context;
    private View footView;
    private View headerView;
    private RelativeLayout loading;
    private TextView more;
    private ProgressBar progressBar;
    /**
     * list holds only the latest reply; myList accumulates every row shown and is the list the
     * adapter was built over.
     */
    private List<ZzlAndHglBean.ListBean> list;
    private List<ZzlAndHglBean.ListBean> myList;

    /**
     * Next page to request; it advances only after a reply with 20 or more rows.
     */
    private int page = 1;
    private Unbinder unbinder;

    /**
     * isHasData gates scroll-triggered loads; isClearList makes the next reply replace the rows
     * instead of appending.
     */
    boolean isHasData = true;
    boolean isClearList = false;
    boolean isRefreshPage = false;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.lin_search)
    LinearLayout linSearch;

    String type = "0";
    /**
     * Sent with each request and given to the adapter; only "暗访" or "清违" are ever assigned to it.
     */
    private String tag = "清违";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_qwkc_list, container, false);
        // ButterKnife fills the @BindView fields here; they must be set before initView, and the
        // unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        context = getActivity();

        // initView must run first because it creates the footer views every load handler uses;
        // initData then reads userxzqh and creates myList and the adapter.
        initView();
        initData();

        // Picking a type in the activity reloads page 1 for the same area code with the new tag,
        // which the adapter gets first.
        ClearViolationListSumVpActivity.setListener1(new IClearSelectListener() {
            @Override
            public void selectType(String s) {
                if(TextUtils.equals("暗访",s)){
                    tag = "暗访";
                }else {
                    tag = "清违";
                }
                adapter.setTag(tag);
                showProgress();
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                page = 1;
                isClearList = true;
                getPresenter().getEventRecordResult(page + "",userxzqh,tag);
            }
        });

        return view;
    }

    private void initView() {
        // The search bar is hidden; unlike the river list, this screen sets no Enter handler.
        linSearch.setVisibility(View.GONE);
        // getArguments() must be non-null here, or this call throws a NullPointerException.
        type = getArguments().getString("type");
        setPtr();
        footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null);
        listview.addFooterView(footView);
        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);
        loading.setVisibility(View.GONE);

        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // State 0 is SCROLL_STATE_IDLE; getCount() - 1 is the footer added above, so the
                // next page loads once the footer shows and isHasData holds.
                if (scrollState == 0) {
                    if (view.getLastVisiblePosition() == view.getCount() - 1) {
                        //加载更多
                        if (isHasData) {
                            //执行加载方法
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
        PtrClassicDefaultHeader ptrClassicDefaultHeader = new PtrClassicDefaultHeader(context);
        storeHousePtrFrame.setHeaderView(ptrClassicDefaultHeader);
        storeHousePtrFrame.addPtrUIHandler(ptrClassicDefaultHeader);
        storeHousePtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                //刷新事件
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                // Pull-to-refresh resets paging without the progress dialog; dismissProgress later
                // stops the header spinner.
                page = 1;
                isClearList = true;
                getPresenter().getEventRecordResult(page + "",userxzqh,tag);
            }
        });
    }

    private void loadData() {
        // Requests the page setData last advanced to, with the footer visible until the reply
        // hides it.
        loading.setVisibility(View.VISIBLE);
        getPresenter().getEventRecordResult(page + "",userxzqh,tag);
    }

    /**
     * Overwritten by initData before the first request, so every request, later pages included,
     * uses the stored area code.
     */
    private String userxzqh = "";
    private void initData() {
        // The third argument, "", is passed as the default for the "xzqh" key.
        userxzqh = (String) SPUtil.get(context,"xzqh","");
        myList = new ArrayList<>();
        page = 1;
        isClearList = true;
        showProgress();
        getPresenter().getEventRecordResult(page + "",userxzqh,tag);
        // Built over myList, the same list setData clears and fills; the third argument is an
        // empty string.
        adapter = new ClearEventRecordZzlAndHglAdapter(context, myList, "");
        adapter.setTag(tag);
        listview.setAdapter(adapter);
    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
        // Also ends a running pull-to-refresh, so every reply path stops the header spinner.
        storeHousePtrFrame.refreshComplete();
    }
    @Override
    public void getResult(ZzlAndHglBean bean) {
        dismissProgress();
        loading.setVisibility(View.GONE);
        // Content state is restored first, so an earlier error or "暂无数据" screen is cleared before
        // the new outcome is shown.
        multiview.setState(MultiStateView.ContentState.CONTENT);
        if (bean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (bean.status.equals("0")) {
            tryAgain(bean.message);
        } else {
            setData(bean);
        }
    }
    /**
     * Shows the error view with the given text; tapping retry reloads page 1 with the same area
     * code and tag and replaces the rows.
     */
    private void tryAgain(String error) {
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomErrorString(error);
        multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                multiview.setState(MultiStateView.ContentState.CONTENT);
                showProgress();
                page = 1;
                isClearList = true;
                getPresenter().getEventRecordResult(page + "",userxzqh, tag);
            }
        });
    }

    private void setData(ZzlAndHglBean bean) {
        // Consumed once, so only the first reply after a reset clears the rows and later pages
        // append.
        if (isClearList) {
            isClearList = false;
            myList.clear();
        }
        list = bean.list;
        // 20 rows marks a full page. Example: a reply of 20 rows moves page from 1 to 2; a later
        // reply of 5 rows lands here, stops loads with the end footer, and leaves 25 rows.
        if (list.size() < 20 && list.size() > 0) {
            isHasData = false;
            loading.setVisibility(View.VISIBLE);
            more.setText("没有更多内容了...");
            progressBar.setVisibility(View.GONE);
        } else if (list.size() == 0 && myList.size() == 0) {
            isHasData = false;
            multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
            multiview.setCustomReTryVisible(View.INVISIBLE);
            multiview.setCustomErrorString("暂无数据");
        } else if (list.size() == 0 && myList.size() > 0) {
            isHasData = false;
            showToast("没有更多数据了");
            loading.setVisibility(View.VISIBLE);
            more.setText("没有更多内容了...");
            progressBar.setVisibility(View.GONE);
        }else {
            isHasData = true;
            page++;
        }
        // Appending runs in every branch; for an empty reply it adds nothing.
        for (int i = 0; i < list.size(); i++) {
            myList.add(list.get(i));
        }
        adapter.setList(myList);
    }

    @Override
    public void showError(String msg) {
        // Ends the dialog and the refresh, shows the message in a notice dialog, and also switches
        // to the retry view.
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
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView; the bound view fields are null
        // afterwards.
        unbinder.unbind();
    }
}
