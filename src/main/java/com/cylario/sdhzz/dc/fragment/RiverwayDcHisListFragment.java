/*
 * Shows a paged list of river-way history records, asking RiverwayHisPresent's getDcRiverwayHis
 * for 20 rows per page. onCreateView binds the views, initView sets up pull-to-refresh and a
 * load-more footer, and initData attaches the adapter and requests page 1. More pages are asked
 * for when the list comes to rest with its last item visible. A pull-to-refresh or a retry tap
 * resets page to 1 and sets clearList so that the next result replaces the list. Each response
 * comes back through getResult or showError. getResult appends rows, moves page forward only after
 * a full page, and sets noMoreData, which stops further scroll loads.
 */
package com.cylario.sdhzz.dc.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentFragment;
import com.cylario.sdhzz.dc.adapter.RiverwayDcHislistAdapter;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.works.i.IRiverwayHisView;
import com.cylario.sdhzz.works.presenter.RiverwayHisPresent;
import com.cylario.sdhzz.works.vo.DailyRecDetBean;
import com.cylario.sdhzz.works.vo.DaiylRecordReportBean;
import com.cylario.sdhzz.works.vo.RiverPhotoBean;
import com.cylario.sdhzz.works.vo.RiverwayHisBean;
import com.cylario.sdhzz.works.vo.RiverwayHisDetailBean;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(RiverwayHisPresent.class)
public class RiverwayDcHisListFragment extends BasePresentFragment<RiverwayHisPresent> implements IRiverwayHisView{
    /**
     * Set from getActivity() in onCreateView and used for the adapter, the footer inflater and
     * every dialog.
     */
    public Context context;
    /**
     * One-based page number, sent as a string, and the page the next load asks for.
     */
    private int page = 1;
    /**
     * mlist holds every row shown so far and is the list the adapter displays; list is only the
     * rows of the latest successful response.
     */
    private List<RiverwayHisBean.RowsBean>  mlist,list;
    RiverwayDcHislistAdapter adapter;
    private View footView;
    /**
     * loading is the footer's container, and more and progressBar are its text and spinner,
     * switched between "loading" and "no more" states.
     */
    private RelativeLayout loading;
    private TextView more;
    private ProgressBar progressBar;
    @BindView(R.id.listView)
    ListView listview;
    @BindView(R.id.ptr)
    PtrFrameLayout ptr;
    @BindView(R.id.multiview)
    MultiStateView multiview;
    /**
     * Sent unchanged as the same argument of every request.
     */
    private String ismy="my";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_riverway_his_list, container, false);
        // Binding must happen before initView, which uses listview and ptr.
        ButterKnife.bind(this, rootView);
        // context has to be set before initView, which inflates the footer through it.
        context=getActivity();
        initView();
        initData();
        return rootView;
    }
    @Override
    public void onResume() {
        super.onResume();
    }
    private void initView() {
        setPtr();
        footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null);
        // The footer is added before setAdapter in initData, and it counts in the list's item
        // count.
        listview.addFooterView(footView);
        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);
        loading.setVisibility(View.GONE);
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // getCount() includes the footer, so with 20 rows the count is 21 and a load fires
                // once position 20, the footer, is visible while the list is idle.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                        && view.getLastVisiblePosition() == (view.getCount() - 1) && !noMoreData) {
                    //滚动到了最后
                    loadData();//加载数据
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    private void initData() {

        mlist = new ArrayList<>();
        // The adapter is built on mlist itself, so later changes to mlist are what it shows.
        adapter=new RiverwayDcHislistAdapter(context,mlist);
        listview.setAdapter(adapter);
        // The first request shows the blocking progress dialog; scroll loads only show the footer
        // instead.
        showProgress();
        getPresenter().getDcRiverwayHis("","",""+page,"20","",ismy,"riverwayhis");
    }

    private void loadData() {
        loading.setVisibility(View.VISIBLE);//加载中 显示
        // Asks for the current page, which getResult has already advanced after the previous full
        // page.
        getPresenter().getDcRiverwayHis("","",""+page,"20","",ismy,"riverwayhis");
    }

    boolean clearList=false;//下拉刷新的时候需要把先前数据清楚掉
    boolean noMoreData=false;//没有更多数据了
    public void setPtr() {
        //下拉刷新
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getActivity());
        ptr.setHeaderView(header);
        ptr.addPtrUIHandler(header);
        ptr.setPtrHandler(new PtrDefaultHandler(){
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Restores the footer's spinner and loading text, which an earlier end-of-data
                // result may have replaced.
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                page=1;//初始化一些参数
                clearList=true;//下拉刷新的时候需要把先前数据清楚掉
                getPresenter().getDcRiverwayHis("","",""+page,"20","",ismy,"riverwayhis");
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
        // Also ends the pull-to-refresh animation and hides the footer, so any response, whatever
        // started it, resets both.
        ptr.refreshComplete();
        loading.setVisibility(View.GONE);
    }
    @Override
    public void getResult(RiverwayHisBean riverBean) {
        dismissProgress();
        // noMoreData is only set again in the success branch; after a "-1" or "0" status it stays
        // false, so scrolling can request again.
        noMoreData=false;
        loading.setVisibility(View.GONE);
        multiview.setState(MultiStateView.ContentState.CONTENT);
        // A status of "-1" shows the exit dialog and "0" shows the server message with a retry
        // view. Any other status is treated as success.
        if(riverBean.status.equals("-1")){
            DialogUtil.showExitDialog(context);
        }else if(riverBean.status.equals("0")){
            DialogUtil.showNoticeDialog(context,"出错了",riverBean.message,null);
            tryAgain(riverBean.message);//重新刷新
        }else{
            list = riverBean.rows;
            // The clear runs before the size checks, so the mlist.size() tests below see only the
            // rows kept from before this response.
            if(clearList){//下拉刷新需要清空先前数据
                clearList=false;
                mlist.clear();
            }
            // Example: page 1 returns 20 rows, which falls to the last branch and sets page to 2.
            // Page 2 then returns 7 rows, which land here, so the end text is shown and page stays
            // 2.
            if(list.size()<20&&list.size()>0){
                noMoreData=true;
                loading.setVisibility(View.VISIBLE);
                more.setText("没有更多内容了...");
                progressBar.setVisibility(View.GONE);
            }else if(list.size()==0&&mlist.size()==0){//空页面
                noMoreData=true;
            }else if(list.size()==0&&mlist.size()>0){
                noMoreData=true;
                showToast("没有更多数据了");
                loading.setVisibility(View.VISIBLE);
                more.setText("没有更多内容了...");
                progressBar.setVisibility(View.GONE);
            }else{
                noMoreData=false;
                // The page only advances when a response holds 20 or more rows, so a short or
                // empty page is never skipped past.
                page++;
            }
            for(int i=0;i<list.size();i++){
                // The rows are appended after the branch above, whichever branch ran.
                mlist.add(list.get(i));
            }
            adapter.setList(mlist);
            // When nothing is shown after merging, the error state reads "暂无数据" with its retry
            // button hidden.
            if(mlist.size()==0){
                multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
                multiview.setCustomErrorString("暂无数据");
                multiview.setCustomReTryVisible(View.GONE);
            }
        }
    }

    /**
     * Switches to the error state with the given message and sets a retry tap that reloads from
     * page 1 with the progress dialog, replacing the old rows.
     */
    private void tryAgain(String error){
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);//错误重试
        multiview.setCustomErrorString(error);
        multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                multiview.setState(MultiStateView.ContentState.CONTENT);
                showProgress();
                page=1;
                clearList=true;//下拉刷新的时候需要把先前数据清楚掉
                getPresenter().getDcRiverwayHis("","",""+page,"20","",ismy,"riverwayhis");
            }
        });
    }
    @Override
    public void showError(String error) {
        // Besides the notice dialog, the error view's retry tap is armed through tryAgain.
        dismissProgress();
        DialogUtil.showNoticeDialog(context,"出错了",error,null);
        ptr.refreshComplete();
        loading.setVisibility(View.GONE);
        tryAgain(error);//重新刷新
    }

    /**
     * The remaining view callbacks are not used by this list and do nothing.
     */
    @Override
    public void getDailyRecord(DailyRecDetBean beann) {

    }

    @Override
    public void getRiverwayHisDetail(RiverwayHisDetailBean riverBean) {

    }

    @Override
    public void queryReportPhoto(RiverPhotoBean riverPhotoBean) {

    }

    @Override
    public void updateBzInfo(DaiylRecordReportBean beann) {

    }
}
