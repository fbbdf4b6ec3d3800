/*
 * Shows the list of region records that ClearHtkRecordPresent fetches through getXzqhResult and
 * returns to getXzqhList. Unlike the river list, it starts loading straight from onCreateView and
 * hides the search bar. First load, pull-to-refresh, retry and scroll-to-end all send the same
 * arguments, with an empty first one, and set isClearList, so each result replaces the whole list.
 * setData uses the same page-size rules with a threshold of 20 rows.
 */
package com.cylario.sdhzz.works.fragment;

import android.content.Context;
import android.os.Bundle;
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
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.works.adapter.ClearHtkXzqhAdapter;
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

@RequiresPresenter(ClearHtkRecordPresent.class)
public class ClearHtkXzqhListFragment extends BasePresentFragment<ClearHtkRecordPresent> implements IClearHtkRecordView {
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
    private int page = 1;
    public Context context;
    private View headerView;
    private View footView;
    private TextView more;
    private RelativeLayout loading;
    private ProgressBar progressBar;
    private List<HtkXzqhBean.ListcBean> list;
    private List<HtkXzqhBean.ListcBean> myList;
    boolean isHasData = true;
    boolean isClearList = false;
    boolean isRefreshPage = false;
    String type = "0";
    private String tag="清违";
    private String userxzqh="";//用户登录的行政区划
    ClearHtkXzqhAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView must run before initData because setData uses the footer views that initView
        // creates.
        View view= inflater.inflate(R.layout.fragment_htk_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        context=getActivity();
        initView();
        initData();
        return view;
    }


    private void initView(){
        // The search bar is hidden and etSearch is never read here, so no text filter is sent.
        linSearch.setVisibility(View.GONE);
        // Requires arguments to have been set on the fragment, otherwise getArguments() returns
        // null and this throws.
        type=getArguments().getString("type");
        setPtr();
        footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null);
        listview.addFooterView(footView);
        loading=(RelativeLayout)footView.findViewById(R.id.loadmore_lay);
        more=(TextView) footView.findViewById(R.id.more);
        progressBar=footView.findViewById(R.id.progress_bar);
        loading.setVisibility(View.GONE);
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // The footer counts in getCount, so this fires once the footer row itself is
                // visible.
                if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1) {// 如果滚到最后一行
                    if(isHasData) loadData();
                }
            }
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }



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
                // page is reset but not sent; the request has no paging argument.
                getPresenter().getXzqhResult("",userxzqh,tag);
            }
        });
    }

    private void loadData(){
        loading.setVisibility(View.VISIBLE);
        // The request takes no page number and repeats the first load, so isClearList is set and
        // the result replaces the list.
        isClearList = true;
        getPresenter().getXzqhResult("",userxzqh,tag);
    }

    /**
     * Reads the stored region code, requests the data, then builds the adapter on myList with an
     * empty third argument.
     */
    private void initData() {
        userxzqh= (String) SPUtil.get(context,"xzqh","");
        myList = new ArrayList<>();
        page = 1;
        isClearList = true;
        showProgress();
        getPresenter().getXzqhResult("",userxzqh,tag);
        adapter = new ClearHtkXzqhAdapter(context, myList,"");
        listview.setAdapter(adapter);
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
                getPresenter().getXzqhResult("",userxzqh,tag);
            }
        });
    }


    /**
     * Example: 20 rows arrive, so the else branch keeps isHasData true and page becomes 2;
     * scrolling to the footer refetches, clears and shows the same rows. With 7 rows the footer
     * shows the end text and loading stops.
     */
    private void setData(HtkXzqhBean bean) {
        if (isClearList) {
            isClearList = false;
            myList.clear();
        }
        list=bean.listc;
        // Between 1 and 19 rows is taken as the last page; zero rows shows the empty state or a
        // toast, depending on whether myList already has rows.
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
        // Rows are appended in every branch; because each request here clears first, the list ends
        // up holding just the latest result.
        for (int i=0;i<list.size();i++){
            myList.add(list.get(i));
        }
        adapter.setList(myList);
    }

    @Override
    public void showError(String s) {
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
        // No delayed task is posted in this fragment, so only the bindings need releasing.
        unbinder.unbind();
    }

    @Override
    public void getXzqhList(HtkXzqhBean result) {
        dismissProgress();
        loading.setVisibility(View.GONE);
        multiview.setState(MultiStateView.ContentState.CONTENT);
        // The content state is restored first; status "-1" shows the exit dialog, "0" shows the
        // server message with retry, and anything else goes to setData.
        if(result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        }else if(result.status.equals("0")) {
            tryAgain(result.message);
        }else {
            setData(result);
        }
    }

    @Override
    public void getRiverList(HtkRiverBean result) {

    }



    @Override
    public void getResult(HtkListBean result) {

    }
}
